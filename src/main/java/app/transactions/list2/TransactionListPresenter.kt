/*
 * Drives a transactions list screen. On construction it registers two observers with the
 * transactions interactor: one for the first page and one for later results, which are appended.
 * Their results become view states: list visibility, or an empty or error state. Subclasses supply
 * the account and the handling for summaries and clicked transactions.
 */
package app.transactions.list2

import app.account.summary.AccountItem
import app.analytics.AnalyticsManager
import app.home.MainNavigator
import app.network.error.ApiError
import app.network.result.ApiResult
import app.transaction.details.TransactionType
import app.transactions.model.ChequingCreditTransactionLocalModel
import app.transactions.model.FirstPageTransactionsResponse
import app.transactions.model.TransactionsResponseLocalModel
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

abstract class TransactionListPresenter<V : TransactionsListView>(
        val analytics: AnalyticsManager,
        accountTransactionsInteractor: TransactionsListContract,
        interactor: BalanceState,
        @JvmField val navigator: MainNavigator
) : TransactionsPresenter<V>(interactor) {

    abstract val account: AccountItem

    init {
        accountTransactionsInteractor.setTransactionsSource(object : SingleObserver<ApiResult<ApiError, FirstPageTransactionsResponse>> {
            override fun onSubscribe(d: Disposable) {}

            override fun onSuccess(apiResult: ApiResult<ApiError, FirstPageTransactionsResponse>) {
                // Only a Success result counts; a failure result or null data goes straight to the
                // error state below.
                val response = (apiResult as? ApiResult.Success<*, *>)?.data as FirstPageTransactionsResponse?
                if (response != null) {
                    if (response.isEmpty()) {
                        getView()?.let {
                            it.setTransactionsVisible(false)
                            it.showEmptyState()
                        }
                        return
                    }
                    // The subclass receives the summary even with no view attached; if getView
                    // then returns null, the list is never made visible.
                    handleTransactionSummary(response)
                    val view = getView()
                    if (view != null) {
                        view.setTransactionsVisible(true)
                        return
                    }
                }
                // No usable response (or no view after handling it): show the error state
                getView()?.let {
                    it.setTransactionsVisible(false)
                    it.showError()
                }
            }
            override fun onError(e: Throwable) {
                getView()?.let {
                    it.setTransactionsVisible(false)
                    it.showError()
                }
            }
        })
        accountTransactionsInteractor.bindUpdates(object : SingleObserver<ApiResult<ApiError, TransactionsResponseLocalModel>> {
            override fun onSubscribe(d: Disposable) {

            }

            override fun onSuccess(apiResult: ApiResult<ApiError, TransactionsResponseLocalModel>) {
                // A failed result, null data or a null transaction list all end in showError.
                // Unlike the first-page observer, this path never hides the list.
                val apiData = (apiResult as? ApiResult.Success<*, *>)?.data as TransactionsResponseLocalModel?
                val transactions = apiData?.transactions
                if (transactions != null) {
                    val view = getView()
                    if (view != null) {
                        view.appendTransactions(buildListItems(transactions))
                        return
                    }
                }
                getView()?.showError()
            }

            override fun onError(e: Throwable) {
                getView()?.showError()
            }
        })

    }

    override fun navigateBack() {
        navigator.popRoute()
    }

    open fun updateViewState() {
        getView()?.setTitle(account.title)
        // Visibility follows transactionListItems as they stand at this call, so an empty list
        // hides the transactions.
        getView()?.setTransactionsVisible(transactionListItems.size > 0)
    }

    override fun onViewAttached(view: V, canBack: Boolean, canNext: Boolean) {
        // The initial load and the view-state refresh run only when canBack is true, in that
        // order. The next-page fetch is attempted on every attach.
        if (canBack) loadInitialPage()
        if (canBack) updateViewState()
        attemptNextPageFetch(false)
    }

    override fun onTransactionClicked(transaction: TransactionListItem.TransactionItem, position: Int) {
        // Clicked items must be MonetaryTransaction rows backed by a
        // ChequingCreditTransactionLocalModel, or these casts fail. The subclass hook runs before
        // the details screen opens.
        val monetaryTransaction = transaction as TransactionListItem.TransactionItem.MonetaryTransaction
        val localModel = monetaryTransaction.localModel as ChequingCreditTransactionLocalModel
        handleChequingTransaction(localModel)
        // resolveType gets true for posted transactions and false for pending ones. The customer
        // id and the raw response both come from the transaction's originalApiResponse.
        getView()?.openTransactionDetails(account.accountId,
                localModel.originalApiResponse.accountCustomerId,
                localModel.id,
                TransactionType.resolveType(account.accountType, !localModel.isPending),
                account.accountType,
                localModel.originalApiResponse)
    }

    abstract fun handleChequingTransaction(localModel: ChequingCreditTransactionLocalModel)

    abstract fun handleTransactionSummary(response: FirstPageTransactionsResponse)
}
