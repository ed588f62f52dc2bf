package app.messages.thread;

import app.network.result.ApiResult;

import java.util.List;

/**
 * Handles the result of a reply. The message and list passed in are not kept.
 */
public final class SendMessageRetryObserver<T> implements io.reactivex.functions.Consumer {
    public final MessageThreadPresenter presenter;

    public SendMessageRetryObserver(MessageThreadPresenter messageThreadPresenter, String message, List list) {
        this.presenter = messageThreadPresenter;
    }

    @Override
    public void accept(Object o) {
        ApiResult apiResult = (ApiResult) o;
        // Failure marks loading complete, ends the loading, lets the kept text be sent again and shows the error.
        if (apiResult instanceof ApiResult.Failure) {
            presenter.loadComplete = true;
            presenter.setLoading(false);
            ThreadDetailView threadDetailView = presenter.getView();
            if (threadDetailView != null) {
                threadDetailView.updateSendButton();
                threadDetailView.showDocumentError();
                return;
            }
            return;
        }
        // Success empties the picked files and the reply box and, when a thread id is known,
        // fetches the thread again.
        if (apiResult instanceof ApiResult.Success) {
            presenter.reset();
            ThreadDetailView threadDetailView2 = presenter.getView();
            if (threadDetailView2 != null) {
                threadDetailView2.clearReply();
            }
            String threadId = presenter.threadId;
            if (threadId != null) {
                MessageThreadPresenter.fetchThread(presenter, threadId);
            }
        }
    }
}
