/*
 * RecyclerView adapter that adds a transaction row type on top of TransactionListBaseAdapter,
 * using layout resource ids as view types. getViewTypeFor maps a TransactionItem to
 * view_transaction_list_item, and onCreateViewHolder builds a TransactionDescriptionViewHolder for
 * that type. onBindViewHolder binds monetary transactions with an ItemClickAction, and every other
 * type or item goes to the base class.
 */
package app.transactions.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ca.pcfinancial.bank.R;

import kotlin.jvm.internal.Intrinsics;

import app.transactions.list.base.TransactionListBaseAdapter;
import app.transactions.list2.TransactionActionsListener;
import app.transactions.list2.TransactionListItem;
import app.transactions.list4.TransactionDescriptionViewHolder;

public final class TransactionListAdapter extends TransactionListBaseAdapter {
    public TransactionListAdapter(TransactionActionsListener adapterListener) {
        super(adapterListener);
        Intrinsics.checkParameterIsNotNull(adapterListener, "adapterListener");
    }

    @Override
    public int getViewTypeFor(TransactionListItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        int viewType;
        if (item instanceof TransactionListItem.TransactionItem) {
            viewType = R.layout.view_transaction_list_item;
        } else {
            viewType = super.getViewTypeFor(item);
        }
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        if (viewType == R.layout.view_transaction_list_item) {
            return TransactionDescriptionViewHolder.create(parent);
        }
        // Other view types, including the empty-state row, are built by the superclass.
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        if (holder.getItemViewType() == R.layout.view_transaction_list_item) {
            TransactionListItem item = getItem(position);
            // Binding checks the holder's view type first and then the item's class. A
            // TransactionItem that is not a MonetaryTransaction still gets this view type but is
            // left unbound; a MonetaryTransaction gets a click action holding this adapter, the
            // item and its position.
            if (item instanceof TransactionListItem.TransactionItem.MonetaryTransaction) {
                ((TransactionDescriptionViewHolder) holder).bind((TransactionListItem.TransactionItem.MonetaryTransaction) item, position, new ItemClickAction(this, item, position));
                return;
            }
            return;
        }
        super.onBindViewHolder(holder, position);
    }
}
