/*
 * Two-factor presenter for the reset-access screen. It keeps the username that the password
 * listener and username action read, and it records one analytics event on an attach whose first
 * flag is true.
 */
package e.a.a.resetaccess;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsManager;
import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;

public final class ResetAccessPresenter extends TwoFactorPresenter<ResetAccessView> {
    public final AnalyticsManager analytics;
    /**
     * Nothing in this class assigns it; both reset-access actions throw if it is still null when
     * they run.
     */
    public String username;

    public ResetAccessPresenter(AnalyticsManager analyticsManager, TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore, LogoutCoordinator sessionInteractor) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        Intrinsics.checkParameterIsNotNull(twoFAInterceptor, "twoFAInterceptor");
        Intrinsics.checkParameterIsNotNull(preferencesStore, "preferencesStore");
        Intrinsics.checkParameterIsNotNull(sessionInteractor, "sessionInteractor");
        this.analytics = analyticsManager;
    }

    @Override
    public void attachView(ResetAccessView resetAccessView, boolean z2, boolean z3) {
        Intrinsics.checkParameterIsNotNull(resetAccessView, "view");
        // The superclass attach runs first, and the event is tracked only after it returns.
        super.attachView(resetAccessView, z2, z3);
        if (z2) {
            // Attaches that pass false record nothing.
            app.util2.ExtensionsKt.trackEventWithDefaults(this.analytics, AnalyticsEvent.BIOMETRICS_SHOW_DIALOG_SIGNIN, null, 2, null);
        }
    }
}
