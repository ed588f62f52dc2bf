/*
 * Groups the three notification request commands so that presenters can reach them through a
 * single dependency.
 */
package app.notifications;

import notification.DeleteNotification;
import notification.MarkNotificationRead;
import notification.NotificationList;

public final class NotificationCommands {
    public final DeleteNotification deleteNotificationCommand;
    /**
     * NotificationCenterPresenter sets this command's paging fields directly before each request,
     * so the command is mutable state shared across requests.
     */
    public final NotificationList getNotificationListCommand;
    public final MarkNotificationRead readNotificationCommand;

    public NotificationCommands(NotificationList getNotificationListCommand, MarkNotificationRead readNotificationCommand, DeleteNotification deleteNotificationCommand) {
        this.getNotificationListCommand = getNotificationListCommand;
        this.readNotificationCommand = readNotificationCommand;
        this.deleteNotificationCommand = deleteNotificationCommand;
    }
}
