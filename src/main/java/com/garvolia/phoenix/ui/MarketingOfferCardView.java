/*
 * A rounded CardView that hosts a MarketingOfferView and passes offer selection and click
 * listeners through to it. When an offer is selected, the inner view renders it first; the card
 * then maps the offer's first presentation to an offer template and sizes the inner view. MS203
 * and MS204 get a small height, and every other template gets a large one. hide resets the inner
 * view before removing the card with GONE.
 */
package com.garvolia.phoenix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.api.swagger.models.OfferJO;
import com.garvolia.phoenix.api.swagger.models.PresentationJO;

import app.ui.common.NavButton;
import app.ui.common.OfferSelectionListener;
import app.util2.ExtensionsKt;

public final class MarketingOfferCardView extends CardView implements OfferSelectionListener {

    public final MarketingOfferView offerView;

    /**
     * Changes only the height in the existing layout params and sets them back, so the inner view
     * is laid out again. For example, MS204 gets marketing_card_small_height and any other type
     * gets marketing_card_large_height.
     */
    private final void setContentHeight(MarketingOfferView.OfferType offerType) {
        int height;
        if (offerType != MarketingOfferView.OfferType.MS203 && offerType != MarketingOfferView.OfferType.MS204) {
            height = this.getResources().getDimensionPixelSize(R.dimen.marketing_card_large_height);
        } else {
            height = this.getResources().getDimensionPixelSize(R.dimen.marketing_card_small_height);
        }

        ViewGroup.LayoutParams layoutParams = this.offerView.getLayoutParams();
        layoutParams.height = height;
        this.offerView.setLayoutParams(layoutParams);
    }

    @Override
    public void onOfferSelected(OfferJO offer, boolean firstRun) {
        Intrinsics.checkParameterIsNotNull(offer, "offer");
        this.offerView.onOfferSelected(offer, firstRun);
        // Reads index 0 of the media's presentation list, so an offer needs at least one
        // presentation; an empty list makes get(0) throw.
        Object firstPresentation = offer.getMedia().getPresentationList().get(0);
        Intrinsics.checkExpressionValueIsNotNull(firstPresentation, "offer.media.presentationList[0]");
        PresentationJO presentation = (PresentationJO) firstPresentation;
        this.setContentHeight(ExtensionsKt.toMarketingOfferTemplate(this, presentation));
    }

    public final void hide() {
        this.offerView.reset();
        Intrinsics.checkParameterIsNotNull(this, "$this$hide");
        this.setVisibility(8);
    }

    /**
     * Takes a two-argument function rather than a View.OnClickListener. It is therefore an
     * overload and does not replace the card's own View click handling.
     */
    public void setOnClickListener(Function2<? super OfferJO, ? super NavButton, Unit> listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.offerView.setOnClickListener(listener);
    }

    public MarketingOfferCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        LayoutInflater.from(context).inflate(R.layout.view_marketing_offer_card, this, true);
        View offerViewInCard = this.findViewById(R.id.marketing_offer_view_in_card);
        Intrinsics.checkExpressionValueIsNotNull(offerViewInCard, "findViewById(R.id.marketing_offer_view_in_card)");
        this.offerView = (MarketingOfferView) offerViewInCard;
        // getDimension keeps the fractional pixel value, which setRadius accepts as a float.
        this.setRadius(this.getResources().getDimension(R.dimen.marketing_card_radius));
    }

    // Replaces the arguments flagged in mask with their defaults.
    public MarketingOfferCardView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public MarketingOfferCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, (DefaultConstructorMarker) null);
    }

    public MarketingOfferCardView(Context context) {
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    /** Shows the offer on the card (the cards tab's name for onOfferSelected). */
    public final void setOfferData(OfferJO offer) {
        onOfferSelected(offer, false);
    }
}
