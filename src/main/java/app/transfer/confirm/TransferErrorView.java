package app.transfer.confirm;

import android.app.Activity;

/**
 * A screen that reports a refused transfer over its activity: over the limit, not enough funds,
 * the same transfer already sent, or any other failure.
 */
public interface TransferErrorView {
    Activity getActivity();

    void showTransferLimitError();

    void showInsufficientFundsError();

    void showDuplicateTransferError();

    void showGeneralTransferError();
}
