package app.profile.offer;

import app.presenter.BaseView;
import com.garvolia.phoenix.api.swagger.models.OfferJO;

/**
 * Shows offer text; the presenter calls makePhraseVisible right before the matching showPhrase.
 */
public interface OfferDetailsView extends BaseView {
    void makePhrase1Visible();

    void makePhrase2Visible();

    void resetView();

    void showMoreInfo(String str);

    void showOffer(OfferJO offerJO);

    void showPhrase1(String str);

    void showPhrase2(String str);
}
