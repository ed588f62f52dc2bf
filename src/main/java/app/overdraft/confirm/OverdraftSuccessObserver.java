/*
 * Finishes an overdraft limit request. A positive new limit shows the success message, a missing
 * or non-positive one shows the under-review state, and a failure shows the failure state.
 */
package app.overdraft.confirm;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.OverdraftLimitResponseJO;

import io.reactivex.functions.Consumer;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.ui.common.ButtonState;

import app.network.result.ApiResult;

public final class OverdraftSuccessObserver<T> implements Consumer {
    public final OverdraftConfirmPresenter presenter;

    @Override
    public void accept(Object o) {
        ApiResult result = (ApiResult) o;
        if (result instanceof ApiResult.Success) {
            OverdraftLimitResponseJO data = (OverdraftLimitResponseJO) ((ApiResult.Success) result).value;
            Integer newLimit = data != null ? data.getNewOverdraftLimitAmount() : null;
            // A null limit becomes 0, so null, 0 and negative values all take the under-review
            // path, while 1500 goes on to success.
            int limit = newLimit != null ? newLimit : 0;
            if (limit <= 0) {
                OverdraftConfirmPresenter.showUnderReview(this.presenter);
                return;
            }
            OverdraftConfirmPresenter presenter = this.presenter;
            OverdraftView view = presenter.getView();
            // With no view attached a positive limit does nothing, and the success analytics event
            // is not recorded either.
            if (view != null) {
                AnalyticsManager analyticsManager = presenter.analyticsManager;
                Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
                analyticsManager.trackState(new ScreenAppearAnalyticsData("android:overdraft:success", "android:overdraft:success", "overdraft", null, null, null, 24));
                view.showMessage(e.f.a.b.e.s.d.a(Integer.valueOf(limit), false), 120);
                // The button leaves the loading state only after the message is shown.
                view.setViewState(ButtonState.NORMAL);
            }
        } else if (result instanceof ApiResult.Failure) {
            OverdraftConfirmPresenter.showFailure(this.presenter);
        }
    }

    public OverdraftSuccessObserver(OverdraftConfirmPresenter overdraftConfirmPresenter) {
        this.presenter = overdraftConfirmPresenter;
    }
}
