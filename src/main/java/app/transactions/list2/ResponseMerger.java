/*
 * Merges a pending-transactions result and a posted-transactions result into one first-page
 * result, as an RxJava BiFunction. Pending items are copied into the posted model type and wrapped
 * in local models. Along the way, the presenter's shared pagination data gets the pending total
 * and the fetched count. The posted side goes through the presenter's transformResponse. A
 * FirstPageTransactionsResponse comes back only when both sides succeed with a value; otherwise
 * the presenter's pending data is cleared and a failure is returned.
 */
package app.transactions.list2;

import com.garvolia.phoenix.api.swagger.models.TransactionAuthChequingCreditJO;
import com.garvolia.phoenix.api.swagger.models.TransactionChequingCreditJO;
import com.garvolia.phoenix.api.swagger.models.TransactionListAuthJO;

import app.network.error.ApiError;
import app.network.result.ApiResult;
import app.transactions.model.ChequingCreditTransactionLocalModel;
import app.transactions.model.FirstPageTransactionsResponse;
import app.transactions.model.TransactionsResponseLocalModel;
import app.util.AppUtils;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Merges the pending and posted transaction responses into the first page result.
 */
public final class ResponseMerger<T1, T2, R> implements BiFunction {


    /**
     * Supplies the pagination data, the flags and the posted-response transform, and receives the
     * count updates.
     */
    public final TransactionsListContract presenter;

    public ResponseMerger(TransactionsListContract presenter){
       this.presenter = presenter;
    }

    @Override
    public Object apply(Object first, Object second) {
        // Both arguments must be ApiResult instances, or the casts throw ClassCastException.
        ApiResult pendingResponse = (ApiResult) first;
        ApiResult postedResponse = (ApiResult) second;
        Intrinsics.checkNotNullParameter(pendingResponse, "pendingResponse");
        Intrinsics.checkNotNullParameter(postedResponse, "postedResponse");

        ApiResult pendingResult;

        if (pendingResponse instanceof ApiResult.Success && ((ApiResult.Success) pendingResponse).value != null) {

            // transactionsInApi accumulates. When it is null, it takes the pending total;
            // otherwise the pending total is added to it, so a stored 20 plus a pending total of 5
            // gives 25.
            Number transactionsInApi = presenter.getPaginationData().transactionsInApi;
            presenter.getPaginationData().transactionsInApi = transactionsInApi != null ?
                    Integer.valueOf(transactionsInApi.intValue() + ((TransactionListAuthJO)((ApiResult.Success) pendingResponse).value).getTotalCount()) :
                    ((TransactionListAuthJO)((ApiResult.Success) pendingResponse).value).getTotalCount();

            // The fetched counter grows by the size of the returned list, not by the total count.
            presenter.getPaginationData().addTransactionsFetched(((TransactionListAuthJO)((ApiResult.Success) pendingResponse).value).getTransactions().size());
            presenter.setTotalCount(((TransactionListAuthJO)((ApiResult.Success) pendingResponse).value).getTotalCount());

            TransactionListAuthJO pendingValue = (TransactionListAuthJO) ((ApiResult.Success) pendingResponse).value;
            // Both flags are read once before the loop, so every converted item carries the same
            // hasNextPage and isLoading values.
            boolean hasNextPage = presenter.hasNextPage();
            boolean isLoading = presenter.isLoading();
            Integer offset = pendingValue.getOffset();
            // A missing offset from the API is treated as 0.
            int firstIndex = offset != null ? offset.intValue() : 0;
            List<TransactionAuthChequingCreditJO> transactions = pendingValue.getTransactions();
            ArrayList list = AppUtils.newArrayList(transactions, "transactions");
            // pending transactions are converted to the posted model type
            for (TransactionAuthChequingCreditJO transaction : transactions) {
                // Only the fields set below are carried over; every other field keeps the new
                // object's defaults.
                TransactionChequingCreditJO converted = new TransactionChequingCreditJO();
                converted.setTransactionId(transaction.getTransactionId());
                converted.setAuthTransactionId(transaction.getAuthTransactionId());
                converted.setTransactionTimestamp(transaction.getTransactionTimestamp());
                converted.setPostedDate(transaction.getPostedDate());
                converted.setAuthorizedTimestamp(transaction.getAuthorizedTimestamp());
                converted.setDescription(transaction.getDescription());
                converted.setSignedFinalAmount(transaction.getSignedFinalAmount());
                converted.setAccountCustomerId(transaction.getAccountCustomerId());
                converted.setMerchantName(transaction.getMerchantName());
                converted.setMerchantCategoryGroupCode(transaction.getMerchantCategoryGroupCode());
                converted.setMerchantCategoryGroupLabel(transaction.getMerchantCategoryGroupLabel());
                list.add(new ChequingCreditTransactionLocalModel(converted, hasNextPage, isLoading));
            }

            pendingResult = new ApiResult.Success<>(new TransactionsResponseLocalModel(firstIndex, list));
        } else {
            // A failed pending response, or a success without a value, becomes a failure here,
            // which also makes the merged result fail below.
            pendingResult = new ApiResult.Failure<>(ApiError.EmptyEntitlements.INSTANCE);
        }

        ApiResult<ApiError, TransactionsResponseLocalModel> postedResult = presenter.transformResponse(postedResponse);
        // Both sides must be Success with a non-null value before the first page is built.
        if (pendingResult instanceof ApiResult.Success && ((ApiResult.Success) pendingResult).value != null &&
                postedResult instanceof ApiResult.Success && ((ApiResult.Success) postedResult).value != null) {

            return new ApiResult.Success<>(
                    new FirstPageTransactionsResponse((TransactionsResponseLocalModel) ((ApiResult.Success) pendingResult)
                            .value, (TransactionsResponseLocalModel) ((ApiResult.Success) postedResult)
                            .value));

        } else {
            // Pending state is cleared on every failure, including when only the posted side
            // failed.
            presenter.clearPending();
            // The error from either side is not passed on; the failure always carries
            // EmptyEntitlements.
            return new ApiResult.Failure<>(ApiError.EmptyEntitlements.INSTANCE);
        }
    }
}
