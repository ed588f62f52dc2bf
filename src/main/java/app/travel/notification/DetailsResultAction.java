package app.travel.notification;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import app.network.result.ApiResult;

/**
 * Applies the result of deleting the travel notification once the review screen is attached:
 * loading ends; a failure shows the error dialog; a success shows the "deleted" message and routes
 * WithDetailsRoute(isDeleted = true), which has the list reloaded.
 */
public final class DetailsResultAction implements Presenter.ViewAttachListener {
    public final DetailsConsumer consumer;
    public final ApiResult result;

    public DetailsResultAction(DetailsConsumer consumer, ApiResult result) {
        this.consumer = consumer;
        this.result = result;
    }

    @Override
    public void onAttach(PresenterHost presenterHost) {
        TravelDetailsReviewView view = (TravelDetailsReviewView) presenterHost;
        view.hideLoading();
        if (this.result instanceof ApiResult.Failure) {
            view.showDetailsError();
        } else if (this.result instanceof ApiResult.Success) {
            view.showError();
            this.consumer.presenter.travelNotificationNavigator.handleRoute(new TravelNotificationRoute.WithDetailsRoute(true));
        }
    }
}
