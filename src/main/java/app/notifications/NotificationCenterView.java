/*
 * Operations that the presenter and the result observers call to drive the notification screen.
 * They toggle the loader, content, error and empty-state areas, render or append lists, and report
 * the outcomes of deletes and reads.
 */
package app.notifications;

import app.presenter.BaseView;

import java.util.List;

public interface NotificationCenterView extends BaseView {
    void appendNotifications(List<NotificationData> list);

    void hideContent();

    void hideDeleteOverlay();

    void hideEmptyState();

    void hideError();

    void hideLoadMore();

    void hideLoader();

    void hideProgress();

    void showContent();

    void showDeleteError();

    /**
     * notificationId is the id that DeleteNotificationObserver was built with for the request that
     * succeeded.
     */
    void showDeleteSuccess(String notificationId);

    void showEmptyState();

    void showEmptyTemplate();

    void showGenericError();

    void showLoadMore();

    void showLoadMoreError();

    void showLoader();

    void showMarkedRead();

    void showMessage(String message);

    void showNotificationError(String str);

    void showNotificationTitle(String str);

    void showNotifications(List<NotificationData> list);

    void showReadSuccess();

    void showRefreshed();

    void showRefreshing();

    void showRetryButton();
}
