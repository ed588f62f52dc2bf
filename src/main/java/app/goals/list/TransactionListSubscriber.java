/*
 * An Rx consumer that takes each raw API result, maps it through the source's mapResponse, and
 * pushes the mapped result to the observer from the same source's observeResponses.
 */
package app.goals.list;

import app.network.result.ApiResult;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionListSubscriber<T> implements Consumer {
    public final TransactionListSource $this_subscribe;

    public TransactionListSubscriber(TransactionListSource transactionListSource) {
        this.$this_subscribe = transactionListSource;
    }

    @Override
    public void accept(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        TransactionListSource transactionListSource = this.$this_subscribe;
        // A null response fails this check with an exception before mapResponse is called.
        Intrinsics.checkExpressionValueIsNotNull(apiResult, "response");
        // Single.just delivers the single mapped result to the observer.
        Single.just(transactionListSource.mapResponse(apiResult)).subscribe((SingleObserver) this.$this_subscribe.observeResponses());
    }
}
