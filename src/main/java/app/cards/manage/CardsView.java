package app.cards.manage;

import com.garvolia.phoenix.api.swagger.models.CardJO;

import app.errorstate.ErrorStates.ErrorState;
import app.mvp.lifecycle.PresenterHost;
import app.profile.offer.OfferView;

import java.util.List;

/**
 * Cards management
 */
public interface CardsView extends PresenterHost, OfferView {
    /**
     * Shows generic error
     */
    void showError();

    /**
     * Shows locked card error
     * @param error ErrorState to show
     */
    void showCardLocked(ErrorState error);

    /**
     * Shows all cards in the list
     * @param cards List of cards to show
     */
    void showCards(List<? extends CardJO> cards);

    /**
     * Opens the given card
     * @param card Card JO to show
     * @param flags Flags to open the card with
     */
    void openCardDetails(CardJO card, int flags);

    /**
     * Hides the entire cards list
     */
    void hideCardsList();

    /**
     * Hides the loading spinner
     */
    void hideLoading();

    /**
     * Hides the empty cards text
     */
    void hideEmptyState();

    /**
     * Shows the cards list
     */
    void showCardsList();

    /**
     * Shows the loading spinner
     */
    void showLoading();

    /**
     * Called when api is successful but there are no cards to show.
     */
    void showEmptyState();

    /**
     * Adds top spacing above the cards list when the view is bound for a refresh.
     */
    void addTopSpacing();

    /**
     * Hides the generic error
     */
    void hideError();
}
