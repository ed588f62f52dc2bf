/*
 * Lists the screen operations that GoalCreationPresenter and its two consumers call on the
 * attached view.
 */
package goal.create.presenter;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.presenter.BaseView;
import app.ui.common.ButtonState;

public interface GoalCreationView extends BaseView {
    void setButtonState(ButtonState buttonState);

    void showAccountData(AccountImageAndDataView.AccountData accountData);

    void setViewState(int i);

    void showContent();

    /**
     * Receives the second element of the image-status Pair, sent by GoalImageStatusConsumer.
     */
    void showError(String str);

    void showGoalCreated();

    void showGoalName(String str);
}
