/*
 * Combines a transaction detail response and a dispute response, which arrive together from a zip
 * of two Singles, into one mapped detail. The stored transaction type is passed along so the
 * mapper knows which kind of transaction it is reading.
 */
package app.transaction.details;

import app.network.result.ApiResult;
import io.reactivex.functions.BiFunction;
import kotlin.jvm.internal.Intrinsics;

public final class DisputeDetailsJoiner<T1, T2, R> implements BiFunction {
    public final TransactionDetailMapper repository;
    public final TransactionType context;

    @Override
    public final Object apply(Object details, Object dispute) {
        ApiResult detailsResponse = (ApiResult) details;
        ApiResult disputeResponse = (ApiResult) dispute;
        Intrinsics.checkNotNullParameter(detailsResponse, "detailsResponse");
        Intrinsics.checkNotNullParameter(disputeResponse, "disputeResponse");
        // Unlike the single-response mappers, this returns the result unwrapped, because zip emits
        // whatever the combiner returns.
        return this.repository.mapTransactionDetail(detailsResponse, this.context, disputeResponse);
    }

    public DisputeDetailsJoiner(TransactionDetailMapper transactionDetailMapper, io.reactivex.Single detailsSource, io.reactivex.Single disputeSource, TransactionType transactionType) {
        this.repository = transactionDetailMapper;
        this.context = transactionType;
    }
}
