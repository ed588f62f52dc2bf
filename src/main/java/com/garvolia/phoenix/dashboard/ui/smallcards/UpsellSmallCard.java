/*
 * Builds the small dashboard upsell card: the constructor inflates its layout and keeps the
 * call-to-action view, and setCardData writes the title and call-to-action text from upsell data.
 * Both steps get child views from one lazily filled id map. The card has no learn-more or retry
 * view, so those getters return null.
 */
package com.garvolia.phoenix.dashboard.ui.smallcards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import ca.pcfinancial.bank.R;

import app.ids.ViewIds;
import app.dashboard.DashboardCard;
import app.dashboard.DashboardUpSellCardData;
import app.dashboard.card.view.CachedFrameView;

import java.util.HashMap;

public final class UpsellSmallCard extends CachedFrameView {
    public final View ctaView;
    public HashMap viewCache5;

    @Override
    public View findCachedView(int i) {
        if (this.viewCache5 == null) {
            this.viewCache5 = new HashMap();
        }
        View view = (View) this.viewCache5.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache5.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public final View getCta() {
        return this.ctaView;
    }

    @Override
    public android.widget.TextView getLearnMore() {
        return null;
    }

    @Override
    public View getRetryButton() {
        return null;
    }

    public UpsellSmallCard(Context context) {
        this(context, null, 0);
    }

    public UpsellSmallCard(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public UpsellSmallCard(Context context, AttributeSet attributeSet, int i) {
        // Inflation must come before the lookup, because the call-to-action view exists only once
        // the layout is attached to this card.
        super(context, attributeSet, i);
        LayoutInflater.from(context).inflate(R.layout.dashboard_card_small_upsell, this, true);
        TextView textView = (TextView) findCachedView(ViewIds.dashboard_card_small_upsell_cta);
        this.ctaView = textView;
    }

    @Override
    public void setCardData(DashboardCard dashboardCard) {
        // Any other card type becomes null through the conditional cast, so that data is ignored
        // and the previous text stays.
        DashboardUpSellCardData dashboardUpSellCardData = (DashboardUpSellCardData) (!(dashboardCard instanceof DashboardUpSellCardData) ? null : dashboardCard);
        if (dashboardUpSellCardData != null) {
            TextView textView = (TextView) findCachedView(ViewIds.dashboard_card_small_upsell_title);
            Context context = getContext();
            // Both values are string resource ids, resolved against this view's context.
            textView.setText(context.getString(dashboardUpSellCardData.smallCardTitle));
            TextView textView2 = (TextView) findCachedView(ViewIds.dashboard_card_small_upsell_cta);
            textView2.setText(getContext().getString(dashboardUpSellCardData.smallCardCTA));
        }
    }
}
