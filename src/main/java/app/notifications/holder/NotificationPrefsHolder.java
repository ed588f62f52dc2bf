/*
 * An empty final class: it has no fields, methods or behaviour.
 */
package app.notifications.holder;

public final class NotificationPrefsHolder {

}
