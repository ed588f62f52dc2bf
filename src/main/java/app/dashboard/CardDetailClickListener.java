/*
 * Click handler for an empty-goals card that tells the dashboard listener its content changed; the
 * holder and card data passed in are not kept, so only the listener matters.
 */
package app.dashboard;

import android.view.View;

public final class CardDetailClickListener implements View.OnClickListener {
    public final DashboardListener callback;

    public CardDetailClickListener(DashboardCardsAdapter.GoalsEmptyViewHolder goalCardContent, DashboardEmptyGoalStateCardData emptyGoalCard, DashboardListener callback) {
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
