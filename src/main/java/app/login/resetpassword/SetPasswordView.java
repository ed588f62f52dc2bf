/*
 * Lists the messages the reset-password presenter shows on its view.
 */
package app.login.resetpassword;

public interface SetPasswordView extends app.setpassword.SetPasswordView {
    void showCipherError();

    void showFingerprintError();

    void showNextStep();

    void clearFields();

    void showProgress();

    void showError();
}
