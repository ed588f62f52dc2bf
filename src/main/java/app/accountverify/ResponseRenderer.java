/*
 * On view attach, clears and re-enables the code inputs, then shows the unknown error for a
 * Failure or the unavailable message for a Success.
 */
package app.accountverify;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import app.network.result.ApiResult;

public final class ResponseRenderer<V extends PresenterHost> implements Presenter.ViewAttachListener {
    public final ApiResult response;

    public ResponseRenderer(ApiResult apiResult) {
        this.response = apiResult;
    }

    /**
     * The host must be a VerifyCodeView. A result that is neither Failure nor Success only resets
     * the inputs.
     */
    @Override
    public void onAttach(PresenterHost host) {
        VerifyCodeView verifyCodeView = (VerifyCodeView) host;
        verifyCodeView.resetInputs();
        verifyCodeView.setInputEnabled(true);
        ApiResult apiResult = this.response;
        if (apiResult instanceof ApiResult.Failure) {
            verifyCodeView.showUnknownError();
        } else if (apiResult instanceof ApiResult.Success) {
            verifyCodeView.showUnavailable();
        }
    }
}
