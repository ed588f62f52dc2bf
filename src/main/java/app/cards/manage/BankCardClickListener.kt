/*
 * Forwards a tap on a BankCardView to the adapter, together with the card kept in the view's tag
 * and the view's card image; taps on any other view are ignored.
 */
package app.cards.manage

import android.view.View
import android.widget.ImageView
import com.garvolia.phoenix.api.swagger.models.CardJO
import com.garvolia.phoenix.ui.BankCardView
import app.ids.ViewIds

class BankCardClickListener(private val adapter: CardListAdapter) : View.OnClickListener {
    override fun onClick(bankCardView: View?) {
        if (bankCardView is BankCardView) {
            // A null tag, or one that is not a CardJO, makes this cast throw.
            val card = bankCardView.tag as CardJO
            adapter.onCardClick(card, bankCardView.findViewById<ImageView>(ViewIds.card_image))
        }
    }
}
