package com.garvolia.phoenix.dashboard.ui.largecards;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import ca.pcfinancial.bank.R;

import app.dashboard.CardState;
import app.dashboard.OptimumCardData;

/**
 * Large dashboard card of the points account: points balance and the amount they redeem for.
 * Loading and error areas work as on the account cards.
 */
public final class OptimumAccountLargeCard extends StatefulLargeCard<OptimumCardData> {
    public final TextView title;
    public final TextView balance;
    public final TextView redeemable;

    public OptimumAccountLargeCard(Context context) {
        this(context, null);
    }

    public OptimumAccountLargeCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OptimumAccountLargeCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, R.layout.view_dashboard_card_optimum, R.id.db_card_large_optimum_normal_parent);
        title = (TextView) findViewById(R.id.db_card_large_optimum_title);
        balance = (TextView) findViewById(R.id.db_card_large_optimum_balance);
        redeemable = (TextView) findViewById(R.id.db_card_large_optimum_redeemable);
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
        // as the points page shows them: "48,250 pts"
        app.util2.ExtensionsKt.setAccessibleShortPointsLabel(balance, data.balance != null ? data.balance : 0,
                getContext().getString(R.string.points_label_short), getContext().getString(R.string.points_label));
        redeemable.setText(data.redeemableAmount);
    }
}
