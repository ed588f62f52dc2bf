/*
 * Handles the result of the username verify call. It first hands the presenter a
 * NormalStateCallback for the continue button, then a UsernameVerifyCallback carrying the result,
 * with 0 for a Success and 1 for a Failure.
 */
package app.verification;

import unnamed.UsernameVerifyCallback;

import app.network.result.ApiResult;

public final class AnswerResultConsumer<T> implements io.reactivex.functions.Consumer {
    public final VerificationPresenter presenter;

    public AnswerResultConsumer(VerificationPresenter verificationPresenter) {
        this.presenter = verificationPresenter;
    }

    @Override
    public void accept(Object o) {
        // A value that is not an ApiResult throws ClassCastException. An ApiResult that is neither
        // Success nor Failure gets only the normal-state callback.
        ApiResult apiResult = (ApiResult) o;
        VerificationPresenter verificationPresenter = this.presenter;
        verificationPresenter.withView(new NormalStateCallback(verificationPresenter));
        if (apiResult instanceof ApiResult.Success) {
            verificationPresenter.withView(new UsernameVerifyCallback(0, verificationPresenter, apiResult));
        } else if (apiResult instanceof ApiResult.Failure) {
            verificationPresenter.withView(new UsernameVerifyCallback(1, verificationPresenter, apiResult));
        }
    }
}
