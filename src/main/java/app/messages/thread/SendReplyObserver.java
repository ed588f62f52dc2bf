/*
 * Handles the result of creating a general inquiry. A failure ends loading, marks loading
 * complete, re-enables Send and shows the document error. A success carrying a thread clears the
 * picked files and the reply, shows the new subject and account, then stores the thread id and
 * fetches the full thread. A success whose value is null changes nothing.
 */
package app.messages.thread;

import app.common.ui.AccountNameData;
import app.network.result.ApiResult;

import com.garvolia.phoenix.api.swagger.models.Thread;
import com.garvolia.phoenix.api.swagger.models.ThreadContent;

public final class SendReplyObserver<T> implements io.reactivex.functions.Consumer {
    public final MessageThreadPresenter presenter;

    public SendReplyObserver(MessageThreadPresenter messageThreadPresenter) {
        this.presenter = messageThreadPresenter;
    }

    @Override
    public void accept(Object o) {
        ApiResult apiResult = (ApiResult) o;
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
        if (apiResult instanceof ApiResult.Success) {
            Thread thread = (Thread) ((ApiResult.Success) apiResult).value;
            // Without a view the screen updates are skipped, but the thread id is still stored and
            // the fetch still starts.
            if (thread != null) {
                presenter.reset();
                ThreadDetailView threadDetailView2 = presenter.getView();
                if (threadDetailView2 != null) {
                    threadDetailView2.clearReply();
                    threadDetailView2.showLoadingIndicator();
                    ThreadContent content = thread.getContent();
                    String subject = content.getSubject();
                    threadDetailView2.showSubject(subject);
                    String accountId = presenter.accountId;
                    if (accountId != null) {
                        // Account info is shown only when the presenter's account id is found in
                        // the repository.
                        AccountNameData accountById = presenter.accountSummaryRepository.getAccountById(accountId);
                        if (accountById != null) {
                            ThreadDetailView threadDetailView3 = presenter.getView();
                            if (threadDetailView3 != null) {
                                threadDetailView3.showAccountInfo(accountById);
                            }
                        }
                    }
                    threadDetailView2.hideAccountSummary();
                    threadDetailView2.showAccountSummary();
                }
                // From here on, sendMessage replies within this thread instead of opening another
                // inquiry.
                presenter.threadId = thread.getThreadId();
                MessageThreadPresenter messageThreadPresenter = presenter;
                String threadId = thread.getThreadId();
                MessageThreadPresenter.fetchThread(messageThreadPresenter, threadId);
            }
        }
    }
}
