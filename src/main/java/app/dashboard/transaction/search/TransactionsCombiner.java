/*
 * Merges the pending and posted responses of a goal's first page into one result, and serves as
 * the zip function in GoalTransactionsPager.reset. It also records the pending count on the pager.
 * On any failure, it resets the pager's pagination state and clears that count.
 */
package app.dashboard.transaction.search;

import app.dashboard.model.CollectionUtils;
import app.network.error.ApiError;
import app.network.result.ApiResult;
import app.transactions.model.FirstPageTransactionsResponse;
import app.transactions.model.TransactionsResponseLocalModel;
import app.util2.ExtensionsKt;

import com.garvolia.phoenix.api.swagger.models.ListEnvelopeTransactionGoalJO;
import com.garvolia.phoenix.api.swagger.models.TransactionGoalJO;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TransactionsCombiner<T1, T2, R> implements BiFunction {
    public final GoalTransactionsPager pager;

    @Override
    public Object apply(Object pendingResponse, Object postedResponse) {
        ApiResult pendingResult = (ApiResult) pendingResponse;
        ApiResult response = (ApiResult) postedResponse;
        Intrinsics.checkNotNullParameter(pendingResult, "pendingResponse");
        Intrinsics.checkNotNullParameter(response, "postedResponse");
        GoalTransactionsPager goalTransactionsPager = this.pager;
        // Pending transactions are mapped to the local model, anything else counts as a failure
        ApiResult pendingModel;
        if (pendingResult instanceof ApiResult.Success && ((ApiResult.Success) pendingResult).value != null) {
            ApiResult.Success success = (ApiResult.Success) pendingResult;
            // The pending count is stored before the posted response is checked, so it stays set
            // only if the posted side also succeeds.
            goalTransactionsPager.totalCount = Integer.valueOf(((ListEnvelopeTransactionGoalJO) success.value).getData().size());
            List<TransactionGoalJO> data = ((ListEnvelopeTransactionGoalJO) success.value).getData();
            Intrinsics.checkNotNullExpressionValue(data, "apiResponse.value.data");
            pendingModel = new ApiResult.Success<>(ExtensionsKt.toTransactionsResponse(data));
        } else {
            pendingModel = new ApiResult.Failure<>(ApiError.EmptyEntitlements.INSTANCE);
        }
        Intrinsics.checkNotNullParameter(response, "response");
        // Posted transactions are mapped with the same helper that mapResponse uses for later
        // pages.
        ApiResult<ApiError, TransactionsResponseLocalModel> result = ExtensionsKt.toGoalTransactionsResult(goalTransactionsPager, response);
        // Success needs both sides successful with non-null values. For example, 3 pending items
        // plus a successful posted page yield a FirstPageTransactionsResponse holding both.
        if (pendingModel instanceof ApiResult.Success) {
            Object pendingValue = ((ApiResult.Success) pendingModel).value;
            if (pendingValue != null && result instanceof ApiResult.Success) {
                Object postedValue = ((ApiResult.Success) result).value;
                if (postedValue != null) {
                    return new ApiResult.Success<>(new FirstPageTransactionsResponse((TransactionsResponseLocalModel) pendingValue, (TransactionsResponseLocalModel) postedValue));
                }
            }
        }
        // A failure on either side ends here. The pager's state is reset, and totalCount is
        // cleared so isEmpty reports not empty. The original error is replaced by
        // EmptyEntitlements.
        goalTransactionsPager.state.reset();
        goalTransactionsPager.totalCount = null;
        return new ApiResult.Failure<>(ApiError.EmptyEntitlements.INSTANCE);
    }

    public TransactionsCombiner(GoalTransactionsPager goalTransactionsPager) {
        this.pager = goalTransactionsPager;
    }
}
