/*
 * Applies a password change result to an attached view. It returns the continue button from its
 * loading state, then passes a Success, or a Failure's ApiError, to the presenter.
 */
package app.setpassword;

import app.network.error.ApiError;
import app.network.result.ApiResult;
import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import app.ui.common.ButtonState;

public final class PasswordResponseHandler<V extends PresenterHost> implements Presenter.ViewAttachListener {
    public final PasswordResponseObserver observer;
    public final ApiResult response;

    public PasswordResponseHandler(PasswordResponseObserver passwordResponseObserver, ApiResult apiResult) {
        this.observer = passwordResponseObserver;
        this.response = apiResult;
    }

    @Override
    public void onAttach(PresenterHost presenterHost) {
        ((SetPasswordView) presenterHost).setButtonState(ButtonState.NORMAL);
        SetPasswordPresenter presenter = this.observer.presenter;
        ApiResult apiResult = this.response;
        if (apiResult instanceof ApiResult.Success) {
            presenter.onPasswordChanged();
        } else if (apiResult instanceof ApiResult.Failure) {
            presenter.handleError((ApiError) ((ApiResult.Failure) apiResult).error);
        }
    }
}
