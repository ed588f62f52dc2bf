/*
 * Header row for a group of transactions of one type; the constructor finds the type and info text
 * views, and create inflates the header layout from the parent's context.
 */
package app.transactions.list4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;

import ca.pcfinancial.bank.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionTypeViewHolder extends RecyclerView.ViewHolder {
    public final TextView typeTextView;
    public final TextView infoTextView;

    public TransactionTypeViewHolder(View view, DefaultConstructorMarker marker) {
        super(view);
        // itemView is the view passed to super, so these lookups search the inflated header;
        // findViewById returns null for an id that is not in the layout.
        View itemView1 = this.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView1, "itemView");
        this.typeTextView = (TextView) itemView1.findViewById(ViewIds.transactionsTypeTextView);
        View itemView2 = this.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView2, "itemView");
        this.infoTextView = (TextView) itemView2.findViewById(ViewIds.transactionTypeInfo);
    }

    /**
     * Inflates the transaction-type header row without attaching it, because RecyclerView adds it
     * itself.
     */
    public static TransactionTypeViewHolder create(ViewGroup parent) {
        return new TransactionTypeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_transaction_type_header_item, parent, false), null);
    }
}
