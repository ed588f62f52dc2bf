/*
 * Presenter for choosing transactions to dispute from an account's transaction list, built on
 * TransactionListPresenter with the search interactor put in dispute mode. Taps toggle entries in
 * selectedTransactions, which is keyed by transaction id. The same map sets each row's checkbox
 * both when a row is tapped and when list items are rebuilt. The confirm button is enabled
 * whenever at least one transaction is selected, and confirmSelection hands the selected API
 * objects to the dispute router inside an End route.
 */
package dispute.transactions.search

import app.account.cache.AccountRepository
import app.analytics.AnalyticsManager
import app.common.ui.ResourceProvider
import app.dashboard.model.CollectionUtils
import app.dispute.flow.DisputeRoute
import app.dispute.flow.DisputeRouter
import app.sortfilter.options.SortAndFilterData
import app.transactions.list.base.ChequingCreditPresenter
import app.transactions.list.base.TransactionListPresenter
import app.transactions.list2.TransactionListItem
import app.transactions.model.ChequingCreditTransactionLocalModel
import app.transactions.model.DatedTransaction
import app.transactions.model.TransactionLocalModel
import com.garvolia.phoenix.api.swagger.models.TransactionChequingCreditJO
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

internal class DisputedTransactionsPresenter constructor(
    val navigator: DisputeRouter,
    val disputedSearchInteractor: ProfileImageInteractor,
    val accountSummaryRepository: AccountRepository,
    resourceProvider: ResourceProvider,
    val searchInteractor: ChequingCreditPresenter,
    analyticsManager: AnalyticsManager,
    sortAndFilterData: SortAndFilterData

) : TransactionListPresenter<SearchDisputeTransactionsView>(searchInteractor, analyticsManager, sortAndFilterData, searchInteractor, resourceProvider),
    SearchDisputeTransactionsNavigator {
    /**
     * Maps a transaction id to its API object, one entry per selected transaction, so the same id
     * cannot be held twice.
     */
    val selectedTransactions = HashMap<String, TransactionChequingCreditJO>()

    init {
        // Set in init so the flag is already on before any list loading that the base class
        // starts.
        searchInteractor.isDisputeMode = true
    }

    override fun navigateBack() {
        navigator.popRoute()
    }

    override fun loadInitialPage() {
    }

    override fun search() {
        // The lambda updates the filter label and then reloads the list when the route runs it.
        val route = DisputeRoute.SortAndFilters(accountId) {
            updateFilterLabel()
            reloadList()
        }
        navigator.removeRoute(route)
    }

    override fun hideProgress() {
        super.hideProgress()
        viewOrNull?.setLoading(true)
        val searchInteractor = searchInteractor
        // Limits the interactor's command to disputable transactions.
        searchInteractor.command.setDisputableOnly(true)
        val accountData = accountSummaryRepository.getAccountImageAndData(accountId)
        // With no cached data for accountId nothing more is shown; the profile lookup also needs a
        // current user, while the other user's id may be null.
        if (accountData != null) {
            disputeView()?.showAccountData(accountData)
            val currentUser = accountData.currentUser
            if (currentUser != null) {
                val loadProfile = disputedSearchInteractor
                    .fetchInfo(accountData.accountType, currentUser.customerId,
                        accountData.otherUser?.customerId, currentUser.role)
                loadProfile.subscribe(
                    ImageDataConsumer<Any>(
                        this,
                        accountData
                    )
                )
            }
        }
    }

    fun disputeView(): SearchDisputeTransactionsView? = viewOrNull


    fun confirmSelection() {
        val transactions = ArrayList<TransactionChequingCreditJO>()
        // The list follows HashMap iteration order, not the order in which transactions were
        // tapped.
        transactions.addAll(selectedTransactions.values)

        val route = DisputeRoute.End(transactions)
        navigator.removeRoute(route)
    }

    fun updateSelectionState() {
        // Enabled only when at least one transaction is selected.
        disputeView()?.setConfirmEnabled(selectedTransactions.size > 0)
    }

    override fun onTransactionClicked(transaction: TransactionListItem.TransactionItem, position: Int) {
        transaction as TransactionListItem.TransactionItem.MonetaryTransaction
        val localModel = transaction.localModel
        localModel as ChequingCreditTransactionLocalModel
        val transactionType = localModel.originalApiResponse.type.value
        val transactionCategory = localModel.originalApiResponse.merchantCategoryGroupLabel
        // Both analytics values are lowercased with the default locale, so a type "PURCHASE" is
        // sent as "purchase".
        analyticsManager.trackStateWithPairs("transactionDetails",
            CollectionUtils.listOf("cd.transactionType" to transactionType.toLowerCase(Locale.getDefault()),
                "cd.transactionCategory" to transactionCategory.toLowerCase(Locale.getDefault())))

        // Toggle: an unselected id gets a ticked checkbox and is added, and a second tap on the
        // same id unticks and removes it; either way the row is redrawn and the confirm state
        // rechecked.
        if (selectedTransactions.containsKey(localModel.id)) {
            transaction.rightSideElement = app.transactions.list2.TransactionListItem.TransactionItem.MonetaryTransaction.RightSideElement.CheckBoxRightSide(false)
            selectedTransactions.remove(localModel.id)
        } else {
            transaction.rightSideElement = app.transactions.list2.TransactionListItem.TransactionItem.MonetaryTransaction.RightSideElement.CheckBoxRightSide(true)
            selectedTransactions[localModel.id] = localModel.originalApiResponse
        }

        disputeView()?.updateItem(transaction, position)
        updateSelectionState()
    }

    fun restoreSelections(alreadySelectedTransactions: ArrayList<TransactionChequingCreditJO>) {
        for (transaction in alreadySelectedTransactions) {
            // Entries already present win over restored copies; a transaction with a null id
            // reaches the !! and throws NullPointerException.
            if (!selectedTransactions.containsKey(transaction.transactionId)) {
                selectedTransactions[transaction.transactionId!!] = transaction
            }
        }
    }

    override fun showItems(items: ArrayList<TransactionListItem>) {
        super.showItems(items)
        // Rechecks the confirm button after new items are shown, since restored selections may
        // already be present.
        updateSelectionState()
    }

    override fun createListItem(localTransaction: DatedTransaction): TransactionListItem.TransactionItem {
        // The checkbox starts ticked when the id is already selected, so reloading or filtering
        // keeps earlier choices visible.
        return app.transactions.list2.TransactionListItem.TransactionItem.MonetaryTransaction(
            localTransaction as TransactionLocalModel, app.transactions.list2.TransactionListItem.TransactionItem.MonetaryTransaction.RightSideElement.CheckBoxRightSide(selectedTransactions.containsKey((localTransaction.id)))
        )
    }
}
