/*
 * One-argument Kotlin lambda that casts its argument to the selected goal, throws if it is null,
 * and hands the listener the value e.f.a.b.e.s.d.a returns for that goal. With no listener set it
 * does nothing after the check; it returns Unit.
 */
package app.dashboard;

import e.a.a.f.goal.GoalListData;

import kotlin.jvm.functions.Function1;

public final class GoalSelectedCallback extends kotlin.jvm.internal.Lambda implements Function1 {
    public final DashboardListener callback;

    public GoalSelectedCallback(DashboardCardsAdapter.GoalsViewHolder itemViewHolder, DashboardGoalCardData goalsCard, DashboardListener listener) {
        super(1);
        this.callback = listener;
    }

    @Override
    public Object invoke(Object v) {
        GoalListData goalListData = (GoalListData) v;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goalListData, "selectedGoal");
        DashboardListener dashboardListener = this.callback;
        if (dashboardListener != null) {
            dashboardListener.onGoalSelected(e.f.a.b.e.s.d.a(goalListData));
        }
        return kotlin.Unit.INSTANCE;
    }
}
