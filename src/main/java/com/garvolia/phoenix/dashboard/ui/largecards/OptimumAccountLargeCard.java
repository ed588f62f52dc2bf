package com.garvolia.phoenix.dashboard.ui.largecards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import ca.pcfinancial.bank.R;

import app.dashboard.CardState;
import app.dashboard.OptimumCardData;
import app.dashboard.card.large.CardFrameLayout;
import app.dashboard.model.CollectionUtils;

/**
 * Large dashboard card of the points account: points balance and the amount they redeem for.
 * Loading and error areas work as on the account cards.
 */
public final class OptimumAccountLargeCard extends CardFrameLayout<OptimumCardData> {
    public OptimumCardData cardData;
    public final View normalParentView;
    public final TextView title;
    public final TextView balance;
    public final TextView redeemable;
    public final View errorView;
    public final TextView errorViewTitle;
    public final TextView errorRetry;
    public final LottieAnimationView loadingView;

    public OptimumAccountLargeCard(Context context) {
        this(context, null);
    }

    public OptimumAccountLargeCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OptimumAccountLargeCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_dashboard_card_optimum, this, true);
        normalParentView = findViewById(R.id.db_card_large_optimum_normal_parent);
        title = (TextView) findViewById(R.id.db_card_large_optimum_title);
        balance = (TextView) findViewById(R.id.db_card_large_optimum_balance);
        redeemable = (TextView) findViewById(R.id.db_card_large_optimum_redeemable);
        errorView = findViewById(R.id.db_card_large_error_parent);
        errorViewTitle = (TextView) errorView.findViewById(R.id.db_large_card_error_title);
        errorRetry = (TextView) errorView.findViewById(R.id.db_large_card_error_retry);
        loadingView = (LottieAnimationView) findViewById(R.id.db_card_large_loading);
        setCardState(CardState.NONE);
    }

    @Override
    public CardState getCardState() {
        return cardData != null && cardData.getCardState() != null ? cardData.getCardState() : CardState.NONE;
    }

    /**
     * Shows the area of the data's state; points are bound only in NORMAL, a missing balance
     * showing as 0.
     */
    public final void setCardData(OptimumCardData data) {
        cardData = data;
        setCardState(data.getCardState());
        errorViewTitle.setText(data.errorTitleResId);
        if (data.getCardState() != CardState.NORMAL) {
            return;
        }
        title.setText(data.accountNameData != null ? data.accountNameData.title : getContext().getString(R.string.pc_optimum_points_label));
        balance.setText(String.valueOf(data.balance != null ? data.balance : 0));
        redeemable.setText(data.redeemableAmount);
    }

    public final void setCardState(CardState cardState) {
        loadingView.setVisibility(View.GONE);
        CollectionUtils.hide(normalParentView);
        CollectionUtils.hide(errorView);
        if (cardState == CardState.NORMAL) {
            CollectionUtils.show(normalParentView);
        } else if (cardState == CardState.LOADING) {
            CollectionUtils.show(loadingView);
            loadingView.playAnimation();
        } else if (cardState == CardState.ERROR) {
            CollectionUtils.show(errorView);
        }
    }
}
