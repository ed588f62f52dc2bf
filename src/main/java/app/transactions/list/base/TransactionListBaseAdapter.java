/*
 * Base transaction adapter with no header rows that can show an empty-state message in its last
 * row. When emptyStateVisible is set, the last position gets the no-transactions layout as its
 * view type. onCreateViewHolder then builds an EmptyTransactionsViewHolder with the er_06_0001
 * string, and other positions and types go to the parent adapter.
 */
package app.transactions.list.base;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ca.pcfinancial.bank.R;

import kotlin.jvm.internal.Intrinsics;

import app.transactions.list2.TransactionActionsListener;
import app.transactions.list3.TransactionListAdapter;
import app.transactions.list4.EmptyTransactionsViewHolder;

public abstract class TransactionListBaseAdapter extends TransactionListAdapter {
    public TransactionListBaseAdapter(TransactionActionsListener adapterListener) {
        super(adapterListener);
        Intrinsics.checkParameterIsNotNull(adapterListener, "adapterListener");
    }

    @Override
    public int getHeaderCount() {
        // No header rows precede the items.
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The last row shows the empty-state message when it is visible
        if (!emptyStateVisible || position != getItemCount() - 1) {
            // For example, with 5 rows and the empty state visible, position 4 gets the message
            // type and positions 0 to 3 go to the superclass.
            return super.getItemViewType(position);
        }
        return R.layout.view_transactions_no_transactions_message;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        if (viewType != R.layout.view_transactions_no_transactions_message) {
            return super.onCreateViewHolder(parent, viewType);
        }
        EmptyTransactionsViewHolder.Companion companion = EmptyTransactionsViewHolder.Companion;
        // The message text is read through the parent's context, so it follows that context's
        // resources.
        String string = parent.getContext().getString(R.string.er_06_0001);
        Intrinsics.checkExpressionValueIsNotNull(string, "parent.context.getString(R.string.er_06_0001)");
        return EmptyTransactionsViewHolder.Companion.createWithDefaults(companion, parent, string, null, null, 12);
    }
}
