/*
 * Card with one marketing offer. The constructor inflates the offer layout and keeps its
 * MarketingOfferView in a final field. getCardState reports NORMAL whatever data is bound, so this
 * card has no loading or error handling.
 */
package com.garvolia.phoenix.dashboard.ui.largecards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.ui.MarketingOfferView;

import app.dashboard.CardState;
import app.dashboard.OfferCardData;
import app.dashboard.card.large.CardFrameLayout;

/**
 * Large dashboard card holding one marketing offer; it is always shown in its normal state.
 */
public final class OfferLargeCard extends CardFrameLayout<OfferCardData> {
    public final MarketingOfferView marketingOffer;

    public OfferLargeCard(Context context) {
        this(context, null);
    }

    public OfferLargeCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OfferLargeCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_dashboard_card_offer, this, true);
        // The lookup runs straight after inflating, inside the constructor, so the final field is
        // set before any caller can reach it.
        marketingOffer = (MarketingOfferView) findViewById(R.id.db_card_large_marketing_offer);
    }

    @Override
    public CardState getCardState() {
        // The value is fixed and does not depend on any bound data.
        return CardState.NORMAL;
    }
}
