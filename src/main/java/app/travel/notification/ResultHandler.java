/*
 * Applies a save result to AddDetailsPresenter once its view is attached. Every result hides
 * loading and resets the button to NORMAL. A Failure then shows an error, and a Success navigates
 * to DetailsRoute.
 */
package app.travel.notification;

import app.network.result.ApiResult;
import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import app.ui.common.ButtonState;

public final class ResultHandler<V extends PresenterHost> implements Presenter.ViewAttachListener {
    public final ResultObserver presenter;
    public final ApiResult result;

    public ResultHandler(ResultObserver resultObserver, ApiResult apiResult) {
        this.presenter = resultObserver;
        this.result = apiResult;
    }

    @Override
    public void onAttach(PresenterHost presenterHost) {
        TravelNotificationDetailsView travelNotificationDetailsView = (TravelNotificationDetailsView) presenterHost;
        this.presenter.presenter.setLoading(false);
        TravelNotificationDetailsView travelNotificationDetailsView2 = (TravelNotificationDetailsView) this.presenter.presenter.getView();
        if (travelNotificationDetailsView2 != null) {
            // The reset comes before the result check, so after a failure the button can be
            // pressed again to retry.
            travelNotificationDetailsView2.setButtonState(ButtonState.NORMAL);
        }
        ApiResult apiResult = this.result;
        if (apiResult instanceof ApiResult.Failure) {
            TravelNotificationDetailsView travelNotificationDetailsView3 = (TravelNotificationDetailsView) this.presenter.presenter.getView();
            if (travelNotificationDetailsView3 != null) {
                travelNotificationDetailsView3.showError();
                return;
            }
            return;
        }
        // Other result types stop after the reset.
        if (apiResult instanceof ApiResult.Success) {
            this.presenter.presenter.navigator.handleRoute(TravelNotificationRoute.DetailsRoute.INSTANCE);
        }
    }
}
