package app.dashboard;

import e.a.a.f.goal.GoalListData;

import c1.t.b.l;

public final class GoalSelectedCallback extends c1.t.c.j implements l {
    public final DashboardListener callback;

    public GoalSelectedCallback(DashboardCardsAdapter.GoalsViewHolder itemViewHolder, DashboardGoalCardData goalsCard, DashboardListener listener) {
        super(1);
        this.callback = listener;
    }

    /**
     * The argument must be a GoalListData, or the cast throws. It is converted and passed to
     * onGoalSelected; without a listener nothing happens.
     */
    @Override
    public Object a(Object v) {
        GoalListData goalListData = (GoalListData) v;
        c1.t.c.i.d(goalListData, "selectedGoal");
        DashboardListener dashboardListener = this.callback;
        if (dashboardListener != null) {
            dashboardListener.onGoalSelected(e.f.a.b.e.s.d.a(goalListData));
        }
        return c1.m.a;
    }
}
