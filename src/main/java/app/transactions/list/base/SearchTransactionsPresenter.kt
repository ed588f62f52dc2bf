/*
 * Handles a search screen's actions. Back pops the current route from the
 * SortAndFiltersCoordinator. Search hands the coordinator a SortAndFilters route for accountId
 * whose callback resets and reloads the list. A click on a transaction sends its type and category
 * to analytics and then opens its details. searchInteractor is passed to the base constructor in
 * two argument positions.
 */
package app.transactions.list.base

import app.analytics.AnalyticsManager
import app.common.ui.ResourceProvider
import app.dashboard.model.CollectionUtils
import app.sortfilter.nav.SortAndFiltersCoordinator
import app.sortfilter.nav.SortAndFiltersRoute
import app.sortfilter.options.SortAndFilterData
import app.transaction.details.TransactionType
import app.transactions.list2.TransactionListItem
import app.transactions.model.ChequingCreditTransactionLocalModel
import app.transactions.model.DatedTransaction
import app.transactions.model.TransactionLocalModel

import java.util.Locale

class SearchTransactionsPresenter(
    private val navigator: SortAndFiltersCoordinator,
    analyticsManager: AnalyticsManager,
    resourceProvider: ResourceProvider,
    searchInteractor: ChequingCreditPresenter,
    sortAndFilterData: SortAndFilterData
) : TransactionListPresenter<TransactionListView>(
    searchInteractor,
    analyticsManager,
    sortAndFilterData,
    searchInteractor,
    resourceProvider
) {
    override fun loadInitialPage() {
        // no-op
    }

    override fun navigateBack() {
        navigator.popRoute()
    }

    /**
     * The lambda runs whenever the coordinator calls it, and clears the current rows before
     * loading again.
     */
    override fun search() {
        navigator.removeRoute(
            SortAndFiltersRoute.SortAndFilters(
                accountId,
                {
                    resetList()
                    reloadList()
                }
            )
        )
    }

    override fun onTransactionClicked(transaction: TransactionListItem.TransactionItem, adapterPosition: Int) {
        // The casts expect a MonetaryTransaction holding a ChequingCreditTransactionLocalModel;
        // any other kind throws ClassCastException.
        val localModel = (transaction as TransactionListItem.TransactionItem.MonetaryTransaction).localModel
            as ChequingCreditTransactionLocalModel
        // The flag passed is true when the transaction is posted (not pending).
        val transactionType = TransactionType.resolveType(accountType, !localModel.isPending)

        // Type and category are lowercased with the default locale before tracking.
        analyticsManager.trackStateWithPairs(
            STATE,
            CollectionUtils.listOf(
                Pair(TRANSACTION_TYPE, localModel.originalApiResponse.type.value.toLowerCase(Locale.getDefault())),
                Pair(TRANSACTION_CATEGORY, localModel.originalApiResponse.merchantCategoryGroupLabel.toLowerCase(Locale.getDefault()))
            )
        )

        // Copying accountType to a local lets the null check smart-cast it. When it is null,
        // details do not open, but the analytics event above has already been sent.
        val currentAccountType = accountType
        if (currentAccountType != null) {
            view?.openTransactionDetails(
                accountId,
                localModel.originalApiResponse.accountCustomerId,
                localModel.getId(),
                transactionType,
                currentAccountType,
                localModel.originalApiResponse
            )
        }
    }

    companion object {
        const val STATE = "transactionDetails"
        const val TRANSACTION_TYPE = "cd.transactionType"
        const val TRANSACTION_CATEGORY = "cd.transactionCategory"
    }

    /**
     * Every row becomes a MonetaryTransaction, the form that onTransactionClicked casts to. The
     * input must be a TransactionLocalModel.
     */
    override fun createListItem(localTransaction: DatedTransaction): TransactionListItem.TransactionItem {
        return TransactionListItem.TransactionItem.MonetaryTransaction(localTransaction as TransactionLocalModel)
    }
}
