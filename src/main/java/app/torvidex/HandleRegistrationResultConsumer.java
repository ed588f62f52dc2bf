/*
 * Turns the outcome of a handle registration request into confirmation-screen updates. Every
 * result first resets the button to NORMAL, and a success finishes the flow with 3. A failure is
 * matched by error type against four known cases, the first two of which also log a
 * notificationAlert analytics event; any other error shows the generic error. Each view call is
 * skipped when no view is attached.
 */
package app.torvidex;

import app.dashboard.model.CollectionUtils;
import app.network.error.ApiError;
import app.network.error.handle.HandleAlreadyExistsError;
import app.network.error.validation.HandleValidationError;
import app.network.error.handle.MaxHandlesReachedError;
import app.network.result.ApiResult;
import app.ui.common.ButtonState;
import io.reactivex.functions.Consumer;
import kotlin.Pair;

/**
 * Handler for the result of the torvidex handle registration request.
 */
public final class HandleRegistrationResultConsumer<T> implements Consumer<ApiResult> {
    public final TorviDexConfirmPresenter presenter;

    public HandleRegistrationResultConsumer(TorviDexConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(ApiResult apiResult) {
        TorviDexConfirmView view = this.presenter.getView();
        if (view != null) {
            // The reset happens before branching, so a success, every failure branch and a result
            // of any other type all leave the button NORMAL.
            view.setButtonState(ButtonState.NORMAL);
        }
        if (apiResult instanceof ApiResult.Success) {
            TorviDexConfirmView view2 = this.presenter.getView();
            if (view2 != null) {
                view2.finishFlow(3);
                return;
            }
            return;
        }
        if (apiResult instanceof ApiResult.Failure) {
            TorviDexConfirmPresenter torviDexConfirmPresenter = this.presenter;
            // The failure's error must be an ApiError; any other type throws on this cast.
            ApiError apiError = (ApiError) ((ApiResult.Failure) apiResult).error;
            // The checks run in order and the first match returns. For example, a
            // MaxHandlesReachedError skips this branch, tracks "maximum handles reached" and shows
            // the limit error.
            if (apiError instanceof HandleAlreadyExistsError) {
                torviDexConfirmPresenter.analyticsManager.trackEvent("notificationAlert", kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair<>("cd.notificationMessage", "handle already exists")}));
                TorviDexConfirmView view3 = torviDexConfirmPresenter.getView();
                if (view3 != null) {
                    view3.showHandleExistsError();
                    return;
                }
                return;
            }
            if (apiError instanceof MaxHandlesReachedError) {
                torviDexConfirmPresenter.analyticsManager.trackEvent("notificationAlert", kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair<>("cd.notificationMessage", "maximum handles reached")}));
                TorviDexConfirmView view4 = torviDexConfirmPresenter.getView();
                if (view4 != null) {
                    view4.showHandleLimitError();
                    return;
                }
                return;
            }
            // Validation errors and access-restricted results both lead to showRegistrationFailure
            // and log no analytics event.
            if (apiError instanceof HandleValidationError) {
                TorviDexConfirmView view5 = torviDexConfirmPresenter.getView();
                if (view5 != null) {
                    view5.showRegistrationFailure();
                    return;
                }
                return;
            }
            if (apiError instanceof ApiError.AccessRestrictedResult) {
                TorviDexConfirmView view6 = torviDexConfirmPresenter.getView();
                if (view6 != null) {
                    view6.showRegistrationFailure();
                    return;
                }
                return;
            }
            // Any other ApiError, and a null error, ends up here.
            TorviDexConfirmView view7 = torviDexConfirmPresenter.getView();
            if (view7 != null) {
                view7.showGenericError();
            }
        }
    }
}
