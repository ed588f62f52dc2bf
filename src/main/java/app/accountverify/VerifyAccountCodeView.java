/*
 * Declares what a presenter can ask of the code-entry screen: remaining attempts, countdown,
 * verify button state, resend button and spinner visibility, maximum code length, the sent notice
 * and errors.
 */
package app.accountverify;

import app.mvp.lifecycle.PresenterHost;
import app.ui.common.ButtonState;

/* View interface with methods related to verification code screen */
public interface VerifyAccountCodeView extends PresenterHost {
    void showRemainingAttempts(int i);

    void showUnknownError();

    void showPresenterState(VerificationMethods verificationMethods);

    void showCountdown(int i, int i2);

    void setVerifyButtonState(ButtonState buttonState);

    void showResendButton();

    void showLoading();

    void hideResendButton();

    void hideLoading();

    void setMaxCodeLength(int i);

    void showVerificationSent();
}
