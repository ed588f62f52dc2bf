package app.insights.adapters

import com.garvolia.phoenix.api.swagger.models.TransactionBulkJO
import com.garvolia.phoenix.insights.models.BarGraphItemData
import com.garvolia.phoenix.insights.models.CategoryValue
import com.garvolia.phoenix.insights.models.GraphItem
import com.garvolia.phoenix.insights.models.InsightsAverage
import com.garvolia.phoenix.insights.models.InsightsChartDataCategory
import com.garvolia.phoenix.insights.models.InsightsTransactionData
import com.garvolia.phoenix.ui.AccountImageAndDataView
import com.google.gson.reflect.TypeToken

/*
 * The presenter's names for what the insights screen does, joined to the screen's contract
 * (InsightsViewContract), and the category sums the graphs are built from.
 */

/** The graph is drawn again: no period toggle stays active. */
fun InsightsViewContract.clearGraph() = deactivateToggles()

fun InsightsViewContract.showDayGraph() = activateDayToggle()

fun InsightsViewContract.showWeekGraph() = activateWeekToggle()

fun InsightsViewContract.showMonthGraph() = activateMonthToggle()

fun InsightsViewContract.setGraphData(maxValue: Long, barData: List<BarGraphItemData>, monthData: List<GraphItem>) =
    showBarGraph(maxValue, barData, monthData)

fun InsightsViewContract.setAverage(average: InsightsAverage) = showAverage(average)

/** Whether the average line is asked for (the average switch). */
fun InsightsViewContract.isBalanceVisible(): Boolean = isAverageChecked()

/** Once a graph is drawn its average line shows when the switch asks for it. */
fun InsightsViewContract.setDataLoaded(showAverage: Boolean) = showAverageLine(showAverage)

fun InsightsViewContract.setEmptyState(isEmpty: Boolean) = setBarGraphEmpty(isEmpty)

fun InsightsViewContract.showNoData() = setBarGraphEmpty(true)

/** The first tutorial tooltip; it leads on to the column tooltip. */
fun InsightsViewContract.showOnboarding() = showSelectAccountsTooltip()

fun InsightsViewContract.showInsightsContent() {
    hideLoading()
    hideErrorView()
    showMainView()
}

fun InsightsViewContract.hideError() = hideErrorView()

fun InsightsViewContract.showError() {
    hideLoading()
    hideMainView()
    showErrorView()
}

fun InsightsViewContract.showLoadProfileImage(loadImage: () -> Unit) = setImageFetchListener(loadImage)

/** One account is shown: its picture shows. */
fun InsightsViewContract.showAccountDetails() = showProfileImage()

/** Several accounts are shown: no single picture. */
fun InsightsViewContract.showMultipleAccounts() = hideProfileImage()

fun InsightsViewContract.setAccountImage(account: AccountImageAndDataView.AccountData) = setAccountData(account)

fun InsightsViewContract.setAccountHeader(title: String, subtitle: String) = setAccountTitle(title, subtitle)

fun InsightsViewContract.setCategories(dataSource: InsightsCategoryDataSource, listener: InsightsClickListener) =
    setOfferAdapter(dataSource, listener)

/** The empty categories are listed from startIndex on. */
fun InsightsViewContract.showCategoryTotals(startIndex: Int, count: Int) {
    for (i in 0 until count) {
        notifyItemInserted(startIndex + i)
    }
}

fun InsightsViewContract.hideCategoryTotals(startIndex: Int, count: Int) = notifyItemRangeRemoved(startIndex, count)

/** The show/hide row moved to index: it is bound again with its new label. */
fun InsightsViewContract.setToggleIndex(index: Int) = notifyItemRangeChanged(index, 1)

/** The summary row (the last one) explains the average. */
fun InsightsViewContract.showMoreCategories() = showAverageTooltip()

/** The sum of these category groups, category by category. */
fun List<InsightsChartDataCategory>.sumCategories(): InsightsChartDataCategory =
    InsightsChartDataCategory().also { sum -> forEach { sum.addCategories(it) } }

fun InsightsChartDataCategory.addCategories(other: InsightsChartDataCategory) {
    other.categories.forEach { (key, value) -> addAmount(value.amount, key, value.type, value.displayName) }
}

/**
 * Adds the transaction's amount to its category: its merchant category when that is one of the
 * categories, else its transaction type. A transaction that fits neither is left out.
 */
fun Map<String, CategoryValue>.addTransactionToCategory(category: InsightsChartDataCategory, transaction: TransactionBulkJO) {
    val key = listOfNotNull(transaction.merchantCategoryGroupCode, transaction.transactionType?.value)
        .firstOrNull { containsKey(it) } ?: return
    val value = getValue(key)
    category.addAmount(transaction.amount, key, value.type, value.displayName)
}

/** The stored transactions' type: account id to that account's data. */
class InsightsTransactionTypeToken : TypeToken<Map<String, InsightsTransactionData>>()
