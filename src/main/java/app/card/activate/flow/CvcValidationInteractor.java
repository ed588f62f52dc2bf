package app.card.activate.flow;

import com.garvolia.phoenix.api.swagger.models.CvcValidationRequestJO;
import com.garvolia.phoenix.api.swagger.models.CvcValidationResponseJO;

import app.api.uniqueid.CvcValidationCall;
import app.network.error.ApiError;
import app.network.result.ApiResult;

/**
 * This is the source of CVC checks. validateCvc yields an ApiResult: either a Failure carrying an
 * ApiError or a Success holding the response.
 */
public interface CvcValidationInteractor {
    CvcValidationRequestJO.ContextEnum getContext();

    CvcValidationCall getSession();

    io.reactivex.Single<ApiResult<ApiError, CvcValidationResponseJO>> validateCvc(String cardId, String cvc, String deviceScore);

    /**
     * The shared CVC check: the interactor's call takes the card id, the CVC, the expiry date and
     * the interactor's context, and is sent. The call keeps them until the next check.
     */
    static io.reactivex.Single<ApiResult<ApiError, CvcValidationResponseJO>> sendCvc(CvcValidationInteractor interactor, String cardId, String cvc, String expiryDate) {
        CvcValidationCall call = interactor.getSession();
        call.setCardId(cardId);
        call.cvc = cvc;
        call.expiryDate = expiryDate;
        call.contextEnum = interactor.getContext();
        return call.toSingle();
    }
}
