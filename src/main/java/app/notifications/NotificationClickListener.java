/*
 * Forwards a click on a row's view to the NotificationListener, together with the NotificationData
 * captured when this listener was built, so each row reports its own item.
 */
package app.notifications;

import android.view.View;

public final class NotificationClickListener implements View.OnClickListener {
    public final NotificationAdapter.NotificationListener listener;
    public final NotificationData notification;

    public NotificationClickListener(NotificationAdapter.NotificationListener notificationListener, NotificationData notificationData) {
        this.listener = notificationListener;
        this.notification = notificationData;
    }

    @Override
    public final void onClick(View view) {
        this.listener.onNotificationClick(this.notification);
    }
}
