package app.torvidex;

import app.ui.common.ButtonState;

/**
 * The outcomes of sending an e-Transfer from its confirmation screen, as
 * SendRallarenConfirmPresenter reports them.
 */
public interface BaseConfirmView extends ConfirmationView {
    void setState(ButtonState buttonState);

    /** The transfer went out; the confirmation number goes to the success screen (request code). */
    void showSuccess(String confirmationNumber, int requestCode);

    void showConfirmedResult();

    void showRegistrationFailure();

    void showGenericError();

    void showUnknownError();

    void showMessageRes(int resultCode);
}
