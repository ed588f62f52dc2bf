/*
 * Screen contract that the close-goal presenter drives: it shows the goal amount, the parent
 * account and its image, the button state, and the zero-amount, success and goal data outcomes.
 */
package app.goals.closegoal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.presenter.BaseView;
import app.transfer.ScheduleNavigator;
import app.ui.common.ButtonState;
import e.a.a.f.goal.GoalData;

import java.math.BigDecimal;

public interface CloseGoalView extends BaseView, ScheduleNavigator {

    /**
     * The passed function starts the image fetch when invoked; the view decides when to call it.
     */
    void showAccountAction(Function0<Unit> tryLoadImage);

    void showAccountImage(AccountImageAndDataView.ImageApiResponse imageData);

    void showAccountName(String accountName);

    void showAmount(BigDecimal totalFunds, AccountImageAndDataView.AccountData accountData);

    void showCloseSuccess();

    void showErrorMessage(int error);

    void showGoalData(GoalData goalData);

    void showZeroAmountError();

    @Override
    void onResume();

    @Override
    void showErrorMessage(ButtonState loading);
}
