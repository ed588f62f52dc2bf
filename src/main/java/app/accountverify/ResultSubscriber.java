/*
 * Receives an ApiResult from an RxJava Single and defers it: a ResultObserver is registered on the
 * presenter and handles the result when a view is attached.
 */
package app.accountverify;

import io.reactivex.functions.Consumer;

import app.network.result.ApiResult;

public final class ResultSubscriber<T> implements Consumer {
    public final VerifyAccountModule this$0;

    public ResultSubscriber(VerifyAccountModule presenter) {
        this.this$0 = presenter;
    }

    @Override
    public void accept(Object it) {
        ApiResult apiResult = (ApiResult) it;
        this.this$0.addAttachListener(new ResultObserver(this, apiResult));
    }
}
