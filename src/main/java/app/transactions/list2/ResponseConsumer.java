/*
 * Connects a raw API response stream to the interactor. Each item is cast to ApiResult and
 * converted by transformResponse, then emitted once through Single.just to the SingleObserver the
 * interactor returns from getTransactionsObservable.
 */
package app.transactions.list2;

import io.reactivex.functions.Consumer;

import app.network.result.ApiResult;

// Transforms each received response and passes it on to the interactor's updates
public final class ResponseConsumer<T> implements Consumer {
    public final TransactionsInteractor source;

    @Override
    public void accept(Object o) {
        ApiResult response = (ApiResult) o;
        TransactionsInteractor interactor = source;
        io.reactivex.Single.just(interactor.transformResponse(response)).subscribe((io.reactivex.SingleObserver) source.getTransactionsObservable());
    }

    public ResponseConsumer(TransactionsInteractor source) {
        this.source = source;
    }
}
