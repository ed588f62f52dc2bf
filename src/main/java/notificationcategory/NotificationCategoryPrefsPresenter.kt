/*
 * Loads what the alert category screen lists, in two stages. loadCTAs fetches the account
 * summaries and picks one account; updateAlertConfiguration runs four requests for that account
 * together and, when all succeed, gives the view the categories it knows along with the account
 * customer's choices. invitation marks the load in flight, so results from a load that was
 * cancelled or replaced are dropped. Failures go through showFailure, which maps network and
 * access errors to error states and anything else to a generic dialog.
 */
package notificationcategory

import alertconfig.CategoryCode
import android.annotation.SuppressLint
import app.account.cache.AccountRepository
import app.errorstate.ErrorStates
import app.network.error.ApiError
import app.network.request.AccountDetailsRequest
import app.network.request.GetCustomerCall
import app.network.result.ApiResult
import app.util2.isCredit
import com.garvolia.phoenix.api.swagger.models.AccountDetailsJO
import com.garvolia.phoenix.api.swagger.models.AlertLevelPreferenceJO
import com.garvolia.phoenix.api.swagger.models.AlertPreferencesCategoryConfigurationsJO
import com.garvolia.phoenix.api.swagger.models.CustomerJO
import com.garvolia.phoenix.ui.AccountImageAndDataView
import errorhandling.ErrorHandler
import io.reactivex.Single
import io.reactivex.functions.Function4

/**
 * Presenter of the alert category screen. loadCTAs picks the account whose alerts are set (the
 * first credit card when the screen starts with the credit account, else the first account);
 * updateAlertConfiguration then loads the customer, the account's details, the alerts the bank
 * offers by category and the account customer's choices, and lists the categories.
 */
class NotificationCategoryPrefsPresenter(
    private val accounts: AccountRepository,
    private val customerCall: GetCustomerCall,
    private val detailsRequest: AccountDetailsRequest,
    private val configurationsCall: AlertConfigurationsCall,
    private val preferencesCall: AlertLevelPreferencesCall
) : ScreenPresenter<NotificationCategoryPrefsView>() {

    /**
     * Read by loadCTAs to prefer the first credit account.
     */
    var startWithCreditAccount = false

    /** The account whose alerts are shown; null until the accounts have loaded. */
    var accountCTA: AccountImageAndDataView.AccountData? = null

    /** The account whose alerts are being loaded; null once they are shown. */
    var invitation: AccountImageAndDataView.AccountData? = null

    /**
     * Set only when all four requests of updateAlertConfiguration succeed.
     */
    lateinit var accountDetails: AccountDetailsJO
    var customer: CustomerJO? = null

    override fun onViewTaken(first: Boolean) {
        if (first) {
            // Accounts load once; later attaches keep what is already shown.
            loadCTAs()
        }
    }

    @SuppressLint("CheckResult")
    fun loadCTAs() {
        view?.showSpinner()
        accounts.fetchAccountSummaries().subscribe { result ->
            val list = (result as? ApiResult.Success<*, *>)?.value as List<*>?
            val rows = list.orEmpty().filterIsInstance<e.a.a.f.accountslist.AccountsListItem>()
            // With the rows chequing then credit, true picks credit and false picks chequing; with
            // no credit row the first row is used either way.
            val picked = rows.firstOrNull { startWithCreditAccount && it.accountData?.accountType?.isCredit() == true }
                ?: rows.firstOrNull()
            // Covers both a failed fetch and an empty list. An empty success carries no error, so
            // showFailure ends in the generic dialog.
            if (picked?.accountData == null) {
                view?.hideSpinner()
                showFailure(result)
                return@subscribe
            }
            accountCTA = picked.accountData
            view?.setHeader(picked.accountData.accountNameData?.title ?: "", picked.accountData.accountNameData?.subtitle)
            view?.setAccountData(picked.accountData)
            updateAlertConfiguration()
        }
    }

    @SuppressLint("CheckResult")
    fun updateAlertConfiguration() {
        // Without an account or its current user, nothing is requested.
        val account = accountCTA ?: return
        val user = account.currentUser ?: return
        // The subscriber compares the account against this by identity. cancelInvitation or a
        // newer load changes it, and the results of this load are then dropped.
        invitation = account
        view?.showSpinner()
        // Inputs are set before toSingle so that each call is built for this account.
        detailsRequest.accountId = user.accountId
        configurationsCall.accountCustomerId = user.accountCustomerId
        preferencesCall.accountCustomerId = user.accountCustomerId
        // zip waits for all four results and keeps their order, so index 0 is the customer, 1 the
        // details, 2 the categories and 3 the choices.
        @Suppress("UNCHECKED_CAST")
        Single.zip(customerCall.toSingle() as Single<ApiResult<*, *>>, detailsRequest.toSingle() as Single<ApiResult<*, *>>,
            configurationsCall.toSingle() as Single<ApiResult<*, *>>, preferencesCall.toSingle() as Single<ApiResult<*, *>>,
            Function4<ApiResult<*, *>, ApiResult<*, *>, ApiResult<*, *>, ApiResult<*, *>, List<ApiResult<*, *>>> { a, b, c, d -> listOf(a, b, c, d) })
            .subscribe { results ->
                if (invitation !== account) return@subscribe
                view?.hideSpinner()
                // A failure or an empty body in any of the four stops the whole load; the first
                // one in that order is the one shown.
                val failed = results.firstOrNull { it !is ApiResult.Success<*, *> || it.value == null }
                if (failed != null) {
                    showFailure(failed)
                    return@subscribe
                }
                val values = results.map { (it as ApiResult.Success<*, *>).value }
                customer = values[0] as CustomerJO
                accountDetails = values[1] as AccountDetailsJO
                val choices = (values[3] as List<*>).filterIsInstance<AlertLevelPreferenceJO>()
                // Categories whose code CategoryCode.of does not know are left out, and each item
                // gets the full list of choices, not only those of its own category.
                val items = (values[2] as List<*>).filterIsInstance<AlertPreferencesCategoryConfigurationsJO>().mapNotNull { category ->
                    CategoryCode.of(category.categoryCode)?.let { NotificationCategoryAdapter.CategoryItem(it, category, choices) }
                }
                invitation = null
                view?.showCategories(items, customer)
            }
    }

    /** Drops the account being loaded and shows again the one shown before. */
    fun cancelInvitation() {
        // Results still in flight are dropped, because invitation no longer matches the account
        // they were loaded for.
        invitation = null
        view?.hideSpinner()
        view?.setAccountData(accountCTA)
    }

    /**
     * A Success passed in here, as when no account is found, has no error and so ends in the
     * generic dialog.
     */
    private fun showFailure(result: ApiResult<*, *>) {
        val error = (result as? ApiResult.Failure<*, *>)?.error as? ApiError
        when (error) {
            is ApiError.NetworkUnavailable, is ApiError.NetworkError ->
                view?.showError(ErrorHandler.ErrorState(ErrorStates.ErrorState.NO_INTERNET), error, null)
            is ApiError.AccessRestrictedResult, is ApiError.AccessRestricted ->
                view?.showError(ErrorHandler.ErrorState(ErrorStates.ErrorState.ACCESS_RESTRICTED), error, null)
            else -> view?.showGenericErrorDialog()
        }
    }
}
