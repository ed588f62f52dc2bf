package app.messages.thread;

import app.support.threads.MarkAsReadTask;
import app.network.result.ApiResult;

import com.garvolia.phoenix.api.swagger.models.MessageResponse;
import com.garvolia.phoenix.api.swagger.models.Thread;
import com.garvolia.phoenix.api.swagger.models.ThreadContent;

import java.util.Collections;
import java.util.List;

/**
 * Handles a thread fetch: fills the list, records the reply target and marks the thread as read
 * once.
 */
public final class ThreadDetailsObserver<T> implements io.reactivex.functions.Consumer {
    public final ThreadFetchCallback fetchCallback;
    public final ThreadDetailView view;

    public ThreadDetailsObserver(ThreadFetchCallback threadFetchCallback, ThreadDetailView threadDetailView) {
        this.fetchCallback = threadFetchCallback;
        this.view = threadDetailView;
    }

    @Override
    public void accept(Object o) {
        ApiResult apiResult = (ApiResult) o;
        // Loading ends on every outcome, before the result is inspected.
        fetchCallback.presenter.setLoading(false);
        MessageThreadPresenter presenter = fetchCallback.presenter;
        if (apiResult instanceof ApiResult.Success) {
            Thread thread = (Thread) ((ApiResult.Success) apiResult).value;
            if (thread != null) {
                // A reply answers the last message of the thread.
                List<MessageResponse> messages = thread.getMessages();
                // An empty thread leaves replyToMessageId null, and sendMessage then sends
                // nothing.
                MessageResponse messageResponse = messages.isEmpty() ? null : messages.get(messages.size() - 1);
                presenter.replyToMessageId = messageResponse != null ? messageResponse.getMessageId() : null;
                List<MessageResponse> messages2 = thread.getMessages();
                // The list is reversed only after the reply id is read. Reversing first would pick
                // the first message instead.
                Collections.reverse(messages2);
                // Except for the subtype at ordinal 5, the thread's own content is listed as a customer message.
                Thread.SubtypeEnum subtype = thread.getSubtype();
                if (subtype == null || subtype.ordinal() != 5) {
                    MessageResponse openingMessage = new MessageResponse().sentByCustomer(true).dateTime(thread.getDateTime());
                    ThreadContent content = thread.getContent();
                    MessageResponse withAttachments = openingMessage.attachments(content.getAttachments());
                    // This is added after the reverse, so the opening content ends up last in the
                    // list shown.
                    messages2.add(withAttachments);
                }
                view.showThread(thread, messages2, fetchCallback.presenter.threadStatus);
                MessageThreadPresenter messageThreadPresenter2 = fetchCallback.presenter;
                // threadLoaded is set only when marking as read succeeds, so a failed mark is
                // tried again on the next fetch.
                if (!messageThreadPresenter2.threadLoaded) {
                    String threadId = thread.getThreadId();
                    List<io.reactivex.disposables.Disposable> list = messageThreadPresenter2.subscriptions;
                    MessageInteractor messageInteractor = messageThreadPresenter2.interactor;
                    MarkAsReadTask markAsReadTask = messageInteractor.markAsReadCommand;
                    markAsReadTask.threadId = threadId;
                    list.add(messageInteractor.markAsReadCommand.toSingle().subscribe(new FlagThreadObserver(messageThreadPresenter2)));
                }
                fetchCallback.presenter.finishLoading();
                presenter.loadComplete = true; // only a thread shown takes a reply (a failed fetch leaves Send off, Try again on)
                view.updateSendButton(); // a reply typed while the thread loaded can be sent
                return;
            }
            // A success without a thread shows the error view with its retry, just as a failure does.
            MessageThreadPresenter.setLoadingState(presenter, true);
            return;
        }
        if (apiResult instanceof ApiResult.Failure) {
            MessageThreadPresenter.setLoadingState(presenter, true);
        }
    }
}
