/*
 * Click handler that looks up the card data's bigCardCTA1Link as a string resource through the
 * card's context and passes the text to the dashboard listener's learn-more action.
 */
package app.dashboard.card.large;

import android.view.View;

import com.garvolia.phoenix.dashboard.ui.largecards.UpsellLargeCard;

import app.dashboard.DashboardListener;
import app.dashboard.DashboardUpSellCardData;

public final class UpsellClickListener implements View.OnClickListener {
    public final UpsellLargeCard card;
    public final DashboardListener actions;
    public final DashboardUpSellCardData cardData;

    public UpsellClickListener(UpsellLargeCard card, DashboardListener actions, DashboardUpSellCardData cardData) {
        this.card = card;
        this.actions = actions;
        this.cardData = cardData;
    }

    @Override
    public final void onClick(View v) {
        // Nothing happens without a listener, and the resource lookup runs only on click.
        if(null != actions)
            actions.onLearnMore(card.getContext().getString(cardData.bigCardCTA1Link));
    }
}
