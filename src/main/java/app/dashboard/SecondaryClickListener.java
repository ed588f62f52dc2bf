/*
 * Forwards each click on its view to the dashboard listener's onScrollEnd callback and does
 * nothing when the listener is null.
 */
package app.dashboard;

import android.view.View;

public final class SecondaryClickListener implements View.OnClickListener {
    public final DashboardListener listener;

    public SecondaryClickListener(DashboardListener dashboardListener) {
        this.listener = dashboardListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DashboardListener dashboardListener = this.listener;
        // A null listener means the click is ignored.
        if (dashboardListener != null) {
            dashboardListener.onScrollEnd();
        }
    }
}
