/*
 * Receives the change-password API result as an RxJava Consumer. It wraps the result, with this
 * subscriber carrying the password, in a FingerprintActionHandler and hands that to the
 * presenter's runWhenViewAttached.
 */
package app.fingerprint.auth;

import io.reactivex.functions.Consumer;

import app.network.result.ApiResult;

public final class PasswordChangeSubscriber<T> implements Consumer {
    public final ChangePasswordPresenter presenter;
    public final String password;

    public PasswordChangeSubscriber(ChangePasswordPresenter changePasswordPresenter, String str) {
        this.presenter = changePasswordPresenter;
        this.password = str;
    }

    @Override
    public void accept(Object obj) {
        this.presenter.runWhenViewAttached(new FingerprintActionHandler(this, (ApiResult) obj));
    }
}
