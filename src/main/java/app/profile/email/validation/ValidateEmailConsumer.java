/*
 * Receives the email validation ApiResult as an RxJava Consumer and passes it to EmailPresenter's
 * runWhenViewAttached, wrapped in an EmailValidationCallback.
 */
package app.profile.email.validation;

import io.reactivex.functions.Consumer;

import app.network.result.ApiResult;

public final class ValidateEmailConsumer<T> implements Consumer {
    public final EmailPresenter presenter;

    public ValidateEmailConsumer(EmailPresenter emailPresenter) {
        this.presenter = emailPresenter;
    }

    @Override
    public void accept(Object obj) {
        this.presenter.runWhenViewAttached(new EmailValidationCallback(this, (ApiResult) obj));
    }
}
