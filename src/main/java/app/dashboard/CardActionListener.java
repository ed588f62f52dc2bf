/*
 * Click handler for a credit-account card that asks the dashboard listener to load the item at the
 * holder's position; with a null listener the click does nothing.
 */
package app.dashboard;

import android.view.View;

public final class CardActionListener implements View.OnClickListener {
    public final DashboardCardsAdapter.CreditAccountViewHolder item;
    public final DashboardListener callback;

    public CardActionListener(DashboardCardsAdapter.CreditAccountViewHolder item, DashboardCreditCardData saveUsername, DashboardListener callback) {
        this.item = item;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        DashboardListener dashboardListener = this.callback;
        if (dashboardListener != null) {
            // The position is read at click time, so it reflects where the holder sits when
            // tapped.
            dashboardListener.onItemLoadRequested(this.item.getPosition());
        }
    }
}
