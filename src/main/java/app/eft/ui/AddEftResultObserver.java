/*
 * Consumes the ApiResult of an add-EFT request on behalf of EftNextStepPresenter and turns it into
 * screen updates. A Success records a success screen event through the view. A Failure first
 * resets the loading button to NORMAL, then shows one message chosen by the error's type, checked
 * in a fixed order. Any other result type is ignored, and view calls are skipped when no view is
 * attached.
 */
package app.eft.ui;

import java.util.HashMap;

import io.reactivex.functions.Consumer;
import app.analytics.ActionAnalyticsData;
import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.errorstate.ErrorStates.ErrorState;
import app.network.error.ApiError;
import app.network.error.types.DuplicateAccountError;
import app.network.error.types.RetryableError;
import app.network.error.types.TooManyAccountsError;
import app.network.result.ApiResult;
import app.ui.common.ButtonState;
import app.util.AppUtils;

public final class AddEftResultObserver<T> implements Consumer {
    public final EftNextStepPresenter presenter;

    public AddEftResultObserver(EftNextStepPresenter eftNextStepPresenter) {
        this.presenter = eftNextStepPresenter;
    }

    @Override
    public void accept(Object obj) {
        // The cast throws ClassCastException if anything other than an ApiResult is emitted.
        ApiResult apiResult = (ApiResult) obj;
        if (apiResult instanceof ApiResult.Success) {
            EftNextStepView successView = this.presenter.getView();
            if (successView != null) {
                successView.trackAnalytics("add eft",
                        new ScreenAppearAnalyticsData("android:card management:add eft:success",
                                "android:card management:add eft:success", "card management", "add eft", "add eft",
                                null, 32),
                        32);
            }
        } else if (apiResult instanceof ApiResult.Failure) {
            EftNextStepView loadingView = this.presenter.getView();
            if (loadingView != null) {
                // The button is reset before the error branch, so it leaves its loading state
                // whichever message follows.
                loadingView.setLoading(ButtonState.NORMAL);
            }
            EftNextStepPresenter eftNextStepPresenter = this.presenter;
            // The instanceof chain below takes the first type that matches, so its order decides
            // the message when one error type extends another.
            ApiError apiError = (ApiError) ((ApiResult.Failure) apiResult).error;
            EftNextStepView errorView = eftNextStepPresenter.getView();
            if (apiError instanceof DuplicateAccountError) {
                if (errorView != null) {
                    errorView.showDuplicateAccount();
                }
            } else if (apiError instanceof TooManyAccountsError) {
                // This is the only failure that also sends an action event, and it goes through
                // the presenter's analytics even when no view is attached.
                AnalyticsManager analyticsManager = eftNextStepPresenter.analyticsHelper;
                HashMap map = app.dashboard.model.CollectionUtils.toMap(
                        new kotlin.Pair("cd.notificationMessage", "maximum EFT accounts reached"));
                analyticsManager.trackActionData(new ActionAnalyticsData("notificationAlert", map));
                if (errorView != null) {
                    errorView.showTooManyAccounts();
                }
            } else if (apiError instanceof ApiError.AccessRestrictedResult) {
                if (errorView != null) {
                    // Access-restricted errors map to the FAILED_CARD_GUARD state, with false and
                    // 33 passed as given.
                    errorView.showFailure(ErrorState.FAILED_CARD_GUARD, false, 33);
                }
            } else if (apiError instanceof RetryableError) {
                if (errorView != null) {
                    errorView.showRetryPrompt();
                }
            } else if (errorView != null) {
                errorView.showGenericError();
            }
        }
    }
}
