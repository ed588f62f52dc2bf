/*
 * Handles the onboarding-status reply for a goal application that was still pending after
 * creation. Accounts are refreshed and the button is reset on every reply. Only an APPROVED status
 * in the first entry of the reply's data reports the goal created; a Failure, an empty body, an
 * empty list or any other status reports it pending.
 */
package app.goal.create;

import com.garvolia.phoenix.api.swagger.models.ListEnvelopeOnboardingStatusJO;
import com.garvolia.phoenix.api.swagger.models.OnboardingStatusJO;

import app.dashboard.model.GoalCategory;
import app.network.result.ApiResult;
import app.ui.common.ButtonState;

import io.reactivex.functions.Consumer;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingStatusObserver<T> implements Consumer {
    public final CreateGoalPresenter presenter;
    public final GoalCategory goalCategory;
    public final String applicationId;
    public final String goalName;

    public OnboardingStatusObserver(CreateGoalPresenter presenter, String applicationId, String goalName, GoalCategory goalCategory) {
        this.presenter = presenter;
        this.applicationId = applicationId;
        this.goalName = goalName;
        this.goalCategory = goalCategory;
    }

    @Override
    public void accept(Object o) {
        ApiResult response = (ApiResult) o;

        // The refresh runs before any branch, even when the reply is a Failure.
        presenter.accountSummaryRepository.refreshAccounts();

        CreateGoalView view = presenter.getView();
        if (view != null) {
            view.setViewState(ButtonState.NORMAL);
        }

        // A reply that is neither a Failure nor a Success ends after the refresh and button reset,
        // with no change of screen.
        if (response instanceof ApiResult.Failure) {
            CreateGoalPresenter.onGoalPending(presenter, applicationId);
        } else if (response instanceof ApiResult.Success) {
            ListEnvelopeOnboardingStatusJO value = (ListEnvelopeOnboardingStatusJO) ((ApiResult.Success) response).value;
            if (value == null) {
                CreateGoalPresenter.onGoalPending(presenter, applicationId);
            } else {
                // Only the first status entry is checked, and later entries are ignored.
                OnboardingStatusJO data = (OnboardingStatusJO) CollectionsKt.firstOrNull(value.getData());

                if (data != null) {
                    if (data.getStatus() == OnboardingStatusJO.StatusEnum.APPROVED) {
                        CreateGoalPresenter presenter = this.presenter;
                        String goalName = this.goalName;
                        GoalCategory goalCategory = this.goalCategory;
                        String accountId = data.getAccountId();
                        Intrinsics.checkExpressionValueIsNotNull(accountId, "data.accountId");
                        // The status reply carries no goal id, so an empty string is passed as
                        // goalId, together with the account id from the status entry.
                        CreateGoalPresenter.onGoalCreated(presenter, "", goalName, goalCategory, accountId);
                    } else {
                        CreateGoalPresenter.onGoalPending(presenter, applicationId);
                    }
                } else {
                    CreateGoalPresenter.onGoalPending(presenter, applicationId);
                }
            }
        }
    }
}
