package app.verification;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import app.network.error.ApiError;
import app.network.result.ApiResult;

import com.garvolia.phoenix.api.swagger.models.UsernameVerifyAccountResponse;

/**
 * Result of the username-recovery answers. type 0: the answers matched, the username found (or
 * none) goes to the presenter; type 1: the request failed.
 */
public final class UsernameVerifyCallback<V extends PresenterHost> implements Presenter.ViewAttachListener<V> {
    public final int type;
    public final VerificationPresenter presenter;
    public final ApiResult result;

    public UsernameVerifyCallback(int type, VerificationPresenter presenter, ApiResult result) {
        this.type = type;
        this.presenter = presenter;
        this.result = result;
    }

    @Override
    public void onAttach(V view) {
        if (type == 0) {
            UsernameVerifyAccountResponse response = (UsernameVerifyAccountResponse) ((ApiResult.Success) result).value;
            String username = response != null ? response.getUserName() : null;
            presenter.onVerificationResult(username != null ? username : "", false);
        } else {
            presenter.handleError((ApiError) ((ApiResult.Failure) result).error);
        }
    }
}
