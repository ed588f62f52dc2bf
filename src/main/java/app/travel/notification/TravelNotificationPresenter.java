/*
 * Presenter for the intro screen. It holds the analytics manager and navigator that
 * TravelNotificationFragment's continue button uses.
 */
package app.travel.notification;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.presenter.BasePresenter;

import app.mvp.lifecycle.PresenterHost;

import kotlin.jvm.internal.Intrinsics;

public final class TravelNotificationPresenter extends BasePresenter {
    public final AnalyticsManager analyticsManager;
    public final TravelNotificationNavigator navigator;

    public TravelNotificationPresenter(AnalyticsManager analyticsManager, TravelNotificationNavigator travelNotificationNavigator) {
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        Intrinsics.checkParameterIsNotNull(travelNotificationNavigator, "travelNotificationNavigator");
        this.analyticsManager = analyticsManager;
        this.navigator = travelNotificationNavigator;
    }

    /**
     * Only the first attach (z true) tracks the screen-appear event and asks the view to show its
     * content. Later attaches with z false do nothing.
     */
    @Override
    public void attachView(PresenterHost presenterHost, boolean z, boolean z2) {
        TravelNotificationView travelNotificationView = (TravelNotificationView) presenterHost;
        Intrinsics.checkParameterIsNotNull(travelNotificationView, "view");
        if (z) {
            AnalyticsManager analyticsManager = this.analyticsManager;
            Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
            analyticsManager.trackState(new ScreenAppearAnalyticsData("android:account management:travel notification", "android:account management:travel notification", "card management", "travel notification", "travel notification", null, 32));
            travelNotificationView.showSuccess();
        }
    }
}
