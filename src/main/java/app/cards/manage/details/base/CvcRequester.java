package app.cards.manage.details.base;

import com.garvolia.phoenix.api.swagger.models.CvcValidationRequestJO;

import app.api.uniqueid.CvcValidationCall;
import app.card.activate.flow.CvcValidationInteractor;

/**
 * The CVC check of a card screen under the names the card screens give its parts: the call
 * (command) and the context the check is made in (contextEnum).
 */
public interface CvcRequester extends CvcValidationInteractor {
    CvcValidationCall getCommand();

    CvcValidationRequestJO.ContextEnum getContextEnum();

    @Override
    default CvcValidationCall getSession() {
        return getCommand();
    }

    @Override
    default CvcValidationRequestJO.ContextEnum getContext() {
        return getContextEnum();
    }
}
