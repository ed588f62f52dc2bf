/*
 * Drives the topic picker. An attach made while the topic list is not loaded disables submit,
 * requests the general-inquiry topics and shows the pending account from accountRepository. A
 * successful response adds one radio button per topic, checks and selects the one matching
 * pendingTopic's id, then sends clicks to selectTopic, which enables submit. loadSelectedAccount
 * fetches account summaries, and a pick goes through showAccount, which records selectedAccountId.
 * Both account paths load the holder's picture through fetchImage.
 */
package e.a.a.h.a.thread.topic

import app.account.cache.AccountRepository
import app.account.cache.ProfileImageRepository
import app.analytics.AnalyticsManager
import app.network.interceptor.TwoFactorInterceptor
import app.network.result.ApiResult
import app.presenter.TwoFactorPresenter
import app.secure.prefs.SettingsStore
import app.session.LogoutCoordinator
import com.garvolia.phoenix.api.swagger.models.GeneralInquiryTopic
import com.garvolia.phoenix.api.swagger.models.GeneralInquiryTopicList
import com.garvolia.phoenix.ui.AccountImageAndDataView
import e.a.a.f.accountslist.AccountsListItem
import io.reactivex.Single

/**
 * The topic picker of a new secure message. It loads the general-inquiry topics, checks the one
 * the message already has (pendingTopic), and lets the client pick an account the message is
 * about, starting from pendingAccountId.
 */
class TopicPresenter(
    twoFAInterceptor: TwoFactorInterceptor,
    preferencesStore: SettingsStore,
    @JvmField val analyticsManager: AnalyticsManager,
    private val commandHolder: CommandHolder,
    private val profileImageRepository: ProfileImageRepository,
    private val accountRepository: AccountRepository,
    sessionInteractor: LogoutCoordinator
) : TwoFactorPresenter<TopicView>(twoFAInterceptor, preferencesStore, sessionInteractor) {

    /** The topic and account the screen was opened with; set before the view attaches. */
    var pendingTopic: GeneralInquiryTopic? = null
    /**
     * Read only on an attach while the topics are not loaded yet; the account shows only when the
     * repository returns data for this id.
     */
    var pendingAccountId: String? = null

    var selectedTopic: GeneralInquiryTopic? = null
    var selectedAccountId: String? = null

    /**
     * Becomes true only on a successful load, so an attach after a failure, or one made before the
     * response arrives, requests the topics again.
     */
    private var topicsLoaded = false

    override fun attachView(view: TopicView, firstAttach: Boolean, restored: Boolean) {
        super.attachView(view, firstAttach, restored)
        if (!topicsLoaded) {
            view.disableSubmitButton()
            loadTopics()
            pendingAccountId?.let { id -> accountRepository.getAccountImageAndData(id)?.let { showAccount(it) } }
        }
    }

    /** Loads the topics; a failure shows the error view, whose button loads them again. */
    fun loadTopics() {
        getView()?.hideTopicsError()
        getView()?.showFormLoading()
        @Suppress("UNCHECKED_CAST")
        (commandHolder.topicListLoader.toSingle() as Single<ApiResult<*, *>>).subscribe { result ->
            val view = getView() ?: return@subscribe
            view.hideFormLoading()
            if (result is ApiResult.Success<*, *>) {
                topicsLoaded = true
                // A null body or a null list counts as no topics, so no buttons are added and
                // submit stays disabled.
                val topics = (result.data as GeneralInquiryTopicList?)?.data ?: emptyList<GeneralInquiryTopic>()
                val pendingId = pendingTopic?.generalInquiryTopicId
                for (topic in topics) {
                    // Example: a pendingTopic id of "X" and topics "A" and "X" add A unchecked,
                    // and add X checked and selected; with no pendingTopic, no topic is checked.
                    val selected = pendingId != null && topic.generalInquiryTopicId == pendingId
                    if (selected) selectTopic(topic)
                    view.setTopicSelected(selected, topic)
                }
                // Set after the loop, so the preselection does not go through this listener.
                view.setTopicClickListener { selectTopic(it) }
            } else {
                view.showTopicsError()
            }
        }
    }

    private fun selectTopic(topic: GeneralInquiryTopic) {
        selectedTopic = topic
        getView()?.let {
            it.showTopicDetails()
            it.enableSubmitButton()
        }
    }

    /** Opens the account list, the chosen account checked. */
    fun loadSelectedAccount() {
        val view = getView() ?: return
        view.showAccountLoading()
        view.hideSelectAccountCtaIfNoAccount()
        @Suppress("UNCHECKED_CAST")
        (accountRepository.fetchAccountSummaries(*listOfNotNull(selectedAccountId).toTypedArray()) as Single<ApiResult<*, *>>)
            .subscribe { result ->
                val v = getView() ?: return@subscribe
                v.hideAccountLoading()
                v.showSelectAccountCtaIfNoAccount()
                if (result is ApiResult.Success<*, *>) {
                    @Suppress("UNCHECKED_CAST")
                    val items = result.data as List<AccountsListItem>
                    v.showAccountList(items, { showAccount(it) }, { account, callback -> fetchImage(account) { callback(it) } })
                }
            }
    }

    private fun showAccount(account: AccountImageAndDataView.AccountData) {
        // An account without a current user clears the selection.
        selectedAccountId = account.currentUser?.accountId
        val view = getView() ?: return
        view.hideSelectAccountCta()
        view.hideSelectAccountLabel()
        // The picture is requested only when the view asks for it, and it goes to whichever view
        // is attached when it arrives.
        view.showAccount(account) { fetchImage(account) { getView()?.showAccountSummary(it) } }
    }

    /** The picture of the account's first holder, when it has one. */
    private fun fetchImage(account: AccountImageAndDataView.AccountData, show: (AccountImageAndDataView.ImageApiResponse) -> Unit) {
        // Without a customer id nothing is requested and show is never called.
        val customerId = account.currentUser?.customerId ?: return
        profileImageRepository.getImagesForIds(listOf(customerId)).subscribe { pair ->
            show(AccountImageAndDataView.ImageApiResponse(pair.first, pair.second.bitmap))
        }
    }
}
