/*
 * Backs the credit card transactions screen: it fills the shared transaction list with a pending
 * section and posted items, shows the account header, and chooses the header call-to-action
 * buttons from the card holder role, the refund setting and the balance sign. updateViewState()
 * shows the header, then starts the entitlements request and the in-app message load. The result
 * of the entitlements request is kept in entitlementsByType, which handleCreditBalanceRefund()
 * reads when the refund button is used. accountData must be set before any method that reads it
 * runs, or the lateinit access throws.
 */
package app.transactions.credit2

import app.account.summary.AccountItem
import app.account.summary.AccountSummary
import app.analytics.AnalyticsManager
import app.analytics.ScreenAppearAnalyticsData
import app.common.ui.ResourceProvider
import app.dashboard.model.EntitlementActionType
import app.dashboard.model.EntitlementActionData
import app.dashboard.model.ServiceFeature
import app.errorstate.ErrorStates.ErrorState as ErrorStates
import app.home.MainNavigator
import app.inapp.handler.ActionHost
import app.inapp.handler.ErrorStateListener
import app.profile.UserRole
import app.session2.LocalStore
import app.transactions.list2.TransactionListItem
import app.transactions.list2.TransactionListPresenter
import app.transactions.list2.TransactionsListView
import app.transactions.viewholder.HeaderViewHolder.HeaderData
import app.transactions.model.ChequingCreditTransactionLocalModel
import app.transactions.model.DatedTransaction
import app.transactions.model.FirstPageTransactionsResponse
import app.transactions.model.TransactionLocalModel as MonetaryTransactionLocalModel
import app.transactions.model.TransactionLocalModel
import app.ui.common.ImageCtaButtonType
import app.util2.isBlocked
import app.util2.reportErrorState
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.api.swagger.models.InAppMessageJO
import com.garvolia.phoenix.ui.ImageCTAButton
import unnamed.AccountClickListener
import java.math.BigDecimal

class CreditTransactionPresenter(
    analyticsManager: AnalyticsManager,
    navigator: MainNavigator,
    private val resourceProvider: ResourceProvider,
    @JvmField val creditInteractor: TransactionsPresenter,
    private val localStore: LocalStore
) : TransactionListPresenter<TransactionsListView>(
    analyticsManager,
    creditInteractor,
    creditInteractor,
    navigator
), ActionHost {

    @JvmField var entitlementsLoaded = false
    lateinit var accountData: AccountSummary

    /**
     * Re-reads entitlementsByType on every access, so it always sees the map from the latest
     * entitlements response.
     */
    private val creditBalanceRefundEntitlements: Map<ServiceFeature, List<EntitlementActionData>>
        get() = entitlementsByType

    /**
     * Uses the first REQUEST action of the credit balance refund feature: CBR or common blocks
     * call the callback with true, other blocks are reported on the view, and an unblocked action
     * calls it with false.
     */
    fun handleCreditBalanceRefund() {
        val requestAction = creditBalanceRefundEntitlements[ServiceFeature.CREDIT_BALANCE_REFUND]
            ?.firstOrNull { it.action == EntitlementActionType.REQUEST }
        // these blocks go to the refund callback instead of being shown as an error state
        val refundBlocks = arrayOf(ErrorStates.ENTITLEMENT_CBR_BLOCK, ErrorStates.ENTITLEMENT_COMMON_BLOCK)
        val onRefundRequested: (Boolean) -> Any? = EnrollToggleAction(this, requestAction)
        if (requestAction != null) {
            val handled = if (requestAction.isBlocked) {
                if (requestAction.errorState in refundBlocks) {
                    onRefundRequested(true)
                } else {
                    view?.let { it.reportErrorState(requestAction.errorState) }
                }
            } else {
                onRefundRequested(false)
            }
            // A null result means nothing took the case: no REQUEST action, no attached view, or a
            // callback that returned null. Each of these falls through to the generic block below.
            if (handled != null) {
                return
            }
        }
        view?.reportErrorState(ErrorStates.ENTITLEMENT_GENERIC_BLOCK)
    }

    /**
     * Only a primary card holder gets a primary button. With refund enabled, a balance of 0
     * matches neither branch, so no primary button is shown; with it disabled, 0 counts as
     * non-negative and gets the insights button.
     */
    fun showCtaButtons() {
        var primaryButton: ImageCtaButtonType? = null
        if (accountData.userRole == UserRole.PRIMARY_CARD_HOLDER) {
            if (localStore.isCreditBalanceRefundEnabled()) {
                if (accountData.balance > BigDecimal.ZERO) {
                    primaryButton = ImageCTAButton.balanceRefundType
                    primaryButton.clickListener = AccountClickListener(0, this)
                } else if (accountData.balance < BigDecimal.ZERO) {
                    primaryButton = ImageCTAButton.payCreditType
                    primaryButton.clickListener = AccountClickListener(1, this)
                }
            } else {
                if (accountData.balance >= BigDecimal.ZERO) {
                    primaryButton = ImageCTAButton.showInsightsType
                    primaryButton.clickListener = AccountClickListener(2, this)
                } else {
                    primaryButton = ImageCTAButton.payCreditType
                    primaryButton.clickListener = AccountClickListener(3, this)
                }
            }
        }
        // The statements button is always the secondary one, but nothing is bound while no view is
        // attached.
        view?.let {
            val secondaryButton = ImageCTAButton.viewStatementsType
            secondaryButton.clickListener = EStatementClickListener(this)
            it.bindHeaderData(primaryButton, secondaryButton)
        }
    }

    /**
     * Only records the screen-appear analytics event; the header and the list are filled from
     * updateViewState() and handleTransactionSummary().
     */
    override fun loadInitialPage() {
        analytics.trackState(ScreenAppearAnalyticsData(
            "android:transactions:credit card",
            "android:transactions:credit card",
            "transactions"
        ))
    }

    override val account: AccountItem
        get() = accountData

    override fun getActions(): List<EntitlementActionData>? {
        return null
    }

    /**
     * The header is shown first with an empty item list, so the account name and balance appear
     * before the entitlements and messages arrive.
     */
    override fun updateViewState() {
        super.updateViewState()

        val accountName = accountData.title
        val balanceLabel = resourceProvider.getString2(R.string.current_balance_label)

        view?.showHeaderAndItems(
            HeaderData(accountName, balanceLabel, accountData.formattedBalance),
            listOf(),
            accountData.accountId,
            false
        )

        // Both observers get this presenter, so the response reaches it asynchronously; until then
        // entitlementsByType keeps its previous value, at first emptyMap().
        creditInteractor.getEntitlements(accountData.accountId)
            .subscribe(ResultsObserver<Any>(this), ErrorObserver<Any>(this))
        loadInAppMessages(InAppMessageJO.PagesEnum.TRANSACTIONS_PCMC)
    }

    /**
     * transactionListItems is cleared first, so a first page handled again replaces the list
     * instead of adding to it. Any pending item that is not a MonetaryTransactionLocalModel throws
     * ClassCastException.
     */
    override fun handleTransactionSummary(firstPage: FirstPageTransactionsResponse) {
        transactionListItems.clear()
        // The pending section, with its header row, is added only when there are pending
        // transactions.
        if (!firstPage.pending.transactions.isEmpty()) {
            val transactions = firstPage.pending.transactions
            transactionListItems.add(
                TransactionListItem.TransactionTypeHeader(
                    resourceProvider.getString2(R.string.card_credit_pending_label)
                )
            )
            for (transaction in transactions) {
                transactionListItems.add(
                    TransactionListItem.TransactionItem.MonetaryTransaction(transaction as MonetaryTransactionLocalModel)
                )
            }
        }
        if (firstPage.posted.transactions.isNotEmpty()) {
            buildListItems(firstPage.posted.transactions)
        }
        // The view gets a shallow copy, so the later clear() on the next first page does not empty
        // the list the view already holds.
        @Suppress("UNCHECKED_CAST")
        view?.replaceTransactions(transactionListItems.clone() as ArrayList<TransactionListItem>)
    }

    /**
     * Errors go to the attached view, and to nobody once the view is detached.
     */
    override fun getErrorListener(): ErrorStateListener? {
        return view
    }

    /**
     * Each dated transaction becomes a monetary row; any other model type throws
     * ClassCastException.
     */
    override fun createListItem(localTransaction: DatedTransaction): TransactionListItem.TransactionItem {
        return TransactionListItem.TransactionItem.MonetaryTransaction(localTransaction as MonetaryTransactionLocalModel)
    }

    override fun handleChequingTransaction(localModel: ChequingCreditTransactionLocalModel) {
    }

    /**
     * The entitlements of the account by feature (credit balance refund, eStatements), as the
     * entitlements request last returned them.
     */
    @JvmField
    var entitlementsByType: Map<ServiceFeature, List<EntitlementActionData>> = emptyMap()

    /**
     * Both entitlement checks delegate to the isBlocked helpers, passing their arguments through
     * unchanged.
     */
    override fun isEntitlementBlocked(action: EntitlementActionType, stateDetails: ScreenAppearAnalyticsData?): Boolean =
        isBlocked(action, stateDetails)

    override fun isEntitlementBlockedIn(
        entitlementActions: List<EntitlementActionData>?,
        action: EntitlementActionType,
        enableDashboardFallback: Boolean,
        stateDetails: ScreenAppearAnalyticsData?
    ): Boolean = isBlocked(entitlementActions, action, enableDashboardFallback, stateDetails)

    fun getTransactionsListView(): TransactionsListView? = view

    /**
     * These static entry points let Java callers reach the account data, the button refresh and
     * the refund handling.
     */
    companion object {
        @JvmStatic
        fun getAccountDataFrom(presenter: CreditTransactionPresenter): AccountSummary = presenter.accountData

        @JvmStatic
        fun updateCreditButtons(presenter: CreditTransactionPresenter) {
            presenter.showCtaButtons()
        }

        @JvmStatic
        fun resolveRefundBlock(presenter: CreditTransactionPresenter) {
            presenter.handleCreditBalanceRefund()
        }
    }
}
