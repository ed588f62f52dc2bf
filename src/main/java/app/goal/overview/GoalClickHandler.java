/*
 * Turns a tap on a goal in the overview list into navigation. It takes the activity's current
 * GoalsOverviewPresenter, copies the tapped GoalListData into a GoalData and asks the presenter's
 * view to open it with request code 121. A goal with an image opens with the shared view for a
 * transition; any other goal opens without it.
 */
package app.goal.overview;

import e.a.a.f.goal.GoalData;
import e.a.a.f.goal.GoalListData;

import com.garvolia.phoenix.goals.overview.GoalsOverviewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class GoalClickHandler implements GoalsOverviewAdapter.OnGoalClickListener {
    public final GoalsOverviewActivity this$0;

    public GoalClickHandler(GoalsOverviewActivity goalsOverviewActivity) {
        this.this$0 = goalsOverviewActivity;
    }

    @Override // app.goal.overview.GoalsOverviewAdapter.OnGoalClickListener
    public void onGoalClick(GoalListData goal, Object sharedView) {
        Intrinsics.checkParameterIsNotNull(goal, "goal");
        Intrinsics.checkParameterIsNotNull(sharedView, "sharedView");
        GoalsOverviewPresenter presenter = (GoalsOverviewPresenter) this.this$0.presenterHolder.presenter;
        // A missing presenter ends the tap with a NullPointerException.
        if (presenter == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(goal, "goal");
        Intrinsics.checkParameterIsNotNull(sharedView, "sharedView");
        // title and totalFunds fill the fifth and sixth positions, where GoalDataAction passes the
        // goal name and balance.
        GoalData goalData = new GoalData(goal.accountId, goal.goalId, goal.parentAccountId, goal.category, goal.title, goal.totalFunds);
        if (goal.imageAvailable) {
            GoalsOverviewView goalsOverviewView = (GoalsOverviewView) presenter.getView();
            // With no view attached, the tap is dropped and nothing opens.
            if (goalsOverviewView != null) {
                goalsOverviewView.showGoalValueAt(goalData, sharedView, 121);
            }
        } else {
            GoalsOverviewView goalsOverviewView2 = (GoalsOverviewView) presenter.getView();
            if (goalsOverviewView2 != null) {
                goalsOverviewView2.showGoalAt(goalData, 121);
            }
        }
    }
}
