/*
 * Handles the result of the enrollment verify call in the same pattern. A RetryNormalCallback
 * resets the continue button, then an ErrorResultCallback receives the result.
 */
package app.verification;

import unnamed.ErrorResultCallback;

import app.network.result.ApiResult;

public final class AnswerResultHandler<T> implements io.reactivex.functions.Consumer {
    public final VerificationPresenter presenter;

    public AnswerResultHandler(VerificationPresenter verificationPresenter) {
        this.presenter = verificationPresenter;
    }

    @Override
    public void accept(Object o) {
        ApiResult apiResult = (ApiResult) o;
        VerificationPresenter verificationPresenter = this.presenter;
        verificationPresenter.withView(new RetryNormalCallback(verificationPresenter));
        if (apiResult instanceof ApiResult.Failure) {
            // The index order is the reverse of AnswerResultConsumer: 0 goes with Failure and 1
            // with Success.
            verificationPresenter.withView(new ErrorResultCallback(0, verificationPresenter, apiResult));
        } else if (apiResult instanceof ApiResult.Success) {
            verificationPresenter.withView(new ErrorResultCallback(1, verificationPresenter, apiResult));
        }
    }
}
