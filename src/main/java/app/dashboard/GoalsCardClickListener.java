/*
 * Click handler for the large goals card. It sets the card view's transition name to
 * share_element, then reports the holder's adapter position at click time, the bound card data and
 * the card view to the listener. The transition name is set even when no listener exists, so the
 * view keeps it either way.
 */
package app.dashboard;

import android.view.View;

import com.garvolia.phoenix.dashboard.ui.largecards.GoalsLargeCard;

public final class GoalsCardClickListener implements View.OnClickListener {
    public final GoalsLargeCard card;
    public final DashboardCardsAdapter.GoalsViewHolder goalsCard;
    public final DashboardGoalCardData cardFlow;
    public final DashboardListener callback;
    @Override
    public final void onClick(View view) {
        this.card.setTransitionName("share_element");
        DashboardListener dashboardListener = this.callback;
        if (dashboardListener != null) {
            dashboardListener.onItemClicked(this.goalsCard.getAdapterPosition(), this.cardFlow, this.card);
        }
    }

    public GoalsCardClickListener(GoalsLargeCard goalsCardView, DashboardCardsAdapter.GoalsViewHolder itemViewHolder, DashboardGoalCardData goalsCard, DashboardListener listener) {
        this.card = goalsCardView;
        this.goalsCard = itemViewHolder;
        this.cardFlow = goalsCard;
        this.callback = listener;
    }
}
