/*
 * Declares no members. It is an empty interface in this package.
 */
package app.travel.notification2;

public interface TravelNotificationContract {

}
