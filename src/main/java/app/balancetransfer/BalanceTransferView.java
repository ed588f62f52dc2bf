/*
 * Adds payment-confirmation navigation, a confirmation prompt and a success message to the
 * transfer-confirm view.
 */
package app.balancetransfer;

import app.moneytransfer.confirm.TransferConfirmView;

public interface BalanceTransferView extends TransferConfirmView {
    /**
     * Receives the instruction id, which may be null, and the request code used to match the
     * returned result.
     */
    void openPaymentConfirmation(String str, int i);

    void showConfirmation();

    void showTransferSuccess();
}
