/*
 * Handles the result of a goal update call for GoalDetailPresenter. A success marks the presenter
 * as needing a refresh and shows the success message. A failure hides the loading indicator and
 * calls deleteGoalImage. Any other result type does nothing.
 */
package app.goal.edit;

import app.network.result.ApiResult;

import io.reactivex.functions.Consumer;

public final class ActionResultConsumer<T> implements Consumer {
    public final GoalDetailPresenter $receiver;

    public ActionResultConsumer(GoalDetailPresenter $receiver) {
        this.$receiver = $receiver;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object apiResult) {
        ApiResult response = (ApiResult) apiResult;
        if (response instanceof ApiResult.Success) {
            this.$receiver.refreshRequired = true;
            GoalEditView goalEditView = (GoalEditView) this.$receiver.getView();
            if (goalEditView != null) {
                goalEditView.showUpdateSuccess();
            }
        } else if (response instanceof ApiResult.Failure) {
            GoalDetailPresenter goalDetailPresenter = this.$receiver;
            GoalEditView goalEditView2 = (GoalEditView) goalDetailPresenter.getView();
            if (goalEditView2 != null) {
                goalEditView2.hideLoading();
            }
            // deleteGoalImage runs even when no view is attached, unlike the view call just above
            // it.
            goalDetailPresenter.deleteGoalImage();
        }
    }
}
