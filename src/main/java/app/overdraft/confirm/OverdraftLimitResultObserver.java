/*
 * Routes an overdraft limit response to the presenter in the same way as the error observer, but
 * splits failures by error type.
 */
package app.overdraft.confirm;

import com.garvolia.phoenix.api.swagger.models.OverdraftLimitResponseJO;

import io.reactivex.functions.Consumer;

import app.ui.common.ButtonState;

import app.network.error.ApiError;
import app.network.error.types.ApiErrorNonBlocking;
import app.network.result.ApiResult;

public final class OverdraftLimitResultObserver<T> implements Consumer {
    public final OverdraftConfirmPresenter presenter;

    @Override
    public void accept(Object o) {
        ApiResult result = (ApiResult) o;
        if (result instanceof ApiResult.Success) {
            OverdraftLimitResponseJO data = (OverdraftLimitResponseJO) ((ApiResult.Success) result).value;
            // A null payload or null new limit means under review; a present limit shows the limit
            // error with the presenter's stored amount.
            if ((data != null ? data.getNewOverdraftLimitAmount() : null) == null) {
                OverdraftConfirmPresenter.showUnderReview(this.presenter);
            } else {
                OverdraftConfirmPresenter presenter = this.presenter;
                OverdraftConfirmPresenter.showLimitError(presenter, presenter.amount);
            }
        } else if (result instanceof ApiResult.Failure) {
            ApiError startError = (ApiError) ((ApiResult.Failure) result).value;
            // A non-blocking error keeps the user on the screen, returning the button to normal
            // and clearing errors. Every other error shows the failure state, and a result that is
            // neither Success nor Failure is ignored, leaving the view as it was.
            if (startError instanceof ApiErrorNonBlocking) {
                OverdraftView view = this.presenter.getView();
                if (view != null) {
                    view.setViewState(ButtonState.NORMAL);
                }
                OverdraftView view3 = this.presenter.getView();
                if (view3 != null) {
                    view3.clearErrors();
                }
            } else {
                OverdraftConfirmPresenter.showFailure(this.presenter);
            }
        }
    }

    public OverdraftLimitResultObserver(OverdraftConfirmPresenter overdraftConfirmPresenter) {
        this.presenter = overdraftConfirmPresenter;
    }
}
