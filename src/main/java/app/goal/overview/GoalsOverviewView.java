package app.goal.overview;

import e.a.a.f.goal.GoalData;
import e.a.a.f.goal.GoalListData;
import app.presenter.BaseView;

import java.util.List;

/**
 * View of the goals overview screen.
 */
public interface GoalsOverviewView extends BaseView {

    /**
     * The presenter passes 122 here and expects the same code back in onActivityResult.
     */
    void startActivityForResult2(int requestCode);

    /** Opens the create-goal screen for a result under the given request code. */
    void openCreateGoal(int requestCode);

    /**
     * Show goals list
     *
     * @param goals goal data info to show
     */
    void showGoals(List<GoalListData> goals);

    /**
     * Show goal at given index in list
     *
     * @param goal goal overview to show
     * @param index goal index in list
     */
    void showGoalAt(GoalData goal, int index);

    /**
     * Show goal value at given index in overview list
     *
     * @param goal  goal
     * @param value value to show
     * @param index goal index in list
     */
    void showGoalValueAt(GoalData goal, Object value, int index);

    /**
     * The index is the position in the list last given to showGoals. The url is null when no image
     * came back.
     */
    void updateGoalImageAt(GoalListData goal, String url, int index);

    /**
     * Hide error indication
     */
    void hideErrorState();

    /**
     *  Hide progress indicator
     */
    void hideLoading();

    /**
     *  Show overview
     */
    void showOverview();

    /**
     *  Close the overview screen
     */
    void closeScreen();

    /**
     *  Show error indication
     */
    void showErrorState();

    /**
     *  Hide empty indication
     */
    void hideEmptyState();

    /**
     *  Show empty indication
     */
    void showEmptyState();

    /**
     *  Hide goal list
     */
    void hideList();

    /**
     *  Reset view state
     */
    void resetState();
}
