/*
 * Click handler that tells the dashboard listener its content changed; nothing happens when no
 * listener was given.
 */
package app.dashboard;

import android.view.View;

public final class CardClickListener implements View.OnClickListener {
    public final DashboardListener callback;

    public CardClickListener(DashboardListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        DashboardListener dashboardListener = this.callback;
        if (dashboardListener != null) {
            dashboardListener.onContentChanged();
        }
    }
}
