/*
 * Shows a paged list of message threads and opens the secure-message screen when a thread is
 * tapped. The fragment builds its presenter from the app component, and the presenter then drives
 * the screen through the ThreadView methods. setUpThreadList must run first, because it creates
 * the adapter that every row method changes. Pages are appended by showThreadList, while
 * clearThread and showRetry each add one trailing loading or error row, which removeLoadingRow and
 * onRetryClicked remove again. The adapter's loading flag is the shared state that stops
 * ThreadScrollListener from asking for another page while one is pending.
 */
package app.messaging.thread

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import app.account.cache.AccountRepository
import app.di.markers.AppComponent
import app.messages.thread.MessageDetails
import app.presenter.BaseFragment
import app.support.threads.ThreadListLoader
import app.support.threads.UnreadCountLoader
import app.util.analytics.analyticsMapOf
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.App
import com.garvolia.phoenix.api.swagger.models.Topic
import com.garvolia.phoenix.more.support.compose.SecureMessageActivity
import com.garvolia.phoenix.ui.LoadingSpinnerFullWhite

class MessagingFragment : BaseFragment<ThreadListPresenter>(), ThreadView {
    var listener: Callbacks? = null
    /**
     * Set only in setUpThreadList, so any row method called before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var messagingAdapter: ThreadListAdapter

    override fun getLayoutResId() = R.layout.fragment_messaging

    override fun buildPresenter(): ThreadListPresenter {
        // The cast throws ClassCastException if App.loanCache is not an AppComponent.ShareFactory,
        // and both loaders take the same five dependencies in the same order.
        with((App.loanCache as AppComponent.ShareFactory).appComponent) {
            return ThreadListPresenter(
                applicationContextProvider.get(),
                sessionManager.get(),
                ThreadListInteractor(
                    UnreadCountLoader(
                        inboxUseCase.get(),
                        gson.get(),
                        loggerProvider.get(),
                        clockProvider.get(),
                        appConfig.get()
                    ),
                    ThreadListLoader(
                        inboxUseCase.get(),
                        gson.get(),
                        loggerProvider.get(),
                        clockProvider.get(),
                        appConfig.get()
                    )
                )
            )
        }
    }

    interface Callbacks {
        fun onThreadSelected(position: Int)
    }

    /**
     * requireView throws IllegalStateException when the fragment has no view, so this and the
     * other visibility setters must run only while the view exists.
     */
    override fun setErrorVisible(enable: Boolean) {
        if (enable) {
            requireView().findViewById<View>(ViewIds.messaging_error_view).visibility = View.VISIBLE
        } else {
            requireView().findViewById<View>(ViewIds.messaging_error_view).visibility = View.GONE
        }
    }

    override fun setUpThreadList(
        accountSummaryRepository: AccountRepository,
        data: List<ThreadListItem.TopicItem>,
        unreadMessageCount: Int,
    ) {
        // Each call builds a new adapter and adds one more scroll listener to the same
        // RecyclerView.
        messagingAdapter = ThreadListAdapter(
            accountSummaryRepository,
            data.toMutableList<ThreadListItem>(),
            object : ThreadItemListener {
                override fun onThreadClicked(topic: Topic) {
                    // When the presenter has no view attached, a tap does nothing, and the
                    // analytics event is skipped too.
                    presenter.view?.run {
                        // The toolbar title of 0 is always overwritten by openSecureMessage or
                        // openServiceRequest before the activity starts.
                        val messageDetail = MessageDetails(
                            0,
                            topic.accountId,
                            topic.subtype,
                            topic.content
                        )
                        // Only SECURE_MESSAGE goes to openSecureMessage, and every other subtype
                        // value goes to openServiceRequest.
                        if (topic.subtype == Topic.SubtypeEnum.SECURE_MESSAGE) {
                            openSecureMessage(messageDetail)
                        } else {
                            openServiceRequest(messageDetail)
                        }
                        requirePresenter().analyticsManager.trackStateWithPairs(
                            "linkClick",
                            analyticsMapOf(Pair("cd.linkName", "open message"))
                        )
                    }
                }

                override fun onRetryClicked() {
                    // Removing the trailing error row first keeps at most one such row, and a
                    // later page is then not appended below it.
                    if (messagingAdapter.items.lastOrNull() is ThreadListItem.ErrorItem) {
                        val index = messagingAdapter.items.size - 1
                        messagingAdapter.items.removeAt(index)
                        messagingAdapter.notifyItemRemoved(index)
                    }
                    presenter.fetchThreads(false)
                }
            }
        )
        requireView().findViewById<RecyclerView>(ViewIds.messaging_thread_list).apply {
            addOnScrollListener(
                ThreadScrollListener(
                    this,
                    this@MessagingFragment,
                    unreadMessageCount
                )
            )
            setHasFixedSize(true)
            adapter = messagingAdapter
            visibility = View.VISIBLE
        }
    }

    override fun setNoMessagesVisible(enable: Boolean) {
        if (enable) {
            requireView().findViewById<View>(ViewIds.messaging_no_message_view).visibility = View.VISIBLE
        } else {
            requireView().findViewById<View>(ViewIds.messaging_no_message_view).visibility = View.GONE
        }
    }

    override fun hideThreadList() {
        requireView().findViewById<RecyclerView>(ViewIds.messaging_thread_list).visibility = View.GONE
    }

    override fun setUnreadCount(position: Int) {
        // With no listener set, the position is dropped.
        listener?.onThreadSelected(position)
    }

    override fun openSecureMessage(messageDetailsData: MessageDetails) {
        messageDetailsData.toolbarTitleResId = R.string.secure_message_title
        startActivity(
            SecureMessageActivity.newIntent(
                context,
                messageDetailsData
            )
        )
    }

    /**
     * Starts the same activity as openSecureMessage and differs only in the title it writes into
     * the shared details object.
     */
    override fun openServiceRequest(messageDetailsData: MessageDetails) {
        messageDetailsData.toolbarTitleResId = R.string.service_request_title
        startActivity(
            SecureMessageActivity.newIntent(
                context,
                messageDetailsData
            )
        )
    }

    override fun setRefreshing(refreshing: Boolean) {
        if (refreshing) {
            requireView().findViewById<LoadingSpinnerFullWhite>(ViewIds.messaging_loading_spinner).show()
        } else {
            requireView().findViewById<LoadingSpinnerFullWhite>(ViewIds.messaging_loading_spinner).hide()
        }
    }

    override fun showRetry() {
        // This guard keeps a single error row at the end, however often a failure is reported.
        if (messagingAdapter.items.lastOrNull() !is ThreadListItem.ErrorItem) {
            messagingAdapter.items.add(ThreadListItem.ErrorItem.INSTANCE)
            messagingAdapter.notifyItemInserted(messagingAdapter.items.size - 1)
        }
    }

    override fun removeLoadingRow() {
        // Only a LoadingItem in the last position is removed, and otherwise the list is left as it
        // is.
        if (messagingAdapter.items.lastOrNull() is ThreadListItem.LoadingItem) {
            val index = messagingAdapter.items.size - 1
            messagingAdapter.items.removeAt(index)
            messagingAdapter.notifyItemRemoved(index)
        }
    }

    override fun setRetryAction(function: () -> Unit) {
        // setOnClickListener replaces any earlier action on the try-again button, which is
        // separate from the list-row retry in onRetryClicked.
        requireView().findViewById<Button>(ViewIds.buttonTryAgain).setOnClickListener(RetryClickListener(function))
    }

    override fun showThreadList(data: List<ThreadListItem.TopicItem>) {
        // Clearing the flag lets scrolling fetch again. New rows go after the current last row, so
        // a trailing loading row stays above them unless removeLoadingRow ran first. Example: 10
        // items plus 5 new gives notifyItemRangeInserted(10, 5).
        messagingAdapter.loading = false
        val loadIndex = messagingAdapter.items.size
        messagingAdapter.items.addAll(data)
        messagingAdapter.notifyItemRangeInserted(loadIndex, data.size)
    }

    override fun clearThread() {
        // The flag is set even when a loading row is already present, so scroll-triggered fetches
        // stay blocked until showThreadList clears it.
        messagingAdapter.loading = true
        if (messagingAdapter.items.lastOrNull() !is ThreadListItem.LoadingItem) {
            messagingAdapter.items.add(ThreadListItem.LoadingItem.INSTANCE)
            messagingAdapter.notifyItemInserted(messagingAdapter.items.size - 1)
        }
    }

    class RetryClickListener(private val retryAction: () -> Unit) : View.OnClickListener {
        override fun onClick(v: View?) {
            retryAction.invoke()
        }
    }

    class ThreadScrollListener(
        private val listView: RecyclerView,
        private val messsagingFragment: MessagingFragment,
        private val unreadMessageCount: Int,
    ) : RecyclerView.OnScrollListener() {
        // Requests the next page once the last completely visible item is within the threshold of the end.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // While a page is loading, scroll events request nothing.
            if (!messsagingFragment.messagingAdapter.loading) {
                val lastVisibleItem =
                    (listView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()

                (listView.layoutManager as LinearLayoutManager).apply {
                    // Example: with itemCount 20 and unreadMessageCount 5, a fetch starts once
                    // position 15 or later is fully visible. The highest position is itemCount −
                    // 1, so a count of 0 never triggers a fetch.
                    if (lastVisibleItem >= itemCount - unreadMessageCount) {
                        messsagingFragment.presenter.fetchThreads(false)
                    }
                }
            }
        }
    }

    /** The thread list view of this page: the fragment itself. */
    fun getThreadView(): ThreadView = this
}
