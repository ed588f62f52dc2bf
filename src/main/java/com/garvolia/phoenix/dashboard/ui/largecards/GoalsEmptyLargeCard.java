/*
 * Inflates a fixed layout and exposes the learn-more and add-goal text views for callers to attach
 * behaviour; it binds no text of its own. Its state is read from the stored card data rather than
 * set directly. Storing data through either setter also makes the normal content visible.
 */
package com.garvolia.phoenix.dashboard.ui.largecards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import app.dashboard.model.CollectionUtils;
import app.dashboard.CardState;
import app.dashboard.DashboardEmptyGoalStateCardData;
import app.dashboard.card.large.CardFrameLayout;

/**
 * Large dashboard card shown for the empty goals state.
 */
public final class GoalsEmptyLargeCard extends CardFrameLayout<DashboardEmptyGoalStateCardData> {

    /**
     * Root of the normal content. setCardData shows it, and this class never hides it.
     */
    public final View normalParentView;

    public final TextView learnMore;

    /**
     * Last data passed to setCardData, null until then; getCardState reads its cardState.
     */
    public DashboardEmptyGoalStateCardData cardData;

    public final TextView addAGoal;

    /**
     * Bit 2 of mask drops attrs and bit 4 drops defStyle, so mask 6 gives (context, null, 0).
     */
    public GoalsEmptyLargeCard(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    public final TextView getAddAGoal() {
        return addAGoal;
    }

    public final DashboardEmptyGoalStateCardData getCardData$app_prodRelease() {
        return cardData;
    }

    @Override
    public CardState getCardState() {
        CardState state;
        DashboardEmptyGoalStateCardData data = cardData;
        // Falls back to CardState.NONE when no data is stored or the data's cardState is null.
        if (data != null && (state = data.cardState) != null) {
            return state;
        } else {
            return CardState.NONE;
        }
    }

    public final TextView getLearnMore() {
        return learnMore;
    }

    public final void setCardData$app_prodRelease(DashboardEmptyGoalStateCardData data) {
        cardData = data;
        // The normal content is shown even when data is null.
        CollectionUtils.show(normalParentView);
    }

    public final void setCardData(DashboardEmptyGoalStateCardData data) {
        setCardData$app_prodRelease(data);
    }

    /**
     * Inflates with attachToRoot true and keeps the three views it needs; each lookup throws if
     * the layout lacks that id. Unlike the other large cards, it makes no setCardState call,
     * because getCardState is derived from cardData.
     */
    public GoalsEmptyLargeCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_dashboard_card_goals_empty, this, true);
        View findViewById = findViewById(R.id.db_large_card_empty_goal_learn_more);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "findViewById(R.id.db_lar…rd_empty_goal_learn_more)");
        learnMore = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.db_card_large_empty_goal_normal_parent);
        Intrinsics.checkExpressionValueIsNotNull(findViewById2, "findViewById(R.id.db_car…empty_goal_normal_parent)");
        normalParentView = findViewById2;
        View findViewById3 = findViewById(R.id.add_goal);
        Intrinsics.checkExpressionValueIsNotNull(findViewById3, "findViewById(R.id.add_goal)");
        addAGoal = (TextView) findViewById3;
    }

    public GoalsEmptyLargeCard(Context context) {
        this(context, null, 0, 6, null);
    }

    public GoalsEmptyLargeCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }
}
