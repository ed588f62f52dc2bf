/*
 * Operations a transactions list screen offers its presenter: loading and empty states, adding,
 * replacing or clearing rows, progress and error display, and opening one transaction's details.
 * It extends PresenterHost, so the screen also hosts its presenter.
 */
package app.transactions.list2;

import androidx.annotation.NonNull;

import com.garvolia.phoenix.api.swagger.models.TransactionChequingCreditJO;

import app.mvp.lifecycle.PresenterHost;
import app.profile.ProductCategory;
import app.transaction.details.TransactionType;

import java.util.ArrayList;
import java.util.List;

/**
 * The minimum interface required for Transactions Lists
 */
public interface TransactionsView extends PresenterHost {

    void showLoadingState();
    void showEmptyState();
    void appendTransactions(@NonNull List<? extends TransactionListItem> transactions);
    /**
     * Replaces the whole list for a refresh, unlike appendTransactions, while resetTransactions
     * empties it and shows the loading row.
     */
    void replaceTransactions(@NonNull ArrayList<TransactionListItem> transactions);
    void resetTransactions();
    void openTransactionDetails(@NonNull String customerAccountId,
                                       @NonNull String accountCustomerId,
                                       @NonNull String transactionId,
                                       @NonNull TransactionType transactionType,
                                       @NonNull ProductCategory accountType,
                                       @NonNull TransactionChequingCreditJO transaction);

    void showProgress();

    void showError();
}
