/*
 * Adapts the shared transactions list for a chequing detail screen. Transaction rows get their own
 * view type and a description view holder, while every other row is laid out as a date row and is
 * created and bound by the parent adapter. Layout resource ids double as view type ids, so one
 * constant links getViewTypeFor, onCreateViewHolder and onBindViewHolder.
 */
package app.transactions.chequing.detail

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.transactions.list2.TransactionActionsListener
import app.transactions.list2.TransactionListItem
import app.transactions.list2.TransactionsListAdapter
import app.transactions.viewholder.HeaderViewHolder.HeaderData
import app.transactions.viewholder.InfoItemViewHolder.LabelItem
import app.transactions.list4.TransactionDescriptionViewHolder
import ca.pcfinancial.bank.R

class ChequingTransactionListAdapter(
        headerData: HeaderData,
        labelItems: List<LabelItem>,
        accountId: String,
        showExtraRow: Boolean,
        adapterListener: TransactionActionsListener
) : TransactionsListAdapter(headerData, labelItems, accountId, showExtraRow, adapterListener) {

    override fun getViewTypeFor(item: TransactionListItem): Int {
        // Any item that is not a TransactionItem is reported with the date-row layout id, whatever
        // the parent adapter would have chosen for it.
        return when (item) {
            is TransactionListItem.TransactionItem -> R.layout.view_transaction_list_item
            else -> {
                super.getViewTypeFor(item)
                R.layout.view_chequing_transaction_date
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.view_transaction_list_item -> TransactionDescriptionViewHolder.create(parent)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == R.layout.view_transaction_list_item) {
            // Rows of this view type must hold a MonetaryTransaction, or this cast fails. The safe
            // cast that follows skips binding when the holder is not a
            // TransactionDescriptionViewHolder, and the row action receives this adapter, the item
            // and its position.
            val item = getItem(position) as TransactionListItem.TransactionItem.MonetaryTransaction
            (holder as? TransactionDescriptionViewHolder)?.bind(item, position, ItemSelectAction(this, item, position))
        } else {
            super.onBindViewHolder(holder, position)
        }
    }
}
