/*
 * View contract for the choose-username step, covering the button state, the input type, username
 * prefill and the outcome messages.
 */
package app.enrollment;

import app.mvp.lifecycle.PresenterHost;
import app.ui.common.ButtonState;

public interface EnrollUsernameView extends PresenterHost {
    void setButtonState(ButtonState buttonState);

    void setInputType(int i);

    void showUsername(String str);

    void showUsernameError();

    void showUsernameHint();

    void showUsernameTaken();

    void onUsernameAccepted();

    void showGeneralError();

    void showFieldMessage(int messageResId);
}
