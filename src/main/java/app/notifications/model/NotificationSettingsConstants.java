/*
 * Declares NotificationSettingsConstants as a final class with no members.
 */
package app.notifications.model;

public final class NotificationSettingsConstants {
}
