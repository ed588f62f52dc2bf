/*
 * View contract for the chequing screen, adding two calls to the list view: open the account
 * details, and open move money with a request code.
 */
package app.transactions.chequing.detail;

import app.transactions.list2.TransactionsListView;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import org.jetbrains.annotations.NotNull;

public interface ChequingView extends TransactionsListView {

    void openAccountDetails(@NotNull AccountImageAndDataView.AccountData accountData);

    void openMoveMoney(@NotNull AccountImageAndDataView.AccountData accountData, int requestCode);
}
