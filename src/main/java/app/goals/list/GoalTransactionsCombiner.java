/*
 * Merges the pending-transactions response and the first posted page into one first-page result;
 * GoalTransactionsPresenter uses it as its zip function. It writes the number of pending items
 * into the presenter's accountCount. On any failure it resets the presenter's pagination state and
 * clears that count. It returns a Success holding a FirstPageTransactionsResponse only when both
 * sides succeed with non-null values.
 */
package app.goals.list;

import app.dashboard.model.CollectionUtils;
import app.network.error.ApiError;
import app.network.result.ApiResult;
import app.transactions.model.FirstPageTransactionsResponse;
import app.transactions.model.TransactionsResponseLocalModel;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.ListEnvelopeTransactionGoalJO;
import com.garvolia.phoenix.api.swagger.models.TransactionGoalJO;

import java.util.List;

public final class GoalTransactionsCombiner<T1, T2, R> implements io.reactivex.functions.BiFunction {
    public final GoalTransactionsPresenter presenter;

    public GoalTransactionsCombiner(GoalTransactionsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object first, Object second) {
        // The first argument is the pending response and the second is the posted page, in the
        // order that Single.zip in the presenter supplies them.
        ApiResult pendingResponse = (ApiResult) first;
        ApiResult postedResponse = (ApiResult) second;
        Intrinsics.checkParameterIsNotNull(pendingResponse, "pendingResponse");
        Intrinsics.checkParameterIsNotNull(postedResponse, "postedResponse");
        ApiResult mappedPending;
        mapping:
        {
            // A pending success with a value records its item count (for example, 3 items set
            // accountCount to 3) and then converts the list to the local model.
            if (pendingResponse instanceof ApiResult.Success) {
                ApiResult.Success success = (ApiResult.Success) pendingResponse;
                Object apiResponse = success.value;
                if (apiResponse != null) {
                    presenter.accountCount = ((ListEnvelopeTransactionGoalJO) apiResponse).getData().size();
                    List<TransactionGoalJO> data = ((ListEnvelopeTransactionGoalJO) success.value).getData();
                    Intrinsics.checkExpressionValueIsNotNull(data, "apiResponse.value.data");
                    TransactionsResponseLocalModel localModel = app.util2.ExtensionsKt.toLocalModel(data);
                    mappedPending = new ApiResult.Success<>(localModel);
                    break mapping;
                }
            }

            // A failed or empty pending response becomes an EmptyEntitlements failure instead of
            // being passed on as is.
            mappedPending = new ApiResult.Failure<>(ApiError.EmptyEntitlements.INSTANCE);
        }

        // The posted page goes through the same mapping the presenter uses for later pages.
        ApiResult<ApiError, TransactionsResponseLocalModel> mappedPosted = app.util2.ExtensionsKt.toGoalTransactionsResult(presenter, postedResponse);
        if (mappedPending instanceof ApiResult.Success) {
            Object pendingValue = ((ApiResult.Success) mappedPending).value;
            // Both sides must be successes with non-null values. For example, a pending success
            // with a posted failure falls through to the failure path.
            if (pendingValue != null && mappedPosted instanceof ApiResult.Success) {
                Object postedValue = ((ApiResult.Success) mappedPosted).value;
                if (postedValue != null) {
                    FirstPageTransactionsResponse value = new FirstPageTransactionsResponse((TransactionsResponseLocalModel) pendingValue, (TransactionsResponseLocalModel) postedValue);
                    return new ApiResult.Success<>(value);
                }
            }
        }

        // One of both requests failed: drop the pagination state
        presenter.state.reset();
        // Clearing the count also undoes the value set above when only the posted side failed, so
        // isEmpty cannot report an empty list from a half-loaded first page.
        presenter.accountCount = null;
        return new ApiResult.Failure<>(ApiError.EmptyEntitlements.INSTANCE);

    }
}
