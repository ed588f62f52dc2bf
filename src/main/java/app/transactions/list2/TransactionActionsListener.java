/*
 * Callbacks a transaction list raises: reloads, refresh on resume, a tapped transaction with its
 * position, opening scheduled and pending items for an account, and a title-and-message dialog.
 */
package app.transactions.list2;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

public interface TransactionActionsListener {
     void reloadTransactions();
    void refreshOnResume();
    void onTransactionClicked(@NonNull TransactionListItem.TransactionItem transaction, int position);
    void openScheduledPending(@NotNull String accountId);
    void showDialog(@NotNull String title,
                           @NotNull String message);
}
