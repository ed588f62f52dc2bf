/*
 * Zero-argument Kotlin function (hence super(0)) that reports one monetary transaction as
 * selected. invoke passes the transaction's local model id to the parent adapter's listener and
 * returns Unit.
 */
package dispute.transactions;

import app.transactions.list2.TransactionListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DisputeTransactionClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final TransactionListAdapter parent;
    public final TransactionListItem.TransactionItem.MonetaryTransaction transaction;

    public DisputeTransactionClickAction(TransactionListAdapter parent,
            TransactionListItem.TransactionItem.MonetaryTransaction transaction) {
        super(0);
        this.parent = parent;
        this.transaction = transaction;
    }

    @Override
    public Unit invoke() {
        // The listener is read when invoke runs, not at construction, so it is whichever listener
        // the adapter holds when the row is tapped.
        parent.adapterListener.onTransactionSelected(transaction.localModel.getId());
        return Unit.INSTANCE;
    }
}
