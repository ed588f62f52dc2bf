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
}
