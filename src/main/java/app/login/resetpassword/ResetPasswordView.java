/*
 * Calls a presenter can make on a reset-password form: title, enabled and button state, progress,
 * username prefill, and help and error feedback.
 */
package app.login.resetpassword;

import app.mvp.lifecycle.PresenterHost;
import app.ui.common.ButtonState;

public interface ResetPasswordView extends PresenterHost {
    void setBackEnabled(boolean z);

    void setButtonState(ButtonState buttonState);

    void setFormEnabled(boolean z);

    void setInitialUsername(String str);

    void setProgressVisible(boolean z);

    void setTitle(int i);

    void showHelp();

    void showError();

    void showPasswordError();
}
