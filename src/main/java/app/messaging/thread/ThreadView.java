package app.messaging.thread;

import app.account.cache.AccountRepository;
import app.messages.thread.MessageDetails;
import app.mvp.lifecycle.PresenterHost;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The secure-message thread list as ThreadListPresenter drives it (MessagingFragment shows it).
 */
public interface ThreadView extends PresenterHost {
    void setLoading(boolean enable);

    void showAttachments(AccountRepository accountSummaryRepository, List<ThreadListItem.TopicItem> data, int unreadMessageCount);

    void setAttachmentsEnabled(boolean enable);

    void showEmptyState();

    void setUnreadCount(int count);

    void showAttachment(MessageDetails messageDetailsData);

    void hideAttachment(MessageDetails messageDetailsData);

    void setRefreshing(boolean refreshing);

    void showRetry();

    void hideEmptyState();

    void setRetryAction(Function0<Unit> action);

    void showThreadList(List<ThreadListItem.TopicItem> data);

    void clearThread();
}
