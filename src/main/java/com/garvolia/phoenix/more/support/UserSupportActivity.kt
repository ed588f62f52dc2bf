/*
 * Hosts a two-page support screen: a view pager and a tab layout show a support page and a
 * messaging page, with floating buttons overlaid. MessageCenterPresenter drives the screen through
 * the MessageCenterView callbacks. The clicks go back to the presenter through integer action
 * codes in ClickListener. The state the presenter is built from lives in App.loanCache. onCreate
 * fills it when it is empty, and onDestroy clears it, so each new screen builds a fresh one. The
 * pager position survives recreation under "last_pager_position".
 */
package com.garvolia.phoenix.more.support

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import app.analytics.ScreenAppearAnalyticsData
import app.common.ui.TabSelectionAdapter
import app.dashboard.model.EntitlementActionType
import app.di.markers.AppComponent
import app.messagecenter.AccountSummaryConsumer
import app.messagecenter.MessageCenterPresenter
import app.messagecenter.MessageCenterView
import app.messages.thread.MessageDetails
import messages.thread.model.ThreadSummaryHolder
import app.messagecenter.support.SupportFragment
import app.messaging.thread.MessagingFragment
import app.presenter.BaseActivity2
import app.errorstate.ErrorStates
import app.util2.isBlocked
import app.util2.replaceBraces
import app.util2.setupActionBar
import ca.pcfinancial.bank.R
import com.google.android.material.tabs.TabLayout
import com.garvolia.phoenix.App
import com.garvolia.phoenix.more.support.compose.SecureMessageActivity
import kotlinx.android.synthetic.main.fragment_user_support.*
import support.ada.embed.widget.AdaEmbedView
import androidx.fragment.app.FragmentPagerAdapter as x

class UserSupportActivity : BaseActivity2<MessageCenterPresenter>(), MessageCenterView, MessagingFragment.Callbacks {

    /**
     * Assigned in onCreate. setTabVisible and animateToTab throw
     * UninitializedPropertyAccessException if they run before that.
     */
    lateinit var pagerAdapter: PagerAdapter

    /**
     * Attaches the adapter, opens page index and passes b to setDisableSwipe. It then links the
     * tabs to the pager and reports index to the presenter. With an offscreen limit of 2 and only
     * two pages, both pages stay alive.
     */
    override fun setTabVisible(index: Int, b: Boolean) {
        with(user_support_view_pager) {
            offscreenPageLimit = 2
            adapter = pagerAdapter
            currentItem = index
            setDisableSwipe(b)
        }

        with(user_support_tab_layout) {
            // The tabs are the pager's pages, titled by its adapter; taps go to the presenter.
            setupWithViewPager(user_support_view_pager)
            clearOnTabSelectedListeners() // Avoids duplicated listeners.
            addOnTabSelectedListener(object : TabSelectionAdapter() {
                override fun b(tab: TabLayout.Tab) {
                    presenter.onTabSelected(tab.position)
                }
            })
        }

        // The listener is added after currentItem was set, so it never sees the starting page; the
        // starting index is reported here by hand.
        presenter.onTabSelected(index)
    }

    override fun setProgress(index: Int, progress: Float, takePriority: Boolean) {
        // Moves only the tab indicator during a swipe; takePriority is passed as TabLayout's
        // updateSelectedText flag.
        user_support_tab_layout.setScrollPosition(index, progress, takePriority, true)
    }

    override fun showLoading() {
        user_support_loading_spinner.show()
    }

    override fun hideLoading() {
        user_support_loading_spinner.hide()
    }

    override fun showRefresh() {
        user_support_error_view.isVisible = true
    }

    override fun hideRefresh() {
        user_support_error_view.isVisible = false
    }

    override fun setTabSelected(index: Int, takePriority: Boolean) {
        user_support_view_pager.setCurrentItem(index, takePriority)
    }

    /**
     * Resets the tab title to the no-count messaging label used when there is no unread count.
     */
    override fun setTabBadge(index: Int) {
        val badge = getString(R.string.messaging_centre_cta_null)
        user_support_tab_layout?.getTabAt(index)?.setText(badge)
    }

    /**
     * Despite its name, this sets the tab title: for unreadCount 3 it passes "3" to replaceBraces
     * with the messaging label.
     */
    override fun setScrollPosition(index: Int, unreadCount: Int) {
        val badge = getString(R.string.messaging_centre_cta)
        val cta = badge.replaceBraces(unreadCount.toString())
        user_support_tab_layout?.getTabAt(index)?.setText(cta)
    }

    override fun showContent() {

        // In content mode the button shows the edit icon and the close button is hidden.
        user_support_edit_fab.setImageResource(R.drawable.ic_edit)
        user_support_edit_fab.isVisible = true
        user_support_edit_fab_close.isVisible = false
    }

    override fun setBannerVisible(isShow: Boolean) {

        // In banner mode the button shows the Ada icon, and both buttons share the isShow
        // visibility.
        user_support_edit_fab.setImageResource(R.drawable.ic_ada)
        user_support_edit_fab_close.isVisible = isShow
        user_support_edit_fab.isVisible = isShow
    }

    override fun animateToTab(index: Int) {
        // Throws if the page is not a Fragment. Only the messaging page has its error view
        // hidden.
        val item = pagerAdapter.instantiateItem(
                user_support_view_pager,
                index
        ) as Fragment

        if(item is MessagingFragment) {
            item.getThreadView().setErrorVisible(false)
        }
    }

    override fun scrollToTab(position: Int) {
        user_support_tab_layout.getTabAt(position)?.select()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_user_support

    override fun showError() {
        // Any error reported through this callback just leaves the screen.
        onBackPressed()
    }

    override fun onError(
            errorType: ErrorStates.ErrorState,
            screenAppearAnalyticsData: ScreenAppearAnalyticsData?,
            caller: String?
    ) {
        ErrorStates.Navigator.startErrorActivity(
                this,
                errorType,
                false, screenAppearAnalyticsData,
                caller
        )
    }

    override fun showEmbed(settings: AdaEmbedView.Settings, deeplinkCall: Boolean) {
        val intent = Intent(this, PCFAdaEmbedActivity::class.java)
        intent.putExtra("EXTRA_SETTINGS", settings)
        // PCFAdaEmbedActivity reads this flag in onResume to decide whether to reapply the meta
        // fields.
        intent.putExtra("CLEAN_DATE", deeplinkCall)
        startActivity(intent)
    }

    override fun showEmptyState() {
        startActivity(
                SecureMessageActivity.newIntent(
                        this,
                        MessageDetails(R.string.secure_message_title, null, null, null, 14)
                )
        )
    }

    /**
     * Updates the messaging tab title (page 1): zero unread gives the plain label, otherwise the
     * count. It goes through presenter.view, so nothing happens while the presenter has no view.
     */
    override fun onThreadSelected(unreadCount: Int) {
        if(unreadCount == 0) {
            presenter.view?.setTabBadge(1)
        } else {
            presenter.view?.setScrollPosition(1, unreadCount)
        }
    }

    override fun createPresenter(): MessageCenterPresenter {
        // Throws if loanCache is null or not a ShareFactory.
        with(App.loanCache as AppComponent.ShareFactory) {
            return MessageCenterPresenter(
                    appComponent.applicationContextProvider.get(),
                    appComponent.networkConfig.get(),
                    appComponent.clockProvider.get(),
                    appComponent.sessionManager.get(),
                    appComponent.deviceInfoProvider.get(),
                    appComponent.statementRepository.get()
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Builds the shared component only when absent; onDestroy sets it back to null.
        if (App.loanCache == null) {
            (App.component as AppComponent).ShareFactory(ThreadSummaryHolder())
                    .run { App.loanCache = this }
        }
        // Fails fast when the support component is missing.
        (App.loanCache as AppComponent.ShareFactory?)!!

        setupActionBar(R.string.support_title, R.drawable.close_black, null)

        // The two titles fix the page count at two. Index 0 is the support page, and index 1, used
        // throughout this class, is the messaging page.
        pagerAdapter = SupportPagerAdapter(
                supportFragmentManager,
                arrayOf(getString(R.string.support_centre_cta), getString(R.string.messaging_centre_cta_null)),
                this
        )

        // Action codes: 0 is the edit button, 1 is try again on the error view, 2 is the banner
        // close button.
        user_support_edit_fab.setOnClickListener(ClickListener(0, this@UserSupportActivity))
        buttonTryAgain.setOnClickListener(ClickListener(1, this@UserSupportActivity))
        user_support_edit_fab_close.setOnClickListener(ClickListener(2, this@UserSupportActivity))
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        presenter.apply {
            intent.apply {
                // Only a true extra changes the presenter's starting tab; false or absent leaves
                // initialTab as the presenter set it.
                if(getBooleanExtra(EXTRA_SHOW_MESSAGES, false)) {
                    initialTab = 1
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        user_support_view_pager.let {
            outState.putInt("last_pager_position", it.currentItem)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // getInt returns 0 when the key is missing, which opens the support page.
        val position = savedInstanceState.getInt("last_pager_position")
        user_support_view_pager.let {
            it.currentItem = position
        }
    }

    override fun onDestroy() {
        // Cleared so that the next UserSupportActivity builds a new component in onCreate.
        App.loanCache = null
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // Up goes through the presenter's view to showError, which calls onBackPressed. It
            // does nothing while the presenter has no view.
            presenter.view?.showError()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {

        const val EXTRA_SHOW_MESSAGES = "start_with_messaging_tab"

        fun newIntent(context: Context, startOnPreviousMessageThread: Boolean): Intent {
            return Intent(context, UserSupportActivity().javaClass).apply {
                putExtra(EXTRA_SHOW_MESSAGES, startOnPreviousMessageThread)
            }
        }

        /** newIntent, under the name the error dialogs call it by. */
        fun createIntent(context: Context, startOnPreviousMessageThread: Boolean): Intent =
            newIntent(context, startOnPreviousMessageThread)
    }

    /**
     * Dispatches on action (0, 1 or 2, as set in onCreate); host must be a UserSupportActivity or
     * the cast throws.
     */
    class ClickListener(val action: Int, val host: Any) : View.OnClickListener {

        override fun onClick(v: View?) {
            when (action) {

                0 -> {
                    (host as UserSupportActivity).presenter.apply {

                        // On the messaging tab, or in a non-English locale, the CREATE entitlement
                        // decides. If it is blocked, nothing happens. Otherwise the next load is
                        // skipped, the compose screen opens and the messaging tab is selected
                        // without smooth scrolling.
                        if (lastTab == 1 || !isEnglishLocale()) {
                            when (isBlocked(accountEntitlements, EntitlementActionType.CREATE, true)){
                                true -> Unit
                                false -> {
                                    skipNextLoad = true
                                    with(view) {
                                        this?.showEmptyState()
                                        this?.setTabSelected(1, false)
                                    }
                                }
                            }
                        } else {
                            // Otherwise account summaries are fetched, and the result goes to an
                            // AccountSummaryConsumer bound to this presenter.
                            accountSummaryRepository.fetchAccountSummaryList().subscribe(
                                    AccountSummaryConsumer<Any>(this@apply)
                            )
                        }
                    }
                }
                1 -> {
                    (host as UserSupportActivity).presenter.fetchEntitlements()
                }
                2 -> {
                    (host as UserSupportActivity).presenter.apply {
                        // The flag is updated on the presenter first, so the view is given the
                        // same false value the presenter now holds.
                        showBanner = false
                        view?.setBannerVisible(showBanner)
                    }
                }
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * An inner class, so it keeps a reference to the activity that creates it.
     */
    inner class SupportPagerAdapter(
            fragmentManager: FragmentManager,
            val titles: Array<String>,
            val listener: MessagingFragment.Callbacks
    ) : x(fragmentManager) {

        override fun getCount(): Int = titles.size

        override fun getItem(position: Int): Fragment = when (position) {
            // Any position other than 0 builds a messaging page whose callbacks go to listener,
            // which is how onThreadSelected reaches the activity.
            0 -> SupportFragment()
            else -> MessagingFragment().apply {
                listener = this@SupportPagerAdapter.listener
            }
        }

        /**
         * Indexes past titles.size throw; the pager asks only for positions below getCount.
         */
        override fun getPageTitle(position: Int): CharSequence? = titles[position]
    }
}
