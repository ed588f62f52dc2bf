/*
 * Shows a mixed list of headers, no-result messages, payees and payee categories in a
 * RecyclerView. getItemViewType maps each AddPayeeItem to type 0 (header), 1 (payee) or 2
 * (category), and onCreateViewHolder inflates the matching holder. onBindViewHolder then casts the
 * item at that position back to its subtype. Row clicks go to the optional onPayeeClick and
 * onCategoryClick callbacks. listItems is filled from outside, and this class issues no change
 * notifications.
 */
package app.payee.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ca.pcfinancial.bank.R

internal class PayeeListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The bound lambda reads this property at click time, so a callback replaced after binding
     * still takes effect; null makes clicks do nothing.
     */
    var onPayeeClick: ((AddPayeeItem.PayeeItem) -> Unit)? = null
    var onCategoryClick: ((AddPayeeItem.CategoryItem) -> Unit)? = null

    /**
     * Position-indexed source for every type lookup and bind; an item's subtype must match the
     * type RecyclerView last got for that position.
     */
    val listItems = ArrayList<AddPayeeItem>()

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is PayeeViewHolder -> {
                val item = listItems[position] as AddPayeeItem.PayeeItem
                val clickListener: (AddPayeeItem.PayeeItem) -> Unit = { payeeItem: AddPayeeItem.PayeeItem -> onPayeeClick?.invoke(payeeItem) }
                viewHolder.payeeTextView.text = item.data.billerName
                // A fresh listener is set on each bind, so a recycled row never reports the item
                // it showed before.
                viewHolder.itemView.setOnClickListener(DetailClickListener(clickListener, item))
            }
            is HeaderViewHolder -> {
                val item = listItems[position]
                // Type 0 also covers EmptyItem, which shows the no-results string, and any other
                // unknown item, which throws here.
                viewHolder.titleTextView.text = when (item) {
                    is AddPayeeItem.HeaderItem -> item.name
                    is AddPayeeItem.EmptyItem -> viewHolder.itemView.context.getString(R.string.search_payee_no_results)
                    else -> throw IllegalArgumentException("unsupported listItemType")
                }
            }
            is CategoryViewHolder -> {
                val item = listItems[position] as AddPayeeItem.CategoryItem
                val clickListener: (AddPayeeItem.CategoryItem) -> Unit = {categoryItem: AddPayeeItem.CategoryItem -> onCategoryClick?.invoke(categoryItem)}
                viewHolder.categoryTextView.text = item.billPaymentPayeeCategory.name
                viewHolder.itemView.setOnClickListener(ItemClickListener(clickListener, item))
            }
            else -> throw IllegalArgumentException("unsupported viewHolder")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val rootView = LayoutInflater.from(parent.context).inflate(R.layout.add_payee_list_header_view, parent, false)
                HeaderViewHolder(rootView)
            }
            1 -> {
                val rootView = LayoutInflater.from(parent.context).inflate(R.layout.add_payee_list_payee_view, parent, false)
                PayeeViewHolder(rootView)
            }
            2 -> {
                // Categories reuse the payee row layout and its text view id; only the holder
                // class differs.
                val rootView = LayoutInflater.from(parent.context).inflate(R.layout.add_payee_list_payee_view, parent, false)
                CategoryViewHolder(rootView)
            }
            else -> throw IllegalArgumentException("unsupported viewType")
        }
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    override fun getItemViewType(position: Int): Int {
        // Example: [HeaderItem, PayeeItem, CategoryItem, EmptyItem] yields types 0, 1, 2, 0.
        return when (listItems[position]) {
            is AddPayeeItem.PayeeItem -> 1
            is AddPayeeItem.HeaderItem -> 0
            is AddPayeeItem.CategoryItem -> 2
            else -> 0
        }
    }

    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleTextView: TextView = itemView.findViewById(R.id.add_payee_list_title)
    }

    class PayeeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val payeeTextView: TextView = itemView.findViewById(R.id.add_payee_list_payee)
    }

    class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val categoryTextView: TextView = itemView.findViewById(R.id.add_payee_list_payee)
    }
}
