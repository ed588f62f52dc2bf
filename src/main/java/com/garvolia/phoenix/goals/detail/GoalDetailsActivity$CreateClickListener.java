package com.garvolia.phoenix.goals.detail;

import android.view.View;

import app.goal.edit.GoalDetailPresenter;
import app.goal.edit.GoalEditView;
import e.a.a.f.goal.GoalData;

/**
 * The goal screen's taps set up in onCreate: kind 0 is the error view's try-again (the goal loads
 * again, with its image), kind 1 the view-all-transactions link (the goal's transaction search).
 */
public final class GoalDetailsActivity$CreateClickListener implements View.OnClickListener {
    public final int kind;
    public final GoalDetailsActivity activity;

    public GoalDetailsActivity$CreateClickListener(int kind, GoalDetailsActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        GoalDetailPresenter presenter = this.activity.presenterHolder.value;
        if (presenter == null) {
            return;
        }
        if (this.kind == 0) {
            presenter.loadGoalDetails(true);
            return;
        }
        GoalEditView goalView = (GoalEditView) presenter.getView();
        GoalData goalData = presenter.goalData;
        if (goalView != null && goalData != null) {
            goalView.showDescription(goalData.goalId);
        }
    }
}
