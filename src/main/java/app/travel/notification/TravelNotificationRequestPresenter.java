/*
 * Presenter for the request-received screen. It tracks the screen, shows the success content, and
 * keeps the reminder switch in line with the stored smart travel notice preference.
 */
package app.travel.notification;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.mvp.lifecycle.PresenterHost;
import app.presenter.BasePresenter;
import app.secure.prefs.SecurePreferencesStore;

import kotlin.jvm.internal.Intrinsics;

public final class TravelNotificationRequestPresenter extends BasePresenter {
    public final AnalyticsManager analyticsManager;
    public final TravelNotificationNavigator navigator;
    /**
     * Holds the smart travel notice flag, which is read here and written by
     * TravelNotificationClickListener on each switch click.
     */
    public final SecurePreferencesStore sharedPreferences;

    public TravelNotificationRequestPresenter(AnalyticsManager analyticsManager, TravelNotificationNavigator travelNotificationNavigator, SecurePreferencesStore securePreferencesStore) {
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        Intrinsics.checkParameterIsNotNull(travelNotificationNavigator, "travelNotificationNavigator");
        Intrinsics.checkParameterIsNotNull(securePreferencesStore, "sharedPreferencesStore");
        this.analyticsManager = analyticsManager;
        this.navigator = travelNotificationNavigator;
        this.sharedPreferences = securePreferencesStore;
    }

    /**
     * Analytics and showSuccess run only on the first attach (z true). The switch is reset from
     * preferences on every attach, so a recreated view shows the stored value.
     */
    @Override
    public void attachView(PresenterHost presenterHost, boolean z, boolean z2) {
        TravelNotificationRequestView travelNotificationRequestView = (TravelNotificationRequestView) presenterHost;
        Intrinsics.checkParameterIsNotNull(travelNotificationRequestView, "view");
        if (z) {
            AnalyticsManager analyticsManager = this.analyticsManager;
            Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
            analyticsManager.trackState(new ScreenAppearAnalyticsData("android:account management:travel notification:request received", "android:account management:travel notification:request received", "card management", "travel notification", "travel notification", null, 32));
            travelNotificationRequestView.showSuccess();
        }
        travelNotificationRequestView.setReminderChecked(this.sharedPreferences.getSmartTravelNotice());
    }
}
