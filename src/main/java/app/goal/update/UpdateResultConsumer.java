/*
 * Applies the result of a goal update to GoalUpdatePresenter's view. The button always returns to
 * NORMAL first. Then a two-factor challenge shows the prompt, any other failure shows a network
 * error, and a success shows the saving state and error code 3 and disables save.
 */
package app.goal.update;

import app.ui.common.ButtonState;
import app.network.error.ApiError;
import app.network.error.challenge.TwoFactorChallengeError;
import app.network.result.ApiResult;

import io.reactivex.functions.Consumer;

public final class UpdateResultConsumer<T> implements Consumer {
    public final GoalUpdatePresenter $receiver;

    public UpdateResultConsumer(GoalUpdatePresenter $receiver) {
        this.$receiver = $receiver;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object result) {
        ApiResult result2 = (ApiResult) result;
        GoalUpdateView goalUpdateView = (GoalUpdateView) this.$receiver.getView();
        if (goalUpdateView != null) {
            // Resetting before the type checks means even a result type matched by neither branch
            // leaves the button in NORMAL.
            goalUpdateView.showMode(ButtonState.NORMAL);
        }
        if (result2 instanceof ApiResult.Failure) {
            // Only a TwoFactorChallengeError leads to the prompt; every other ApiError is reported
            // as a network error.
            if (!((ApiError) ((ApiResult.Failure) result2).error instanceof TwoFactorChallengeError)) {
                GoalUpdateView goalUpdateView2 = (GoalUpdateView) this.$receiver.getView();
                if (goalUpdateView2 != null) {
                    goalUpdateView2.showNetworkError();
                    return;
                }
                return;
            }
            GoalUpdateView goalUpdateView3 = (GoalUpdateView) this.$receiver.getView();
            if (goalUpdateView3 != null) {
                goalUpdateView3.showTwoFactorPrompt();
            }
        } else if (result2 instanceof ApiResult.Success) {
            GoalUpdateView goalUpdateView4 = (GoalUpdateView) this.$receiver.getView();
            if (goalUpdateView4 != null) {
                goalUpdateView4.showSavingState();
                goalUpdateView4.showErrorCode(3);
                // Save stays disabled until something calls enableSave again, such as
                // validateChanges finding a new difference.
                goalUpdateView4.disableSave();
            }
        }
    }
}
