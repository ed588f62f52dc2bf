/*
 * Opens the alerts dialog through the navigator whenever the clicked view is tapped.
 */
package app.notification.settings;

import android.view.View;

public final class NavigateClickListener implements View.OnClickListener {
    public final AlertsNavigator navigator;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.navigator.showAlertsDialog();
    }

    public NavigateClickListener(NotificationPrefsAdapter.BucketViewHolder binding, AlertsNavigator navigator) {
        this.navigator = navigator;
    }
}
