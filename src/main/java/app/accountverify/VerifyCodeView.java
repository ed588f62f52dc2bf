/*
 * Contract for the code-entry screen: input and keyboard control, submit and verify button states,
 * loading indicators, result messages, and an SMS retriever that can be started and stopped.
 */
package app.accountverify;

import app.mvp.lifecycle.PresenterHost;
import app.ui.common.ButtonState;

public interface VerifyCodeView extends PresenterHost {

    void clearInput();

    void hideKeyboard();

    void resetInputs();

    /**
     * VerifyCodePresenter disables input together with a LOADING button before a request and
     * re-enables both afterwards.
     */
    void setInputEnabled(boolean enabled);

    void setButtonState(ButtonState buttonState);

    void showExpired();

    void showInvalidCode();

    void showLoaded();

    void showResend();

    void showUnavailable();

    void showUnknownError();

    void setVerifyButtonState(ButtonState buttonState);

    void showLoading();

    void hideLoading();

    void showVerificationSent();

    void startSmsRetriever();

    void stopSmsRetriever();
}
