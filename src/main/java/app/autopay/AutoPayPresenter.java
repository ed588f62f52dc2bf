/*
 * Presents the auto pay screen. It hands the two-factor interceptor, the secure preferences store
 * and the logout coordinator to its parent presenter and keeps only the analytics manager for
 * itself. When a view is attached with the first flag set, it records one screen-appear event
 * after the parent has finished attaching.
 */
package app.autopay;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SecurePreferencesStore;
import app.session.LogoutCoordinator;

/**
 * Handles the UI logic and communicates between view, interactor, and data sources.
 */
public final class AutoPayPresenter extends TwoFactorPresenter<AutoPayView> {
    public final AnalyticsManager analyticsManager;

    /**
     * Each argument is checked for null after the parent constructor has already received three of
     * them, so a null argument fails with the labelled parameter name.
     */
    public AutoPayPresenter(AnalyticsManager analyticsManager, TwoFactorInterceptor twoFactorInterceptor, SecurePreferencesStore sharedPreferences, LogoutCoordinator logoutCoordinator) {
        super(twoFactorInterceptor, sharedPreferences, logoutCoordinator);
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(twoFactorInterceptor, "twoFAInterceptor");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(logoutCoordinator, "sessionInteractor");
        this.analyticsManager = analyticsManager;
    }

    @Override
    public void attachView(AutoPayView autoPayView, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(autoPayView, "view");
        super.attachView(autoPayView, z, z2);
        // Tracking runs only when the first flag is true; the second flag is passed on to the
        // parent and not read here.
        if (z) {
            AnalyticsManager analyticsManager = this.analyticsManager;
            Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
            analyticsManager.trackState(new ScreenAppearAnalyticsData("android:card management:auto pay", "android:card management:auto pay", "card management", null, null, null, 56));
        }
    }
}
