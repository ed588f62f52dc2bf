/*
 * Click handler that asks the listener to reload the card at the Optimum holder's adapter
 * position, read at click time so it follows the item if the list shifts; the card data argument
 * is not kept.
 */
package app.dashboard;

import android.view.View;

public final class OptimumCardClickListener implements View.OnClickListener {
    public final DashboardCardsAdapter.OptimumAccountViewHolder item;
    public final DashboardListener callback;

    @Override
    public final void onClick(View view) {
        DashboardListener dashboardListener = callback;
        if (dashboardListener != null) {
            dashboardListener.onItemLoadRequested(item.getAdapterPosition());
        }
    }

    public OptimumCardClickListener(DashboardCardsAdapter.OptimumAccountViewHolder itemViewHolder, OptimumCardData optimumCard, DashboardListener listener) {
        this.item = itemViewHolder;
        this.callback = listener;
    }
}
