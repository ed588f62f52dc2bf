/*
 * Click handler that asks the dashboard listener to reload the goals card at the holder's adapter
 * position, read at click time; the goals card data given to the constructor is not kept.
 */
package app.dashboard;

import android.view.View;

public final class CardClickListener3 implements View.OnClickListener {
    public final DashboardCardsAdapter.GoalsViewHolder item;
    public final DashboardListener callback;

    @Override
    public final void onClick(View view) {
        DashboardListener dashboardListener = this.callback;
        if (dashboardListener != null) {
            dashboardListener.onItemLoadRequested(this.item.getAdapterPosition());
        }
    }

    public CardClickListener3(DashboardCardsAdapter.GoalsViewHolder itemViewHolder, DashboardGoalCardData goalsCard, DashboardListener listener) {
        this.item = itemViewHolder;
        this.callback = listener;
    }
}
