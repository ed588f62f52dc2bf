/*
 * Handles the result of a further page of notifications. It ends the page progress, and on a
 * Success with a value it updates the paging totals and appends the mapped items to the list
 * instead of replacing it. A Failure only hides the progress.
 */
package app.notifications;

import app.network.result.ApiResult;

import com.garvolia.phoenix.api.swagger.models.NotificationListJO;

import java.util.List;

public final class NotificationsLoadObserver<T> implements io.reactivex.functions.Consumer {
    public final NotificationCenterPresenter presenter;

    public NotificationsLoadObserver(NotificationCenterPresenter notificationCenterPresenter) {
        this.presenter = notificationCenterPresenter;
    }

    @Override
    public void accept(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        NotificationCenterPresenter notificationCenterPresenter = this.presenter;
        // loading is cleared and the progress hidden before the result is checked, so a Failure or
        // a null value still ends the wait.
        notificationCenterPresenter.loading = false;
        NotificationCenterView notificationCenterView = (NotificationCenterView) notificationCenterPresenter.getView();
        if (notificationCenterView != null) {
            notificationCenterView.hideProgress();
        }
        if (apiResult instanceof ApiResult.Success) {
            ApiResult.Success success = (ApiResult.Success) apiResult;
            if (success.value != null) {
                // loadedCount accumulates, so 20 already loaded plus a page of 20 gives 40, while
                // totalCount is replaced by the latest total.
                this.presenter.totalCount = ((NotificationListJO) success.value).getTotalCount();
                int loadedCount = this.presenter.loadedCount;
                this.presenter.loadedCount = ((NotificationListJO) success.value).getNotifications().size() + loadedCount;
                List<NotificationData> mapToNotificationItems = this.presenter.mapToNotificationItems((NotificationListJO) success.value);
                NotificationCenterView notificationCenterView2 = (NotificationCenterView) this.presenter.getView();
                if (notificationCenterView2 != null) {
                    notificationCenterView2.appendNotifications(mapToNotificationItems);
                }
            }
        }
    }
}
