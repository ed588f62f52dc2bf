package app.messaging.thread;

import com.garvolia.phoenix.api.swagger.models.UnreadCount;

import app.network.result.ApiResult;

import io.reactivex.functions.Consumer;

/**
 * Hands the unread message count of a successful answer to the thread view; a failure or an
 * answer without a count leaves the view as it is.
 */
public final class UnreadCountObserver implements Consumer<Object> {
    public final ThreadListPresenter presenter;

    public UnreadCountObserver(ThreadListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        if (value instanceof ApiResult.Success) {
            UnreadCount unreadCount = (UnreadCount) ((ApiResult.Success) value).value;
            Integer count = unreadCount != null ? unreadCount.getCount() : null;
            ThreadView view = (ThreadView) presenter.getView();
            if (count != null && view != null) {
                view.setUnreadCount(count.intValue());
            }
        }
    }
}
