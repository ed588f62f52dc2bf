/*
 * Zero-argument Kotlin function that forwards a tapped monetary transaction and its adapter
 * position to the adapter's listener when invoked.
 */
package app.transactions.chequing.detail;

import app.transactions.list2.TransactionListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemSelectAction extends Lambda<Unit> implements Function0<Unit> {
    public final ChequingTransactionListAdapter adapter;
    public final TransactionListItem.TransactionItem.MonetaryTransaction item;
    public final int position;

    public ItemSelectAction(ChequingTransactionListAdapter chequingTransactionListAdapter, TransactionListItem.TransactionItem.MonetaryTransaction monetaryTransaction, int position) {
        // Arity 0, matching Function0.
        super(0);
        this.adapter = chequingTransactionListAdapter;
        this.item = monetaryTransaction;
        this.position = position;
    }

    @Override
    public Unit invoke() {
        // Uses the position captured when this object was created, not one read again at invoke
        // time.
        this.adapter.adapterListener.onTransactionClicked(this.item, this.position);
        return Unit.INSTANCE;
    }
}
