/*
 * Contract for the password screen's presenter: start a change and return its result source,
 * cancel pending requests, and handle success or an ApiError.
 */
package app.setpassword;

import app.network.error.ApiError;
import app.presenter.BasePresenter;

public abstract class SetPasswordPresenter<T extends SetPasswordView> extends BasePresenter<T> {
    public abstract PasswordChangeSource changePassword(String username, char[] password, char[] confirmPassword);

    public abstract void cancelRequests();

    public abstract void handleError(ApiError apiError);

    public abstract void onPasswordChanged();
}
