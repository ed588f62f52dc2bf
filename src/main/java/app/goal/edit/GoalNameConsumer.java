/*
 * Shows the second value of each emitted Pair as the title on the presenter's view, skipping it
 * when no view is attached; deleteGoalImage uses it for the fetched category image.
 */
package app.goal.edit;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

public final class GoalNameConsumer<T> implements Consumer {

    public final GoalDetailPresenter presenter;

    @Override
    public void accept(Object o) {
        Pair pair = (Pair) o;
        GoalEditView goalEditView = (GoalEditView) presenter.getView();
        if (goalEditView != null) {
            goalEditView.showTitle((String) pair.getSecond());
        }
    }

    public GoalNameConsumer(GoalDetailPresenter goalDetailPresenter) {
        this.presenter = goalDetailPresenter;
    }
}
