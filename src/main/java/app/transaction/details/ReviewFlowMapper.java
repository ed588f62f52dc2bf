/*
 * Maps one transaction detail response into a Single holding the mapped detail, so it can serve as
 * a flatMap step in an RxJava chain.
 */
package app.transaction.details;

import app.network.result.ApiResult;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewFlowMapper<T, R> implements Function {
    public final TransactionDetailMapper repository;
    public final TransactionType context;

    @Override
    public final Object apply(Object obj) {
        ApiResult response = (ApiResult) obj;
        Intrinsics.checkNotNullParameter(response, "response");
        // The third argument is null because this path has no dispute response. The stored
        // transaction type decides how the mapper reads the response.
        return io.reactivex.Single.just(this.repository.mapTransactionDetail(response, this.context, null));
    }

    public ReviewFlowMapper(TransactionDetailMapper transactionDetailMapper, io.reactivex.Single upstream, TransactionType transactionType) {
        this.repository = transactionDetailMapper;
        this.context = transactionType;
    }
}
