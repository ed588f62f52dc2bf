/*
 * Presents the smart travel success screen and keeps its reminder switch consistent with
 * SettingsStore's smart travel notice flag. Two-factor and logout handling come from
 * TwoFactorPresenter, using the constructor arguments.
 */
package app.travel.notification;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;

import kotlin.jvm.internal.Intrinsics;

public final class SmartTravelNotificationPresenter extends TwoFactorPresenter<SmartTravelNotificationView> {
    public final AnalyticsManager analyticsManager;
    public final SettingsStore settingsStore;

    public SmartTravelNotificationPresenter(AnalyticsManager analyticsManager, SettingsStore settingsStore, TwoFactorInterceptor twoFactorInterceptor, LogoutCoordinator logoutCoordinator) {
        super(twoFactorInterceptor, settingsStore, logoutCoordinator);
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        Intrinsics.checkParameterIsNotNull(settingsStore, "preferencesStore");
        Intrinsics.checkParameterIsNotNull(twoFactorInterceptor, "twoFAInterceptor");
        Intrinsics.checkParameterIsNotNull(logoutCoordinator, "sessionInteractor");
        this.analyticsManager = analyticsManager;
        this.settingsStore = settingsStore;
    }

    /**
     * The first attach (z true) tracks the screen, sets the switch from the stored flag and shows
     * the success content. On every attach, a switch that is off while the stored flag is on
     * clears the flag. For example, flag true and switch false leaves both false. The opposite
     * mismatch is left alone.
     */
    @Override
    public void attachView(SmartTravelNotificationView smartTravelNotificationView, boolean z, boolean z2) {
        Intrinsics.checkParameterIsNotNull(smartTravelNotificationView, "view");
        super.attachView(smartTravelNotificationView, z, z2);
        if (z) {
            AnalyticsManager analyticsManager = this.analyticsManager;
            Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
            analyticsManager.trackState(new ScreenAppearAnalyticsData("android:account management:travel notification:success", "android:account management:travel notification:success", "card management", "travel notification", "travel notification", null, 32));
            smartTravelNotificationView.setReminderChecked(this.settingsStore.getSmartTravelNotice());
            smartTravelNotificationView.showSuccess();
        }
        if (!smartTravelNotificationView.isReminderChecked() && this.settingsStore.getSmartTravelNotice()) {
            this.settingsStore.setSmartTravelNotice(false);
            smartTravelNotificationView.setReminderChecked(false);
        }
    }
}
