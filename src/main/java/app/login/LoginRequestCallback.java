/*
 * Receives the login reply for one LoginRequestData and hands it, together with the request, to a
 * LoginResultAction that the presenter runs once a view is attached.
 */
package app.login;

import app.network.result.ApiResult;

import io.reactivex.functions.Consumer;

public final class LoginRequestCallback<T> implements Consumer {
    public final LoginPresenter presenter;
    public final LoginPresenter.LoginRequestData requestData;

    @Override
    public void accept(Object o) {
        ApiResult result = (ApiResult) o;
        this.presenter.whenAttached(new LoginResultAction(this, result));
    }

    public LoginRequestCallback(LoginPresenter presenter, LoginPresenter.LoginRequestData requestData) {
        this.presenter = presenter;
        this.requestData = requestData;
    }
}
