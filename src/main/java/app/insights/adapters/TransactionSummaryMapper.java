/*
 * Maps the fetched transaction summary filter response inside FilterLoadConsumer's flatMap. It
 * caches a successful filter in the local store, so the next load finds it there.
 */
package app.insights.adapters;

import com.garvolia.phoenix.api.swagger.models.GenericTransactionSummaryFilterJO;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import app.network.result.ApiResult;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionSummaryMapper<T, R> implements Function {
    public final InsightsRepository repository;

    public TransactionSummaryMapper(InsightsRepository repository) {
        this.repository = repository;
    }

    @Override
    public Object apply(Object obj) {
        ApiResult response = (ApiResult) obj;
        Intrinsics.checkNotNullParameter(response, "response");
        InsightsRepository repository = this.repository;
        if (repository == null) {
            throw null;
        }
        // Only a Success with non-null data is cached. The response itself is re-emitted unchanged
        // either way, so failures still reach the downstream consumer.
        if (response instanceof ApiResult.Success) {
            GenericTransactionSummaryFilterJO data = (GenericTransactionSummaryFilterJO) ((ApiResult.Success) response).data;
            if (data != null) {
                repository.localStore.setAccountSummaryFilter(data);
            }
        }
        Single just = Single.just(response);
        Intrinsics.checkNotNullExpressionValue(just, "Single.just(response)");
        return just;
    }
}
