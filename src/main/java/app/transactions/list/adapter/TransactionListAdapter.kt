/*
 * Adapts a transaction list on top of TransactionListBaseAdapter. It creates and binds transaction
 * rows itself with TransactionViewHolder and leaves every other row to the base adapter.
 * Non-transaction items get the date-row layout, and layout ids serve as view type ids.
 */
package app.transactions.list.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.transactions.adapter.TransactionViewHolder
import app.transactions.list.base.TransactionListBaseAdapter
import app.transactions.list2.TransactionActionsListener
import app.transactions.list2.TransactionListItem
import ca.pcfinancial.bank.R

class TransactionListAdapter(adapterListener: TransactionActionsListener) : TransactionListBaseAdapter(adapterListener) {

    override fun getViewTypeFor(item: TransactionListItem): Int {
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
            R.layout.view_transaction_list_item -> TransactionViewHolder.create(parent)
            else ->  super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == R.layout.view_transaction_list_item) {
            // Transaction rows here must carry a PcoTransaction, or this cast fails. Binding
            // passes only the item, with no position or click action, and is skipped when the
            // holder is of another type.
            val item = getItem(position) as TransactionListItem.TransactionItem.PcoTransaction
            (holder as? TransactionViewHolder)?.bind(item)
        } else {
            super.onBindViewHolder(holder, position)
        }
    }
}
