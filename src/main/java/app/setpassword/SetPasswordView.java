/*
 * Lets presenters and handlers set the continue button's state on the password screen.
 */
package app.setpassword;

import app.mvp.lifecycle.PresenterHost;
import app.ui.common.ButtonState;

public interface SetPasswordView extends PresenterHost {
    void setButtonState(ButtonState buttonState);
}
