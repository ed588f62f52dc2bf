/*
 * Presenter for the limit increase success screen. It hands the two-factor interceptor, settings
 * store and logout coordinator to TwoFactorPresenter and keeps only the analytics manager.
 */
package app.creditlimit.recommended.success;

import app.analytics.AnalyticsManager;
import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;
import kotlin.jvm.internal.Intrinsics;

public final class LimitIncreaseSuccessPresenter extends TwoFactorPresenter<LimitIncreaseSuccessScreen> {
    public final AnalyticsManager analyticsManager;

    /**
     * The base constructor runs first, and a null argument then makes the matching
     * checkNotNullParameter throw.
     */
    public LimitIncreaseSuccessPresenter(AnalyticsManager analyticsManager, TwoFactorInterceptor twoFactorInterceptor, SettingsStore settingsStore, LogoutCoordinator logoutCoordinator) {
        super(twoFactorInterceptor, settingsStore, logoutCoordinator);
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(twoFactorInterceptor, "twoFAInterceptor");
        Intrinsics.checkNotNullParameter(settingsStore, "preferencesStore");
        Intrinsics.checkNotNullParameter(logoutCoordinator, "sessionInteractor");
        this.analyticsManager = analyticsManager;
    }
}
