/*
 * Drives a search over goal-account transactions. It keeps the query, the sort field and
 * direction, the date range and the selected goal, and turns them into paging commands for
 * GoalTransactionsPager. The init block installs the pager's first-page and next-page observers,
 * which convert responses into list items and push them to the view as a replacement or an append,
 * or else show an error or the empty state. onListReset is where the stored state reaches the
 * pager: it clears both commands, fills the one matching the goal, and only then calls the pager's
 * reset().
 */
package app.dashboard.transaction.search

import app.account.cache.AccountRepository
import app.common.ui.ResourceProvider
import app.dashboard.model.CollectionUtils
import app.dashboard.model.DescendingComparator
import app.transactions.list.base.BaseTransactionPresenter
import app.transactions.list.base.DateRangeLabelUpdater
import app.transaction.details.TransactionType
import app.transactions.list2.TransactionListItem
import app.transactions.model.DatedTransaction
import app.transactions.model.FirstPageTransactionsResponse
import app.transactions.model.TransactionsResponseLocalModel
import app.goals.list.GoalTransactionLocalModel
import app.goals.presenter.SortOrder
import app.network.error.ApiError
import app.goals.request.SortDirection
import app.goals.request.TransactionSortField
import app.network.result.ApiResult
import app.profile.ProductCategory
import app.util2.filterOnlyGoalsAccounts
import app.util.toServerFormat
import com.garvolia.phoenix.api.swagger.models.AccountSummaryJO
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import java.util.Calendar

class TransactionSearchPresenter(
        resourceProvider: ResourceProvider,
        private val accountSummaryRepository: AccountRepository,
        @JvmField val searchInteractor: GoalTransactionsPager
) : BaseTransactionPresenter<GoalTransactionsView>(resourceProvider, searchInteractor) {

    /**
     * Null means no search text; setQuery stores blank input as null.
     */
    private var searchQuery: String? = null
    /**
     * Null keeps the default sort set in onListReset, by transaction date in descending order.
     */
    @JvmField var sortKey: TransactionSortField? = null
    @JvmField var sortOrder: SortDirection? = null
    /**
     * onListReset writes the first and second ends of this range into the pager commands.
     */
    private var dateRange: Pair<Calendar, Calendar>? = null
    @JvmField var selectedGoalId: String? = null


    /**
     * Computed once on first access and then cached, sorted by AccountNicknameComparator; later
     * repository changes are not seen here.
     */
    private val accountSummaries: Lazy<List<AccountSummaryJO>> = lazy {
        accountSummaryRepository.accountSummaryList.filterOnlyGoalsAccounts()
            .sortedWith(AccountNicknameComparator())
    }

    init {
        with (searchInteractor) {
            firstPageObserver = object: SingleObserver<ApiResult<ApiError, FirstPageTransactionsResponse>> {
                override fun onSuccess(response: ApiResult<ApiError, FirstPageTransactionsResponse>) {
                    // Anything other than a Success, or a Success with a null value, falls through
                    // to showError below.
                    val firstPage = (response as? ApiResult.Success)?.value
                    if (firstPage != null) {
                        if (firstPage.isEmpty()) {
                            this@TransactionSearchPresenter.view?.showEmptyState()
                        } else {
                            val posted = firstPage.posted.transactions
                            val pending = firstPage.pending.transactions

                            val list = mutableListOf<DatedTransaction>()

                            // Reached when isEmpty() is false yet both lists are empty, so the
                            // view receives an empty replacement instead of the empty state.
                            if (posted.isEmpty() && pending.isEmpty()) {
                                this@TransactionSearchPresenter.view?.replaceTransactions(buildListItems(list))
                            } else if (posted.isEmpty()) {
                                this@TransactionSearchPresenter.view?.replaceTransactions(buildListItems(pending))
                            } else if (pending.isEmpty()) {
                                this@TransactionSearchPresenter.view?.replaceTransactions(buildListItems(posted))
                            } else {
                                // Only when both lists have rows are they merged and reordered
                                // with DescendingComparator; a single list is passed on in the
                                // order it was received.
                                list.addAll(pending)
                                list.addAll(posted)
                                if (list.size > 1) {
                                    java.util.Collections.sort(list, DescendingComparator())
                                }
                                this@TransactionSearchPresenter.view?.replaceTransactions(buildListItems(list))
                            }

                        }
                    } else {
                        this@TransactionSearchPresenter.view?.showError()
                    }
                }

                override fun onError(e: Throwable) {
                    this@TransactionSearchPresenter.view?.showError()
                }

                override fun onSubscribe(d: Disposable) {
                }
            }
            nextPageObserver = object : SingleObserver<ApiResult<ApiError, TransactionsResponseLocalModel>> {
                override fun onSuccess(response: ApiResult<ApiError, TransactionsResponseLocalModel>) {
                    // Next pages are appended to what the view already holds; a failed or
                    // empty-valued result shows an error instead.
                    val transactions = (response as? ApiResult.Success)?.value?.transactions
                    if (transactions != null) {
                        this@TransactionSearchPresenter.view?.appendTransactions(buildListItems(transactions))
                    } else {
                        this@TransactionSearchPresenter.view?.showError()
                    }
                }

                override fun onError(e: Throwable) {
                    this@TransactionSearchPresenter.view?.showError()
                }

                override fun onSubscribe(d: Disposable) {
                }
            }
        }
    }

    override fun navigateBack() {
        val view = view
        view?.goBack()
    }

    /**
     * Does nothing here; the pager is configured and reset in onListReset instead.
     */
    override fun loadInitialPage() = Unit

    override fun createListItem(localTransaction: DatedTransaction): TransactionListItem.TransactionItem {
        // Every DatedTransaction given here must be a GoalTransactionLocalModel, or the cast
        // throws a ClassCastException.
        return TransactionListItem.TransactionItem.MonetaryTransaction(localTransaction as GoalTransactionLocalModel)
    }

    override fun getDateRange(): Pair<Calendar, Calendar>? {
        return dateRange
    }

    override fun getFilterCount(): Int {
        // Only the sort field and the selected goal are counted, not the query or the date range;
        // for example, sorting by amount within one goal gives 2.
        var count = 0
        if (sortKey != null) {
            count += 1
        }

        if (selectedGoalId != null) {
            count += 1
        }
        return count
    }

    /**
     * Opens the search filter with the selected goal and the sort option matching the current sort.
     */
    override fun search() {
        // The direction only matters together with its field. AMOUNT maps DESCENDING to
        // HIGHEST_AMOUNT and any other direction, null included, to LOWEST_AMOUNT.
        // TRANSACTION_DATE gives OLDEST only for ASCENDING and null otherwise, and a null or other
        // field also gives null.
        view?.openSearchFilter(selectedGoalId, when(sortKey) {
           TransactionSortField.AMOUNT -> {
                when (sortOrder) {
                    SortDirection.DESCENDING -> {
                        SortOrder.HIGHEST_AMOUNT
                    }
                    else -> {
                        SortOrder.LOWEST_AMOUNT
                    }
                }
            }
            TransactionSortField.TRANSACTION_DATE -> {
                when (sortOrder) {
                    SortDirection.ASCENDING -> {
                        SortOrder.OLDEST
                    }
                    else -> {
                        null
                    }
                }
            }
            else -> {
                null
            }
        })
    }

    override fun onTransactionClicked(transaction: TransactionListItem.TransactionItem, position: Int) {
        val localModel = transaction.transaction as GoalTransactionLocalModel
        val goalId = localModel.originalApiResponse.goalId

        // Membership is checked against a freshly filtered account list, while the customer id
        // comes from the cached accountSummaries, so null is passed if the cached list lacks the
        // goal. Clicks on transactions of goals missing from the fresh list do nothing.
        if (accountSummaryRepository.accountSummaryList.filterOnlyGoalsAccounts().any { it.goalId == goalId }) {
            view?.openTransactionDetails(localModel.originalApiResponse.goalId,
                accountSummaries.value.firstOrNull { it.goalId == goalId }?.currentUserAccountCustomerId,
                localModel.id, TransactionType.resolveType(ProductCategory.GOALS, !localModel.isPending),
                ProductCategory.GOALS, localModel.originalApiResponse)
        }
    }

    override fun setQuery(query: String) {
        // For example, input made only of spaces becomes null, so no search text is sent on the
        // next reset.
        this.searchQuery = if (query.isBlank()) null else query
    }

    override fun applyDateRange(range: Pair<Calendar, Calendar>?) {
        this.dateRange = range
        // Updates the view's date range label from the new range, then reloads the list with it.
        withView(DateRangeLabelUpdater<GoalTransactionsView>(this, dateRange))
        reloadList()
    }

    override fun onListReset() {
        with(searchInteractor) {
            // Both commands go back to defaults first: page and pageSize 0, no dates or amounts,
            // sorted by transaction date in descending order. Filters are then laid over only the
            // command in use.
            state.reset()
            totalCount = null

            with (allGoalsPostedCommand) {
                page = 0
                pageSize = 0

                startDate = null
                endDate = null

                minAmount = null
                maxAmount = null
                sortField = TransactionSortField.TRANSACTION_DATE
                orderDirection = SortDirection.DESCENDING
            }

            with (specificGoalPostedCommand) {
                pageNumber = 0
                pageSize = 0

                startDate = null
                endDate = null

                minAmount = null
                maxAmount = null
                sortField = TransactionSortField.TRANSACTION_DATE
                sortDirection = SortDirection.DESCENDING
            }

            setGoalId(selectedGoalId)
            // True when any filter besides the goal is set; selecting only a goal leaves it false.
            loading = searchQuery != null || dateRange != null || sortKey != null || sortOrder != null

            // goalId is read after setGoalId(selectedGoalId) has run, and it chooses between the
            // goal-specific command and the all-goals command.
            if (goalId != null) {
                with (specificGoalPostedCommand) {
                    // This command sends maxAmount as startDate, startDate as endDate and endDate as
                    // searchDescription (its minAmount is the pager's freezeMarker).
                    if (dateRange != null) {
                        // dateRange is a var, so it cannot be smart-cast and is dereferenced with
                        // !! instead.
                        maxAmount = dateRange!!.first.toServerFormat()
                        startDate = dateRange!!.second.toServerFormat()
                    }

                    if (searchQuery != null) {
                        endDate = searchQuery
                    }

                    // Field and direction are applied independently; for example, sortKey AMOUNT
                    // with sortOrder null sorts by amount with the default DESCENDING direction.
                    sortKey?.let {
                        sortField = it
                    }

                    sortOrder?.let {
                        sortDirection = it
                    }
                }
            } else {
                // In this command the range's first end goes to endDate, its second end to
                // minAmount, and the query to maxAmount.
                with (allGoalsPostedCommand) {
                    if (dateRange != null) {
                        endDate = dateRange!!.first.toServerFormat()
                        minAmount = dateRange!!.second.toServerFormat()
                    }

                    if (searchQuery != null) {
                        maxAmount = searchQuery
                    }

                    sortKey?.let {
                        sortField = it
                    }

                    sortOrder?.let {
                        orderDirection = it
                    }
                }
            }
            // Runs last, once the chosen command holds the new values.
            reset()
        }
    }
}
