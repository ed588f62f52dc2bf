/*
 * Turns the signed-in user's transactions into spending bar graphs by day, week or month, plus a
 * category breakdown and in-app offers for the insights screen. On the first attach it shows the
 * empty state and requests account summaries. fetchTransactions then loads transactions,
 * normalises their signs, filters them and buckets them per account into month, week and day chart
 * data. It encrypts that data, stores it, and calls refreshAccountData, which picks an account and
 * builds the month graph. Each build method walks backwards from endDate to startDate, sums every
 * account's categories per bar, and passes an InsightsGraphCalculation to calculateGraph, which
 * pushes graph, average, categories and date range to the view. Offers wait in pendingOffer until
 * isDataLoaded is true, and graphDisplay keeps a graph mode from being rebuilt while it is already
 * shown.
 */
package app.insights.adapters

import android.annotation.SuppressLint
import android.os.Build
import app.analytics.AnalyticsManager
import app.analytics.ScreenAppearAnalyticsData
import app.storage.InsightsStore
import app.session2.LocalStore
import app.secure.prefs.SettingsStore
import app.account.cache.AccountRepository
import app.account.cache.EntitlementsRepository
import app.account.cache.OfferPlacement
import app.account.cache.OfferRepository
import app.payments.requests.GetAllTransactionsCall
import com.garvolia.phoenix.api.swagger.models.TransactionListBulkJO
import com.garvolia.phoenix.api.swagger.models.TransactionTypeJO.TypeEnum as TransactionType
import app.network.result.ApiResult
import app.presenter.BasePresenter
import app.profile.offer.OfferAction
import app.profile.offer.OfferInteractor
import app.profile.offer.OfferNavigator
import app.profile.offer.OfferView
import app.ui.common.NavButton
import e.a.a.f.accountslist.AccountsListItem
import app.common.ui.CryptoUtil
import app.common.ui.ResourceProvider
import app.util2.*
import app.dashboard.model.*
import ca.pcfinancial.bank.R
import com.google.gson.Gson
import com.garvolia.phoenix.App
import com.garvolia.phoenix.api.swagger.models.AccountSummaryJO
import com.garvolia.phoenix.api.swagger.models.FundsMoveType
import com.garvolia.phoenix.api.swagger.models.InAppMessageJO
import com.garvolia.phoenix.api.swagger.models.OfferJO
import com.garvolia.phoenix.insights.models.BarGraphItemData
import com.garvolia.phoenix.insights.models.CategoryValue
import com.garvolia.phoenix.insights.models.GraphItem
import com.garvolia.phoenix.insights.models.InsightsAverage
import com.garvolia.phoenix.insights.models.InsightsChartDataCategory
import com.garvolia.phoenix.insights.models.InsightsDateSelectionOptions
import com.garvolia.phoenix.insights.models.InsightsGraphCalculation
import com.garvolia.phoenix.insights.models.InsightsGraphDisplay
import com.garvolia.phoenix.insights.models.InsightsGraphItem
import com.garvolia.phoenix.insights.models.InsightsHeaderGraphItem
import com.garvolia.phoenix.insights.models.InsightsTransactionData
import org.threeten.bp.Month
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.TextStyle
import org.threeten.bp.temporal.TemporalAdjusters
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.math.max

class InsightsPresenter(
        @JvmField val analyticsManager: AnalyticsManager,
        @JvmField val gson: Gson,
        @JvmField val insightsInteractor: InsightsRepository,
        @JvmField val localStore: LocalStore,
        @JvmField val fileStore: InsightsStore,
        @JvmField val sharePreferences: SettingsStore,
        @JvmField val resourceProvider: ResourceProvider,
        @JvmField val accountSummaryRepository: AccountRepository,
        private val cmeOffersRepository: OfferRepository,
        private val entitlementsRepository: EntitlementsRepository) : BasePresenter<InsightsViewContract>(), OfferNavigator {

    /**
     * Assigned in updateDateRange each time a graph is calculated; reading it earlier throws
     * because it is lateinit.
     */
    private lateinit var dateRange: String
    /**
     * Set by updateAccountHeader just before both values go to setAccountHeader.
     */
    private lateinit var accountTitle: String
    private lateinit var accountSubtitle: String
    /**
     * When null, refreshAccountData falls back to the first entry of accountList.
     */
    var primaryAccountId: String? = null
    var hasData: Boolean = false
    /**
     * Becomes true at the end of refreshAccountData; navigateToOffer reads it to choose between
     * showing an offer now and keeping it in pendingOffer.
     */
    private var isDataLoaded: Boolean = false
    /**
     * Holds at most one offer; a second navigateToOffer before the data loads replaces the first.
     */
    private var pendingOffer: OfferJO? = null

    /**
     * Rebuilt on every showCategories call; the category click listener always reads the newest
     * instance through this field.
     */
    private lateinit var dataSource: InsightsCategoryDataSource
    @JvmField var graphCalculation: InsightsGraphCalculation? = null
    @JvmField var average: InsightsAverage? = null
    /**
     * Both lists are lateinit: accountList must be assigned before refreshAccountData or
     * fetchTransactions runs, or the access throws.
     */
    lateinit var accountItems: List<AccountsListItem>
    lateinit var accountList: List<AccountSummaryJO>
    /**
     * NONE means no mode is drawn, so any build method passes its guard; refreshAccountData resets
     * it to NONE to force a fresh month graph.
     */
    @JvmField var graphDisplay: InsightsGraphDisplay = InsightsGraphDisplay.NONE
    /**
     * One entry per financial account id, filled by fetchTransactions and replaced as a whole on
     * each load.
     */
    @JvmField var transactionsByAccount: Map<String, InsightsTransactionData> = emptyMap()
    /**
     * The graph builders sum over every element, so one entry graphs one account and several
     * entries graph their combined totals.
     */
    @JvmField var transactions: List<InsightsTransactionData> = emptyList()
    /**
     * Captured once when the presenter is created; buildMonthGraph uses its year to decide which
     * December bars get a divider.
     */
    val today: OffsetDateTime = OffsetDateTime.now()
    var dateSelectionOption: InsightsDateSelectionOptions = InsightsDateSelectionOptions.DEFAULT
    /**
     * The default range ends when the presenter is created and starts one year earlier, so a month
     * graph normally covers 13 calendar months.
     */
    val defaultEndDate: OffsetDateTime = OffsetDateTime.now()
    @JvmField var endDate: OffsetDateTime = defaultEndDate
    @JvmField var startDate: OffsetDateTime = getDefaultStartDate()
    /**
     * -1 means no bar is selected; calculateGraph resets it because bar indexes belong to the
     * previous graph.
     */
    @JvmField var selectedBarIndex:Int = -1
    /**
     * Every known category by key; fetchTransactions sorts transactions into it and showCategories
     * lists those keys that have no spending.
     */
    var allCategories: Map<String, CategoryValue> = emptyMap()

    /**
     * Reads the clock again on each call, so the start moves forward whenever refreshAccountData
     * resets it.
     */
    fun getDefaultStartDate(): OffsetDateTime {
        return OffsetDateTime.now().minusYears(1)
    }
    
    /**
     * Narrows the graphed data to one account, refreshes the header, rebuilds the month graph and
     * then releases any deferred offer.
     */
    fun refreshAccountData() {
        // use the selected account, falling back to the first account in the list
        val accountId = primaryAccountId ?: accountList.firstOrNull()?.accountId

        if (accountId != null) {
            // show the transactions of that account
            transactionsByAccount[accountId]?.let {
                transactions = listOf(it)
            }

            // attempt to update the account details
            accountSummaryRepository.getAccountImageAndData(accountId)?.let {
                updateAccountHeader(listOf(AccountsListItem(it, true)))
            }
        }

        // Only the start is reset; endDate keeps its current value.
        startDate = getDefaultStartDate()

        // start with a month display
        graphDisplay = InsightsGraphDisplay.NONE
        // The reset to NONE just before this call is needed because buildMonthGraph returns at
        // once when the mode is already MONTH, which would leave the previous account's bars on
        // screen.
        buildMonthGraph()

        view?.showLoading()
        view?.showLoading()
        view?.showInsightsContent()
        // Set after the graph is built, so offers that arrive from now on are shown directly
        // instead of waiting.
        isDataLoaded = true
        // The deferred offer is shown once and then dropped, so a later refresh does not show it
        // again.
        pendingOffer?.let {
            showOffer(it)
            pendingOffer = null
        }
    }

    /**
     * Produces one bar per calendar day, newest first, from endDate back to startDate inclusive;
     * the default one-year range gives about 366 bars.
     */
    fun buildDayGraph() {
        // dont render the same way twice
        if (graphDisplay == InsightsGraphDisplay.DAY)
            return

        view?.clearGraph()
        view?.showDayGraph()
        // The mode is set before the empty check, so a repeated call still returns early even when
        // there is nothing to draw.
        graphDisplay = InsightsGraphDisplay.DAY

        val accountTransactions = transactions


        // don't do anything if there's no transactions
        if (accountTransactions.isEmpty())
            return

        val mergedCategories: InsightsChartDataCategory = InsightsChartDataCategory()
        val barEntries = ArrayList<BarGraphItemData>()
        val graphMonthHeader = ArrayList<GraphItem>()
        val drawnYears = HashSet<String>()
        // Largest single-day total; it scales the graph and is the divisor for the average
        // percentage in calculateGraph.
        var maxValue: Long = 0
        var date: OffsetDateTime = endDate
        // Always holds the day handled in the previous pass, which is the later day, because the
        // walk goes backwards; it starts one day past endDate.
        var nextDay: OffsetDateTime = endDate.plusDays(1)

        // loop through the dates
        while (date.isEqualOrGreaterIgnoreTime(startDate)) {

            // Each account's day bucket for this date is looked up and the results are summed into
            // one category set for the bar.
            val entry = accountTransactions
                    .map { accountTransaction ->
                        accountTransaction.chartData.day.getChartData(date)
                    }.sumCategories()
            // Collects every day's categories for the category list shown under the graph.
            mergedCategories.addCategories(entry)
            maxValue = max(maxValue, entry.totalAmount)

            // define the label text
            val labelText = if (date.isToday) {
                resourceProvider.getString(R.string.today_label)
            } else {
                // Reads the app's current configuration: the first entry of the locale list on API
                // 24 and later, or the older single locale field before that.
                val config = App.component.applicationContext.resources.configuration
                val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    config.locales[0]
                } else {
                    config.locale
                }
                // Matches only the exact fr-CA locale: day 5 then reads as "5 <month>" there and
                // "<month> 5" in any other locale.
                if (locale == Locale.CANADA_FRENCH) {
                    "${date.dayOfMonth} ${date.getMonthShortName()}"
                } else {
                    "${date.getMonthShortName()} ${date.dayOfMonth}"
                }
            }

            // if the month changes, draw a line
            val drawLine = date.month != nextDay.month && barEntries.size > 0

            // drawLine is true when this day and the later day fall in different months, which
            // marks the last day of a month; the first bar never gets one because barEntries is
            // still empty.
            barEntries.add(BarGraphItemData(date, date, entry, labelText.toUpperCase(), drawLine))

            // update the month header when necessary
            val yearKey = "${date.getMonthShortName()} ${date.year}"
                    .toUpperCase()

            // add the top header information
            if (!drawnYears.contains(yearKey)) {
                // Only the first (newest) day of each month-year key gets a header label, and the
                // other days get a blank item, so the header list stays exactly as long as
                // barEntries.
                drawnYears.add(yearKey)
                graphMonthHeader.add(InsightsHeaderGraphItem(yearKey))
            } else {
                graphMonthHeader.add(InsightsGraphItem(""))
            }

            // The current day becomes the later day before the walk steps back one day.
            nextDay = date
            date = date.minusDays(1)
        }

        // calculate the final results
        val calculation = InsightsGraphCalculation(
                startDate,
                endDate,
                maxValue,
                barEntries,
                graphMonthHeader,
                mergedCategories)

        // calculate the graph
        calculateGraph(calculation)
    }

    /**
     * Produces one bar per calendar month, newest first; for example, a start in March and an end
     * in May of the next year gives May back to January (5) plus December back to March (10),
     * which is 15 bars.
     */
    fun buildMonthGraph() {
        // dont render the same way twice
        if (graphDisplay == InsightsGraphDisplay.MONTH)
            return

        view?.clearGraph()
        view?.showMonthGraph()
        graphDisplay = InsightsGraphDisplay.MONTH

        val accountTransactions = transactions

        // don't do anything if there's no transactions
        if (accountTransactions.isEmpty())
            return

        // Holds the current year, not a month offset; it is compared with each bar's year for the
        // December divider.
        val endMonthOffset = today.year

        // create the data source objects
        val barEntries = ArrayList<BarGraphItemData>()
        val graphMonthHeader = ArrayList<GraphItem>()
        val mergedCategories: InsightsChartDataCategory = InsightsChartDataCategory()
        val drawnYears = HashSet<Int>()
        var maxValue: Long = 0
        var date: OffsetDateTime = endDate

        // loop through the months and compile the data
        while (date.year > startDate.year || date.year == startDate.year && date.monthValue >= startDate.monthValue) {
            val entry = accountTransactions
                    .map { accountTransaction ->
                        accountTransaction.chartData.month.getChartData(date)
                    }.sumCategories()
            mergedCategories.addCategories(entry)
            maxValue = max(maxValue, entry.totalAmount)

            // define the label text

            val labelText = if (date.isThisMonth) {
                resourceProvider.getString(R.string.this_month_label)
            } else {
                date.getMonthShortName()
            }

            // Each bar spans the whole calendar month, whatever day of the month date falls on.
            val startOfMonth = date.with(TemporalAdjusters.firstDayOfMonth())
            val endOfMonth = date.with(TemporalAdjusters.lastDayOfMonth())
            // Every December outside the current year gets a divider marking the year boundary;
            // December of the current year gets none.
            val drawLine = date.month == Month.DECEMBER && date.year != endMonthOffset

            // create a new bar item
            barEntries.add(
                    BarGraphItemData(
                            startOfMonth,
                            endOfMonth,
                            entry,
                            labelText.toUpperCase(),
                            drawLine))

            // add the label information
            if (!drawnYears.contains(date.year)) {
                // The year is labelled at its newest month in the walk; every other month of that
                // year gets a blank header item.
                drawnYears.add(date.year)
                graphMonthHeader.add(InsightsHeaderGraphItem(date.year.toString()))
            } else
                graphMonthHeader.add(InsightsGraphItem(""))

            // minusMonths clamps the day to the shorter month's length (day 31 becomes 30, or 28
            // or 29 in February), which does not matter because only year and month drive the loop
            // and labels.
            date = date.minusMonths(1)
        }

        // calculate the final results
        val calculation = InsightsGraphCalculation(
                startDate.getStartOfMonth(),
                endDate.with(TemporalAdjusters.lastDayOfMonth()),
                maxValue,
                barEntries,
                graphMonthHeader,
                mergedCategories)

        // calculate the graph
        calculateGraph(calculation)
    }

    /**
     * Produces one bar per week, newest first, from the week holding endDate back to the week
     * holding startDate, with labels that show each week's date span.
     */
    fun buildWeekGraph() {
        // dont render the same way twice
        if (graphDisplay == InsightsGraphDisplay.WEEK)
            return

        view?.clearGraph()
        view?.showWeekGraph()
        graphDisplay = InsightsGraphDisplay.WEEK

        val accountTransactions = transactions

        // don't do anything if there's no transactions
        if (accountTransactions.isEmpty())
            return

        // create the data source objects
        val graphMonthHeader = ArrayList<GraphItem>()
        val drawnMonths = HashSet<String>()
        val mergedCategories: InsightsChartDataCategory = InsightsChartDataCategory()
        val barEntries = ArrayList<BarGraphItemData>()
        // The loop runs back to the start of the week containing startDate, so that partial week
        // still gets its own bar.
        val graphStartWeek = startDate.getStartOfWeek()
        var maxValue: Long = 0
        var date: OffsetDateTime = endDate
        // Starts one week past endDate so that it always holds the start of the previously
        // handled, later week.
        var previousStartWeek: OffsetDateTime = endDate.plusWeeks(1)

        // loop through the weeks and compile the data
        while (date.isEqualOrGreaterIgnoreTime(graphStartWeek)) {
            // weekStart sets the bar's range and header key, while the label below works out the
            // same week again from date.
            val weekStart = date.getStartOfWeek()

            val entry = accountTransactions
                    .map { accountTransaction ->
                        accountTransaction.chartData.week.getChartData(date)
                    }.sumCategories()
            mergedCategories.addCategories(entry)
            maxValue = max(maxValue, entry.totalAmount)

            // define the label text
            val labelText = if (date.isThisWeek) {
                resourceProvider.getString(R.string.this_week_label)
            } else {
                // Labels the week's span: same-month weeks read "<MON> 3-9", and weeks crossing a
                // month read "<MON> 28 - <MON> 3"; in fr-CA the day comes before the month, and
                // the whole label is upper-cased when the bar is created.
                val start = date.getStartOfWeek()
                val end = start.getEndOfWeek()
                val config = App.component.applicationContext.resources.configuration
                val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    config.locales[0]
                } else {
                    config.locale
                }
                // These locals shadow the startDate and endDate properties only inside this label
                // branch.
                val startDate = start.toLocalDate()
                val endDate = end.toLocalDate()
                if (locale == Locale.CANADA_FRENCH) {
                    if (startDate.month == endDate.month)
                        "${startDate.dayOfMonth}-${endDate.dayOfMonth} ${startDate.month.getDisplayName(TextStyle.SHORT_STANDALONE, locale)}"
                    else
                        "${startDate.dayOfMonth} ${startDate.month.getDisplayName(TextStyle.SHORT_STANDALONE, locale)} - ${endDate.dayOfMonth} ${endDate.month.getDisplayName(TextStyle.SHORT_STANDALONE, locale)}"
                } else {
                    if (startDate.month == endDate.month)
                        "${startDate.month.getDisplayName(TextStyle.SHORT_STANDALONE, locale)} ${startDate.dayOfMonth}-${endDate.dayOfMonth}"
                    else
                        "${startDate.month.getDisplayName(TextStyle.SHORT_STANDALONE, locale)} ${startDate.dayOfMonth} - ${endDate.month.getDisplayName(TextStyle.SHORT_STANDALONE, locale)} ${endDate.dayOfMonth}"
                }
            }

            // A divider goes on a week whose start falls in a different month from the later
            // week's start; the first bar never gets one.
            val drawLine = weekStart.month != previousStartWeek.month && barEntries.size > 0

            // create a new bar item
            barEntries.add(BarGraphItemData(
                    weekStart,
                    weekStart.getEndOfWeek(),
                    entry,
                    labelText.toUpperCase(),
                    drawLine))

            // add the label information
            val monthKey = "${weekStart.getMonthShortName()} ${weekStart.year}"
                    .toUpperCase()

            // add the label information
            if (!drawnMonths.contains(monthKey)) {
                // The month-year of the week start is labelled once, at its newest week, and later
                // weeks of that month get blank header items.
                drawnMonths.add(monthKey)
                graphMonthHeader.add(InsightsHeaderGraphItem(monthKey))
            } else
                graphMonthHeader.add(InsightsGraphItem(""))

            // previousStartWeek is updated after the step, so the next pass compares against the
            // week just handled.
            date = date.minusWeeks(1)
            previousStartWeek = weekStart
        }

        // calculate the final results
        val calculation = InsightsGraphCalculation(
                startDate.getStartOfWeek(),
                endDate.getEndOfWeek(),
                maxValue,
                barEntries,
                graphMonthHeader,
                mergedCategories)

        // calculate the graph
        calculateGraph(calculation)
    }


    /**
     * Used when the transaction request returns any result other than success.
     */
    fun showLoadError() {
        view?.hideError()
        view?.showLoading()
        view?.showError()
    }

    /**
     * Shown on the first attach before any data arrives, and again when the LoadWindow is
     * deactivated.
     */
    fun showNoData() {
        view?.hideError()
        view?.showNoData()
        view?.hideLoading()
    }


    /**
     * The only detach work is disabling the offer buttons on the outgoing view.
     */
    override fun detachView(view: InsightsViewContract?) {
        view?.disableOfferButtons()
    }

    /**
     * The offer request runs on every attach, but the account summary load runs only on the first;
     * its result goes to a FilterLoadConsumer given this presenter.
     */
    override fun attachView(view: InsightsViewContract, isFirstAttach: Boolean, isRestored: Boolean) {
        startOfferFlow(cmeOffersRepository, entitlementsRepository, OfferPlacement.INSIGHTS, null)
        if (isFirstAttach) {
            showNoData()
            accountSummaryRepository.fetchAccountSummaryList().subscribe(FilterLoadConsumer<Any>(this))
        }
    }

    /**
     * A list of exactly one item shows that account's details and picks its offer page; any other
     * size, including an empty list, shows the multiple-accounts header, so 3 items fill the
     * subtitle template with "3".
     */
    fun updateAccountHeader(accountList: List<AccountsListItem>) {
        if (accountList.size == 1) {
            // set the name and account details
            accountList[0].accountData?.let { account ->
                view?.showLoadProfileImage(LoadProfileImageAction(this, account))
                view?.showAccountDetails()
                view?.setAccountImage(account)
                accountTitle = account.accountNameData?.title ?: ""
                accountSubtitle = account.accountNameData?.subtitle ?: ""
            }
            (accountList[0].accountData?.accountType)?.let{account ->
                when{
                    // Credit accounts select the INSIGHTS_PCMC offer page, and all other account
                    // types select INSIGHTS_EA.
                    account.isCredit() -> {
                        showOfferType(InAppMessageJO.PagesEnum.INSIGHTS_PCMC)
                    }
                    else -> {
                        showOfferType(InAppMessageJO.PagesEnum.INSIGHTS_EA)
                    }

                }
            }


        } else {
            // more than one account: show the multiple accounts header
            view?.showMultipleAccounts()
            accountTitle = resourceProvider.getString(R.string.multiple_account_label)
            accountSubtitle = resourceProvider.getString(R.string.showing_accounts_number)
                    .formatTemplate(accountList.size.toString())
        }
        view?.setAccountHeader(accountTitle, accountSubtitle)
    }

    /**
     * The attached view acts as the offer view; this returns null while no view is attached.
     */
    override fun getOfferFlow(): OfferView? {
        return view
    }

    /**
     * Passes the repositories, placement and optional callback straight to fetchOffer.
     */
    @SuppressLint("CheckResult")
    override fun startOfferFlow(cmeOffersRepository: OfferRepository, entitlementsRepository: EntitlementsRepository, position: OfferPlacement, callback: (() -> Any)?) {
        fetchOffer(cmeOffersRepository, entitlementsRepository, position, callback)
    }

    /**
     * Gets the action for a tapped offer button from getOfferActionForButton.
     */
    override fun createPresenter(button: NavButton, offerJO: OfferJO): OfferAction {
        return getOfferActionForButton(button, offerJO)
    }
    
    /**
     * Nothing happens without an attached view, including the deferral; the button callback
     * ignores both of its arguments.
     */
    fun showOffer(offer: OfferJO) {
        view?.let { view ->
            view.showOfferButtons(offer) { _, _ ->
            }

            // defer the offer
            insightsInteractor.deferOffer(offer)
        }
    }

    /**
     * Builds a transactions request for the given filter values from the repository's network
     * parts and handles its single result.
     */
    @SuppressLint("CheckResult")
    fun fetchTransactions(filterOptions: List<String>) {
        // The value named accountFilterIds holds the request call, not a list of ids.
        val accountFilterIds = filterOptions.let {
            GetAllTransactionsCall(
                    it,
                    null,
                    null,
                    insightsInteractor.api,
                    insightsInteractor.gson,
                    insightsInteractor.networkInterceptor,
                    insightsInteractor.sessionManager,
                    insightsInteractor.commonParams
            )
        }
        accountFilterIds.toSingle().subscribe { result ->

            when (result) {
                is ApiResult.Success<*, *> -> {
                    // A null body or a null transaction list ends handling without a refresh or an
                    // error message.
                    val transactionResult = result.value as TransactionListBulkJO?
                    if (transactionResult != null) {
                        transactionResult.transactions?.let { transactionItems ->
                            val accountIds = accountList.getAccountIdListForOnlyFinancialAccounts().map { it.accountId }

                            // negate the amounts of accounts that aren't credit cards
                            transactionItems.forEach {
                                // Amounts are changed in place on the response objects: a non-card
                                // amount of -2500 becomes 2500, while a credit card amount keeps
                                // its sign.
                                val account = accountList.getAccountById(it.accountId)
                                it.amount = if (account?.productType == AccountSummaryJO.ProductTypeEnum.CREDIT_CARD) {
                                    it.amount
                                } else {
                                    it.amount * -1
                                }
                            }

                            // keep positive amounts, dropping transfers other than INSE and BPAY
                            val validTransactions = transactionItems.filter {
                                // After negation only amounts above zero pass, so money coming
                                // into a non-card account is dropped; transfers pass only as INSE
                                // or BPAY, and other transaction types pass on amount alone.
                                it.amount > 0L && when (it.transactionType) {
                                    TransactionType.TRANSFER -> {

                                        when (it.fundsMoveType) {
                                            FundsMoveType.INSE -> {
                                                return@filter true
                                            }
                                            FundsMoveType.BPAY -> {
                                                return@filter true
                                            }
                                            else -> return@filter false
                                        }
                                    }
                                    else -> true
                                }
                            }.toList()

                            // Reads allCategories once, so every transaction in this load is
                            // sorted against the same category map.
                            val mapping = allCategories

                            // A LinkedHashMap keeps accounts in the order of accountIds.
                            var accountTransactions = LinkedHashMap<String, InsightsTransactionData>()

                            // create entries for every account even if there aren't transactions
                            accountIds.forEach { accountId ->
                                if (accountTransactions[accountId] == null)
                                    accountTransactions[accountId] = InsightsTransactionData(accountId)
                            }

                            // merge the transactions with their corresponding categories and amounts
                            validTransactions.forEach { transaction ->
                                val transactionTimestamp = transaction.transactionTimestamp
                                // Transactions whose account id has no entry are skipped by the
                                // let below.
                                val transactionData = accountTransactions[transaction.accountId]

                                transactionData?.let { transactionData ->
                                    if (transactionData.oldestDate > transactionTimestamp)
                                        transactionData.oldestDate = transactionTimestamp

                                    // Each transaction goes into its month, week and day buckets,
                                    // so all three graph modes total the same transactions at
                                    // different granularity.
                                    val monthCategory = transactionData.chartData.month.getChartData(transactionTimestamp)
                                    val weekCategory = transactionData.chartData.week.getChartData(transactionTimestamp)
                                    val dayCategory = transactionData.chartData.day.getChartData(transactionTimestamp)

                                    mapping.addTransactionToCategory(monthCategory, transaction)
                                    mapping.addTransactionToCategory(weekCategory, transaction)
                                    mapping.addTransactionToCategory(dayCategory, transaction)
                                }
                            }

                            // A read-only copy replaces any earlier data as a whole.
                            transactionsByAccount = accountTransactions.toMap()

                            // serialize the transaction data and encrypt it
                            val stringData = gson.toJson(transactionsByAccount)
                            // The payload goes to the file and the header to the settings store,
                            // so decrypting the saved data needs both.
                            val encryptedInsights = CryptoUtil.encrypt(stringData)

                            // save the data to the file
                            fileStore.saveInsightsData(encryptedInsights.encryptedPayload)

                            // save the encryption header to the shared preferences
                            sharePreferences.setInsightsEncryptKey(encryptedInsights.encryptedHeader)

                            // Runs only after saving, and then shows the fresh data as a month
                            // graph.
                            refreshAccountData()
                        }
                    }
                }
                else -> {
                    // Any result other than ApiResult.Success ends up here.
                    showLoadError()
                }
            }

        }
    }

    /**
     * Passes the interactor and offer to handleOffer.
     */
    override fun showOfferActions(interactor: OfferInteractor, offer: OfferJO) {
        handleOffer(interactor, offer)
    }

    /**
     * Before refreshAccountData has finished, the offer is kept and shown at the end of that
     * method instead.
     */
    override fun navigateToOffer(offer: OfferJO) {
        offer.cmeId
        // show the offer now if the transactions are loaded
        if (isDataLoaded) {
            showOffer(offer)
        } else {
            // mark for later display
            pendingOffer = offer
        }
    }

    /**
     * Stores the graph, then works out the average bar: for bars of 100, 0 and 200 with a max of
     * 200, the average is 100.0 and the percentage 0.5, stored as InsightsAverage(100, 0.5f); with
     * no bars the sum divided by 0.0 is NaN, which toLong turns into 0.
     */
    fun calculateGraph(graph: InsightsGraphCalculation) {
        selectedBarIndex = -1
        this.graphCalculation = graph

        // calculate the average
        val average = graph.barData
                .map { item -> item.category.totalAmount }
                .let { data ->
                    // average the total
                    val totalAverage = data.sum() / data.size.toDouble()
                    // The percentage places the average line relative to the tallest bar, and
                    // falls back to 0 when every bar is zero.
                    val percentage = if (graph.maxAmount > 0)
                        totalAverage / graph.maxAmount.toDouble()
                    else
                        0.0

                    InsightsAverage(totalAverage.toLong(), percentage.toFloat())
                }
        // hasData, worked out next, is true when at least one bar has a total above zero; it
        // drives the empty state and the onboarding.
        this.average = average
        // calculate the count of non-empty items in the bar data
        hasData = graph.barData.fold(0) { acc, item ->
            if (item.category.totalAmount > 0)
                acc + 1
            else
                acc
        } > 0

        // update the view with the graph, average, data, and categories
        this.view?.let { view ->
            view.setGraphData(
                    maxValue = graph.maxAmount,
                    barData = graph.barData,
                    monthData = graph.headerData)
            view.setAverage(average)
            // The balance visibility comes from the view itself, and is false when the view has
            // gone.
            view.setDataLoaded(this.view?.isBalanceVisible() ?: false)
            // The category list gets the average truncated to a whole number, not the percentage.
            showCategories(graph.startDate, graph.endDate, graph.category, average.amount)
            updateDateRange(graph.startDate, graph.endDate)
            view.setEmptyState(!hasData)
        }
        // display the onboarding if necessary
        val isFirstLaunch = sharePreferences.isFirstLaunch()
        // Onboarding appears only when the graph has data and the settings store reports a first
        // launch; the flag is not cleared here.
        if (hasData && isFirstLaunch) {
            view?.showOnboarding()
        }
        // number of days covered by the graph, reported to analytics
        val daysOfData = (graph.endDate.toLocalDate().toEpochDay() - graph.startDate.toLocalDate().toEpochDay()).toInt() + 1
        // tracking the tool insights
        val screenEvent = ScreenAppearAnalyticsData(
                "android:insights tool",
                "android:insights tool",
                "insights tool",
                "insights categories",
                null,
                mapOf(Pair("cd.toolName", "insights"), Pair("cd.dayCount", daysOfData.toString())))
        // The day count is inclusive: a graph starting and ending on the same day reports 1, and a
        // month graph reports every day of its whole months.
        analyticsManager.trackState(screenEvent)
    }

    /**
     * Fills the two-value label template with the formatted start and end and keeps the result in
     * dateRange.
     */
    fun updateDateRange(startDate: OffsetDateTime, endDate: OffsetDateTime) {
        // define the label
        dateRange = resourceProvider.getString(R.string.date_to_date_label)
                .formatTemplate(
                        startDate.formatLocalDateAsLabel(),
                        endDate.formatLocalDateAsLabel())

        // update the view
        view?.let { view ->
            view.setDateRange(dateRange)
        }
    }

    /**
     * Categories with spending sort by amount, highest first, then by name: Food 50, Bills 50 and
     * Rent 80 become Rent, Bills, Food.
     */
    fun showCategories(startDate: OffsetDateTime, endDate: OffsetDateTime, nonZeroCategories: InsightsChartDataCategory, averageValue: Long) {
        val categories = nonZeroCategories.categories
                .toList()
                .sortedWith(compareBy(
                        { -it.second.amount },
                        { it.second.displayName }))

        // Every known category with no spending in the range, in alphabetical order; the data
        // source gets both lists and their concatenation.
        val availableCategories = allCategories
                .toList()
                .filter { !nonZeroCategories.categories.containsKey(it.first) }
                .sortedBy { it.second.displayName }

        // Built with the current graphDisplay and no offer; the listener below reads this field,
        // so clicks always reach the newest data source.
        this.dataSource = InsightsCategoryDataSource(
                resourceProvider,
                nonZeroCategories.totalAmount,
                categories,
                availableCategories,
                categories + availableCategories,
                startDate,
                endDate,
                averageValue,
                graphDisplay, null, false, 0)

        this.view?.let { view ->
            view.setCategories(dataSource, object : InsightsClickListener {
                // The toggle row flips the visibility of the totals rows, which start at
                // emptyStartIndex and number emptyCount; the last row opens more categories, and
                // every other index is ignored.
                override fun onItemClick(index: Int) {
                    // toggle is selected
                    if (index == dataSource.toggleIndex) {
                        dataSource.isTotalsVisible = (!dataSource.isTotalsVisible)
                        this@InsightsPresenter.view?.let { view ->
                            if (dataSource.isTotalsVisible) {
                                view.showCategoryTotals(dataSource.emptyStartIndex, dataSource.emptyCount)
                            } else
                                view.hideCategoryTotals(dataSource.emptyStartIndex, dataSource.emptyCount)
                            view.setToggleIndex(dataSource.toggleIndex)
                        }
                    }
                    // more categories button clicked
                    else if (index == dataSource.getRowCount() - 1) {
                        // Checked only after the toggle index, so if both fall on the same row the
                        // toggle wins.
                        this@InsightsPresenter.view?.showMoreCategories()
                    }
                }

                // Uses the data source's own offer rather than the one passed in, and does nothing
                // while that offer is null.
                override fun onOfferClick(offer: OfferJO, button: NavButton) {
                    dataSource.offer?.let {
                        handleOfferButtonClick(this@InsightsPresenter, insightsInteractor, it, button)
                    }
                }
            })
        }
    }

    /** The attached screen, or null while none is attached. */
    override fun view(): InsightsViewContract? = view

    /** The settings store, under the name the screen reads it by. */
    val sharedPreferences: SettingsStore
        get() = sharePreferences

    /** The account picker's items (accountItems), under the name the screen reads them by. */
    val accountSelectionList: List<AccountsListItem>
        get() = accountItems

    /** The page of the in-app offer that fits the shown account (credit card or everyday account). */
    var offerPage: InAppMessageJO.PagesEnum? = null

    /**
     * Only records the page; nothing is requested or shown here.
     */
    fun showOfferType(page: InAppMessageJO.PagesEnum) {
        offerPage = page
    }

    /** Asks for the insights offer again (the recommendation shown under the categories). */
    fun updateRecommendation() {
        startOfferFlow(cmeOffersRepository, entitlementsRepository, OfferPlacement.INSIGHTS, null)
    }

    /** The screen's state around a load: deactivating it takes down the error and shows the empty state until a reload ends. */
    val window = LoadWindow()

    /**
     * Bound to this presenter, so deactivate acts on whichever view is attached at that moment.
     */
    inner class LoadWindow {
        fun deactivate() {
            showNoData()
        }
    }
}
