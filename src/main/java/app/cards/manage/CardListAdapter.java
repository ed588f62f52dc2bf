/*
 * Feeds a list of cards to a RecyclerView on the manage cards screen, one inflated item per card.
 * onCreateViewHolder inflates the item layout and pairs each holder with a click listener built
 * from this adapter. onBindViewHolder hands the card at the given position to the holder, which
 * fills in the number, image, transition name and display name when the item view is a
 * BankCardView. The list is assigned directly rather than rebuilt, so getItemCount follows its
 * current size.
 */
package app.cards.manage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.api.swagger.models.CardJO;
import com.garvolia.phoenix.ui.BankCardView;

import app.ids.ViewIds;
import app.util.AppUtils;
import app.util2.ExtensionsKt;

import java.util.List;

/**
 * Card list shown in the manage cards screen
 */
public final class CardListAdapter extends RecyclerView.Adapter<CardListAdapter.CardViewHolder> {
    /**
     * Positions map one-to-one to entries of this list for both binding and the item count.
     */
    public final List<CardJO> cards;
    /**
     * Callback taking a clicked card and the view it was clicked on.
     */
    public final Function2<CardJO, View, Unit> onCardClick;

    public CardListAdapter(List<? extends CardJO> data, Function2<? super CardJO, ? super View, Unit> listener) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(listener, "listener");
        cards = (List<CardJO>) data;
        onCardClick = (Function2<CardJO, View, Unit>) listener;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AppUtils.inflate(parent, "parent", R.layout.list_item_manage_cards, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        // A new listener wrapping this adapter is made for each holder, and the holder attaches it
        // to its item on every bind.
        BankCardClickListener listener = new BankCardClickListener(this);

        return new CardViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        holder.bind(cards.get(position));
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    public final static class CardViewHolder extends RecyclerView.ViewHolder {
        public final View.OnClickListener clickListener;

        public CardViewHolder(View itemView, View.OnClickListener listener) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            Intrinsics.checkNotNullParameter(listener, "listener");
            clickListener = listener;
        }

        void bind(CardJO card) {
            Intrinsics.checkNotNullParameter(card, "card");
            View view = this.itemView;
            // Items whose root is not a BankCardView are left unbound, keeping whatever they
            // showed before they were recycled.
            if (view instanceof BankCardView) {
                // Retrieve and set card number to card
                Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
                BankCardView cardView = (BankCardView) view;
                // The card is stored on the view as its tag because View.OnClickListener receives
                // only the clicked view.
                cardView.setTag(card);
                cardView.setOnClickListener(clickListener);
                String maskedCardNumber = card.getMaskedCardNumber();
                Intrinsics.checkExpressionValueIsNotNull(maskedCardNumber, "card.maskedCardNumber");
                cardView.setCardNumber(maskedCardNumber);

                // Set card image
                View cachedImage = cardView.findCachedView(ViewIds.card_image);
                // The cached card_image view must be an ImageView, or this cast throws.
                ImageView cardImage = (ImageView) cachedImage;
                // Naming the image after the card id gives each card's image its own transition
                // name.
                androidx.core.view.ViewCompat.setTransitionName(cardImage, card.getCardId());
                cardView.setImage(ExtensionsKt.getImageDrawable(card));

                // Set card name
                view = this.itemView;
                Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
                // The context comes from the item view and is needed to build the card's display
                // name.
                Context context = ((BankCardView) view).getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "itemView.context");
                String cardName = ExtensionsKt.getCardDisplayName(card, context);
                cardView.setCardName(cardName);
            }

        }
    }
}
