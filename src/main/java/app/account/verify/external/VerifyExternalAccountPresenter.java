/*
 * Presenter for the external-account verification screen, built on TwoFactorPresenter with its
 * interceptor, settings store and logout coordinator, plus an analytics manager and an interactor.
 * In this class it logs one screen-appear analytics event when a view is attached with the first
 * flag set. VerifyAccountResultObserver and VerifyExternalAccountToggleListener reach the screen
 * through this presenter's getView().
 */
package app.account.verify.external;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.profile.overview.VerifyExternalAccountHolder;
import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.TwoFactorPresenter;
import app.session.LogoutCoordinator;
import app.secure.prefs.SettingsStore;

public final class VerifyExternalAccountPresenter extends TwoFactorPresenter<VerifyExternalAccountView> {

    public final AnalyticsManager analyticsManager;

    /**
     * Not assigned in this class, so it stays null until it is set from outside.
     */
    public String accountId;

    public final VerifyExternalAccountHolder interactor;

    public VerifyExternalAccountPresenter(AnalyticsManager analyticsManager, VerifyExternalAccountHolder verifyExternalAccountHolder, TwoFactorInterceptor twoFactorInterceptor, SettingsStore settingsStore, LogoutCoordinator logoutCoordinator) {
        super(twoFactorInterceptor, settingsStore, logoutCoordinator);
        // These checks run after super, so the base constructor has already received the
        // arguments; a null one throws an exception that names the parameter.
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        Intrinsics.checkParameterIsNotNull(verifyExternalAccountHolder, "interactor");
        Intrinsics.checkParameterIsNotNull(twoFactorInterceptor, "twoFAInterceptor");
        Intrinsics.checkParameterIsNotNull(settingsStore, "preferencesStore");
        Intrinsics.checkParameterIsNotNull(logoutCoordinator, "sessionInteractor");
        this.analyticsManager = analyticsManager;
        this.interactor = verifyExternalAccountHolder;
    }

    @Override
    public void attachView(VerifyExternalAccountView verifyExternalAccountView, boolean z, boolean z2) {
        Intrinsics.checkParameterIsNotNull(verifyExternalAccountView, "view");
        super.attachView(verifyExternalAccountView, z, z2);
        // Tracking is gated on z, so attachments with z false log nothing.
        if (z) {
            this.analyticsManager.track(new ScreenAppearAnalyticsData("android:card management:eft:verify account",
                    "android:card management:verify account", "card management", "eft", null, null, 48));
        }
    }
}
