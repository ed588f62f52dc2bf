/*
 * Click handler for a goal row that passes the row's goal item to the click callback held by the
 * holder's goals adapter; the adapter field holds the view holder, not the adapter.
 */
package app.dashboard;

import android.view.View;

import e.a.a.f.goal.GoalListData;

public final class GoalItemClickListener implements View.OnClickListener {
    public final GoalsAdapter.GoalViewHolder adapter;
    public final GoalListData goalItem;

    public GoalItemClickListener(GoalsAdapter.GoalViewHolder adapter, GoalListData goalItem) {
        this.adapter = adapter;
        this.goalItem = goalItem;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.getGoalsAdapter().clickListener.invoke(this.goalItem);
    }
}
