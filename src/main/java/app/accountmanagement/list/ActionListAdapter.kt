/*
 * Shows a mixed list of account entries, section headers and cards in a RecyclerView and passes
 * taps to the listener. getItemViewType maps each item's subtype to a layout resource id,
 * onCreateViewHolder inflates that id and wraps the views in a matching holder, and
 * onBindViewHolder casts the item at the position back to the subtype its holder expects. These
 * three methods must stay in step, because a holder bound to another subtype fails its cast.
 */
package app.accountmanagement.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.ui.BankCardView
import app.ids.ViewIds
import app.accountmanagement.list.AccountListItem as ActionListItems
import app.util2.getDisplayName
import app.util2.getImageDrawable
import androidx.core.view.ViewCompat

class ActionListAdapter(actionsData: List<ActionListItems>, private val listener: AccountManageItemListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Item order fixes each row's position, and getItemCount reports this list's size.
     */
    private val items: List<ActionListItems> = actionsData

    companion object {
        /**
         * Layout ids serve as view types, so onCreateViewHolder can inflate viewType directly. The
         * three values must stay distinct.
         */
        private const val TYPE_ACCOUNT_ITEM = R.layout.view_account_management_item
        private const val TYPE_HEADER_ITEM = R.layout.view_transaction_type_header_item
        private const val TYPE_CARD_ITEM = R.layout.list_item_manage_cards
    }

    class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class HeaderViewHolder(itemView: View, val titleView: TextView) : RecyclerView.ViewHolder(itemView)

    class AccountViewHolder(itemView: View, val titleView: TextView, val descriptionView: TextView) :
        RecyclerView.ViewHolder(itemView)

    /**
     * The holder was created for the view type of this same position, so each branch's cast
     * matches. A mismatch would throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AccountViewHolder) {
            val item = items[position] as ActionListItems.AccountItem
            // The click listener is set on every bind, replacing the one a recycled row kept from
            // its previous item.
            holder.itemView.setOnClickListener { listener.onItemTypeClicked(item.accountType) }
            holder.titleView.setText(item.title)
            holder.descriptionView.setText(item.description)
        } else if (holder is HeaderViewHolder) {
            val item = items[position] as ActionListItems.HeaderItem
            holder.titleView.setText(item.title)
        } else if (holder is CardViewHolder) {
            val item = items[position] as ActionListItems.CardItem
            holder.itemView.setOnClickListener {
                listener.onCardItemClicked(item.card, holder.itemView.findViewById<ImageView>(ViewIds.card_image))
            }
            val card = item.card
            val cardView = holder.itemView
            // Card content is filled in only when the inflated root is a BankCardView. Otherwise
            // the row keeps just its click listener.
            if (cardView is BankCardView) {
                cardView.setTag(card)
                cardView.cardNumber = card.maskedCardNumber
                // Naming the image's transition after the card id gives each row a distinct name,
                // which suits the image handed to onCardItemClicked.
                ViewCompat.setTransitionName(cardView.findCachedView(ViewIds.card_image) as ImageView, card.cardId)
                cardView.setImage(card.getImageDrawable())
                cardView.setCardName(
                    card.getDisplayName(
                        cardView.context
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            TYPE_ACCOUNT_ITEM -> {
                val titleView = itemView.findViewById<TextView>(ViewIds.title)
                val descriptionView = itemView.findViewById<TextView>(ViewIds.description)
                AccountViewHolder(itemView, titleView, descriptionView)
            }
            TYPE_HEADER_ITEM -> {
                val info = itemView.findViewById<TextView>(ViewIds.transactionTypeInfo)
                // The info text is hidden once at creation, so bound headers show only their
                // title.
                info.visibility = View.GONE
                val title = itemView.findViewById<TextView>(ViewIds.transactionsTypeTextView)
                HeaderViewHolder(itemView, title)
            }
            TYPE_CARD_ITEM -> CardViewHolder(itemView)
            else -> CardViewHolder(itemView)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // Any other item subtype throws, so the list may hold only these three kinds.
        return when (items[position]) {
            is ActionListItems.AccountItem -> TYPE_ACCOUNT_ITEM
            is ActionListItems.HeaderItem -> TYPE_HEADER_ITEM
            is ActionListItems.CardItem -> TYPE_CARD_ITEM
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
