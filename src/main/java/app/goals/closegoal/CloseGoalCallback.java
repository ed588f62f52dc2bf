/*
 * Handles the result of the one-time transfer that moves a goal's remaining funds out before
 * closing. A failure goes to the presenter's shared error dispatch, and a success retries the
 * close.
 */
package app.goals.closegoal;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import app.network.error.ApiError;
import app.network.result.ApiResult;
import app.util2.ExtensionsKt;

public final class CloseGoalCallback<T> implements Consumer {
    public final CloseGoalPresenter presenter;

    public CloseGoalCallback(CloseGoalPresenter closeGoalPresenter) {
        this.presenter = closeGoalPresenter;
    }

    @Override
    public void accept(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        if (apiResult instanceof ApiResult.Failure) {
            CloseGoalPresenter closeGoalPresenter = this.presenter;
            ApiError error = (ApiError)((ApiResult.Failure)apiResult).errorRef;
            if (closeGoalPresenter == null) {
                throw null;
            }
            Intrinsics.checkParameterIsNotNull(error, "response");
            ExtensionsKt.dispatchResponse(closeGoalPresenter, error);
        } else if (apiResult instanceof ApiResult.Success) {
            // Passing true means a second close failure only restores the view and schedules no
            // further transfer, so the transfer-and-close cycle runs at most once.
            this.presenter.closeGoal(true);
        }

    }
}
