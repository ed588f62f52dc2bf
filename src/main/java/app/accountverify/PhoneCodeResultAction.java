/*
 * Passes an OTP validation result to VerifyCodePresenter.handleResponse on view attach. submitCode
 * uses it for the OtpValidateCall request sent while the session is valid.
 */
package app.accountverify;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import app.network.result.ApiResult;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneCodeResultAction<V extends PresenterHost> implements Presenter.ViewAttachListener {
    public final VerifyCodePresenter outer;
    public final ApiResult response;

    public PhoneCodeResultAction(VerifyCodePresenter verifyCodePresenter, ApiResult apiResult) {
        this.outer = verifyCodePresenter;
        this.response = apiResult;
    }

    /**
     * The attached host is unused: handleResponse reads the view from the presenter. A null
     * response fails the not-null check first.
     */
    @Override
    public void onAttach(PresenterHost host) {
        VerifyCodePresenter verifyCodePresenter = this.outer;
        ApiResult result = this.response;
        Intrinsics.checkExpressionValueIsNotNull(result, "response");
        VerifyCodePresenter.handleResponse(verifyCodePresenter, result);
    }
}
