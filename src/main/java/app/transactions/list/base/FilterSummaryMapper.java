/*
 * RxJava Function that maps each filter summary ApiResult to a Single of an ApiResult. Along the
 * way it saves each received summary in the presenter's local store, under the key given at
 * construction.
 */
package app.transactions.list.base;

import com.garvolia.phoenix.api.swagger.models.TransactionSummaryFilterJO;

import app.network.result.ApiResult;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class FilterSummaryMapper<T, R> implements io.reactivex.functions.Function {
    public final ChequingCreditPresenter presenter;
    public final String filterKey;

    public FilterSummaryMapper(ChequingCreditPresenter chequingCreditPresenter, String str) {
        this.presenter = chequingCreditPresenter;
        this.filterKey = str;
    }

    // A received filter summary is stored locally; a missing one becomes an empty summary.
    @Override
    public Object apply(Object o) {
        ApiResult apiResult = (ApiResult) o;
        Intrinsics.checkParameterIsNotNull(apiResult, "response");
        ChequingCreditPresenter presenter = this.presenter;
        String filterKey = this.filterKey;
        if (apiResult instanceof ApiResult.Success) {
            TransactionSummaryFilterJO filter = (TransactionSummaryFilterJO) ((ApiResult.Success) apiResult).data;
            if (filter != null) {
                presenter.localStore.setAccountFilter(filterKey, filter);
                // After it is saved, the result is rebuilt as a new Success around the same
                // filter.
                apiResult = new ApiResult.Success<>(filter);
            } else {
                TransactionSummaryFilterJO emptyFilter = new TransactionSummaryFilterJO();
                // The empty summary is not written to the local store.
                apiResult = new ApiResult.Success<>(emptyFilter);
            }
        } else if (!(apiResult instanceof ApiResult.Failure)) {
            throw new NoWhenBranchMatchedException();
        }
        return io.reactivex.Single.just(apiResult);
    }
}
