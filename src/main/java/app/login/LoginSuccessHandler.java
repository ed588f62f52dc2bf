/*
 * Consumer that ignores its value and posts login info through the presenter's observeLoginResult.
 */
package app.login;

import io.reactivex.functions.Consumer;

public final class LoginSuccessHandler<T> implements Consumer {
    public final LoginPresenter presenter;

    @Override
    public void accept(Object result) {
        this.presenter.observeLoginResult();
    }

    public LoginSuccessHandler(LoginPresenter presenter) {
        this.presenter = presenter;
    }
}
