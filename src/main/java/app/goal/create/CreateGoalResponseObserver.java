/*
 * Handles the reply to a create-goal request. The submit button is reset to normal first. Failures
 * lead to a two-factor prompt, a session error or a network error, and a Success with no body also
 * shows a network error. A Success missing either the account id or the goal id is treated as a
 * pending application: the button goes back to loading and one status poll is scheduled after 3000
 * ms. Otherwise the account list is refreshed and the presenter reports the goal created.
 */
package app.goal.create;

import com.garvolia.phoenix.api.swagger.models.CreateGoalAccountResponseJO;

import app.dashboard.model.GoalCategory;
import app.network.error.ApiError;
import app.network.error.NetworkError;
import app.network.result.ApiResult;
import app.ui.common.ButtonState;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.Timer;
import java.util.TimerTask;

public final class CreateGoalResponseObserver<T> implements Consumer {
    public final CreateGoalPresenter presenter;
    public final String goalName;
    public final GoalCategory goalCategory;

    public CreateGoalResponseObserver(CreateGoalPresenter presenter, String goalName, GoalCategory goalCategory) {
        this.presenter = presenter;
        this.goalName = goalName;
        this.goalCategory = goalCategory;
    }

    @Override
    public void accept(Object o) {
        ApiResult response = (ApiResult) o;
        CreateGoalView view = presenter.getView();
        if (view != null) {
            view.setViewState(ButtonState.NORMAL);
        }

        // A reply that is neither a Failure nor a Success gets only the button reset above.
        if (response instanceof ApiResult.Failure) {
            ApiError error = (ApiError) ((ApiResult.Failure) response).value;
            if (error instanceof NetworkError.TwoFactorRequiredError) {
                CreateGoalView view2 = presenter.getView();
                if (view2 != null) {
                    view2.showTwoFaPrompt();
                }
            } else if (error instanceof NetworkError.SessionExpiredError) {
                CreateGoalView view3 = presenter.getView();
                if (view3 != null) {
                    view3.showSessionError();
                }
            } else {
                CreateGoalView view4 = presenter.getView();
                if (view4 != null) {
                    view4.showNetworkError();
                }
            }
        } else if (response instanceof ApiResult.Success) {
            ApiResult.Success success = (ApiResult.Success) response;
            CreateGoalAccountResponseJO value = (CreateGoalAccountResponseJO) success.value;
            if (value == null) {
                CreateGoalView view5 = presenter.getView();
                if (view5 != null) {
                    view5.showNetworkError();
                }
            } else {
                // For example, a body with goalId "g1" but a null accountId takes this branch; its
                // applicationId must then be non-null, or the check below throws.
                if (((CreateGoalAccountResponseJO) success.value).getAccountId() == null || ((CreateGoalAccountResponseJO) success.value).getGoalId() == null) {
                    CreateGoalPresenter presenter = this.presenter;
                    String applicationId2 = ((CreateGoalAccountResponseJO) success.value).getApplicationId();
                    Intrinsics.checkExpressionValueIsNotNull(applicationId2, "response.value.applicationId");
                    String goalName = this.goalName;
                    GoalCategory goalCategory = this.goalCategory;

                    CreateGoalView cgv = presenter.getView();
                    if (cgv != null) {
                        // Loading is set again to replace the NORMAL state set at the top, because
                        // the poll is still pending.
                        cgv.setViewState(ButtonState.LOADING);
                    }
                    // This is a non-daemon Timer with a single run after 3000 ms. The timer is
                    // cancelled once that run ends, so its thread finishes.
                    final Timer timer = new Timer(false);
                    // The poll task is never scheduled itself; the anonymous task below calls its
                    // run method directly on the timer's thread.
                    final ApplicationStatusPollTask pollTask = new ApplicationStatusPollTask(presenter, applicationId2, goalName, goalCategory);
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // The finally block cancels the timer even when the poll throws, so
                            // the non-daemon thread still ends.
                            try {
                                pollTask.run();
                            } finally {
                                timer.cancel();
                            }
                        }
                    }, 3000);
                    return;
                }
                // Accounts are refreshed here only on the fully created path; on the pending path
                // the refresh is done by OnboardingStatusObserver.
                presenter.accountSummaryRepository.refreshAccounts();
                CreateGoalPresenter presenter2 = this.presenter;
                String goalId = ((CreateGoalAccountResponseJO) success.value).getGoalId();
                Intrinsics.checkExpressionValueIsNotNull(goalId, "response.value.goalId");
                String goalName2 = this.goalName;
                GoalCategory goalCategory2 = this.goalCategory;
                // Both ids were checked as non-null above, so these checks pass here.
                String accountId = ((CreateGoalAccountResponseJO) success.value).getAccountId();
                Intrinsics.checkExpressionValueIsNotNull(accountId, "response.value.accountId");
                CreateGoalPresenter.onGoalCreated(presenter2, goalId, goalName2, goalCategory2, accountId);
            }
        }
    }
}
