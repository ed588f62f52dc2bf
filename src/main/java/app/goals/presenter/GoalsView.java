/*
 * The goal list screen contract that GoalsListPresenter drives: progress, goal, empty and retry
 * states, sort options, goal selection, and binding an image to each goal.
 */
package app.goals.presenter;

import android.graphics.Bitmap;

import app.presenter.BaseView;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface GoalsView extends BaseView {
    /**
     * Returns the function the presenter calls with the loaded bitmap for this goal; the boolean
     * marks the selected goal.
     */
    Function1<Bitmap, Unit> bindGoalImage(String str, String str2, boolean z);

    void clearGoalImages();

    void hideEmptyMessage();

    void hideError();

    void hideProgress();

    void selectGoal(String str);

    void showGoal(SortOrder sortOrder, String str, int i);

    void showGoals();

    void showNoGoals();

    void showProgress();

    void showRetry();

    void showSortOptions(Pair<? extends SortOrder, Boolean> pair, Pair<? extends SortOrder, Boolean> pair2, Pair<? extends SortOrder, Boolean> pair3);

    void updateToolbar();
}
