/*
 * Adapts transaction search results for a RecyclerView on top of TransactionListBaseAdapter,
 * taking over only transaction rows and leaving every other view type to the base class.
 * Transaction items get a TransactionListViewHolder bound with a RetryAction built from the
 * adapter, the item and its position. All other items are typed as date rows.
 */
package app.dashboard.transaction.search

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.transactions.list.base.TransactionListBaseAdapter
import app.transactions.list2.TransactionActionsListener
import app.transactions.list2.TransactionListItem
import app.dashboard.transaction.list.TransactionListViewHolder
import ca.pcfinancial.bank.R

internal class TransactionSearchAdapter(adapterListener: TransactionActionsListener) : TransactionListBaseAdapter(adapterListener) {

    override fun getViewTypeFor(item: TransactionListItem): Int {
        return when(item) {
            is TransactionListItem.TransactionItem -> R.layout.view_transaction_list_item
            else -> {
                // The base mapping still runs; every other item is shown as a date row
                super.getViewTypeFor(item)
                R.layout.view_chequing_transaction_date
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.view_transaction_list_item -> TransactionListViewHolder.create(parent) as RecyclerView.ViewHolder
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            R.layout.view_transaction_list_item -> {
                // Only MonetaryTransaction items are expected at this type; another
                // TransactionItem subtype would throw a ClassCastException.
                val item = getItem(position) as TransactionListItem.TransactionItem.MonetaryTransaction
                val viewListItem = holder as? TransactionListViewHolder
                // Because of the safe cast, a holder of a different class is skipped without
                // binding.
                viewListItem?.bind(
                        item, position, RetryAction(
                        this,
                        item, position
                )
                )
            }
            else -> super.onBindViewHolder(holder, position)
        }
    }
}
