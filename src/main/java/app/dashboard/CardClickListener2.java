/*
 * Forwards each click on its view to the dashboard listener's onBannerShown callback and does
 * nothing when the listener is null.
 */
package app.dashboard;

import android.view.View;

public final class CardClickListener2 implements View.OnClickListener {
    public final DashboardListener listener;

    public CardClickListener2(DashboardCardsAdapter.GoalsEmptyViewHolder goalCardContent, DashboardEmptyGoalStateCardData dashboardEmptyGoalStateCardData, DashboardListener dashboardListener) {
        this.listener = dashboardListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DashboardListener dashboardListener = this.listener;
        // A null listener turns the click into a no-op rather than a crash.
        if (dashboardListener != null) {
            dashboardListener.onBannerShown();
        }
    }
}
