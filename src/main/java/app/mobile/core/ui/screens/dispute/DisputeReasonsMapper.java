package app.mobile.core.ui.screens.dispute;

import com.garvolia.phoenix.api.swagger.models.ListEnvelopeDisputeReasonJO;

import java.util.List;

import app.network.result.ApiResult;
import dispute.transactions.DisputeTransactionsDependencies;
import io.reactivex.functions.Function;

/**
 * Turns the dispute-reasons response into the list of reasons and keeps that list in the local
 * store, so the next reason screen takes it from there; a failure is passed on unchanged.
 */
public final class DisputeReasonsMapper implements Function<ApiResult, ApiResult> {
    public final DisputeTransactionsDependencies interactor;

    public DisputeReasonsMapper(DisputeTransactionsDependencies interactor) {
        this.interactor = interactor;
    }

    @Override
    public ApiResult apply(ApiResult response) {
        if (response instanceof ApiResult.Success) {
            ListEnvelopeDisputeReasonJO envelope = (ListEnvelopeDisputeReasonJO) ((ApiResult.Success) response).value;
            List reasons = envelope != null ? envelope.getData() : null;
            if (reasons != null) {
                interactor.localStore.setDisputeReasons(reasons);
            }
            return new ApiResult.Success(reasons);
        }
        return response;
    }
}
