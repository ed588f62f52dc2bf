/*
 * Consumes an ApiResult from the recommended-limit request and feeds setEnteredAmount, which
 * redraws the view on each call.
 */
package app.overdraft.change;

import com.garvolia.phoenix.api.swagger.models.RecommendedOverdraftLimitJO;

import io.reactivex.functions.Consumer;

import app.network.result.ApiResult;

public final class RecommendedAmountObserver<T> implements Consumer {
    public final ChangeOverdraftPresenter presenter;

    @Override
    public void accept(Object o) {
        ApiResult result = (ApiResult) o;
        // Reset first, so a Success redraws twice and any other result type leaves the amount
        // null.
        presenter.setEnteredAmount((Integer) null);
        if (result instanceof ApiResult.Failure) {
            presenter.setEnteredAmount((Integer) null);
        } else if (result instanceof ApiResult.Success) {
            ChangeOverdraftPresenter changeOverdraftPresenter = presenter;
            RecommendedOverdraftLimitJO data = (RecommendedOverdraftLimitJO) ((ApiResult.Success) result).value;
            // A null payload or a null recommended amount both end as null.
            changeOverdraftPresenter.setEnteredAmount(data != null ? data.getRecommendedOverdraftAmount() : null);
        }
    }

    public RecommendedAmountObserver(ChangeOverdraftPresenter changeOverdraftPresenter) {
        this.presenter = changeOverdraftPresenter;
    }
}
