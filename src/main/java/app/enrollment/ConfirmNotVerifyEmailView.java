package app.enrollment;

import app.mvp.lifecycle.PresenterHost;
import app.ui.common.ButtonState;

/**
 * Screen for an email address the server could not verify.
 */
public interface ConfirmNotVerifyEmailView extends PresenterHost {
    void setEmail(String email);

    void setButtonState(ButtonState buttonState);

    void showErrorDialog();
}
