package app.core.main.manage.cards.details.activate;

import com.garvolia.phoenix.api.swagger.models.UniqueIdResponseJO;

import app.card.activate.flow.ReducedCardInfo;

/**
 * An accepted activation code: the server's answer to it, the card it activates, and the presenter
 * that goes on with the activation.
 */
public final class Response {
    public final UniqueIdResponseJO uniqueIdResponse;
    public final ReducedCardInfo card;
    public final ActivateCardCodePresenter presenter;

    public Response(UniqueIdResponseJO uniqueIdResponse, ReducedCardInfo card, ActivateCardCodePresenter presenter) {
        this.uniqueIdResponse = uniqueIdResponse;
        this.card = card;
        this.presenter = presenter;
    }
}
