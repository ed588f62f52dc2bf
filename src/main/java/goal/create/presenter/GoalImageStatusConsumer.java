/*
 * Receives the Pair from the image lookup started in attachView and passes its second element,
 * cast to String, to the view's showError. The first element is never read, and nothing happens
 * when no view is attached.
 */
package goal.create.presenter;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

public final class GoalImageStatusConsumer<T> implements Consumer {
    public final GoalCreationPresenter presenter;

    public GoalImageStatusConsumer(GoalCreationPresenter goalCreationPresenter) {
        this.presenter = goalCreationPresenter;
    }

    @Override
    public void accept(Object obj) {
        Pair pair = (Pair) obj;
        GoalCreationView goalCreationView = (GoalCreationView) this.presenter.getView();
        if (goalCreationView != null) {
            goalCreationView.showError((String) pair.getSecond());
        }
    }
}
