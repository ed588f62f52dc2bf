/*
 * A no-argument callback for a click on one monetary transaction row. It captures the adapter, the
 * row's item and its position when built, and when invoked passes the item and position to the
 * adapter's listener.
 */
package app.dashboard.transaction.list;

import app.transactions.list2.TransactionListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final TransactionListItem.TransactionItem.MonetaryTransaction $item;
    public final int $position;
    public final TransactionsListAdapter this$0;

    public ItemClickAction(TransactionsListAdapter transactionsListAdapter, TransactionListItem.TransactionItem.MonetaryTransaction monetaryTransaction, int i) {
        super(0);
        this.this$0 = transactionsListAdapter;
        this.$item = monetaryTransaction;
        this.$position = i;
    }

    @Override
    public Unit invoke() {
        // The listener is read from the adapter when the click fires, not when this callback is
        // built.
        this.this$0.adapterListener.onTransactionClicked(this.$item, this.$position);
        return Unit.INSTANCE;
    }
}
