/*
 * Handles a click on a dashboard card view. It looks up the card at its stored position in the
 * adapter's list and, when that card exists, passes the card and its view to the adapter's
 * listener.
 */
package app.dashboard;

import android.view.View;

import androidx.cardview.widget.CardView;
import kotlin.collections.CollectionsKt;

public final class CardClickListener4 implements View.OnClickListener {
    public final CardView cardView;
    public final DashboardCardsAdapter itemCard;
    public final int position;

    public CardClickListener4(CardView cardView, DashboardCardsAdapter dashboardCardsAdapter, int position) {
        this.cardView = cardView;
        this.itemCard = dashboardCardsAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // getOrNull returns null for a position outside the list, so a click on a view whose
        // position no longer exists does nothing. For example, position 5 in a 3-card list returns
        // null.
        DashboardCard dashboardCard = (DashboardCard) CollectionsKt.getOrNull(this.itemCard.getCardDataList(), this.position);
        if (dashboardCard != null) {
            // The view gets this transition name just before it is passed on as the shared element
            // in onItemClicked.
            this.cardView.setTransitionName("share_element");
            DashboardListener dashboardListener = this.itemCard.getListener();
            if (dashboardListener != null) {
                dashboardListener.onItemClicked(this.position, dashboardCard, this.cardView);
            }
        }
    }
}
