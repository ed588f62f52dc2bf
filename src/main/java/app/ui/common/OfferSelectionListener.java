/*
 * Callback reporting that an offer was checked or unchecked, together with the offer.
 */
package app.ui.common;

import com.garvolia.phoenix.api.swagger.models.OfferJO;

public interface OfferSelectionListener {
    void onOfferSelected(OfferJO offer, boolean isChecked);
}
