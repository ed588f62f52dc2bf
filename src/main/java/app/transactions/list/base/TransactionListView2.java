/*
 * View contract driven by the transaction list presenters; the label setters' flag is true for an
 * active filter or date range and false for the default label.
 */
package app.transactions.list.base;

import app.transactions.list2.TransactionListItem;
import app.transactions.list2.TransactionsView;

import java.util.Calendar;

public interface TransactionListView2 extends TransactionsView {
    void hideProgress();

    void updateItem(TransactionListItem item, int position);

    void setDateRange(Calendar from, Calendar to);

    void setDateLabel(String str, boolean z);

    void setFilterLabel(String str, boolean z);
}
