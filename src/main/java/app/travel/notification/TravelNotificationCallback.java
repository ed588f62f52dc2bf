/*
 * A no-argument, no-result callback invoked for its side effect.
 */
package app.travel.notification;

public interface TravelNotificationCallback {
    void invoke();
}
