/*
 * Screen contract that CreateGoalPresenter and the create-goal reply observers call to show
 * accounts, loading and error states, and the submit button state, and to move on once a goal is
 * created or pending.
 */
package app.goal.create;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.dashboard.model.GoalCategory;
import app.presenter.BaseView;
import app.ui.common.ButtonState;
import e.a.a.f.accountslist.AccountsListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * The purpose of this class is display list of existing accounts that consumer
 * can select from.
 */
public interface CreateGoalView extends BaseView {
    void showAccountList();

    void showAccounts(List<AccountsListItem> accounts, Function2<? super AccountImageAndDataView.AccountData, ? super Function1<? super AccountImageAndDataView.ImageData, Unit>, Unit> imageLoadAction);

    void hideError();

    void hideLoading();

    void showError();

    void showLoading();

    void hideAccountList();

    void showErrorView();

    /**
     * Callers set LOADING while a request runs, NORMAL when a reply arrives, and DISABLED when the
     * name or category is missing.
     */
    void setViewState(ButtonState state);

    /**
     * The presenter's cb fetches the image for the selected account, and the result comes back
     * through showAccountImage.
     */
    void showSelectedAccount(AccountImageAndDataView.AccountData selectedAccount, Function0<Unit> cb);

    void showAccountImage(AccountImageAndDataView.ImageApiResponse img);

    void closeScreen();

    void showPendingMessage();

    /**
     * The presenter always passes 123 as requestCode.
     */
    void showGoalCreated(String goalId, String goalName, GoalCategory goalCategory, int requestCode, String accountId);

    void setStep(int step);

    void showGoalPendingScreen(String applicationId, int requestCode);

    void showSessionError();

    void showNetworkError();

    void showTwoFaPrompt();

    /** Explains the account choice (the account icon's tooltip). */
    void showAccountTooltip();
}
