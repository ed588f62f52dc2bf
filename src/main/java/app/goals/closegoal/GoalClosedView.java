/*
 * Screen contract for the goal-closed screen: it shows an upsell and a closed message.
 */
package app.goals.closegoal;

import app.dashboard.model.GoalCategoryUpsell;
import app.presenter.BaseView;

public interface GoalClosedView extends BaseView {

    void showAccount(GoalCategoryUpsell goalDashUpsell);

    void showClosedMessage();
}
