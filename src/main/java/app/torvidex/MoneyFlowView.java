package app.torvidex;

import app.balancetransfer.accountselect.ExternalAccountData;
import app.dashboard.model.ContactType;
import app.inapp.handler.ErrorStateListener;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import java.util.List;

/**
 * Screen contract for the send and request money flow. It also receives error-state callbacks
 * through ErrorStateListener and deposit-view calls through BaseDepositView.
 */
public interface MoneyFlowView extends BaseDepositView, ErrorStateListener {
    void showAvailableBalance(String fundsAvailable);

    /** The contact change failed for a reason other than validation or access. */
    void showContactError();

    void dismiss();

    void hideLoading();

    void showAmountError();

    void showFieldError(String field, int error);

    void showLimitExceeded();

    void showLoading();

    void showMessageRes(int error);

    void showEmptyState();

    void showNoAccounts();

    void showRecipients(List<ExternalAccountData> recipients);

    void showRetry();

    void showSuccess();

    void showTransferConfirmation(String amount, AccountImageAndDataView.AccountData sourceAccount, ContactType recipientContact, int memoLength);

    void showTransferSummary(String amount, AccountImageAndDataView.AccountData targetAccount, int destinationRes, String sendMessage);

    /**
     * The amount is an int here, unlike the String amounts passed to the confirmation and summary
     * screens.
     */
    void showTransferType(TransferType transferType, int amount);

    /** The contact list is shown (after loading or a refresh). */
    void showContent();

    /** The user may not manage contacts (entitlements block it). */
    void showEntitlementBlockMessage();

    /** Asks the user to confirm removing the contact with this id. */
    void showAssistance(String contactId);

    /** The server refused the contact change as invalid. */
    void showValidationError();

    /** Opens the add-contact screen for the flow; its result returns under requestCode. */
    void openAddContact(TransferType interacFlow, int requestCode);

    /** Closes the screen with the result for its caller. */
    void finishWithResult(int result);
}
