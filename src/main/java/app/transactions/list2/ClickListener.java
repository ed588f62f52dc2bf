/*
 * Handles clicks on the transactions list screen by index. Index 0 pops the current route through
 * the presenter's navigator. Index 1 opens transaction search for the presenter's account, but
 * only while a view is attached. The owner must be a TransactionsListFragment, and any other index
 * ends in a NullPointerException.
 */
package app.transactions.list2;

import android.view.View;

import app.account.summary.AccountItem;

public final class ClickListener implements View.OnClickListener {
    public final int index;
    public final Object owner;


    @Override
    public final void onClick(View view) {
        int i = this.index;
        if (i == 0) {
            TransactionListPresenter tp = (TransactionListPresenter) ((TransactionsListFragment) owner).getPresenter();
            tp.navigator.popRoute();
            return;
        } else if (i == 1) {
            TransactionListPresenter tp = (TransactionListPresenter) ((TransactionsListFragment) owner).getPresenter();
            AccountItem accountItemObject = tp.getAccount();
            TransactionsListView listView = (TransactionsListView) tp.getView();
            // With no attached view the click is dropped and nothing opens.
            if (listView != null) {
                listView.openTransactionSearch(accountItemObject.accountType, accountItemObject.accountId);
                return;
            }
            return;
        }
        throw null;
    }

    public ClickListener(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }
}
