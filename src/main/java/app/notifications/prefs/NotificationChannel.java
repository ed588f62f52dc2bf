/*
 * Lists the ways a notification can be delivered, or none, each tied to the Android view id that
 * stands for that choice in a layout.
 */
package app.notifications.prefs;

import ca.pcfinancial.bank.R;

public enum NotificationChannel {

    SMS(R.id.notification_sms), EMAIL(R.id.notification_email),
    PUSH(R.id.notification_push), SMS_ALTERNATE(R.id.notification_sms_secondary), NO_ALERT(R.id.notification_none);

    public final int resourceId;

    NotificationChannel(int resourceId) {
        this.resourceId = resourceId;
    }

}
