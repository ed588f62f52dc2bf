/*
 * Single operation the intro presenter calls on first attach.
 */
package app.travel.notification;

import app.mvp.lifecycle.PresenterHost;

public interface TravelNotificationView extends PresenterHost {
    void showSuccess();
}
