/*
 * Zero-argument callback that replays a click on one goal transaction. invoke passes the stored
 * transaction and its list position to the adapter's listener and returns Unit. The listener is
 * read from the adapter at call time, not at construction.
 */
package app.dashboard.transaction.search;

import app.transactions.list2.TransactionListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryAction extends Lambda<Unit> implements Function0<Unit> {
    public final TransactionSearchAdapter adapter;
    public final TransactionListItem.TransactionItem.MonetaryTransaction goalTransaction;
    public final int position;

    @Override
    public Unit invoke() {
        this.adapter.adapterListener.onTransactionClicked(this.goalTransaction, this.position);
        return Unit.INSTANCE;
    }

    public RetryAction(TransactionSearchAdapter transactionSearchAdapter, TransactionListItem.TransactionItem.MonetaryTransaction monetaryTransaction, int i) {
        super(0);
        this.adapter = transactionSearchAdapter;
        this.goalTransaction = monetaryTransaction;
        this.position = i;
    }
}
