package app.cards.activation;

import com.garvolia.phoenix.api.swagger.models.CardInsuranceStatusJO;

import app.api.uniqueid.CardsSummaryCall;
import app.network.error.ApiError;
import app.network.result.ApiResult;

/**
 * The calls the activation flow makes once a card is activated: the card summary (to offer the
 * next inactive card) and the balance-protection status of a credit card's account.
 */
public interface ActivationCommands {
    CardsSummaryCall getCardsSummaryCommand();

    io.reactivex.Single<ApiResult<ApiError, CardInsuranceStatusJO>> fetchCardInsuranceStatus(String accountId);
}
