package app.creditlimit.recommended.success;

import app.analytics.AnalyticsManager;
import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;
import c1.t.c.Intrinsics;

/**
 * Presenter for the success screen. It keeps only the analytics manager and passes the two-factor,
 * settings and logout dependencies to TwoFactorPresenter.
 */
public final class LimitIncreaseSuccessPresenter extends TwoFactorPresenter<LimitIncreaseSuccessScreen> {
    public final AnalyticsManager analyticsManager;

    public LimitIncreaseSuccessPresenter(AnalyticsManager analyticsManager, TwoFactorInterceptor twoFactorInterceptor, SettingsStore settingsStore, LogoutCoordinator logoutCoordinator) {
        super(twoFactorInterceptor, settingsStore, logoutCoordinator);
        Intrinsics.d(analyticsManager, "analyticsManager");
        Intrinsics.d(twoFactorInterceptor, "twoFAInterceptor");
        Intrinsics.d(settingsStore, "preferencesStore");
        Intrinsics.d(logoutCoordinator, "sessionInteractor");
        this.analyticsManager = analyticsManager;
    }
}
