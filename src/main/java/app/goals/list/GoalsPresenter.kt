/*
 * Drives the goals transaction list on top of TransactionsPresenter. The init block installs two
 * observers in the shared GoalTransactionsPresenter, so first-page and next-page responses come
 * back here and become list items. balance and goalCount are public fields set from outside; they
 * shape the summary header, the call-to-action buttons and the empty state. updateCtaButtons
 * refreshes the buttons and then requests a page fetch. The navigation listener and
 * reloadTransactions both clear local and interactor state before calling it.
 */
package app.goals.list

import android.annotation.SuppressLint
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.api.swagger.models.AccountDetailsJO
import com.garvolia.phoenix.ui.ImageCTAButton
import app.account.cache.AccountRepository
import app.common.ui.ResourceProvider
import app.dashboard.model.CollectionUtils
import app.dashboard.model.DescendingComparator
import app.home.MainNavigator
import app.mvp.lifecycle.Presenter
import app.network.error.ApiError
import app.network.result.ApiResult
import app.profile.ProductCategory
import app.transaction.details.TransactionType
import app.transactions.list2.TransactionListItem
import app.transactions.list2.TransactionsPresenter
import app.transactions.model.DatedTransaction
import app.transactions.model.FirstPageTransactionsResponse
import app.transactions.model.TransactionsResponseLocalModel
import app.transactions.viewholder.HeaderViewHolder
import app.util2.filterOnlyGoalsAccounts
import app.util2.formatAsCurrencyCAD
import app.util2.replaceBraces
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import java.math.BigDecimal
import javax.inject.Inject

class GoalsPresenter @Inject constructor(
    @JvmField val navigator: MainNavigator,
    private val goalsInteractor: GoalTransactionsPresenter,
    private val accountSummaryRepository: AccountRepository,
    private val resourceProvider: ResourceProvider
) : TransactionsPresenter<TransactionGoalView>(goalsInteractor) {

    /**
     * A null balance is shown as zero in the summary.
     */
    @JvmField var balance: BigDecimal? = null
    /**
     * Decides which action buttons appear, whether the summary says "one goal", and whether the
     * empty state keeps refreshing.
     */
    @JvmField var goalCount: Int = 0

    override fun navigateBack() {
        navigator.popRoute()
    }

    override fun createListItem(localTransaction: DatedTransaction): TransactionListItem.TransactionItem {
        // Every transaction reaching this list must be a GoalTransactionLocalModel; any other type
        // throws ClassCastException here.
        return TransactionListItem.TransactionItem.MonetaryTransaction(localTransaction as GoalTransactionLocalModel)
    }

    /**
     * Left empty; fetches for this list are requested from updateCtaButtons.
     */
    override fun loadInitialPage() {
        // not applicable
    }

    fun updateCtaButtons() {
        // With at least one goal, the fund button and the add button are shown. With none, only
        // the add button is shown and the second slot is null.
        if (goalCount > 0) {
            getView()?.showAccountOptions(
                ImageCTAButton.fundGoalType.also {
                    it.clickListener = MoveMoneyClickListener(this)
                },
                ImageCTAButton.addGoalType.also { it.clickListener = AddGoalClickListener(this) }
            )
        } else {
            getView()?.showAccountOptions(
                ImageCTAButton.addGoalType.also { it.clickListener = AddGoalClickListener(this) },
                null
            )
        }
        // Each button refresh also requests a page fetch, so every path that calls this method
        // starts loading.
        attemptNextPageFetch(false)
    }

    fun buildSummary(): HeaderViewHolder.HeaderData {
        val total = (balance ?: BigDecimal.ZERO).formatAsCurrencyCAD(true)
        // When goalCount is 1, the single-goal string is used. When goalCount is 0 or 3, the
        // subcopy string is used with "0" or "3" passed to replaceBraces.
        val goals = if (goalCount == 1) {
            resourceProvider.getString(R.string.total_goals_savings_one_goal)
        } else {
            resourceProvider.getString(R.string.total_goals_savings_subcopy)
                .replaceBraces(goalCount.toString())
        }
        return HeaderViewHolder.HeaderData(total, goals, null)
    }

    @SuppressLint("CheckResult")
    private fun loadGoals() {
        // The product type is set to GOAL on the interactor's shared command before toSingle
        // builds the request.
        goalsInteractor.filterAccountsDetailsCommand.also {
            it.setProductType(AccountDetailsJO.ProductTypeEnum.GOAL)
            // Failure and success are each handed to withView with a different callback object;
            // any other result type is ignored.
            it.toSingle().subscribe { result ->
                when (result) {
                    is ApiResult.Failure<*, *> -> withView(ViewBinder.INSTANCE)
                    is ApiResult.Success<*, *> -> withView(AccountDetailsListener<TransactionGoalView>(this, result))
                }
            }
        }
        // On navigation, the same reset runs as in reloadTransactions, so returning to the screen
        // reloads from scratch.
        setNavigationListener(object : Presenter.NavigationListener<TransactionGoalView> {
            override fun onNavigate(view: TransactionGoalView, isBackStack: Boolean, firstLoad: Boolean) {
                transactionListItems.clear()
                getView()?.resetTransactions()
                goalsInteractor.state.reset()
                goalsInteractor.accountCount = null
                updateCtaButtons()
            }
        })
    }

    init {
        // Runs during construction, so the observers are in place before the first attach triggers
        // any fetch.
        goalsInteractor.firstPageLoadObserver = (object : SingleObserver<ApiResult<ApiError, FirstPageTransactionsResponse>> {
            override fun onSubscribe(d: Disposable) {}

            override fun onError(e: Throwable) {
                getView()?.setEditable(false)
                getView()?.showError()
            }

            override fun onSuccess(response: ApiResult<ApiError, FirstPageTransactionsResponse>) {
                (response as? ApiResult.Success<ApiError, FirstPageTransactionsResponse>)?.data?.let {
                    // An empty response turns off editing, keeps the refresh indicator on only
                    // while goalCount is below 1, and shows the empty state.
                    if (it.isEmpty()) {
                        getView()?.let { view ->
                            view.setEditable(false)
                            view.setRefreshing(goalCount < 1)
                            view.showEmptyState()
                        }
                        return
                    }
                    val items: MutableList<DatedTransaction> = ArrayList()
                    val pendingTransactions = it.pending.transactions
                    val postedTransactions = it.posted.transactions
                    // When both lists are empty, the list is replaced with nothing. A single
                    // non-empty list keeps the order it was received in. Only when both pending
                    // and posted exist are they merged and sorted with DescendingComparator.
                    if (pendingTransactions.isEmpty() && postedTransactions.isEmpty()) {
                        // no op
                    } else if (pendingTransactions.isEmpty()) {
                        items.addAll(postedTransactions)
                    } else if (postedTransactions.isNotEmpty()) {
                        items.addAll(pendingTransactions)
                        items.addAll(postedTransactions)
                        if (items.size > 1) java.util.Collections.sort(
                            items,
                            DescendingComparator()
                        )
                    } else {
                        items.addAll(pendingTransactions)
                    }

                    getView()?.replaceTransactions(buildListItems(items))
                    getView()?.setEditable(true)
                    return
                }
                // Reached when the result is not a Success or its data is null.
                getView()?.setEditable(false)
                getView()?.showError()
            }
        })

        goalsInteractor.nextPageLoadObserver = (object : SingleObserver<ApiResult<ApiError, TransactionsResponseLocalModel>> {
            override fun onSubscribe(d: Disposable) {}

            override fun onError(e: Throwable) {
                getView()?.showError()
            }

            override fun onSuccess(response: ApiResult<ApiError, TransactionsResponseLocalModel>) {
                (response as? ApiResult.Success<ApiError, TransactionsResponseLocalModel>)?.data?.transactions?.let {
                    getView()?.appendTransactions(buildListItems(it))
                    return
                }
                getView()?.showError()
            }
        })
    }

    override fun onViewAttached(view: TransactionGoalView, firstLoad: Boolean, isParentListNav: Boolean) {
        super.onViewAttached(view, firstLoad, isParentListNav)
        // Only on first load: the header uses balance and goalCount as they stand at this moment,
        // and ShowErrorAction is cast to a plain function type.
        if (firstLoad) {
            getView()?.confirmGoalAction(
                null,
                buildSummary(),
                ShowErrorAction(this) as () -> Unit
            )
            updateCtaButtons()
        }
    }

    override fun onTransactionClicked(transaction: TransactionListItem.TransactionItem, parentPosition: Int) {
        // Clicked items are cast like list items, so a non-goal transaction here throws
        // ClassCastException.
        val localModel = transaction.transaction as GoalTransactionLocalModel
        val goalTransaction = localModel.originalApiResponse
        // The summary opens only if a cached goal account has the same goalId; otherwise the click
        // does nothing. The filter runs twice, once to test and once to fetch the customer id.
        if (accountSummaryRepository.accountSummaryList.filterOnlyGoalsAccounts()
                .any { it.goalId == goalTransaction.goalId }) {
            getView()?.showGoalSummary(
                goalTransaction.goalId,
                accountSummaryRepository.accountSummaryList.filterOnlyGoalsAccounts()
                    .firstOrNull { it.goalId == goalTransaction.goalId }?.currentUserAccountCustomerId,
                localModel.id,
                TransactionType.resolveType(ProductCategory.GOALS, !localModel.isPending),
                ProductCategory.GOALS,
                goalTransaction
            )
        }
    }

    /** The account cache under the name the goal list screen reads it by (its goal count). */
    @JvmField val goalsRepository: AccountRepository = accountSummaryRepository

    /**
     * Loads the list again from its first page (after money moved or a goal was added or closed):
     * the same reset as on navigation.
     */
    fun reloadTransactions() {
        // Order matters: the list and view are cleared, then the interactor's paging state and
        // cached account count are reset, so the fetch requested by updateCtaButtons starts from
        // an empty list.
        transactionListItems.clear()
        getView()?.resetTransactions()
        goalsInteractor.state.reset()
        goalsInteractor.accountCount = null
        updateCtaButtons()
    }
}
