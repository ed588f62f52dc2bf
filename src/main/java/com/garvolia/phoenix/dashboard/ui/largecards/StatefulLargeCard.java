/*
 * Base for cards that switch between a normal, a loading and an error area. The constructor
 * inflates the subclass's layout and finds the normal area by the id the subclass passes. It finds
 * the error and loading views by fixed ids. Subclasses store cardData and call setCardState, and
 * getCardState reads the state back from cardData.
 */
package com.garvolia.phoenix.dashboard.ui.largecards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import ca.pcfinancial.bank.R;

import app.dashboard.CardState;
import app.dashboard.DashboardCard;
import app.dashboard.card.large.CardFrameLayout;
import app.dashboard.model.CollectionUtils;

/**
 * A large dashboard card drawn from its own layout: its normal area, and the loading and error
 * areas that work as on the account cards. One of them shows for the card's state; none at first.
 */
public abstract class StatefulLargeCard<T extends DashboardCard> extends CardFrameLayout<T> {
    /**
     * While this is null, getCardState reports NONE.
     */
    public T cardData;
    public final View normalParentView;
    public final View errorView;
    public final TextView errorViewTitle;
    public final TextView errorRetry;
    public final LottieAnimationView loadingView;

    protected StatefulLargeCard(Context context, AttributeSet attrs, int defStyleAttr, int layoutResId, int normalParentId) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(layoutResId, this, true);
        normalParentView = findViewById(normalParentId);
        errorView = findViewById(R.id.db_card_large_error_parent);
        // The title and retry views are searched for only inside the error area.
        errorViewTitle = (TextView) errorView.findViewById(R.id.db_large_card_error_title);
        errorRetry = (TextView) errorView.findViewById(R.id.db_large_card_error_retry);
        loadingView = (LottieAnimationView) findViewById(R.id.db_card_large_loading);
        // NONE matches no branch in setCardState, so a new card starts with every area hidden.
        setCardState(CardState.NONE);
    }

    @Override
    public CardState getCardState() {
        // If cardData is null, or its state is null, the result is NONE.
        return cardData != null && cardData.getCardState() != null ? cardData.getCardState() : CardState.NONE;
    }

    public final void setCardState(CardState cardState) {
        // Every area is hidden first, so at most one shows. For example, going from LOADING to
        // ERROR also hides the loading animation.
        loadingView.setVisibility(View.GONE);
        CollectionUtils.hide(normalParentView);
        CollectionUtils.hide(errorView);
        if (cardState == CardState.NORMAL) {
            CollectionUtils.show(normalParentView);
        } else if (cardState == CardState.LOADING) {
            CollectionUtils.show(loadingView);
            // The animation restarts every time LOADING is set.
            loadingView.playAnimation();
        } else if (cardState == CardState.ERROR) {
            CollectionUtils.show(errorView);
        }
    }
}
