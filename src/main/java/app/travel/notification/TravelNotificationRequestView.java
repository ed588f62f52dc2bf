/*
 * View operations used by TravelNotificationRequestPresenter and by
 * SmartTravelNotificationFragment's menu.
 */
package app.travel.notification;

import app.mvp.lifecycle.PresenterHost;

public interface TravelNotificationRequestView extends PresenterHost {
    void close();

    void setReminderChecked(boolean z);

    void showSuccess();
}
