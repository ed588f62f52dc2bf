/*
 * RecyclerView adapter for picking transactions to dispute: it inflates one row layout for every
 * item and binds each row with a click action carrying the adapter and that row's transaction.
 */
package dispute.transactions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.transactions.list2.TransactionListItem
import ca.pcfinancial.bank.R

class TransactionListAdapter(
    @JvmField val adapterListener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the id of the tapped transaction.
     */
    interface Listener {
        fun onTransactionSelected(transactionId: String)
    }

    val transactions = ArrayList<TransactionListItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.view_transaction_list_item, parent, false)
        return DisputeTransactionViewHolder(view)
    }

    override fun getItemCount(): Int {
        return transactions.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DisputeTransactionViewHolder) {
            // Every item must be a MonetaryTransaction; any other TransactionListItem in the list
            // makes this cast throw ClassCastException.
            val transaction =
                transactions[position]
                        as TransactionListItem.TransactionItem.MonetaryTransaction
            // A new click action is created on each bind, so a recycled holder is handed the
            // transaction now at this position.
            val listener =
                DisputeTransactionClickAction(
                    this,
                    transaction
                )
            holder.bind(transaction, position, listener)
        }

    }
}
