/*
 * Hosts a two-tab screen, scheduled first and pending second, with a tappable account header above
 * a pager whose adapter builds both page fragments up front. The activity implements
 * SchedulePendingView2, so its overrides set tab labels with counts, toggle loading and error
 * states, fill the header, open the account picker and show tutorial tooltips. onCreate creates
 * the shared DI component when absent, injects, then wires the header, the tab listener and the
 * pager; onDestroy clears the component again. The account id that createIntent stores is handed
 * to the presenter in onPostCreate, and search queries reach both pages through setSubtitle.
 */
package com.garvolia.phoenix.scheduledpending

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import ca.pcfinancial.bank.R
import com.google.android.material.tabs.TabLayout
import com.garvolia.phoenix.App
import com.garvolia.phoenix.ui.AccountImageAndDataView
import com.garvolia.phoenix.ui.LoadingSpinner
import app.analytics.ScreenAppearAnalyticsData
import e.a.a.f.accountslist.AccountsListItem
import app.tutorial.tooltip.TutorialTooltipView
import app.tutorial.tooltip.TutorialTooltips
import app.presenter.BaseActivity
import app.mvp.lifecycle.Presenter
import app.accounts.selection.AccountInfoHandler
import app.accounts.selection.AccountListConsumer
import app.accounts.selection.AccountSelectionFragment
import app.schedule.PendingTooltipDismissedAction
import app.schedule.PendingTooltipShownAction
import app.accounts.selection.ScheduledPendingCallbackFirst
import app.accounts.selection.ScheduledPendingCallbackSecond
import app.schedule.ScheduledTooltipDismissedAction
import app.schedule.ScheduledTooltipShownAction
import app.accounts.selection.SchedulePendingPresenter
import app.accounts.selection.SchedulePendingView2
import app.schedule.di.ScheduledPendingModule
import app.schedule.pending.view.PendingActionListener
import app.schedule.pending.view.QueryListener
import app.schedule.pending.view.SchedulePendingBaseView
import app.schedule.pending.view.SchedulePendingFragment
import app.transfers.pending.interac.ui.PendingTransfersFragment
import app.schedule.edit.EditScheduledFragment
import app.common.ui.TabSelectionAdapter
import app.util2.hide
import app.util2.show
import app.util2.d
import kotlin.jvm.internal.Ref
import androidx.fragment.app.FragmentStatePagerAdapter as x

class ScheduledPendingActivity : BaseActivity<SchedulePendingView2, SchedulePendingPresenter>(),
    SchedulePendingView2 {

    override fun showProfileImage() {
        accountDataView.profileImageView.show()
    }

    /**
     * Resets the tab at position to the plain pending label with no count; when getTabAt returns
     * null nothing changes.
     */
    override fun setHeaderState(position: Int) {
        val tab: TabLayout.Tab? = tabLayout.getTabAt(position)
        val titleText = getString(R.string.pending_label)
        tab?.setText(titleText)
    }

    override fun hideProfileImage() {
        // The hide runs 100 ms later. A showProfileImage call inside that window is therefore
        // undone when the delayed hide fires.
        accountDataView.profileImageView.postDelayed({
            accountDataView.profileImageView.hide()
        }, 100L)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_scheduled_and_pending
    }

    override fun getEnterAnimation(): Int {
        return R.anim.slide_in_left
    }

    override fun getExitAnimation(): Int {
        return R.anim.slide_out_right
    }

    override fun createPresenter(): Presenter<SchedulePendingView2> {
        // Relies on App.scheduledPendingComponent being non-null; onCreate assigns it and
        // onDestroy clears it, so a null here throws from the !! assertion.
        return App.scheduledPendingComponent!!.presenter()
    }

    override fun setAccountTitle(title: String, subtitle: String) {
        accountDataView.setTitle(title)
        accountDataView.setDescription(subtitle)
    }

    override fun showAccountPicker(
        accounts: List<AccountsListItem>,
        onAccountListItemSelected: (List<AccountsListItem>) -> Unit,
        imageFetchListener: (AccountImageAndDataView.AccountData, (AccountImageAndDataView.ImageData) -> Unit) -> Unit
    ) {


        // A new picker fragment is built on each call; the accounts travel in its arguments
        // bundle, while the two callbacks are set directly on the instance.
        val accountSelectionFragment = AccountSelectionFragment()

        val data = Bundle()
        accountSelectionFragment.addAccountsToBundle(data, accounts)
        accountSelectionFragment.arguments = data

        accountSelectionFragment.setImageFetchListener(imageFetchListener)
        accountSelectionFragment.onAccountSelected = onAccountListItemSelected
        accountSelectionFragment.show(supportFragmentManager, AccountSelectionFragment::class.java.simpleName)
    }

    override fun showAccountDetails(data: AccountImageAndDataView.AccountData) {
        accountDataView.setAccountAndImageViewData(data)
    }

    override fun showAccountItem(imageResponse: AccountImageAndDataView.ImageData) {
        accountDataView.setImageFromApiResponse(imageResponse)
    }


    /**
     * The scheduled label and the count as a string are passed to d.a, so count 3 gives the single
     * argument "3"; a null tab is skipped.
     */
    override fun setProgress(position: Int, count: Int) {
      val tab =   tabLayout.getTabAt(position)
      val scheduledLabel = getString(R.string.scheduled_label_number)
      val formattedLabel = d.a(scheduledLabel, arrayOf(count.toString()))
      tab?.setText(formattedLabel)
    }

    /**
     * The account header cannot be tapped while loading. hideLoading restores this.
     */
    override fun showLoading() {
        loadingView.startLoading()
        accountDataView.isClickable = false
    }

    override fun hideLoading() {
        loadingView.stopLoading()
        accountDataView.isClickable = true
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The component lives on App and is reused if already present; because onDestroy sets it
        // back to null, each activity created after a destroy gets a fresh one.
        if (App.scheduledPendingComponent == null) {
            App.scheduledPendingComponent = App.component.plus(ScheduledPendingModule())
        }
        // Injection needs the component assigned just above, so these two steps must stay in this
        // order.
        App.scheduledPendingComponent!!.inject(this)
        d.a(this, R.string.scheduled_pending_label, R.drawable.ic_back_pcfred, null)
        errorView = findViewById(R.id.scheduled_pending_error_view)
        loadingView = findViewById(R.id.scheduled_pending_loading_spinner)
        accountDataView = findViewById(R.id.schedule_account_selection)
        accountDataView.setOnClickListener {
            val currentPresenter = presenter
            // Clear any previous selection before the picker is shown again
            currentPresenter.accountSelectionList.forEach { it.isSelected = false }
            val view = currentPresenter.view
            // No picker opens while the presenter has no attached view.
            if (view != null) {
                val accounts = currentPresenter.accountSelectionList
                val onAccountSelected = AccountListConsumer(currentPresenter)
                // These casts target Kotlin function types, so at runtime they succeed only if
                // AccountListConsumer and AccountInfoHandler implement the matching Function1 and
                // Function2 interfaces; otherwise a ClassCastException is thrown on tap.
                view.showAccountPicker(accounts, onAccountSelected as (List<AccountsListItem>) -> Unit, AccountInfoHandler(currentPresenter.scheduledPendingInteractor) as (AccountImageAndDataView.AccountData, (AccountImageAndDataView.ImageData) -> Unit) -> Unit)
            }
        }
        accountDataView.setRightImageResource(R.drawable.down, null)
        viewPager = findViewById(R.id.scheduled_and_pending_view_pager)
        tabLayout = findViewById(R.id.scheduled_and_pending_tab_layout)

        // Only positions 0 and 1 are handled, so any other tab does nothing. Each branch tracks
        // its screen-appear event at most once per presenter, because the viewed flag is set
        // before tracking, then asks the preferences store whether to show that tab's tutorial
        // tooltip.
        val listener = object : TabSelectionAdapter() {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val currentPresenter = presenter
                val isScheduledTab = tab.position == 0
                val isPendingTab = tab.position == 1
                when {
                    isScheduledTab -> {
                        if (!currentPresenter.scheduledTabViewed) {
                            currentPresenter.scheduledTabViewed = true
                            currentPresenter.analyticsManager.track(
                                ScreenAppearAnalyticsData(
                                    "android:transfers:scheduled",
                                    "android:transfers:scheduled",
                                    "transfers",
                                    "scheduled"
                                )
                            )
                        }
                        if (currentPresenter.preferencesStore.shouldShowScheduledTabTutorial()) {
                            val onShown = ScheduledTooltipShownAction(currentPresenter)
                            // The last argument 0 is the tab index that showDialog uses to find
                            // the tab view the tooltip points at.
                            currentPresenter.view?.showDialog(onShown, ScheduledTooltipDismissedAction, 0)
                        }
                    }
                    isPendingTab -> {
                        if (!currentPresenter.pendingTabViewed) {
                            currentPresenter.pendingTabViewed = true
                            currentPresenter.analyticsManager.track(
                                ScreenAppearAnalyticsData(
                                    "android:transfers:pending",
                                    "android:transfers:pending",
                                    "transfers",
                                    "pending"
                                )
                            )
                        }
                        if (currentPresenter.preferencesStore.shouldShowPendingTabTutorial()) {
                            val onShown = PendingTooltipShownAction(currentPresenter)
                            // The pending tooltip goes through showConfirmation with index 1,
                            // which waits 100 ms before looking up the tab view.
                            currentPresenter.view?.showConfirmation(onShown, PendingTooltipDismissedAction, 1)
                        }
                    }
                }
            }

        }
        tabLayout.addOnTabSelectedListener(listener)
        // Both mutable boolean boxes start false and are shared by the two page callbacks, passed
        // in swapped order, so a value written through one callback is visible to the other.
        val scheduledTabEmpty = Ref.BooleanRef()
        scheduledTabEmpty.element = false
        val pendingTabEmpty = Ref.BooleanRef()
        pendingTabEmpty.element = false

        val scheduledText = getString(R.string.scheduled_label)
        val pendingText = getString(R.string.pending_label)
        val scheduledCallback = ScheduledPendingCallbackFirst(this, pendingTabEmpty, scheduledTabEmpty)
        val pendingCallback = ScheduledPendingCallbackSecond(this, scheduledTabEmpty, pendingTabEmpty)
        // Both page fragments are created inside the adapter constructor, before the adapter is
        // attached to the pager.
        adapter = ScheduledPagerAdapter(supportFragmentManager, scheduledText, pendingText, scheduledCallback, pendingCallback)
        viewPager.adapter = adapter
    }

    override fun onDestroy() {
        // Clearing the component before super.onDestroy means the next onCreate builds a new one
        // instead of reusing this screen's.
        App.scheduledPendingComponent = null
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPostCreate(bundle: Bundle?) {
        super.onPostCreate(bundle)
        // The key must match the one createIntent writes; when the extra is absent,
        // selectedGroupName becomes null.
        val extraField = "intent_extra_account_id"
        val extraValue: String? = intent.getStringExtra(extraField)
        presenter.selectedGroupName = extraValue
    }

    override fun setSubtitle(query: String?) {
        // Every page registered in adapter.fragments receives the same query, null included.
        adapter.fragments.forEach {
            it.onSearchQueryChanged(query)
        }
    }

    private lateinit var viewPager: ViewPager
    private lateinit var tabLayout: TabLayout
    private lateinit var accountDataView: AccountImageAndDataView
    private lateinit var adapter: ScheduledPagerAdapter
    private lateinit var loadingView: LoadingSpinner
    private lateinit var errorView: View


    override fun showErrorState() {
        errorView.show()
    }

    override fun hideError() {
        errorView.hide()
    }

    override fun setScheduledTabLabel(position: Int) {
        val tab = tabLayout.getTabAt(position)
        val titleText = getString(R.string.scheduled_label)
        tab?.setText(titleText)
    }

    override fun setCountRange(position: Int, count: Int) {
        val tab =  tabLayout.getTabAt(position)
        val pendingLabel = getString(R.string.pending_label_number)
        // Same formatting as setProgress but with the pending label, e.g. count 5 passes "5".
        val formattedLabel = d.a(pendingLabel, arrayOf(count.toString()))
        tab?.setText(formattedLabel)
    }

    override fun showDialog(onShown: () -> Unit, onDismissed: () -> Unit, position: Int) {
        // The TabLayout's first child is cast directly to ViewGroup and its children are indexed
        // by tab position; a position with no child view shows no tooltip.
        val tabStrip = tabLayout.getChildAt(0) as ViewGroup
        tabStrip.getChildAt(position)?.let {
            TutorialTooltips.show(
                it,
                titleRes = R.string.tutorial_transactions_scheduled_title,
                textRes = R.string.tutorial_transactions_scheduled_text,
                marginBottom = 20,
                canDismiss = true,
                position = TutorialTooltipView.Companion.TooltipPosition.TOP,
                activity = this,
                listener = object : uk.co.deanwild.materialshowcaseview.IShowcaseListener {
                    // Both showcase callbacks only forward to the lambdas given by the caller.
                    override fun onShowcaseDisplayed(tooltip: uk.co.deanwild.materialshowcaseview.MaterialShowcaseView) {
                        onShown()
                    }

                    override fun onShowcaseDismissed(tooltip: uk.co.deanwild.materialshowcaseview.MaterialShowcaseView) {
                        onDismissed()
                    }
                 }
            )
        }
    }

    override fun showAction(listener: () -> Unit) {
        accountDataView.setImageFetchListener(listener)
    }

    override fun showConfirmation(onShown: () -> Unit, onDismissed: () -> Unit, position: Int) {
        // Unlike showDialog, the lookup runs 100 ms later on the main thread and uses a safe cast,
        // so a first child that is not a ViewGroup or a missing tab view just skips the tooltip.
        Handler(Looper.getMainLooper()).postDelayed({
            (tabLayout.getChildAt(0) as? ViewGroup)?.getChildAt(position)?.let {
                TutorialTooltips.show(
                    it,
                    titleRes = R.string.tutorial_transactions_pending_title,
                    textRes = R.string.tutorial_transactions_pending_text,
                    marginBottom = 20,
                    canDismiss = true,
                    position = TutorialTooltipView.Companion.TooltipPosition.TOP,
                    activity = this,
                    listener = object : uk.co.deanwild.materialshowcaseview.IShowcaseListener {
                        override fun onShowcaseDisplayed(tooltip: uk.co.deanwild.materialshowcaseview.MaterialShowcaseView) {
                            onShown()
                        }

                        override fun onShowcaseDismissed(tooltip: uk.co.deanwild.materialshowcaseview.MaterialShowcaseView) {
                            onDismissed()
                        }

                    }
                )

            }
        }, 100)
    }


    /**
     * Serves a fixed list of two pre-built fragments; getItem returns the same instances rather
     * than creating new ones, and titles use the same positions. fragments collects those two
     * objects as QueryListener from inside the apply blocks, so it must be declared before
     * fragmentList or it would still be null when they run.
     */
    inner class ScheduledPagerAdapter(fragmentManager: FragmentManager,
                                      scheduledTitle: String,
                                      pendingTitle: String,
                                      scheduledFragmentListener: PendingActionListener,
                                      pendingFragmentListener: PendingActionListener): x(fragmentManager) {

        val titles = listOf(scheduledTitle, pendingTitle)

        val fragments = ArrayList<QueryListener>()
        val fragmentList: List<SchedulePendingFragment<out SchedulePendingBaseView, *>> =
            listOf<SchedulePendingFragment<out SchedulePendingBaseView, *>>(
                EditScheduledFragment().apply {
                    // Each page's arguments hold an ACCOUNT_ID_EXTRA entry with a null value.
                    this.arguments = Bundle().apply { putString("ACCOUNT_ID_EXTRA", null) }
                    this.listener = scheduledFragmentListener
                    fragments.add(this)
                },
                PendingTransfersFragment().apply {
                    this.arguments = Bundle().apply { putString("ACCOUNT_ID_EXTRA", null) }
                    this.listener = pendingFragmentListener
                    fragments.add(this)
                }
            )



        /**
         * Always 2, matching the two entries in titles.
         */
        override fun getCount(): Int = fragmentList.size

        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        /**
         * A position outside 0..1 throws IndexOutOfBoundsException; the pager only asks for
         * positions below getCount.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }

    }


    companion object {
        /**
         * A null accountId is still put as the extra, and onPostCreate then reads it back as null.
         */
        fun createIntent(context: Context, accountId: String?): Intent {
            val intent = Intent(context, ScheduledPendingActivity::class.java)
            val extraField = "intent_extra_account_id"
            val extraValue = accountId
            intent.putExtra(extraField, extraValue)
            return intent
        }
    }
}
