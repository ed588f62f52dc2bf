/*
 * Fills the thread detail screen from the MessageDetails it was built with, each time the
 * presenter is navigated to the view. With known topic content, it records the thread id and
 * status on the presenter, shows the subject and status, and starts fetching the thread. The
 * account lookup and the content together decide between the account summary and a blank
 * new-inquiry layout. A failed notification then loses its reply button and gains a banner.
 */
package app.messages.thread;

import app.common.ui.AccountNameData;
import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import com.garvolia.phoenix.api.swagger.models.Topic;
import com.garvolia.phoenix.api.swagger.models.TopicContent;
import app.util2.ExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadDetailViewBinder<V extends PresenterHost> implements Presenter.NavigationListener {
    public final MessageThreadPresenter presenter;
    public final MessageDetails state;

    @Override
    public void onNavigate(PresenterHost presenterHost, boolean firstAttach, boolean restored) {
        ThreadDetailView threadDetailView = (ThreadDetailView) presenterHost;
        Intrinsics.checkNotNullParameter(threadDetailView, "view");
        // firstAttach and restored are not consulted, so the same full setup runs on every call.
        threadDetailView.setToolbarTitle(this.state.toolbarTitleResId);
        boolean hasContent = false;
        boolean showSummary = true;
        TopicContent topicContent = this.state.topicContent;
        if (topicContent != null) {
            // The id is stored on the presenter before fetchThread, which also receives it
            // directly. The status is stored only when it can be derived, so otherwise an earlier
            // value stays.
            this.presenter.threadId = topicContent.getThreadId();
            DocumentStatus contentStatus = ExtensionsKt.getContentStatus(topicContent);
            if (contentStatus != null) {
                threadDetailView.showTopicStatus(contentStatus);
                this.presenter.threadStatus = contentStatus;
            }
            String subject = topicContent.getSubject();
            // The subject and the thread id must both be non-null, or these checks throw.
            Intrinsics.checkExpressionValueIsNotNull(subject, "it.subject");
            threadDetailView.showSubject(subject);
            MessageThreadPresenter messageThreadPresenter = this.presenter;
            String threadId = topicContent.getThreadId();
            Intrinsics.checkExpressionValueIsNotNull(threadId, "it.threadId");
            MessageThreadPresenter.fetchThread(messageThreadPresenter, threadId);
            hasContent = true;
        }
        AccountNameData accountById = this.presenter.accountSummaryRepository.getAccountById(this.state.accountId);
        if (accountById != null) {
            threadDetailView.showAccountInfo(accountById);
        } else {
            // without an account the summary still shows when the topic content is known
            showSummary = hasContent;
        }
        // No account and no topic content: a new inquiry. The thread is cleared and the topic row
        // and reply bar are shown instead of the summary.
        if (showSummary) {
            threadDetailView.showAccountSummary();
        } else {
            threadDetailView.clearThread();
            threadDetailView.showTopicSelection();
            threadDetailView.showReplyBar();
        }
        // This is checked after the summary branch, so it applies to both the summary layout and
        // the new-inquiry layout.
        if (this.state.messageType == Topic.SubtypeEnum.FAILED_NOTIFICATION) {
            threadDetailView.hideReplyButton();
            threadDetailView.showNotificationBanner();
        }
    }

    public ThreadDetailViewBinder(MessageThreadPresenter messageThreadPresenter, MessageDetails messageDetails) {
        this.presenter = messageThreadPresenter;
        this.state = messageDetails;
    }
}
