/*
 * Operations the verification presenter and its result observer call to update the screen: button
 * state, and success, pending, error and message displays.
 */
package app.account.verify.external;

import app.presenter.BaseView;
import app.ui.common.ButtonState;

public interface VerifyExternalAccountView extends BaseView {

    void setAccountStatus(ButtonState buttonState);

    void showVerificationSuccess(int i);

    void showErrorMessage(int i);

    void showGenericError();

    void showMessage(int i);

    void showVerificationPending();
}
