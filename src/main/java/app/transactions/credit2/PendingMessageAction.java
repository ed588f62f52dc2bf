/*
 * Callback that shows the pending-credit explanation: it loads the pending label and pending
 * tooltip strings from resources and hands them, label first, to the adapter listener's
 * showDialog.
 */
package app.transactions.credit2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.transactions.list2.TransactionActionsListener;

import ca.pcfinancial.bank.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PendingMessageAction extends Lambda<Unit> implements Function0<Unit> {
    public final GroupedTransactionListAdapter owner;
    public final RecyclerView.ViewHolder holder;

    public PendingMessageAction(GroupedTransactionListAdapter groupedTransactionListAdapter, RecyclerView.ViewHolder viewHolder) {
        super(0);
        this.owner = groupedTransactionListAdapter;
        this.holder = viewHolder;
    }

    @Override
    public Unit invoke() {
        TransactionActionsListener listener = owner.adapterListener;
        // The strings are resolved through the row view's context at run time, so they follow that
        // context's current resources.
        View view = this.holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView");
        String string = view.getContext().getString(R.string.card_credit_pending_label);
        Intrinsics.checkExpressionValueIsNotNull(string, "holder.itemView.context.…ard_credit_pending_label)");
        View view2 = this.holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view2, "holder.itemView");
        String string2 = view2.getContext().getString(R.string.card_credit_pending_tooltip);
        Intrinsics.checkExpressionValueIsNotNull(string2, "holder.itemView.context.…d_credit_pending_tooltip)");
        // Label first, tooltip second, matching the order showDialog receives them in.
        listener.showDialog(string, string2);
        return Unit.INSTANCE;
    }
}
