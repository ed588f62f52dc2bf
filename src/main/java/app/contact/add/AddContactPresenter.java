/*
 * Presenter for the add-contact screen, built on the two-factor presenter base. It keeps the
 * add-contact interactor, the analytics manager and the chosen transfer flow. interacFlow must be
 * assigned before a successful result is handled, because AddContactResultHandler throws while it
 * is still null. On the first attach it records a screen-appear analytics event.
 */
package app.contact.add;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.torvidex.TransferType;
import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;

public final class AddContactPresenter extends TwoFactorPresenter<AddContactView> {
    public final AnalyticsManager analyticsManager;

    public final AddContactInteractor addContactInteractor;

    /**
     * Decides which recipient screen a success opens: ordinal 0 opens the email one and ordinal 1
     * the phone one. The constructor does not set it, so it stays null until assigned.
     */
    public TransferType interacFlow;



    @Override
    public void attachView(AddContactView aView, boolean isFirstAttach, boolean isChangingConfigurations) {
        Intrinsics.checkNotNullParameter(aView, "aView");
        super.attachView(aView, isFirstAttach, isChangingConfigurations);
        // Tracking only on the first attach keeps a later reattach of a view from logging the
        // screen a second time.
        if (isFirstAttach) {
            AnalyticsManager analyticsManager = this.analyticsManager;
            Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
            analyticsManager.trackState(new ScreenAppearAnalyticsData("android:interac:add contact", "android:interac:add contact", "interac", "contacts", null, null, 48));
        }
    }

    public AddContactPresenter(AddContactInteractor addContactInteractor, AnalyticsManager analyticsManager, TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore, LogoutCoordinator sessionInteractor) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        this.addContactInteractor = addContactInteractor;
        this.analyticsManager = analyticsManager;
        Intrinsics.checkNotNullParameter(addContactInteractor, "addContactInteractor");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(twoFAInterceptor, "twoFAInterceptor");
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        Intrinsics.checkNotNullParameter(sessionInteractor, "sessionInteractor");

    }
}
