package app.torvidex;

import app.ui.common.ButtonState;

/**
 * The confirmation screen of a money request (new or edited), as RequestMoneyConfirmPresenter and
 * its result consumers drive it.
 */
public interface ReceiveTransferView extends ConfirmationView {
    void setButtonState(ButtonState buttonState);

    /** A new request went out; its reference number goes to the success screen (request code). */
    void showRequestSent(String requestReferenceNumber, int requestCode);

    /** An edited request was saved; the acknowledgement answers under the request code. */
    void showMessage(int requestCode);

    void dismissScreen();

    void showRestrictedError();

    void showGenericError();

    /** Result 2 or 7 from the screen this one opened. */
    void handleResultCode(int resultCode);
}
