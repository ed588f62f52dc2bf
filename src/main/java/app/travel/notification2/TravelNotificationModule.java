/*
 * Holds no state or methods. Both travel notification factories keep a reference to it.
 */
package app.travel.notification2;

public final class TravelNotificationModule {
}
