/*
 * Builds a funds-transfer accounts screen that lists the user's own accounts and their pending and
 * verified external accounts, and routes user actions back to a presenter of type P. The presenter
 * drives the screen through the VelroVioView callbacks, which show or hide the spinner, error
 * view, empty text and lists, and add one inflated row per external account. Row menus and taps
 * start verify, manage or EFT-selection screens with startActivityForResult, and onActivityResult
 * reacts to the result codes they return. onCreate must run before any callback touches the two
 * lateinit row containers.
 */
package app.velrovio.presenter

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.manage.accounts.accountmanagement.cbr.ExternalAccountView
import com.garvolia.phoenix.manage.accounts.accountmanagement.cbr.ExternalAccountView.MenuAction as ExternalAccountActionType
import com.garvolia.phoenix.manage.accounts.accountmanagement.cbr.eft.SelectEftActivity
import com.garvolia.phoenix.manage.accounts.accountmanagement.cbr.manage.ManageVerifiedEftActivity
import com.garvolia.phoenix.manage.accounts.accountmanagement.verify.VerifyPendingExternalAccountActivity
import com.garvolia.phoenix.ui.AccountImageAndDataView
import com.garvolia.phoenix.ui.LoadingSpinnerFullWhite
import com.garvolia.phoenix.ui.accountslist.AccountsListView
import app.ids.ViewIds
import app.presenter.BaseActivity
import app.common.ui.DialogHelper
import app.dashboard.model.EntitlementActionType
import app.util2.hide
import app.util2.show
import app.dashboard.model.showSnackbar
import app.balancetransfer.accountselect.ExternalAccountData
import app.errorstate.ErrorStates.ErrorState
import app.errorstate.ErrorStates
import app.analytics.ScreenAppearAnalyticsData
import app.util2.isBlocked
import app.util2.setupActionBar
import e.a.a.f.accountslist.AccountsListItem

/**
 * Subclasses supply the title resource and may change the navigation icon; everything else about
 * the screen is shared here.
 */
abstract class ExternalAccountsBaseActivity<V : VelroVioView, P : AbstractVelroVioPresenter<V>> :
    BaseActivity<V, P>(), VelroVioView {

    /**
     * Both containers are assigned in onCreate, so any earlier access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pendingAccountsParent: ViewGroup
    lateinit var verifiedAccountsParent: ViewGroup

    /** The screen's content view, where the messages below are shown. */
    val rootView: View
        get() = findViewById(android.R.id.content)

    /**
     * Shows the own-accounts label and list, gives the list its items and image fetcher, turns
     * checkmarks off, and forwards each tap to presenter.onAccountClicked, ignoring the listener's
     * second argument.
     */
    override fun setAccountItems(
        list: List<AccountsListItem>,
        imageFetchListener: (AccountImageAndDataView.AccountData,
        (AccountImageAndDataView.ImageData?) -> Unit) -> Unit
    ) {
        findViewById<TextView>(ViewIds.ft_my_accounts_label).visibility = View.VISIBLE
        findViewById<AccountsListView>(ViewIds.ft_my_accounts_list).apply {
            setAccounts(list)
            setImageFetchListener(imageFetchListener)
            adapter.checkmarkEnabled = false
            setAccountClickListener { account, _ -> (presenter as P).onAccountClicked(account) }
            visibility = View.VISIBLE
        }
    }

    /**
     * Read once in onCreate by setupActionBar, so changing it later has no effect on the title.
     */
    abstract val actionBarTitleResId: Int

    /**
     * Defaults to the close icon; subclasses override it to show a different navigation icon.
     */
    open fun getNavigationIconResId(): Int = R.drawable.close_black

    override fun getLayoutResId() = R.layout.activity_funds_transmission_home

    /**
     * The lookups below run after super.onCreate and rely on the content view being set by then,
     * or findViewById finds nothing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar(actionBarTitleResId, getNavigationIconResId())
        pendingAccountsParent = findViewById(R.id.ft_pending_external_accounts_parent)
        verifiedAccountsParent = findViewById(R.id.ft_non_pending_external_accounts_parent)
        // Tapping the link-account row only calls showEditRestricted on the presenter; the
        // try-again button asks it to fetch the accounts again.
        findViewById<LinearLayout>(ViewIds.ft_link_external_account_parent).setOnClickListener {
            (presenter as P).showEditRestricted()
        }
        findViewById<Button>(ViewIds.buttonTryAgain).setOnClickListener {
            (presenter as P).fetchAccounts()
        }
    }

    override fun showRemoveSuccess() {
        showSnackbar(rootView, getString(R.string.external_account_deleted_success))
    }

    /**
     * Home is not passed to super: it calls showDeleteFailure on the presenter's view, which here
     * finishes the activity, and returns true even when that view is null.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                (presenter as P).view?.showDeleteFailure()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The pending group and the spacer are toggled in opposite ways, so the spacer fills the gap
     * only while no pending accounts are shown.
     */
    override fun showPendingList() {
        findViewById<Group>(ViewIds.ft_pending_accounts_group).visibility = View.VISIBLE
        findViewById<Space>(ViewIds.ft_no_pending_account_space).visibility = View.GONE
    }

    override fun hideErrorView() {
        findViewById<View>(ViewIds.ft_error_view).visibility = View.GONE
    }

    override fun hideLoadingSpinner() {
        findViewById<LoadingSpinnerFullWhite>(ViewIds.ft_loading_spinner).hide()
    }

    override fun hidePendingList() {
        findViewById<Group>(ViewIds.ft_pending_accounts_group).visibility = View.GONE
        findViewById<Space>(ViewIds.ft_no_pending_account_space).visibility = View.VISIBLE
    }

    /**
     * addDetailsView only appends, so without this a refetch would show every row twice.
     */
    override fun clearAccountRows() {
        pendingAccountsParent.removeAllViews()
        verifiedAccountsParent.removeAllViews()
    }

    override fun setVerifiedListVisible() {
        verifiedAccountsParent.show()
    }

    /**
     * The result of SelectEftActivity comes back to onActivityResult under the given request code.
     */
    override fun showRestrictionDialog(requestCode: Int) {
        val intent = Intent(this, SelectEftActivity::class.java)
        startActivityForResult(intent, requestCode)
    }

    override fun showNoAccounts() {
        findViewById<TextView>(ViewIds.ft_no_accounts_text_view).visibility = View.VISIBLE
    }

    /**
     * The verify screen reads its data from these three string extra keys, so they must match the
     * keys that activity expects.
     */
    override fun showDialog(
        requestCode: Int,
        velroVioRequestId: String,
        accountName: String,
        accountNumber: String
    ) {
        val intent = Intent(this, VerifyPendingExternalAccountActivity::class.java)
        intent.putExtra("eft_request_id_extra", velroVioRequestId)
        intent.putExtra("account_name_extra", accountName)
        intent.putExtra("account_number_extra", accountNumber)
        startActivityForResult(intent, requestCode)
    }

    override fun showLoadingSpinner() {
        // This shows the spinner; hideLoadingSpinner hides the same view.
        findViewById<LoadingSpinnerFullWhite>(ViewIds.ft_loading_spinner).show()
    }

    /**
     * Finishing the activity is the whole effect; the home button and result code 2 both reach it.
     */
    override fun showDeleteFailure() {
        finish()
    }

    /**
     * The first button deletes the pending request and the second only dismisses the dialog.
     */
    override fun showMessage(velroVioRequestId: String) {
        DialogHelper.INSTANCE.showTwoButtonDialog(this, getString(R.string.er_13_0012_title),
            getString(R.string.er_13_0012_body),
            getString(R.string.er_13_0012_cta_1),
            getString(R.string.er_13_0012_cta_2),
            DialogInterface.OnClickListener { _, _ ->

                (presenter as P).apply presenter@{
                    // The command object lives on the interactor and is reused, so its id is
                    // overwritten on each call before the subscription starts; the load handler
                    // reports back to the presenter.
                    interactor.deletePendingEftContactCommand.apply {
                        this.velroVioRequestId = velroVioRequestId
                        toSingle().subscribe(
                            VelroVioLoadResponseHandler<Any>(
                                this@presenter
                            )
                        )
                    }
                }
            },
            DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
    }

    override fun hideNoAccounts() {
        findViewById<TextView>(ViewIds.ft_no_accounts_text_view).visibility = View.GONE
    }

    /**
     * Unlike showMessage, cta_2 labels the confirming button and cta_1 the dismissing one;
     * confirming deletes by external account id with a delete response handler.
     */
    override fun showToast(eftExternalAccountId: String) {
        DialogHelper.INSTANCE.showTwoButtonDialog(this, getString(R.string.er_13_009_title),
            getString(R.string.er_13_009_body),
            getString(R.string.er_13_009_cta_2),
            getString(R.string.er_13_009_cta_1),
            DialogInterface.OnClickListener { _, _ ->

                (presenter as P).apply presenter@{
                    interactor.deleteEftContactCommand.apply {
                        this.eftExternalAccountId = eftExternalAccountId
                        toSingle().subscribe(
                            VelroVioDeleteResponseHandler<Any>(
                                this@presenter
                            )
                        )
                    }
                }
            },
            DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
    }

    override fun showDeleteSuccess() {
        showSnackbar(rootView, getString(R.string.external_account_nickname_updated_success))
    }

    override fun showAccountActionDialog(
        externalAccountData: ExternalAccountData,
        requestCode: Int
    ) {
        // The manage screen reads the account from "intent_extra_key_data" and its header from
        // "intent_extra_key_bank_name".
        val intent = Intent(this, ManageVerifiedEftActivity::class.java)
        intent.putExtra("intent_extra_key_data", externalAccountData)
        // the bank's name for the screen's header: its institution's, else the account's nickname
        intent.putExtra("intent_extra_key_bank_name", app.eft.ui.Institution.values().firstOrNull { it.code == externalAccountData.institutionNumber }
                ?.let { getString(it.labelRes) } ?: externalAccountData.nickname)
        startActivityForResult(intent, requestCode)
    }

    /**
     * The body and its second part are joined with a single space before the dialog is shown.
     */
    override fun showError() {
        DialogHelper.showDialogWithDefaults(
                this,
                getString(R.string.er_13_006_title),
                getString(R.string.er_13_006_body) + " " + getString(R.string.er_13_006_rn),
                getString(R.string.er_13_006_cta)
        )
    }

    override fun onError(
        errorState: ErrorState,
        screenData: ScreenAppearAnalyticsData?,
        source: String?
    ) {
        // Leaves this screen's handling to the error activity, passing the error state and
        // analytics data through unchanged.
        ErrorStates.Navigator.startErrorActivity(
            this,
            errorState, false,
            screenData,
            source
        )
    }

    /**
     * Rows appear in the order the presenter adds them, because addDetailsView appends at the end.
     */
    override fun addPendingAccount(externalAccountData: ExternalAccountData) {
        pendingAccountsParent.addDetailsView(externalAccountData)
    }

    override fun addVerifiedAccount(externalAccountData: ExternalAccountData) {
        verifiedAccountsParent.addDetailsView(externalAccountData)
    }

    override fun showNoNetwork() {
        DialogHelper.showError02DialogWithDefaults(this)
    }

    override fun hideVerifiedList() {
        verifiedAccountsParent.hide()
    }

    override fun showErrorView() {
        // This shows the error view; hideErrorView hides the same view.
        findViewById<View>(ViewIds.ft_error_view).visibility = View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The presenter is cast once here so each branch below uses the same instance. Result
        // codes are matched while the request code is ignored, except that branch 3 hands it to
        // VelroVioAttachAction.
        val presenter = this.presenter as P
        // result codes returned by the screens started from here
        when (resultCode) {
            // Result code 2 closes this screen through the view's showDeleteFailure.
            2 -> {
                presenter.view?.showDeleteFailure()
            }
            3 -> {
                presenter.withView(VelroVioAttachAction<V>(presenter, requestCode))
            }
            // Result code 7 clears cached details and rows and hides both lists before refetching,
            // so new results never mix with old rows. Any other code, such as RESULT_OK (-1) or
            // RESULT_CANCELED (0), does nothing.
            7 -> {
                presenter.accountDetailsById.clear()
                presenter.view?.clearAccountRows()
                presenter.setVerifiedVisible(false)
                presenter.setPendingVisible(false)
                presenter.fetchAccounts()
            }
        }
    }

    /**
     * Declared inside the activity so it can use layoutInflater and the presenter. The row is
     * inflated with attachToRoot false and added at the end, so it takes its layout params from
     * this parent.
     */
    fun ViewGroup.addDetailsView(
        item: ExternalAccountData) {
        val accountView =
            layoutInflater.inflate(R.layout.view_cbr_external_account, this, false)
                as ExternalAccountView

        // Does nothing when the account is null. EDIT and DELETE go ahead only when
        // isEditBlocked() returns true, while VERIFY and REMOVE go ahead only when isBlocked
        // returns false.
        accountView.bind(item) { type, account ->
            val p = (presenter as P)
            account?.let {
                when (type) {
                    ExternalAccountActionType.EDIT -> {
                        if (p.isEditBlocked()) {
                            // Request code 38 is passed on to the manage screen; only result code
                            // 3 in onActivityResult reads the request code.
                            p.view?.showAccountActionDialog(account, 38)
                        }
                    }
                    ExternalAccountActionType.VERIFY -> {
                        if (!p.isBlocked(p.actions, EntitlementActionType.MANAGE, isEditAccountAllowed = true)) {
                            p.view?.showDialog(40, account.partyId, account.nickname, account.accountNumber)
                        }
                    }
                    // The confirm dialog and showEditError both run only while the presenter still
                    // has a view.
                    ExternalAccountActionType.DELETE -> {
                        if (p.isEditBlocked()) {
                            p.view?.let {
                                it.showToast(account.partyId)
                                p.showEditError()
                            }
                        }
                    }
                    ExternalAccountActionType.REMOVE -> {
                        if (!p.isBlocked(p.actions, EntitlementActionType.CANCEL, isEditAccountAllowed = true)) {
                            p.view?.showMessage(account.partyId)
                        }
                    }
                }
            }
        }

        // The click listener reads the account back from the tag, so replacing the tag changes
        // which account a tap opens.
        accountView.tag = item
        accountView.setOnClickListener {
            val p = (presenter as P)
            val data = accountView.tag as ExternalAccountData

            // When enabled, onAccountSelected is called without the row's data; otherwise that
            // data goes to showEftAccount.
            if (p.isVelroVioEnabled()) {
                p.onAccountSelected()
            } else {
                p.showEftAccount(data)
            }
        }

        // This must come after setOnClickListener, because setting a listener makes a View
        // clickable again. A pending row keeps its menu but ignores taps on its body.
        if (item.isPending) {
            accountView.isClickable = false
        }

        addView(accountView as View)
    }
}
