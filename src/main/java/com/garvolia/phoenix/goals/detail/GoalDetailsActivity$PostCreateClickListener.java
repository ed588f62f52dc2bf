package com.garvolia.phoenix.goals.detail;

import android.view.View;

import app.goal.edit.GoalDetailPresenter;
import app.goal.edit.GoalEditView;
import e.a.a.f.goal.GoalData;

/**
 * The goal screen's taps set up once the goal is known: kind 0 is the update-image button (the
 * photo options), kind 1 the scheduled and pending payments of the goal's account.
 */
public final class GoalDetailsActivity$PostCreateClickListener implements View.OnClickListener {
    public final int kind;
    public final GoalDetailsActivity activity;

    public GoalDetailsActivity$PostCreateClickListener(int kind, GoalDetailsActivity activity) {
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
            presenter.loadEditItems();
            return;
        }
        GoalEditView goalView = (GoalEditView) presenter.getView();
        GoalData goalData = presenter.goalData;
        if (goalView != null && goalData != null) {
            goalView.showMessage(goalData.accountId);
        }
    }
}
