/*
 * Holds the shared RecyclerView adapter for transaction lists: header rows counted by subclasses,
 * the transaction items, and at most one footer row that shows loading more, a pagination error or
 * the empty state. Each footer setter turns the other two off before showing its own row, so
 * getItemCount() adds at most one. getItemViewType() sends the last row to the footer layout when
 * a footer is on, and every other row to getViewTypeFor(). The scroll listener asks for the next
 * page at the bottom of the list, but only while no footer is showing.
 */
package app.transactions.list3

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.transactions.list2.TransactionActionsListener
import app.transactions.list2.TransactionListItem
import app.transactions.list4.DateViewHolder
import app.transactions.list4.EmptyStateClickListener
import app.transactions.list4.EmptyTransactionsViewHolder
import app.transactions.list4.FunctionClickListener
import app.transactions.list4.LoadingViewHolder
import app.transactions.list4.TryAgainViewHolder
import app.ui.common.ImageCtaButtonType
import ca.pcfinancial.bank.R

abstract class TransactionListAdapter(
    @JvmField val adapterListener: TransactionActionsListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField var headerMessage: ImageCtaButtonType? = null
    @JvmField var footerMessage: ImageCtaButtonType? = null

    @JvmField var paginationErrorVisible: Boolean = false
    @JvmField var loadingMoreVisible: Boolean = false
    @JvmField var emptyStateVisible: Boolean = false

    /**
     * Holds only the transaction rows; header rows and the footer are not stored here.
     */
    val transactionListItems = ArrayList<TransactionListItem>()
    abstract fun getHeaderCount(): Int

    @JvmField
    val scrollListener = object : RecyclerView.OnScrollListener() {
        // canScrollVertically(1) is false once the list cannot move further down, and that is what
        // triggers loading more.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (!recyclerView.canScrollVertically(1)) {
                if (!loadingMoreVisible && !paginationErrorVisible && !emptyStateVisible) {
                    adapterListener.reloadTransactions()
                }
            }
        }
    }

    /**
     * Empties the list (a refresh or a new search): the items and every footer row go.
     */
    open fun reset() {
        transactionListItems.clear()
        paginationErrorVisible = false
        loadingMoreVisible = false
        emptyStateVisible = false
        notifyDataSetChanged()
    }

    /**
     * Shows the given items in place of the current ones, with no footer row.
     */
    open fun reset(newTransactions: List<TransactionListItem>) {
        transactionListItems.clear()
        transactionListItems.addAll(newTransactions)
        paginationErrorVisible = false
        loadingMoreVisible = false
        emptyStateVisible = false
        notifyDataSetChanged()
    }

    /**
     * The footers are hidden first, so their removal is notified before the new rows are inserted.
     */
    open fun addTransactions(newTransactions: List<TransactionListItem>) {
        setLoadingMoreVisible(false)
        setPaginationErrorVisible(false)
        setEmptyStateVisible(false)

        // Both branches give the position just after the last item. For example, with 3 items and
        // 1 header, (3 + 1 - 1) + 1 = 4; with no items, it is the header count.
        val firstInsertedIndex =
            if (transactionListItems.isEmpty())
                getHeaderCount()
            else
                (transactionListItems.size + getHeaderCount() - 1) + 1

        transactionListItems.addAll(newTransactions)
        notifyItemRangeInserted(firstInsertedIndex, newTransactions.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.view_chequing_transaction_date -> DateViewHolder.create(parent, viewType)
            R.layout.view_pagination_error -> TryAgainViewHolder.create(parent)
            R.layout.view_pagination_loading -> LoadingViewHolder.create(parent)
            R.layout.view_transactions_no_transactions_message ->
                EmptyTransactionsViewHolder.create(
                    parent,
                    parent.context.getString(R.string.transactions_empty_state)
                )
            else -> throw IllegalArgumentException(
                "No supported viewHolder for ViewType : $viewType"
            )
        }
    }


    override fun getItemCount(): Int {
        // For example, 5 items with a footer on give 6 rows.
        return transactionListItems.size + (if (shouldShowFooter()) 1 else 0)
    }


    /**
     * Turning the empty state on also clears the items. The early return skips redundant calls, so
     * a setter's calls to the others cannot loop back into it.
     */
    open fun setEmptyStateVisible(emptyStateVisible: Boolean) {
        if (this.emptyStateVisible == emptyStateVisible) {
            return
        }
        if (emptyStateVisible) {
            setLoadingMoreVisible(false)
            setPaginationErrorVisible(false)
            transactionListItems.clear()
            this.emptyStateVisible = true
            // The flag is set before itemCount is read, so the new row is the last position. With
            // the items cleared, that is position 0.
            notifyItemInserted(itemCount - 1)
        } else {
            this.emptyStateVisible = false
            // The flag is cleared first, so itemCount already excludes the footer and equals its
            // old index. For example, 5 items: the footer was at 5, and 5 is removed.
            notifyItemRemoved(itemCount)
        }
    }

    fun shouldShowFooter(): Boolean {
        return paginationErrorVisible || loadingMoreVisible || emptyStateVisible
    }

    /**
     * Maps an adapter position to a list index by subtracting the header count. For example, with
     * 1 header, position 3 reads item 2.
     */
    fun getItem(position: Int): TransactionListItem {
        val offset: Int =
            if (transactionListItems.isEmpty() || position < getHeaderCount()) {
                -1
            } else {
                position - getHeaderCount()
            }
        return transactionListItems[offset]
    }

    open fun setLoadingMoreVisible(loadingMoreVisible: Boolean) {
        if (this.loadingMoreVisible == loadingMoreVisible) {
            // Ignore redundant calls
            return
        }
        if (loadingMoreVisible) {
            // Showing loading hides the other two footers, so only one footer row exists at a
            // time.
            setPaginationErrorVisible(false)
            setEmptyStateVisible(false)
            this.loadingMoreVisible = true
            notifyItemInserted(itemCount - 1)
        } else {
            this.loadingMoreVisible = false
            notifyItemRemoved(itemCount)
        }
    }

    open fun setPaginationErrorVisible(paginationErrorVisible: Boolean) {
        if (this.paginationErrorVisible == paginationErrorVisible) {
            // Ignore redundant calls
            return
        }
        if (paginationErrorVisible) {
            setLoadingMoreVisible(false)
            setEmptyStateVisible(false)
            this.paginationErrorVisible = true
            notifyItemInserted(itemCount - 1)
        } else {
            this.paginationErrorVisible = false
            notifyItemRemoved(itemCount)
        }
    }

    /**
     * Subclasses can override this to support more item types; this base version knows only date
     * headers and throws for anything else.
     */
    open fun getViewTypeFor(item: TransactionListItem): Int {
        when (item) {
            is TransactionListItem.DateHeader ->
                return R.layout.view_chequing_transaction_date
            else ->
                throw IllegalArgumentException("No supported viewHolder for item  : $item")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder.itemViewType) {
            R.layout.view_chequing_transaction_date -> {
                val transaction = getItem(position)
                when (holder.itemViewType) {
                    R.layout.view_chequing_transaction_date -> {
                        (holder as DateViewHolder).dateTextView.setText(
                            (transaction as TransactionListItem.DateHeader).date
                        )
                    }
                    else -> throw IllegalArgumentException(
                        "Can't bind ViewHolder for Transaction ViewType : " + holder.itemViewType
                            + " with listItem: " + transaction
                    )
                }
            }

            // The try-again button calls refreshOnResume() on the listener.
            R.layout.view_pagination_error -> {
                (holder as TryAgainViewHolder).tryAgainButton.setOnClickListener(
                    FunctionClickListener { adapterListener.refreshOnResume() }
                )
            }
            R.layout.view_pagination_loading -> (holder as LoadingViewHolder).spinner.show()
            R.layout.view_transactions_no_transactions_message -> {
                val viewHolder = holder as EmptyTransactionsViewHolder
                viewHolder.messageView.text = viewHolder.emptyText
                // The call-to-action is shown only when the holder has an action label; otherwise
                // the button is hidden, so a recycled view does not keep an old button.
                val label = viewHolder.actionLabel
                if (label != null) {
                    val ctaButton = viewHolder.ctaButton
                    ctaButton.text = label
                    ctaButton.setOnClickListener(EmptyStateClickListener(label, viewHolder))
                    ctaButton.visibility = View.VISIBLE
                } else {
                    viewHolder.ctaButton.visibility = View.GONE
                }
            }
            else -> throw IllegalArgumentException(
                "No supported viewHolder for ViewType : " + holder + ".itemViewType  " +
                    "at position: " + position
            )
        }
    }


    override fun getItemViewType(position: Int): Int {
        return when {
            // This branch covers an empty item list, header positions, and the last row when a
            // footer is on. Only the last row maps to a footer layout; any other position here
            // throws IllegalStateException.
            transactionListItems.isEmpty() ||
                (
                    shouldShowFooter() && (position < getHeaderCount() || position >= itemCount - 1) ||
                        !shouldShowFooter() && position < getHeaderCount()
                    ) -> {
                if (loadingMoreVisible && position == itemCount - 1) {
                    R.layout.view_pagination_loading
                } else if (paginationErrorVisible && position == itemCount - 1) {
                    R.layout.view_pagination_error
                } else if (emptyStateVisible && position == itemCount - 1) {
                    R.layout.view_transactions_no_transactions_message
                } else {
                    throw IllegalStateException(
                        "No supported viewType for item at position : $position"
                    )
                }
            }
            else -> getViewTypeFor(getItem(position))
        }
    }

}
