/*
 * Rx Function that turns a dispute reason response into an ApiResult of the reason list, wrapped
 * in a Single that emits it at once. Along the way it stores the reasons in the local store.
 */
package dispute.transactions;

import com.garvolia.phoenix.api.swagger.models.DisputeReason;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeDisputeReasonJO;

import app.network.result.ApiResult;
import app.session2.LocalStore;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;

import java.util.ArrayList;
import java.util.List;

public final class TransactionListMapper<T, R> implements Function {
    public final DisputeTransactionsDependencies interactor;

    public TransactionListMapper(DisputeTransactionsDependencies interactor) {
        this.interactor = interactor;
    }

    @Override
    public Object apply(Object o) {
        ApiResult response = (ApiResult) o;
        ApiResult mapped;
        if (response instanceof ApiResult.Success) {
            LocalStore localStore = interactor.localStore;
            ApiResult.Success success = (ApiResult.Success) response;
            ListEnvelopeDisputeReasonJO envelope = (ListEnvelopeDisputeReasonJO) success.value;
            List<DisputeReason> data;
            // The local store always receives a list, an empty one when the envelope or its data
            // is null. The returned Success still carries getData() unchanged, so it holds null
            // whenever the data is missing.
            if (envelope == null || (data = envelope.getData()) == null) {
                data = new ArrayList<>();
            }
            localStore.setDisputeReasons(data);
            mapped = new ApiResult.Success<>(envelope != null ? envelope.getData() : null);
        } else {
            // Any result other than Success or Failure throws NoWhenBranchMatchedException; a
            // Failure is rewrapped with the same error, and nothing is stored.
            if (!(response instanceof ApiResult.Failure)) {
                throw new NoWhenBranchMatchedException();
            }
            mapped = new ApiResult.Failure<>(((ApiResult.Failure) response).error);
        }
        return Single.just(mapped);
    }
}
