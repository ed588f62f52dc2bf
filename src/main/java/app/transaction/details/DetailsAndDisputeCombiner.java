/*
 * Adapts TransactionDetailMapper to RxJava's two-argument BiFunction, so a details result and a
 * dispute result that arrive together become one mapped transaction detail for the stored
 * TransactionType.
 */
package app.transaction.details;

import app.network.result.ApiResult;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

public final class DetailsAndDisputeCombiner<T1, T2, R> implements BiFunction {
    public final TransactionDetailMapper repository;
    public final TransactionType requestParams;

    public DetailsAndDisputeCombiner(TransactionDetailMapper repository,
                                     io.reactivex.Single detailsSingle,
                                     io.reactivex.Single disputeSingle,
                                     TransactionType requestParams) {
        this.repository = repository;
        this.requestParams = requestParams;
    }

    /**
     * Casts both inputs to ApiResult and throws if either is null, then calls mapTransactionDetail
     * with details first, request parameters second and dispute third. An input that is not an
     * ApiResult fails with ClassCastException before the null checks run.
     */
    @Override
    public Object apply(Object detailsResult, Object disputeResult) {
        ApiResult detailsResponse = (ApiResult) detailsResult;
        ApiResult disputeResponse = (ApiResult) disputeResult;
        Intrinsics.checkParameterIsNotNull(detailsResponse, "detailsResponse");
        Intrinsics.checkParameterIsNotNull(disputeResponse, "disputeResponse");
        return this.repository.mapTransactionDetail(detailsResponse, this.requestParams, disputeResponse);
    }
}
