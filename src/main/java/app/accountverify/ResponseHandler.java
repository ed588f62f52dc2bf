/*
 * RxJava Consumer that casts each emitted value to ApiResult, throwing ClassCastException
 * otherwise, and queues a ResponseRenderer for it through the presenter's runOnView.
 */
package app.accountverify;

import app.network.result.ApiResult;

public final class ResponseHandler<T> implements io.reactivex.functions.Consumer {
    public final VerifyCodePresenter presenter;

    public ResponseHandler(VerifyCodePresenter verifyCodePresenter) {
        this.presenter = verifyCodePresenter;
    }

    @Override
    public void accept(Object result) {
        ApiResult response = (ApiResult) result;
        this.presenter.runOnView(new ResponseRenderer(response));
    }
}
