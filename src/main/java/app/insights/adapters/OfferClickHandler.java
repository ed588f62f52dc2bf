/*
 * Two-argument function that forwards an offer tap, with its nav button, to
 * InsightsClickListener.onOfferClick and returns Unit. The summary row installs it on the offer
 * card.
 */
package app.insights.adapters;

import com.garvolia.phoenix.api.swagger.models.OfferJO;

import app.ui.common.NavButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OfferClickHandler extends Lambda implements Function2 {
    public final InsightsClickListener listener;

    public OfferClickHandler(OfferJO offerJO, InsightsAdapter.SummaryViewHolder summaryViewHolder, InsightsClickListener insightsClickListener) {
        super(2);
        this.listener = insightsClickListener;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        OfferJO offerJO = (OfferJO) o;
        NavButton offerButtonPosition = (NavButton) o1;
        Intrinsics.checkParameterIsNotNull(offerJO, "offerJO");
        Intrinsics.checkParameterIsNotNull(offerButtonPosition, "offerButtonPosition");
        this.listener.onOfferClick(offerJO, offerButtonPosition);
        return Unit.INSTANCE;
    }
}
