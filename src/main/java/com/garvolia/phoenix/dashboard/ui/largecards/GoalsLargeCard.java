/*
 * Shows the savings-goals card on the dashboard. setCardData records the data and its state, then
 * fills the text views, the view-more link and a GoalsAdapter list, but only when the state is
 * NORMAL. Goal taps go through the adapter's lambda to the listener stored by
 * setSpecificGoalClickListener, which is read at tap time. The info and view-all callbacks are
 * attached directly to the total-savings text and the view-more link.
 */
package com.garvolia.phoenix.dashboard.ui.largecards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ca.pcfinancial.bank.R;

import app.dashboard.CardState;
import app.dashboard.DashboardGoalCardData;
import app.dashboard.GoalsAdapter;
import e.a.a.f.goal.GoalListData;

import java.util.Collections;
import java.util.List;

/**
 * Large dashboard card of the savings goals: total saved, the goals with their progress, and a
 * link to all goals. Loading and error areas work as on the account cards.
 */
public final class GoalsLargeCard extends StatefulLargeCard<DashboardGoalCardData> {
    /**
     * Holds the goals from the most recent NORMAL bind; a non-NORMAL bind leaves it as it was.
     */
    public List<GoalListData> goalsList;
    public final TextView title;
    public final TextView subtitle;
    public final TextView balance;
    public final TextView totalSavings;
    public final RecyclerView goalsListView;
    public final TextView viewMore;
    /**
     * Read when a goal is tapped rather than when the card is bound, so a listener set after
     * setCardData still receives taps; while it is null, taps are ignored.
     */
    private Function1 specificGoalClickListener;

    public GoalsLargeCard(Context context) {
        this(context, null);
    }

    public GoalsLargeCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoalsLargeCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, R.layout.view_dashboard_card_goals, R.id.db_card_large_goal_normal_parent);
        title = (TextView) findViewById(R.id.db_card_large_goal_title);
        subtitle = (TextView) findViewById(R.id.db_card_large_goal_subtitle);
        balance = (TextView) findViewById(R.id.db_card_large_goal_balance);
        totalSavings = (TextView) findViewById(R.id.db_card_large_goal_total_savings);
        goalsListView = (RecyclerView) findViewById(R.id.db_card_large_goals_list);
        goalsListView.setLayoutManager(new LinearLayoutManager(context));
        viewMore = (TextView) findViewById(R.id.db_large_card_goals_view_more);
    }

    /**
     * Shows the area of the data's state; the goals are bound only in NORMAL.
     */
    public final void setCardData(DashboardGoalCardData data) {
        cardData = data;
        setCardState(data.getCardState());
        // Refreshed on every call, whatever the state; an errorTitleResId of 0 clears the error
        // title.
        errorViewTitle.setText(data.errorTitleResId != 0 ? getContext().getText(data.errorTitleResId) : "");
        // Non-NORMAL states return here, so the goal views keep the values from the last NORMAL
        // bind.
        if (data.getCardState() != CardState.NORMAL) {
            return;
        }
        // An id of 0 keeps the title that is already showing.
        if (data.titleResId != 0) {
            title.setText(data.titleResId);
        }
        subtitle.setText(data.subTitle);
        balance.setText(data.formattedBalance);
        totalSavings.setText(data.totalSavingsDesc);
        viewMore.setVisibility(data.shouldShowViewAllGoals ? View.VISIBLE : View.GONE);
        goalsList = data.goals;
        // A null goal list becomes an empty one, so the adapter always receives a list.
        goalsListView.setAdapter(new GoalsAdapter(goalsList != null ? goalsList : Collections.<GoalListData>emptyList(), new Function1<GoalListData, Unit>() {
            @Override
            public Unit invoke(GoalListData goal) {
                if (specificGoalClickListener != null) {
                    specificGoalClickListener.invoke(goal);
                }
                return Unit.INSTANCE;
            }
        }));
    }

    public final void setInfoIconClickListener(Function0 callback) {
        // The whole total-savings text acts as the info target; each call replaces the earlier
        // listener.
        totalSavings.setOnClickListener(new InfoIconClickListener(callback));
    }

    public final void setViewAllGoalsClickListener(Function0 callback) {
        viewMore.setOnClickListener(new InfoIconClickListener(callback));
    }

    public final void setSpecificGoalClickListener(Function1 listener) {
        this.specificGoalClickListener = listener;
    }
}
