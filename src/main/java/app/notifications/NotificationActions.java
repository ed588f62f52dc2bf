/*
 * Callbacks for closing the notification display and for a click on a NotificationTemplateCTAJO.
 */
package app.notifications;

import com.garvolia.phoenix.api.swagger.models.NotificationTemplateCTAJO;

public interface NotificationActions {
    void onClose();

    void onCtaClicked(NotificationTemplateCTAJO notificationTemplateCTAJO);
}
