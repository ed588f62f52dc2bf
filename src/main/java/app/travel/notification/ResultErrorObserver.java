/*
 * Applies a stored API result to the owner's review screen once a view is attached. Loading is
 * hidden first. A Success result then routes to WithDetailsRoute(true), and a Failure shows the
 * details error.
 */
package app.travel.notification;

import app.network.result.ApiResult;
import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;

public final class ResultErrorObserver<V extends PresenterHost> implements Presenter.ViewAttachListener {
    public final DetailsConsumer owner;
    public final ApiResult result;

    public ResultErrorObserver(DetailsConsumer detailsConsumer, ApiResult apiResult) {
        this.owner = detailsConsumer;
        this.result = apiResult;
    }

    @Override
    public void onAttach(PresenterHost presenterHost) {
        TravelDetailsReviewView setTravelNotificationView = (TravelDetailsReviewView) presenterHost;
        // Each view call re-reads the owner's presenter view and is skipped when that view is
        // null.
        TravelDetailsReviewView setTravelNotificationView2 = (TravelDetailsReviewView) this.owner.presenter.getView();
        if (setTravelNotificationView2 != null) {
            setTravelNotificationView2.hideLoading();
        }
        ApiResult apiResult = this.result;
        if (apiResult instanceof ApiResult.Success) {
            TravelDetailsReviewView setTravelNotificationView3 = (TravelDetailsReviewView) this.owner.presenter.getView();
            if (setTravelNotificationView3 != null) {
                setTravelNotificationView3.showError();
            }
            this.owner.presenter.travelNotificationNavigator.handleRoute(new TravelNotificationRoute.WithDetailsRoute(true));
            return;
        }
        // Results that are neither Success nor Failure only hide loading.
        if (apiResult instanceof ApiResult.Failure) {
            TravelDetailsReviewView setTravelNotificationView4 = (TravelDetailsReviewView) this.owner.presenter.getView();
            if (setTravelNotificationView4 != null) {
                setTravelNotificationView4.showDetailsError();
            }
        }
    }
}
