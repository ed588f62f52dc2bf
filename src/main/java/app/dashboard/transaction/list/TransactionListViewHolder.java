/*
 * A view holder for transaction list rows. Its static factory inflates the row layout into the
 * given parent and wraps the view, and all binding comes from the inherited transaction item
 * holder.
 */
package app.dashboard.transaction.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.transactions.list4.TransactionItemViewHolder;

import ca.pcfinancial.bank.R;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionListViewHolder extends TransactionItemViewHolder {
    public static final TransactionListViewHolder create(ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // Passing false for attachToRoot leaves attaching the row to the list itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_transaction_list_item, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(pare\u2026(layoutId, parent, false)");
        return new TransactionListViewHolder(view);
    }

    public TransactionListViewHolder(View view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "view");
    }
}
