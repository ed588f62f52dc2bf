/*
 * Adapts the shared transactions list so that transactions appear under type headings. There are
 * three kinds of row: type headers, transaction rows and, for every other item, date rows. Each
 * kind is identified by its layout resource id, which serves as the view type. This class creates
 * and binds header and transaction rows itself and hands date rows back to the parent adapter for
 * creation and binding.
 */
package app.transactions.credit2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.transactions.list2.TransactionActionsListener
import app.transactions.list2.TransactionListItem
import app.transactions.list2.TransactionsListAdapter
import app.transactions.viewholder.HeaderViewHolder.HeaderData
import app.transactions.viewholder.InfoItemViewHolder.LabelItem
import app.transactions.list4.RunnableClickListener
import app.transactions.list4.TransactionDescriptionViewHolder
import app.transactions.list4.TransactionTypeViewHolder
import ca.pcfinancial.bank.R

class GroupedTransactionListAdapter(
        headerData: HeaderData,
        labelItems: List<LabelItem>,
        accountId: String,
        showExtraRow: Boolean,
        adapterListener: TransactionActionsListener
) : TransactionsListAdapter(headerData, labelItems, accountId, showExtraRow, adapterListener) {

    override fun getViewTypeFor(item: TransactionListItem): Int {
        // Headers are checked before transactions, and anything matching neither is given the
        // date-row layout id.
        return when (item) {
            is TransactionListItem.TransactionTypeHeader -> R.layout.view_transaction_type_header_item
            is TransactionListItem.TransactionItem -> R.layout.view_transaction_list_item
            else -> {
                super.getViewTypeFor(item)
                R.layout.view_chequing_transaction_date
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.view_transaction_type_header_item -> {
                TransactionTypeViewHolder.create(parent)
            }
            R.layout.view_transaction_list_item -> {
                TransactionDescriptionViewHolder.create(parent)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder.itemViewType) {
            R.layout.view_transaction_type_header_item -> {
                (holder as TransactionTypeViewHolder).apply {
                    val header = getItem(position) as TransactionListItem.TransactionTypeHeader
                    val infoClickListener = PendingMessageAction(this@GroupedTransactionListAdapter, holder)
                    typeTextView.text = header.type
                    // A new listener is set on every bind, so a recycled header drops the listener
                    // left by its previous item.
                    infoTextView.setOnClickListener(RunnableClickListener(infoClickListener))
                }
            }
            R.layout.view_transaction_list_item -> {
                val item = getItem(position)
                // Only TransactionItem entries are bound here, and the cast below further requires
                // a MonetaryTransaction. Any other item at this position leaves the holder
                // unbound.
                if (item is TransactionListItem.TransactionItem) {
                    (holder as TransactionDescriptionViewHolder).bind(
                            item as TransactionListItem.TransactionItem.MonetaryTransaction,
                            position,
                            ItemClickAction(this, item, position)
                    )
                }
            }
            else ->  super.onBindViewHolder(holder, position)
        }
    }
}
