/*
 * Click handler for an upsell card that passes the card's smallCardCTALink to the listener's
 * onApplyClicked, where the presenter records apply analytics and shows the url. With a null
 * listener, clicks do nothing.
 */
package app.dashboard;

import android.view.View;

public final class UpsellClickListener implements View.OnClickListener {
    public final DashboardUpSellCardData card;
    public final DashboardListener listener;

    public UpsellClickListener(DashboardListener dashboardListener, DashboardUpSellCardData dashboardUpSellCardData) {
        this.listener = dashboardListener;
        this.card = dashboardUpSellCardData;
    }

    @Override
    public final void onClick(View view) {
        DashboardListener dashboardListener = this.listener;
        if (dashboardListener != null) {
            dashboardListener.onApplyClicked(this.card.smallCardCTALink);
        }
    }
}
