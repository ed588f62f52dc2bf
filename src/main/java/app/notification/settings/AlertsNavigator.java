/*
 * Navigation contract to show or dismiss the alerts dialog.
 */
package app.notification.settings;

public interface AlertsNavigator {
    void dismissAlertsDialog();

    void showAlertsDialog();
}
