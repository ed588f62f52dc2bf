/*
 * Maps an overdraft limit response to one of three presenter outcomes.
 */
package app.overdraft.confirm;

import com.garvolia.phoenix.api.swagger.models.OverdraftLimitResponseJO;

import io.reactivex.functions.Consumer;

import app.network.result.ApiResult;

public final class OverdraftErrorObserver<T> implements Consumer {
    public final OverdraftConfirmPresenter presenter;

    @Override
    public void accept(Object o) {
        ApiResult result = (ApiResult) o;
        // A success with no payload or no new limit amount counts as under review, and a success
        // with an amount shows the limit error for the presenter's amount. Any non-success result
        // shows the failure state.
        if (result instanceof ApiResult.Success) {
            OverdraftLimitResponseJO data = (OverdraftLimitResponseJO) ((ApiResult.Success) result).value;
            if ((data != null ? data.getNewOverdraftLimitAmount() : null) == null) {
                OverdraftConfirmPresenter.showUnderReview(this.presenter);
                return;
            }
            OverdraftConfirmPresenter presenter = this.presenter;
            OverdraftConfirmPresenter.showLimitError(presenter, presenter.amount);
            return;
        }
        OverdraftConfirmPresenter.showFailure(this.presenter);
    }

    public OverdraftErrorObserver(OverdraftConfirmPresenter overdraftConfirmPresenter) {
        this.presenter = overdraftConfirmPresenter;
    }
}
