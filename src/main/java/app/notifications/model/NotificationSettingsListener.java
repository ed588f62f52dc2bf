/*
 * Declares NotificationSettingsListener as an interface with no methods.
 */
package app.notifications.model;

public interface NotificationSettingsListener {
}
