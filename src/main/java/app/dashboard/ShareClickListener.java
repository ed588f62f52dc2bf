/*
 * Handles a click on the empty goals large card by giving the card the transition name
 * share_element. It then reports the holder's adapter position, the card data and the card view to
 * the dashboard listener.
 */
package app.dashboard;

import android.view.View;

import com.garvolia.phoenix.dashboard.ui.largecards.GoalsEmptyLargeCard;

public final class ShareClickListener implements View.OnClickListener {
    public final GoalsEmptyLargeCard card;
    public final DashboardCardsAdapter.GoalsEmptyViewHolder cardData;
    public final DashboardEmptyGoalStateCardData cardState;
    public final DashboardListener listener;

    public ShareClickListener(GoalsEmptyLargeCard goalsEmptyLargeCard, DashboardCardsAdapter.GoalsEmptyViewHolder goalCardContent, DashboardEmptyGoalStateCardData dashboardEmptyGoalStateCardData, DashboardListener dashboardListener) {
        this.card = goalsEmptyLargeCard;
        this.cardData = goalCardContent;
        this.cardState = dashboardEmptyGoalStateCardData;
        this.listener = dashboardListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Set before the listener call so the card already carries this name when it is passed on;
        // it is set even when the listener is null.
        this.card.setTransitionName("share_element");
        DashboardListener dashboardListener = this.listener;
        if (dashboardListener != null) {
            // getAdapterPosition is read at click time, so it reflects the holder's current
            // position.
            dashboardListener.onItemClicked(this.cardData.getAdapterPosition(), this.cardState, this.card);
        }
    }
}
