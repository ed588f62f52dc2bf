/*
 * Builds the large dashboard upsell card by inflating its layout into itself when constructed.
 * Child views are found by id through a lazily created cache. The card always reports the same
 * state, so it has no loading or error display of its own.
 */
package com.garvolia.phoenix.dashboard.ui.largecards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import ca.pcfinancial.bank.R;

import app.dashboard.CardState;
import app.dashboard.DashboardUpSellCardData;
import app.dashboard.card.large.CardFrameLayout;

import java.util.HashMap;

public final class UpsellLargeCard extends CardFrameLayout<DashboardUpSellCardData> {
    public HashMap viewCache;

    /**
     * Looks up a child by id once and reuses the result after that. The map is created on the
     * first call. A null result is stored but reads back as a miss, so an id that is not found is
     * searched again on every call.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public View getChildView(int id) {
        return findCachedView(id);
    }

    @Override
    public CardState getCardState() {
        return CardState.NORMAL;
    }

    public UpsellLargeCard(Context context) {
        this(context, null, 0);
    }

    public UpsellLargeCard(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public UpsellLargeCard(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        LayoutInflater.from(context).inflate(R.layout.view_dashboard_card_large_upsell_layout, this, true);
    }
}
