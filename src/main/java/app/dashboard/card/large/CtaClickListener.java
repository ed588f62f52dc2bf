/*
 * Click handler that forwards the card data's bigCardCTA2Link to the dashboard listener's apply
 * action.
 */
package app.dashboard.card.large;

import android.view.View;

import app.dashboard.DashboardListener;
import app.dashboard.DashboardUpSellCardData;

public final class CtaClickListener implements View.OnClickListener {
    public final DashboardListener actions;
    public final DashboardUpSellCardData cardData;

    public CtaClickListener(DashboardListener actions, DashboardUpSellCardData cardData) {
        this.actions = actions;
        this.cardData = cardData;
    }

    @Override
    public final void onClick(View v) {
        // With no listener the click does nothing, and cardData is read only when a listener
        // exists.
        if(null != actions)
            actions.onApplyClicked(cardData.bigCardCTA2Link);
    }
}
