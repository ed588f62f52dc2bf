/*
 * Click handler for the send-money button. When the view is attached and the account has image
 * data, it opens the move-money enter-amount screen with request code 75.
 */
package app.transactions.chequing.detail;

import android.view.View;

import app.account.summary.AccountItem;
import app.transactions.list2.TransactionsListView;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

public final class PaymentClickListener implements View.OnClickListener {
    public final ChequingTransactionsPresenter presenter;

    public PaymentClickListener(ChequingTransactionsPresenter chequingTransactionsPresenter) {
        this.presenter = chequingTransactionsPresenter;
    }

    @Override
    public final void onClick(View view) {
        TransactionsListView transactionsListView = (ChequingView) this.presenter.getView();
        if (transactionsListView != null) {
            // Read only after the view check, so a detached view skips the account lookup and its
            // uninitialized check.
            AccountItem accountItem = ChequingTransactionsPresenter.getAccountTransactionData(this.presenter);
            AccountImageAndDataView.AccountData data = accountItem.accountImage;
            if (data != null) {
                transactionsListView.openMoveMoneyEnterAmount(app.util2.d.a(data, accountItem.formattedBalance), 75);
            }
        }
    }
}
