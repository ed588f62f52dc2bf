/*
 * Maps one ApiResult into a transaction detail for the stored TransactionType when no dispute
 * result accompanies it.
 */
package app.transaction.details;

import app.network.result.ApiResult;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionResponseMapper<T, R> implements Function {
    public final TransactionDetailMapper repository;
    public final TransactionType requestParams;

    public TransactionResponseMapper(TransactionDetailMapper repository,
                                     io.reactivex.Single responseSingle,
                                     TransactionType requestParams) {
        this.repository = repository;
        this.requestParams = requestParams;
    }

    /**
     * Throws if the response is null and passes null as the dispute argument. The mapped value is
     * returned wrapped by Single.just, which rejects null, so a null mapping fails here.
     */
    @Override
    public Object apply(Object result) {
        ApiResult response = (ApiResult) result;
        Intrinsics.checkParameterIsNotNull(response, "response");
        // mask 4: the dispute response falls back to the mapper's default value
        return io.reactivex.Single.just(this.repository.mapTransactionDetail(response, this.requestParams, null));
    }
}
