/*
 * Extends TransactionsInteractor with hooks for the merged first-page stream and the
 * pending-transactions source. It also adds setTotalCount and clearPending, which ResponseMerger
 * calls on its presenter while merging.
 */
package app.transactions.list2;

import com.garvolia.phoenix.api.swagger.models.TransactionListAuthJO;

import app.network.error.ApiError;
import app.network.result.ApiResult;
import app.transactions.model.FirstPageTransactionsResponse;

/**
 * to manage the transactions data
 */
public interface TransactionsListContract extends TransactionsInteractor {

    void setTransactionsSource(io.reactivex.SingleObserver<ApiResult<ApiError, FirstPageTransactionsResponse>> transactionsListStream);

    void setTotalCount(Integer totalCount);

    io.reactivex.SingleObserver<ApiResult<ApiError, FirstPageTransactionsResponse>> getMergedStream();

    io.reactivex.Single<ApiResult<ApiError, TransactionListAuthJO>> getTransactionsStream();

    Integer getOffset();

    boolean hasPositiveCount();

    /**
     * ResponseMerger calls this whenever either side of the merge fails.
     */
    void clearPending();
}
