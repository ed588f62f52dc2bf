package app.accountverify;

import app.network.result.ApiResult;

/**
 * Wraps each result in a ResponseRenderer and passes it to the presenter's runOnView.
 */
public final class ResponseHandler<T> implements a1.b.o.c {
    public final VerifyCodePresenter presenter;

    public ResponseHandler(VerifyCodePresenter verifyCodePresenter) {
        this.presenter = verifyCodePresenter;
    }

    @Override
    public void a(Object result) {
        ApiResult response = (ApiResult) result;
        this.presenter.runOnView(new ResponseRenderer(response));
    }
}
