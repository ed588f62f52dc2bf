/*
 * Presenter for the manage-trusted-devices screen. It keeps the interactor holding the
 * clear-devices call and, on attach, records screen analytics and shows the device list.
 * Two-factor handling, preferences and logout coordination go to TwoFactorPresenter through the
 * constructor.
 */
package app.profile.trusteddevices;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;

public final class ManageTrustedDevicesPresenter extends TwoFactorPresenter<ManageTrustedDevicesView> {
    public final AnalyticsManager analytics;
    /**
     * Holds the ClearSafeListCall used to clear the trusted devices list.
     */
    public final RemoveAllDevicesHolder interactor;

    public ManageTrustedDevicesPresenter(AnalyticsManager analyticsManager, RemoveAllDevicesHolder removeAllDevicesHolder, TwoFactorInterceptor twoFactorInterceptor, SettingsStore preferencesStore, LogoutCoordinator sessionInteractor) {
        super(twoFactorInterceptor, preferencesStore, sessionInteractor);
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        Intrinsics.checkParameterIsNotNull(removeAllDevicesHolder, "manageTrustedDevicesInteractor");
        Intrinsics.checkParameterIsNotNull(twoFactorInterceptor, "twoFAInterceptor");
        Intrinsics.checkParameterIsNotNull(preferencesStore, "preferencesStore");
        Intrinsics.checkParameterIsNotNull(sessionInteractor, "sessionInteractor");
        this.analytics = analyticsManager;
        this.interactor = removeAllDevicesHolder;
    }

    @Override
    public void attachView(ManageTrustedDevicesView view, boolean restoring, boolean restarted) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.attachView(view, restoring, restarted);
        if (restoring) {
            AnalyticsManager analyticsManager = this.analytics;
            Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
            analyticsManager.trackState(new ScreenAppearAnalyticsData("android:card management:managed trusted devices", "android:card management:managed trusted devices", "card management", "managed trusted devices", null, null, 48));
        }
        view.showDeviceList();
    }
}
