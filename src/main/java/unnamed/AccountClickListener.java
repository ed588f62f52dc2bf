/*
 * Routes a click to one of three actions on a credit transaction presenter, chosen by the integer
 * fixed at construction. Kind 0 passes the presenter's account data to the transactions list
 * view's move-money screen, kind 2 reports the account id to that view as an account change, and
 * kinds 1 and 3 both resolve the refund block. Each of these kinds casts the owner to
 * CreditTransactionPresenter, so any other owner fails with a ClassCastException on click.
 */
package unnamed;

import android.view.View;

import app.transactions.credit2.CreditTransactionPresenter;
import app.transactions.list2.TransactionsListView;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

// Click handler shared by several account views; kind picks the action.
public final class AccountClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and is fixed for the listener's lifetime; only 0 to 3 are
     * handled.
     */
    public final int kind;

    /**
     * Held as Object and cast again on each click.
     */
    public final Object owner;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // With no account data, the click does nothing.
                AccountImageAndDataView.AccountData accountData = CreditTransactionPresenter.getAccountDataFrom((CreditTransactionPresenter) owner).accountImage;
                if (accountData != null) {
                    TransactionsListView transactionsListView = ((CreditTransactionPresenter) owner).getTransactionsListView();
                    if (transactionsListView != null) {
                        transactionsListView.openMoveMoney(accountData, 74);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                CreditTransactionPresenter.resolveRefundBlock((CreditTransactionPresenter) owner);
                return;
            case 2:
                TransactionsListView transactionsListView2 = ((CreditTransactionPresenter) owner).getTransactionsListView();
                if (transactionsListView2 != null) {
                    transactionsListView2.onAccountChanged(CreditTransactionPresenter.getAccountDataFrom((CreditTransactionPresenter) owner).accountId);
                    return;
                }
                return;
            case 3:
                CreditTransactionPresenter.resolveRefundBlock((CreditTransactionPresenter) owner);
                return;
            default:
                // Any other kind throws a NullPointerException, because throwing null does.
                throw null;
        }
    }

    public AccountClickListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }
}
