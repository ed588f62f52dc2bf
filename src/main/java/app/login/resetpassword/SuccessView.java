/*
 * Lets presenter code switch the success screen's button state.
 */
package app.login.resetpassword;

import app.mvp.lifecycle.PresenterHost;
import app.ui.common.ButtonState;

public interface SuccessView extends PresenterHost {
    void setButtonState(ButtonState buttonState);
}
