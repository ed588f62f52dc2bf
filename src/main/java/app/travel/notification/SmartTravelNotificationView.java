/*
 * Operations SmartTravelNotificationPresenter drives on the smart travel screen, covering the
 * switch, the success, error and retry states, closing, and location permission.
 */
package app.travel.notification;

import app.presenter.BaseView;

public interface SmartTravelNotificationView extends BaseView {
    boolean isReminderChecked();

    void setReminderChecked(boolean z);

    void showErrorState();

    void showRetry();

    void showSuccess();

    void close();

    boolean hasLocationPermission();

    void requestLocationPermission();
}
