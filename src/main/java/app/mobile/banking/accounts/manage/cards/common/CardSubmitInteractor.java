package app.mobile.banking.accounts.manage.cards.common;

import com.garvolia.phoenix.api.swagger.models.ActivateCardRequestJO;

import app.api.uniqueid.ActivateCardCall;
import app.api.uniqueid.GetCardInsuranceStatusCall;
import app.cards.activation.ActivationCommands;
import app.network.error.ApiError;
import app.network.result.ApiResult;

/**
 * The card calls behind a PIN submit that activates the card: the activation itself, then the
 * activation flow's own calls (ActivationCommands).
 */
public interface CardSubmitInteractor extends ActivationCommands {
    GetCardInsuranceStatusCall getCardInsuranceCommand();

    ActivateCardCall getActivateCardCommand();

    io.reactivex.Single<ApiResult<ApiError, Void>> activateCard(String cardId, String referenceId,
            ActivateCardRequestJO.AuthenticationTypeEnum authType);
}
