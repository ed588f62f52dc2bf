/*
 * Puts a points header row above the rows of a TransactionListAdapter. getItemCount adds one row,
 * getHeaderCount reports one, and getItemViewType returns the header layout at position 0 and
 * defers to the parent elsewhere. Layout resource ids serve as view types, so onCreateViewHolder
 * and onBindViewHolder switch on them and hand unknown types to the parent. The header shows
 * pointsBalance and redeemableAmount, and its link calls onGoToPc.
 */
package dashboard.transaction.optimum

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ca.pcfinancial.bank.R

import app.transactions.adapter.ActionClickListener
import app.transactions.adapter.OptimumViewHolder
import app.transactions.adapter.TransactionViewHolder
import app.transactions.list2.TransactionActionsListener
import app.transactions.list2.TransactionListItem
import app.transactions.list3.TransactionListAdapter
import app.transactions.list4.EmptyTransactionsViewHolder
import app.util2.formatHtml
import app.util2.setAccessibleShortPointsLabel

/**
 * A [TransactionListAdapter] that adds an Optimum points header.
 */
class OptimumPointsAdapter(
    private var pointsBalance: Int,
    private var redeemableAmount: String,
    private val optimumListListener: OptimumListener
) : TransactionListAdapter(optimumListListener) {

    /**
     * Extends the transaction actions listener with the callback for the header's link.
     */
    interface OptimumListener : TransactionActionsListener {
        fun onGoToPc()
    }

    /**
     * Transaction items use the list-item layout; any other item is given the date-row layout.
     */
    override fun getViewTypeFor(item: TransactionListItem): Int {
        when (item) {
            is TransactionListItem.TransactionItem -> {
                return R.layout.view_transaction_list_item
            }

            else -> {
                super.getViewTypeFor(item)
                return R.layout.view_chequing_transaction_date
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            R.layout.view_optimum_points_transactions_header
        } else {
            super.getItemViewType(position)
        }
    }

    /**
     * Worked example: with 5 rows from the parent this returns 6; row 0 is the header and rows 1
     * to 5 use the parent's view types.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() + 1
    }

    /**
     * The points header occupies the first row.
     */
    override fun getHeaderCount(): Int {
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {

            R.layout.view_optimum_points_transactions_header -> {
                OptimumViewHolder.create(parent)
            }

            R.layout.view_transaction_list_item -> {
                TransactionViewHolder.create(parent)
            }

            // The empty-state row shows a message specific to this screen instead of the parent's
            // default.
            R.layout.view_transactions_no_transactions_message -> {
                EmptyTransactionsViewHolder.create(parent, parent.context.getString(R.string.transactions_pc_empty_state))
            }

            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {

            R.layout.view_optimum_points_transactions_header -> {
                val optimumViewHolder = holder as OptimumViewHolder
                optimumViewHolder.run {
                    // Both a short and a full points label are passed along with the balance.
                    totalPoints.setAccessibleShortPointsLabel(pointsBalance,
                            itemView.context.getString(R.string.points_label_short),
                            itemView.context.getString(R.string.points_label))
                    // The this@ qualifier picks the adapter's String field instead of the holder's
                    // view of the same name.
                    redeemableAmount.text = this@OptimumPointsAdapter.redeemableAmount
                    supportingText.text = itemView.context.getString(R.string.pc_optimum_supporting_text_1).formatHtml()
                    optimumLink.run {
                        text = itemView.context.getString(R.string.pc_optimum_supporting_text_2).formatHtml()
                        // Clicks on the link go to onGoToPc through an ActionClickListener.
                        setOnClickListener(ActionClickListener { optimumListListener.onGoToPc() })
                    }
                }
            }

            R.layout.view_transaction_list_item -> {
                // Rows of this layout must hold a PcoTransaction; any other TransactionItem type
                // throws ClassCastException.
                val item = getItem(position) as TransactionListItem.TransactionItem.PcoTransaction
                val transactionViewHolder = (holder as TransactionViewHolder)
                transactionViewHolder.bind(item)
            }

            else -> super.onBindViewHolder(holder, position)
        }

    }
}
