/*
 * Zero-argument callback built per transaction row by GroupedTransactionListAdapter; when run it
 * forwards the row's item and the position captured at construction to the adapter's listener.
 */
package app.transactions.credit2;

import app.transactions.list2.TransactionListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final GroupedTransactionListAdapter owner;
    public final TransactionListItem.TransactionItem item;
    public final int position;

    public ItemClickAction(GroupedTransactionListAdapter groupedTransactionListAdapter, TransactionListItem.TransactionItem transactionItem, int i) {
        super(0);
        this.owner = groupedTransactionListAdapter;
        this.item = transactionItem;
        this.position = i;
    }

    @Override
    public Unit invoke() {
        // adapterListener is read when the callback runs, not when it is built.
        owner.adapterListener.onTransactionClicked(item, position);
        return Unit.INSTANCE;
    }
}
