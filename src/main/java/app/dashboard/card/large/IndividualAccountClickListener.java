/*
 * Click handler that passes its card key to the card's overdraftDueInfoClickListener function.
 */
package app.dashboard.card.large;

import android.view.View;

import kotlin.jvm.functions.Function1;

import com.garvolia.phoenix.dashboard.ui.largecards.IndividualAccountLargeCard;

public final class IndividualAccountClickListener implements View.OnClickListener {
    public final IndividualAccountLargeCard card;
    public final String cardKey;

    public IndividualAccountClickListener(IndividualAccountLargeCard card, String cardKey) {
        this.card = card;
        this.cardKey = cardKey;
    }

    @Override
    public final void onClick(View v) {
        // The function is read at click time, not at construction, so one assigned later still
        // gets the key; with none set the click is ignored.
        Function1 listener = card.overdraftDueInfoClickListener;
        if (listener != null) {
            listener.invoke(cardKey);
        }
    }
}
