/*
 * Shows a spending insights screen: a bar graph by day, week or month, an account picker, a date
 * range picker, an average spending line, an offers list and a chain of tutorial tooltips. The
 * fragment builds its InsightsPresenter from an app component looked up by its own hash code, and
 * releases that component in onDestroy. Click listeners set in onViewCreated call into the
 * presenter, and the presenter calls back through the InsightsViewContract methods here to update
 * views. Date selection round-trips through InsightsDateSelectionActivity under request code 13;
 * the result updates the presenter's dates and rebuilds the graph.
 */
package app.insights.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.ScreenAppearAnalyticsData
import app.di.markers.AppComponent
import app.network.request.TransactionSummaryCall
import app.presenter.BaseFragment
import app.mvp.lifecycle.Presenter
import app.profile.AccountInfoRequest
import app.errorstate.ErrorStates.ErrorState
import app.ui.common.NavButton
import app.ui.common.TooltipBottomSheet
import e.a.a.f.accountslist.AccountsListItem
import app.tutorial.tooltip.TutorialTooltipView
import app.tutorial.tooltip.TutorialTooltips
import app.util.extensions.fadeOut
import app.util2.hide
import app.util2.show
import ca.pcfinancial.bank.R
import com.brandongogetap.stickyheaders.StickyLayoutManager
import com.garvolia.phoenix.App
import com.garvolia.phoenix.api.swagger.models.OfferJO
import com.garvolia.phoenix.insights.InsightsDateSelectionActivity
import com.garvolia.phoenix.insights.models.BarGraphItemData
import com.garvolia.phoenix.insights.models.GraphItem
import com.garvolia.phoenix.insights.models.InsightsAverage
import com.garvolia.phoenix.insights.models.InsightsDateSelectionOptions
import com.garvolia.phoenix.insights.models.InsightsGraphDisplay
import com.garvolia.phoenix.profile.referral.ReferAFriendActivity
import com.garvolia.phoenix.ui.AccountImageAndDataView
import com.garvolia.phoenix.ui.BarGraphView
import com.garvolia.phoenix.ui.LoadingSpinner
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.temporal.ChronoUnit

/**
 * The view fields are lateinit and only assigned in onViewCreated, so any contract method that
 * touches them before then throws UninitializedPropertyAccessException.
 */
@Suppress("ACCIDENTAL_OVERRIDE")
class InsightsFragment : BaseFragment<InsightsPresenter>(), InsightsViewContract {

    /**
     * Each view reference below is looked up by id in onViewCreated and is replaced whenever the
     * view is recreated.
     */
    lateinit var mainView : NestedScrollView
    lateinit var errorView : View
    lateinit var dayToggle : Button
    lateinit var weekToggle : Button
    lateinit var monthToggle : Button
    lateinit var dateRangeSelection : View
    /**
     * Its checked state is read both by its own click listener and by isAverageChecked.
     */
    lateinit var averageToggle : Switch
    lateinit var accountSelectionView : AccountImageAndDataView
    lateinit var tryAgainButton : Button
    lateinit var barGraph : BarGraphView
    lateinit var barGraphContainer : View
    lateinit var dateRangeLabel : TextView
    lateinit var recyclerView : RecyclerView
    lateinit var loadingView : LoadingSpinner

    /**
     * Stays null until setOfferAdapter runs; until then showOfferButtons and disableOfferButtons
     * do nothing.
     */
    var offersAdapter : InsightsAdapter? = null

    override fun getLayoutId() : Int {
        return R.layout.fragment_insights
    }

    /**
     * Calls buildPresenter, which constructs a new InsightsPresenter every time; this method keeps
     * no instance of its own.
     */
    override fun getPresenter() : Presenter<*> {
        return buildPresenter()
    }

    /**
     * The cast throws if nothing, or something of another type, is registered under this
     * fragment's hash code. The repository is assembled here from a TransactionSummaryCall plus
     * the component's providers, and then passed into the presenter.
     */
    override fun buildPresenter() : InsightsPresenter {
        val component = App.provideBranchLocator(hashCode()) as AppComponent.RouterFactory
        return component.appComponent.run {
            InsightsPresenter(
                applicationContextProvider.get(),
                gson.get(),
                InsightsRepository(
                    TransactionSummaryCall(
                        syncUseCase.get(),
                        gson.get(),
                        loggerProvider.get(),
                        clockProvider.get(),
                        appConfig.get()
                    ),
                    networkConfig.get(),
                    syncUseCase.get(),
                    clockProvider.get(),
                    loggerProvider.get(),
                    gson.get(),
                    createCardInsuranceStatusCall(),
                    createDispositionLoader(),
                    appConfig.get(),
                    userRepository.get(),
                    accountSummaryRepository.get(),
                    applicationContextProvider.get()
                ),
                networkConfig.get(),
                sessionTracker.get(),
                sessionStore.get(),
                featureFlags.get(),
                sessionManager.get(),
                accountSummaryRepository.get(),
                statementRepository.get()
            )
        }
    }

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)

        // The looked-up component is discarded, so the only effect of this line is to fail at
        // creation when no component is registered for this hash code.
        App.provideBranchLocator(hashCode()) as AppComponent.RouterFactory? ?: throw NullPointerException()
    }

    /**
     * Handles only a successful result with request code 13 and a non-null intent, which is what
     * openDateSelection starts; every other result is ignored.
     */
    override fun onActivityResult(requestCode : Int, resultCode : Int, data : Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 13 is the request code used when opening the date selection screen
        if (resultCode == Activity.RESULT_OK && requestCode == 13 && data != null) {

            // Both dates are read as nullable. The selection option is cast to a non-null type, so
            // a result without that extra throws.
            val startDate : OffsetDateTime? = data.getSerializableExtra("selected_start_date") as OffsetDateTime?
            val endDate : OffsetDateTime? = data.getSerializableExtra("selected_end_date") as OffsetDateTime?
            val selection : InsightsDateSelectionOptions = data.getSerializableExtra("date_selection_option") as InsightsDateSelectionOptions

            presenter().run {
                dateSelectionOption = selection

                // DEFAULT resets to the presenter's default range. Any other option uses the
                // returned dates only when both are present; if either is null, the previous range
                // is kept.
                if (dateSelectionOption == InsightsDateSelectionOptions.DEFAULT) {
                    this.startDate = getDefaultStartDate()
                    this.endDate = defaultEndDate
                } else if (startDate != null && endDate != null) {
                    this.startDate = startDate
                    this.endDate = endDate
                }

                graphDisplay = InsightsGraphDisplay.NONE

                // The day count is inclusive: a start six days before the end gives 6 + 1 = 7, and
                // a same-day range gives 1.
                val dayCount = this.startDate.until(this.endDate, ChronoUnit.DAYS) + 1L

                // The date range tooltip is only offered for the week and month graphs
                var isWeekOrMonthGraph = true
                // The graph type depends on the day count: 1 to 15 days builds the day graph, 16
                // to 99 builds the week graph, and 100 or more builds the month graph. For
                // example, a 31-day range gives the week graph.
                if (dayCount <= 15) {
                    buildDayGraph()
                    isWeekOrMonthGraph = false
                } else if (dayCount < 100) {
                    buildWeekGraph()
                } else {
                    buildMonthGraph()
                }

                // The tooltip appears only when there is data, a week or month graph is shown, and
                // the preference flag is set. Clearing the flag right after showing it means the
                // tooltip appears once.
                if (hasData && isWeekOrMonthGraph && sharedPreferences.shouldShowInsightsTutorialDates()) {
                    view()?.showDateRangeTooltip()
                    sharedPreferences.clearInsightsTutorialDates()
                }
            }
        }
    }

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mainView = view.findViewById(R.id.insights_main_view)
        errorView = view.findViewById(R.id.insights_error_view)
        dayToggle = view.findViewById(R.id.day_toggle)
        weekToggle = view.findViewById(R.id.week_toggle)
        monthToggle = view.findViewById(R.id.month_toggle)
        dateRangeSelection = view.findViewById(R.id.insights_date_range_selection)
        averageToggle = view.findViewById(R.id.insights_average_toggle)
        accountSelectionView = view.findViewById(R.id.insights_account_selection)
        tryAgainButton = view.findViewById(R.id.buttonTryAgain)
        barGraph = view.findViewById(R.id.insights_bar_graph)
        barGraphContainer = view.findViewById(R.id.insights_bar_graph_container)
        dateRangeLabel = view.findViewById(R.id.insights_date_range_label)
        recyclerView = view.findViewById(R.id.recycler_view)
        loadingView = view.findViewById(R.id.insights_loading_view)

        // The learn-more text is looked up inside the raf_tile layout rather than from the
        // fragment root.
        val offerView = view.findViewById<ConstraintLayout>(R.id.raf_tile).findViewById<TextView>(R.id.insightsRafLearnMore)

        offerView.setOnClickListener(LearnMoreClickListener(this))
        errorView.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
        // Each toggle rebuilds the graph directly. Highlighting the toggle is left to the
        // presenter through activateXToggle and deactivateToggles.
        monthToggle.setOnClickListener {
            presenter().buildMonthGraph()
        }
        weekToggle.setOnClickListener {
            presenter().buildWeekGraph()
        }
        dayToggle.setOnClickListener {
            presenter().buildDayGraph()
        }
        // Does nothing when the presenter has no attached view. The picker opens with the
        // presenter's current option and range, and today as the maximum date.
        dateRangeSelection.setOnClickListener {
            presenter().run {
                view()?.let { insightsView ->
                    val oldestDates = transactions.map { it.oldestDate }.sorted()
                    val defaultStartDate = getDefaultStartDate()

                    // The earliest selectable date is the oldest transaction date if it is on or
                    // before the default start; otherwise it is the default start. For example, if
                    // the oldest date falls after the default start, or there are no transactions,
                    // the default start is used.
                    val earliestDate = if (oldestDates.isNotEmpty() && oldestDates.first() <= defaultStartDate) {
                        oldestDates.first()
                    } else {
                        defaultStartDate
                    }

                    insightsView.openDateSelection(dateSelectionOption, earliestDate, today, startDate, endDate)
                }
            }
        }
        averageToggle.setOnClickListener {
            val presenter = presenter()
            // isChecked is read inside the click listener, so it already holds the state after the
            // toggle.
            val isChecked = averageToggle.isChecked

            when (isChecked) {
                true -> {
                    presenter.analyticsManager.trackEvent("toolUsage", mapOf("cd.toolName" to "insights:show average spending"))
                }

                false -> {
                    presenter.analyticsManager.trackEvent("toolUsage", mapOf("cd.toolName" to "insights:un-show average spending"))
                }
            }

            presenter.view()?.showAverageLine(isChecked)
        }
        accountSelectionView.setOnClickListener {
            presenter().run {
                val accounts = accountSelectionList

                // First clears every selection, then marks each list item whose current user's
                // accountId matches a transaction entry's accountId. find marks only the first
                // matching item per transaction entry.
                accounts.forEach { it.selected = false }
                transactions.forEach { data -> accountSelectionList.find { item -> item.accountData?.currentUser?.accountId == data.accountId }?.selected = true }

                view()?.run {
                    // The handler objects are cast to the function types that showAccountSelection
                    // expects; the cast throws if one does not implement that type.
                    showAccountSelection(accountSelectionList, AccountListHandler(presenter()) as (List<AccountsListItem>) -> Unit, AccountInfoRequest(insightsInteractor) as (AccountImageAndDataView.AccountData, (AccountImageAndDataView.ImageData?) -> Unit) -> Unit, ToolUsageTracker(presenter()))
                }
            }
        }
        tryAgainButton.setOnClickListener {
            // Resets the presenter's window and cached insights preferences before reloading. The
            // reloaded account summaries are handled by FilterLoadConsumer, which is bound to this
            // presenter.
            presenter().run {
                window.deactivate()
                sharedPreferences.clearInsights()

                updateRecommendation()
                updateRecommendation()

                accountSummaryRepository.fetchAccountSummaryList().subscribe(FilterLoadConsumer<Any>(this))
            }
        }
        accountSelectionView.setRightImageResource(R.drawable.down, null)

        presenter().run {
            // Null when the fragment has no arguments or the key is absent.
            primaryAccountId = arguments?.getString("PRE_SELECTED_ACCOUNT_ID_BUNDLE_KEY")
        }
    }

    override fun onDestroy() {
        // Releases the component registered under the same hash code that buildPresenter and
        // onCreate used to look it up.
        App.releaseBranchLocator(hashCode())
        super.onDestroy()

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Each call creates fresh header and graph adapters, so any state held by the previous
     * adapters is dropped.
     */
    override fun showBarGraph(maxAmount : Long, data : List<BarGraphItemData>, header : List<GraphItem>) {
        val headerAdapter = BarGraphHeaderAdapter(header)
        val graphAdapter = BarGraphAdapter(data, maxAmount, presenter())

        val manager = StickyLayoutManager(barGraph.context, headerAdapter)
        manager.j(0)
        manager.L = -1
        manager.L = -1
        val positioner = manager.H
        if (positioner != null) {
            positioner.h = -1.0f
            positioner.i = -1
        }

        // The header list gets the sticky manager tied to the header adapter. The graph list
        // scrolls horizontally, because 0 is LinearLayoutManager.HORIZONTAL, and is not reversed.
        barGraph.headerList.layoutManager = manager
        barGraph.headerList.adapter = headerAdapter
        barGraph.graphList.layoutManager = LinearLayoutManager(barGraph.context, 0, false)
        barGraph.graphList.adapter = graphAdapter
    }

    override fun showAverage(average : InsightsAverage) {
        barGraph.setAverage(average)
    }

    override fun setImageFetchListener(listener : () -> Unit) {
        accountSelectionView.setImageFetchListener(listener)
    }

    override fun setAccountData(data : AccountImageAndDataView.AccountData) {
        accountSelectionView.setAccountAndImageViewData(data)
    }

    override fun setAccountImage(imageResponse : AccountImageAndDataView.ImageApiResponse) {
        accountSelectionView.setImageFromApiResponse(imageResponse)
    }

    /**
     * Title and subtitle go to the title and description slots of the account selection view.
     */
    override fun setAccountTitle(title : String, subtitle : String) {
        accountSelectionView.setTitle(title)
        accountSelectionView.setDescription(subtitle)
    }

    /**
     * Each call creates a new AccountsSelectionFragment. The accounts travel in its arguments
     * bundle, while the three callbacks are set as properties before it is shown in the child
     * fragment manager under the class's simple name as its tag.
     */
    override fun showAccountSelection(accounts : List<AccountsListItem>, onAccountListItemSelected : (List<AccountsListItem>) -> Unit, imageFetchListener : (AccountImageAndDataView.AccountData, (AccountImageAndDataView.ImageData?) -> Unit) -> Unit, sendAccountsSelectionAnalytics : () -> Unit) {
        val fragmentManager = childFragmentManager
        with(AccountsSelectionFragment()) {
            val bundle = Bundle()
            addAccountsToBundle(bundle, accounts)

            arguments = bundle
            this.imageFetchListener = imageFetchListener
            onAccountSelected = onAccountListItemSelected
            this.sendAccountsSelectionAnalytics = sendAccountsSelectionAnalytics

            show(fragmentManager, AccountsSelectionFragment::class.java.simpleName)
        }
    }

    /**
     * Puts the offer into the adapter's data source and refreshes the whole list; nothing happens
     * while no adapter is set.
     */
    override fun showOfferButtons(offer : OfferJO, offerListener : (OfferJO, NavButton) -> Unit) {
        offersAdapter?.let {
            it.dataSource.offer = offer
            it.notifyDataSetChanged()
        }
    }

    override fun startReferAFriend() {
        startActivity(android.content.Intent(requireContext(), ReferAFriendActivity::class.java))
    }

    /**
     * The bottom sheet uses the child fragment manager, so it belongs to this fragment.
     */
    override fun showAverageTooltip() {
        val title = getString(R.string.insights_summary_average_tooltip_title)
        val tooltip = getString(R.string.insights_summary_average_tooltip)

        TooltipBottomSheet.show(title, tooltip, childFragmentManager)
    }

    /**
     * Shown only while attached to an activity and anchored on the graph container. Display is
     * tracked for analytics, and dismissal clears the insights tutorial preference, which ends the
     * tooltip chain.
     */
    override fun showColumnTooltip() {
        activity?.let {
            TutorialTooltips.show(
                barGraphContainer, yOffset = -80,
                titleRes = R.string.insights_tooltip_header_2, messageRes = R.string.insights_tooltip_supporting_2, iconRes = R.drawable.ic_calender_2,
                tooltipPosition = TutorialTooltipView.Companion.TooltipPosition.BOTTOM,
                activity = it, listener = object : uk.co.deanwild.materialshowcaseview.IShowcaseListener {
                    override fun onShowcaseDisplayed(tooltip : uk.co.deanwild.materialshowcaseview.MaterialShowcaseView) {
                        presenter().analyticsManager.trackEvent("toolUsage", mapOf("cd.toolName" to "insights:column usage tooltip"))
                    }

                    override
                    fun onShowcaseDismissed(tooltip : uk.co.deanwild.materialshowcaseview.MaterialShowcaseView) {
                        presenter().sharedPreferences.clearInsightsTutorial()
                    }
                }
            )
        }
    }

    /**
     * First step of the tutorial chain: dismissing this tooltip shows the column tooltip through
     * the presenter's view, which then clears the tutorial preference when it is dismissed.
     */
    override fun showSelectAccountsTooltip() {
        activity?.let {
            TutorialTooltips.show(
                accountSelectionView,
                titleRes = R.string.insights_tooltip_header_1, messageRes = R.string.insights_tooltip_supporting_1, animationRes = R.raw.activate_card,
                tooltipCloseBtnVisible = true,
                activity = it, listener = object : uk.co.deanwild.materialshowcaseview.IShowcaseListener {
                    override fun onShowcaseDisplayed(tooltip : uk.co.deanwild.materialshowcaseview.MaterialShowcaseView) {
                        presenter().analyticsManager.trackEvent("toolUsage", mapOf("cd.toolName" to "insights:select accounts tooltip"))
                    }

                    override fun onShowcaseDismissed(tooltip : uk.co.deanwild.materialshowcaseview.MaterialShowcaseView) {
                        presenter().view()?.showColumnTooltip()
                    }
                }
            )
        }
    }

    /**
     * Dismissing this tooltip does nothing, because onActivityResult already clears its preference
     * flag right after calling this method.
     */
    override fun showDateRangeTooltip() {
        activity?.let {
            TutorialTooltips.show(
                dateRangeSelection,
                titleRes = R.string.rounding_tooltip_title_mobile, messageRes = R.string.rounding_tooltip_mobile,
                tooltipCloseBtnVisible = true, tooltipPosition = TutorialTooltipView.Companion.TooltipPosition.TOP,
                activity = it, listener = object : uk.co.deanwild.materialshowcaseview.IShowcaseListener {
                    override fun onShowcaseDisplayed(tooltip : uk.co.deanwild.materialshowcaseview.MaterialShowcaseView) {
                        presenter().analyticsManager.trackEvent("toolUsage", mapOf("cd.toolName" to "insights:date range usage tooltip"))
                    }

                    override fun onShowcaseDismissed(tooltip : uk.co.deanwild.materialshowcaseview.MaterialShowcaseView) {}
                }
            )
        }
    }

    override fun dismissOffer() {
        e.f.a.b.e.s.d.e(this)
    }

    override fun showOfferError(url : String) {
        e.f.a.b.e.s.d.a(getViewContext(), url)
    }

    override fun showNotice(accountId : String) {
        e.f.a.b.e.s.d.a(this, accountId)
    }

    override fun showMessage(accountId : String) {
        e.f.a.b.e.s.d.b(this, accountId)
    }

    override fun showOfferSuccess() {
        e.f.a.b.e.s.d.c(this)
    }

    override fun showOfferLoading() {
        e.f.a.b.e.s.d.b(this)
    }

    override fun enableOfferButtons() {
        e.f.a.b.e.s.d.a(this)
    }

    override fun showAcceptedOffer(offer : OfferJO) {
        e.f.a.b.e.s.d.d(this)
    }

    fun openOffer(accountId : String, offer : OfferJO) {
        e.f.a.b.e.s.d.a(this, accountId, offer)
    }

    override fun trackOfferView(s : String, offer : OfferJO) {
        e.f.a.b.e.s.d.b(this, offer)
    }

    fun applyOffer(offer : OfferJO) {
        e.f.a.b.e.s.d.a(this, offer)
    }

    override fun trackOfferAction(s : String, offer : OfferJO) {
        e.f.a.b.e.s.d.b(this, s, offer)
    }

    /**
     * requireContext throws IllegalStateException if the fragment is not attached to a context.
     */
    override fun getViewContext() : Context {
        return requireContext()
    }

    override fun notifyVisibleItems() {
        // The layout manager comes from graphView, but the notifications go to graphList's
        // adapter. The cast throws if that layout manager is not a LinearLayoutManager.
        val layoutManager : LinearLayoutManager = barGraph.graphView.layoutManager as LinearLayoutManager
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()

        // The range is inclusive, so only the bars currently on screen are rebound.
        for (i in first..last) {
            barGraph.graphList.adapter?.notifyItemChanged(i)
        }
    }

    /**
     * Sets only this toggle. The other toggles keep their state unless deactivateToggles runs
     * first, so calling that first is what keeps a single toggle highlighted.
     */
    override fun activateMonthToggle() {
        monthToggle.isActivated = true
    }

    override fun activateWeekToggle() {
        weekToggle.isActivated = true
    }

    override fun activateDayToggle() {
        dayToggle.isActivated = true
    }

    /**
     * Clears the offer from the data source and refreshes the list, as the counterpart of
     * showOfferButtons.
     */
    override fun disableOfferButtons() {
        offersAdapter?.let {
            it.dataSource.offer = null
            it.notifyDataSetChanged()
        }
    }

    override fun showMainView() {
        mainView.show()
    }

    override fun hideMainView() {
        mainView.hide()
    }

    override fun showErrorView() {
        errorView.show()
    }

    override fun hideErrorView() {
        errorView.hide()
    }

    override fun setBarGraphEmpty(isEmpty : Boolean) {
        // The flag is inverted: an empty graph means hasData is false.
        barGraph.hasData = !isEmpty
    }

    override fun setDateRange(date : String) {
        dateRangeLabel.text = date
    }

    override fun showProfileImage() {
        accountSelectionView.profileImageView.show()
    }

    override fun hideProfileImage() {
        accountSelectionView.profileImageView.hide()
    }

    override fun showAverageLine(shouldShow : Boolean) {
        // Cancels any reveal still pending from an earlier call, so it cannot run after this
        // change in state.
        barGraph.removeCallbacks(barGraph.revealRunnable)

        barGraph.fadeOut(600L, listOf(R.id.average_line, R.id.average_label))

        if (shouldShow) {
            // The label text is rebuilt only when an average is set; otherwise the previous text
            // stays.
            barGraph.average?.let {
                barGraph.averageLabel.text = e.f.a.b.e.s.d.a(barGraph.context.getString(R.string.average_spend_toast), arrayOf(it.formattedAmount))
            }

            barGraph.averageLine.show()
            barGraph.averageLabel.show()

            // The reveal runnable runs 2500 ms after the line and label are shown, unless a later
            // call cancels it first.
            barGraph.postDelayed(barGraph.revealRunnable, 2500L)
        } else {
            barGraph.averageLine.hide()
            barGraph.averageLabel.hide()
        }
    }

    override fun deactivateToggles() {
        monthToggle.isActivated = false
        weekToggle.isActivated = false
        dayToggle.isActivated = false
    }

    override fun isAverageChecked() : Boolean {
        return averageToggle.isChecked
    }

    override fun notifyItemInserted(index : Int) {
        // Reports a range of one item starting at index to the adapter.
        recyclerView.adapter?.notifyItemRangeInserted(index, 1)
    }

    override fun notifyItemRangeChanged(positionStart : Int, itemCount : Int) {
        recyclerView.adapter?.notifyItemRangeChanged(positionStart, itemCount)
    }

    override fun notifyItemRangeRemoved(positionStart : Int, itemCount : Int) {
        recyclerView.adapter?.notifyItemRangeRemoved(positionStart, itemCount)
    }

    override fun setOfferAdapter(data : InsightsCategoryDataSource, listener : InsightsClickListener) {
        // Keeps a reference in offersAdapter so that the offer methods can later update the same
        // adapter the list shows.
        val adapter = InsightsAdapter(data, listener)
        offersAdapter = adapter
        recyclerView.adapter = adapter
    }

    /**
     * The extra keys and request code 13 match the ones onActivityResult reads back.
     */
    override fun openDateSelection(option : InsightsDateSelectionOptions, minDate : OffsetDateTime, maxDate : OffsetDateTime, startDate : OffsetDateTime, endDate : OffsetDateTime) {
        val intent = Intent(requireContext(), InsightsDateSelectionActivity::class.java)

        intent.putExtra("date_selection_option", option)
        intent.putExtra("min_date", minDate)
        intent.putExtra("max_date", maxDate)
        intent.putExtra("selected_start_date", startDate)
        intent.putExtra("selected_end_date", endDate)

        startActivityForResult(intent, 13)
    }

    override fun showLoading() {
        loadingView.show()
    }

    override fun hideLoading() {
        loadingView.hide()
    }

    override fun onError(errorState : ErrorState, analytics : ScreenAppearAnalyticsData?, screenName : String?) {
        e.f.a.b.e.s.d.a(this, errorState, analytics, screenName)
    }

    /**
     * Showing offer details goes through applyOffer with the same offer.
     */
    override fun showOfferDetails(offer : OfferJO) {
        applyOffer(offer)
    }

    /**
     * Closing an offer goes through dismissOffer.
     */
    override fun closeOffer() {
        dismissOffer()
    }
}
