/*
 * Receives the password change result and passes it to the presenter's whenViewAttached, wrapped
 * in a PasswordResponseHandler that expects a SetPasswordView as its host.
 */
package app.setpassword;

import app.network.result.ApiResult;

public final class PasswordResponseObserver<T> implements io.reactivex.functions.Consumer {
    public final SetPasswordPresenter presenter;

    public PasswordResponseObserver(SetPasswordPresenter setPasswordPresenter) {
        this.presenter = setPasswordPresenter;
    }

    @Override
    public void accept(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        this.presenter.whenViewAttached(new PasswordResponseHandler(this, apiResult));
    }
}
