/*
 * Builds the dashboard transaction list by placing three fixed rows at positions 0, 1 and 2 ahead
 * of the rows supplied by the base TransactionListAdapter: a header, a scheduled-pending count and
 * a pair of calls to action. Layout resource ids serve directly as view types. getItemViewType
 * picks the id by position, onCreateViewHolder turns that id into a holder, and onBindViewHolder
 * fills the holder. Any view type not handled here is passed to the base adapter.
 */
package app.dashboard.transaction.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.transactions.list3.TransactionListAdapter
import app.transactions.list4.EmptyTransactionsViewHolder
import app.transactions.list2.TransactionActionsListener
import app.transactions.list2.TransactionListItem
import app.transactions.viewholder.ActionClickListener
import app.transactions.viewholder.DualCtasViewHolder
import app.transactions.viewholder.HeaderViewHolder
import app.transactions.viewholder.SchedulePendingViewHolder
import ca.pcfinancial.bank.R

class TransactionsListAdapter(
    private val headerTitle: String?,
    var headerData: HeaderViewHolder.HeaderData,
    private val learnMoreCtaClickListener: () -> Unit,
    adapterListener: TransactionActionsListener
) : TransactionListAdapter(adapterListener) {

    /**
     * Read only when the no-transactions holder is created, not when it is bound: true adds the
     * learn-more call to action wired to learnMoreCtaClickListener, false shows the message alone.
     */
    var showEmptyState: Boolean = false

    /**
     * An item viewType should map to a supported view holder type
     */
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

    /**
     * The first three positions are fixed whatever the data holds; from position 3 on, the base
     * adapter decides the type.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> R.layout.view_transactions_list_header
            position == 1 -> R.layout.view_chequing_transactions_pending_count
            position == 2 -> R.layout.view_dual_ctas_with_divider
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Adds the fixed rows to the base count; for example, 5 base rows give 8.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() + getHeaderCount()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.view_transaction_list_item -> TransactionListViewHolder.create(parent) as RecyclerView.ViewHolder
            R.layout.view_transactions_list_header -> HeaderViewHolder.create(parent) as RecyclerView.ViewHolder
            R.layout.view_chequing_transactions_pending_count -> SchedulePendingViewHolder.create(parent)
            R.layout.view_dual_ctas_with_divider -> DualCtasViewHolder.create(parent)
            R.layout.view_transactions_no_transactions_message -> parent.getString(
                R.string.transactions_empty_state
            ).run {
                if (showEmptyState) EmptyTransactionsViewHolder.create(
                    parent,
                    this,
                    parent.getString(R.string.learn_more_about_goals_cta),
                    learnMoreCtaClickListener
                ) else EmptyTransactionsViewHolder.create(parent, this)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            R.layout.view_transaction_list_item -> {
                // Assumes every row of this type is a MonetaryTransaction; any other
                // TransactionItem subtype would throw a ClassCastException here.
                val item = getItem(position) as TransactionListItem.TransactionItem.MonetaryTransaction
                val viewListItem = holder as? TransactionListViewHolder
                viewListItem?.bind(
                    item, position, ItemClickAction(
                        this,
                        item, position
                    )
                )
            }
            R.layout.view_transactions_list_header -> {
                (holder as? HeaderViewHolder)?.bind(headerData)
            }
            // A null headerTitle is passed on as an empty string.
            R.layout.view_chequing_transactions_pending_count -> {
                (holder as? SchedulePendingViewHolder)?.pendingView?.setOnClickListener(
                    ActionClickListener {
                        adapterListener.openScheduledPending(headerTitle.orEmpty())
                    }
                )
            }
            R.layout.view_dual_ctas_with_divider -> {
                (holder as? DualCtasViewHolder)?.bind(headerMessage, footerMessage)
            }
            else -> super.onBindViewHolder(holder, position)
        }
    }

    /**
     * Must match the number of fixed positions handled in getItemViewType, 0 to 2.
     */
    override fun getHeaderCount(): Int {
        return 3
    }

    companion object {
        @JvmStatic
        private fun ViewGroup.getString(id: Int): String {
            return context.getString(id)
        }
    }
}
