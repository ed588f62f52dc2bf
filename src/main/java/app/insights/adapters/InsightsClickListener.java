/*
 * Callbacks from insights rows: a tap identified by row position, and an offer tap.
 */
package app.insights.adapters;

import com.garvolia.phoenix.api.swagger.models.OfferJO;

import app.ui.common.NavButton;

public interface InsightsClickListener {
    void onItemClick(int i);

    void onOfferClick(OfferJO offerJO, NavButton navButton);
}
