/*
 * Carries one OTP validation result to VerifyCodePresenter.handleResponse when a view is attached.
 * submitCode creates it for the ValidateOtpCall request sent when the session is not valid.
 */
package app.accountverify;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import app.network.result.ApiResult;
import kotlin.jvm.internal.Intrinsics;

public final class EmailCodeResultAction<V extends PresenterHost> implements Presenter.ViewAttachListener {
    public final VerifyCodePresenter outer;
    public final ApiResult response;

    public EmailCodeResultAction(VerifyCodePresenter verifyCodePresenter, ApiResult apiResult) {
        this.outer = verifyCodePresenter;
        this.response = apiResult;
    }

    /**
     * The host argument is ignored, and a null response fails the not-null check before
     * handleResponse runs.
     */
    @Override
    public void onAttach(PresenterHost host) {
        VerifyCodePresenter verifyCodePresenter = this.outer;
        ApiResult result = this.response;
        Intrinsics.checkExpressionValueIsNotNull(result, "response");
        VerifyCodePresenter.handleResponse(verifyCodePresenter, result);
    }
}
