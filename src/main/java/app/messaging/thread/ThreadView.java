/*
 * Declares the calls ThreadListPresenter makes on the thread list; as a PresenterHost it is what
 * the presenter's getView returns, and UnreadCountObserver checks that result for null before
 * calling it.
 */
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
    void setErrorVisible(boolean enable);

    void setUpThreadList(AccountRepository accountSummaryRepository, List<ThreadListItem.TopicItem> data, int unreadMessageCount);

    void setNoMessagesVisible(boolean enable);

    void hideThreadList();

    void setUnreadCount(int count);

    void openSecureMessage(MessageDetails messageDetailsData);

    void openServiceRequest(MessageDetails messageDetailsData);

    void setRefreshing(boolean refreshing);

    void showRetry();

    void removeLoadingRow();

    /**
     * Takes the action the retry control runs; RefreshLambda is one such action, reloading from
     * the first page.
     */
    void setRetryAction(Function0<Unit> action);

    void showThreadList(List<ThreadListItem.TopicItem> data);

    void clearThread();
}
