/*
 * Deferred click handler for one transaction row; when invoked it reports the stored item and
 * position to the adapter's listener and returns Unit.
 */
package app.transactions.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.transactions.list2.TransactionListItem;

public final class ItemClickAction extends Lambda implements Function0 {
    public final TransactionListAdapter adapter;
    public final TransactionListItem item;
    public final int position;

    public ItemClickAction(TransactionListAdapter adapter, TransactionListItem item, int position) {
        super(0);
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public Object invoke() {
        // The cast assumes a TransactionItem; the adapter creates this action only for items that
        // passed a MonetaryTransaction check.
        this.adapter.adapterListener.onTransactionClicked((TransactionListItem.TransactionItem) this.item, this.position);
        return Unit.INSTANCE;
    }
}
