/*
 * Defines what the goal update screen can be asked to do: toggle the save button, show goal
 * details and button state, and report errors or a two-factor prompt.
 */
package app.goal.update;

import app.ui.common.ButtonState;
import app.dashboard.model.GoalCategory;
import app.presenter.BaseView;

import java.math.BigDecimal;

public interface GoalUpdateView extends BaseView {
    void disableSave();

    void enableSave();

    void showErrorCode(int code);

    void showGoalDetails(GoalCategory goalCategory, String name, BigDecimal amount);

    void showMode(ButtonState buttonState);

    void showNetworkError();

    void showSavingState();

    void showTwoFactorPrompt();
}
