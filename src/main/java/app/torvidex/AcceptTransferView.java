package app.torvidex;

/**
 * The view of the accept-transfer confirmation screen: the confirmation card of ConfirmationView,
 * the outcome pages of accepting or declining, and the error screens and dialogs.
 */
public interface AcceptTransferView extends ConfirmationView {
    /** The transfer was deposited: the confirmation number goes to the success page, opened for requestCode. */
    void showAcceptSuccess(String confirmationNum, int requestCode);

    /** The transfer was declined: the decline page is opened for requestCode. */
    void showResult(int requestCode);

    /** Access is restricted: the entitlement error screen. */
    void showGenericErrorDialog();

    /** Interac is locked or unavailable: its error dialog. */
    void navigateToHome();

    /** Any other failure: the generic error dialog. */
    void navigateToAccounts();
}
