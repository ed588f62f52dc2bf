/*
 * Receives the result of a notification delete request and reports it to the notification screen.
 * The loader is cleared either way, then a success or an error is shown if a view is attached.
 */
package app.notifications;

import app.network.result.ApiResult;

public final class DeleteNotificationObserver<T> implements io.reactivex.functions.Consumer {
    public final NotificationCenterPresenter presenter;
    public final String notificationId;

    public DeleteNotificationObserver(NotificationCenterPresenter notificationCenterPresenter, String notificationId) {
        this.presenter = notificationCenterPresenter;
        this.notificationId = notificationId;
    }

    @Override
    public void accept(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        // finishLoading runs before the branch, so the loader that onDeleteStarted showed is
        // hidden even when the result is neither Success nor Failure.
        this.presenter.finishLoading();
        if (apiResult instanceof ApiResult.Success) {
            NotificationCenterView notificationCenterView = (NotificationCenterView) this.presenter.getView();
            if (notificationCenterView != null) {
                notificationCenterView.showDeleteSuccess(this.notificationId);
            }
        } else if (apiResult instanceof ApiResult.Failure) {
            NotificationCenterView notificationCenterView2 = (NotificationCenterView) this.presenter.getView();
            if (notificationCenterView2 != null) {
                notificationCenterView2.showDeleteError();
            }
        }
    }
}
