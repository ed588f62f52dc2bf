/*
 * Forwards each nickname-edit result to PayeeDetailsPresenter.handleAccountFormatResponse. The
 * message and account-number arguments are not stored.
 */
package dalnoto.edit;

import app.network.result.ApiResult;

/**
 * Subscriber for responses.
 */
public final class PayeeNicknameResponseObserver<T> implements io.reactivex.functions.Consumer {

    public final PayeeDetailsPresenter presenter;

    @Override
    public void accept(Object o) {
        // Any item that is not an ApiResult throws ClassCastException.
        ApiResult response = (ApiResult) o;
        PayeeDetailsPresenter.handleAccountFormatResponse(this.presenter, response);
    }

    public PayeeNicknameResponseObserver(PayeeDetailsPresenter presenter, String message, String billerAccountFormat) {
        this.presenter = presenter;
    }
}
