/*
 * Lets the user request money by e-Transfer: it builds an amount-and-message form, wires a
 * MoneyRequestPresenter from the session's app component, and passes the launching intent's extras
 * to that presenter. The presenter drives the screen through the InteracAcceptView callbacks
 * below, which toggle views, show dialogs, fill the two account cards or open
 * RequestMoneyConfirmActivity. The confirm screen's result comes back through onActivityResult,
 * and codes 2 or 7 close this screen with that same code. Many callbacks simply forward to another
 * one, so several presenter calls end in the same view change.
 */
package com.garvolia.phoenix.interac

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import ca.pcfinancial.bank.R
import app.util2.formatHtml
import app.util2.setupActionBar
import com.garvolia.phoenix.App
import app.ids.ViewIds
import app.torvidex.InteracAcceptView
import app.torvidex.InteracInteractor
import app.torvidex.MoneyRequestPresenter
import app.torvidex.PendingTransfersConsumer
import app.torvidex.ProfileImageSource
import app.torvidex.RequestMoneyClickListener
import app.torvidex.RequestMoneyProgressListener
import app.torvidex.RequestMoneyStringResolver
import app.torvidex.TransferBaseActivity
import app.profile.AccountAction as MoneyFlowMode
import app.di.markers.AppComponent
import app.ui.common.ButtonState
import e.a.a.f.accountselection.AccountSelectionSheet
import e.a.a.f.accountslist.AccountsListItem
import app.form.items.FormItemFactory
import app.form.items.ValidationAdapterDelegate
import amountinput.DecimalFieldDelegate
import amountinput.DecimalFieldItem
import app.network.request.AccountDetailsRequest
import app.rallaren.request.GetRallarenContact
import app.rallaren.request.GetRallarenRegistrationStatus
import app.rallaren.request.PostRegisterForRallaRen
import com.garvolia.phoenix.ui.AccountImageAndDataView
import com.garvolia.phoenix.ui.AccountImageAndDataView.AccountData
import com.garvolia.phoenix.ui.AccountImageAndDataView.ImageApiResponse
import com.garvolia.phoenix.ui.AccountImageAndDataView.ImageData
import com.garvolia.phoenix.ui.CTAButton
import com.garvolia.phoenix.ui.LoadingSpinnerFullWhite
import app.common.ui.DialogHelper
import app.auth.password.AmountValidator
import app.dashboard.model.CollectionUtils
import app.core.main.ui.extensions.setThrottledClickListener
import com.garvolia.phoenix.api.swagger.models.ConsentJO
import ui.group.GroupedItemList
import ui.group.ItemGroup
import app.form.binding.TextItemBinder
import app.form.header.TextValidatedItem
import app.form.ui.FormController
import app.input.MaxLengthFilter as MaxLengthValidator
import java.math.BigDecimal

class RequestMoneyActivity :
        TransferBaseActivity<InteracAcceptView, MoneyRequestPresenter>(), InteracAcceptView {

    /**
     * Renders the form below in the RecyclerView; created in setupViews once the form's groups
     * exist.
     */
    private lateinit var formRendererAdapter: FormController
    /**
     * Public and lateinit: both items are assigned only in setupViews, and reading them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var amountItem: DecimalFieldItem
    lateinit var memoItem: TextValidatedItem
    /**
     * The single source of form state: one group holding the amount item, then the memo item.
     */
    private val form = GroupedItemList()

    override fun getLayoutId(): Int =
        R.layout.activity_request_money
    override fun getEnterAnimation(): Int =
        R.anim.slide_in_left
    override fun getExitAnimation(): Int =
        R.anim.slide_out_right
    override fun getTitleResId(): Int =
        R.drawable.ic_back_pcfred

    override fun setupViews() {
        setupActionBar(R.string.interac_request_money_title, R.drawable.ic_back_pcfred, null)
        // Try again re-runs the presenter's request preparation instead of rebuilding the screen.
        findViewById<Button>(ViewIds.buttonTryAgain).setOnClickListener {
            presenter.prepareRequest()
        }

        findViewById<TextView>(ViewIds.money_transfer_from_label).text =
            getString(R.string.requesting_from_label)
        findViewById<TextView>(ViewIds.money_transfer_to_label).text =
            getString(R.string.deposit_to_label)
        // The restriction text is filled here as formatted HTML, but it shows only when
        // showNetworkError makes it visible.
        findViewById<TextView>(ViewIds.money_transfer_to_account_error).text =
            getString(R.string.ent_block_request_interac_text).formatHtml()

        val group = ItemGroup()
        // The prefill amount comes from the intent; the safe cast passes null rather than throwing
        // when the extra is absent or is not a BigDecimal, as with intents from createIntent.
        amountItem = FormItemFactory.createCurrencyItem(
            R.string.requested_amount_label,
            intent.getSerializableExtra("PREFILL_AMOUNT_BUNDLE_KEY") as? BigDecimal,
            R.string.fee_free_label, 12, AmountValidator(R.string.er_04_0023))
        group.addItem(amountItem)
        val memo = intent.getStringExtra("INTERAC_SENDER_MEMO_BUNDLE_KEY")
        memoItem = TextValidatedItem.Builder(R.string.message_to_recipient_optional_label).apply {
            // A missing memo extra becomes an empty string, so the item never starts with null.
            initialValue = memo ?: ""
            // The input filter and maxLength both cap the message at 400 characters.
            inputFilter = MaxLengthValidator(400)
            enabled = false
            lastItem = true
            maxLength = 400
            required = true
        }.build()
        group.addItem(memoItem)
        form.addGroup(group)

        // Attaching the listener and then calling it once with form.allChecked() makes the submit
        // state match the prefilled values from the start.
        val progressListener = RequestMoneyProgressListener(this)
        form.listener = progressListener
        progressListener.onEnabledChanged(form.allChecked())
        findViewById<CTAButton>(ViewIds.submitButton).setOnClickListener(
            RequestMoneyClickListener(this))

        // Delegates must be registered before the controller becomes the RecyclerView adapter; the
        // text binder and the decimal delegate share one layout and one string resolver, and each
        // holds the controller.
        formRendererAdapter = FormController(this, form)
        val stringProvider = RequestMoneyStringResolver(this)
        val textInputBinder = TextItemBinder(
            R.layout.custom_form_text_input_item, R.id.form_text_input_item,
            stringProvider, formRendererAdapter)
        val decimalFieldDelegate = DecimalFieldDelegate(
            R.layout.custom_form_text_input_item, R.id.form_text_input_item,
            stringProvider, formRendererAdapter)
        formRendererAdapter.register(textInputBinder, ValidationAdapterDelegate(),
            decimalFieldDelegate)

        val requestInteracForm = findViewById<RecyclerView>(ViewIds.formContainer)
        requestInteracForm.adapter = formRendererAdapter
    }

    override fun createPresenter(): MoneyRequestPresenter {
        // The view router must be a SessionComponent here; outside a session this cast throws
        // ClassCastException.
        val appComponent = (App.provideViewRouter() as AppComponent.SessionComponent).appComponent
        // The image source is built from the user repository, an account-details request, a
        // contact lookup and the entitlements call, each request taking its collaborators from the
        // same app component.
        val accountImageSource = ProfileImageSource(
            appComponent.userRepository.get(),
            AccountDetailsRequest(
                appComponent.accountDetailsRepository.get(),
                appComponent.gson.get(),
                appComponent.loggerProvider.get(),
                appComponent.clockProvider.get(),
                appComponent.appConfig.get()),
            GetRallarenContact(
                appComponent.tokenRepository.get(),
                appComponent.appConfig.get(),
                appComponent.gson.get(),
                appComponent.loggerProvider.get(),
                appComponent.clockProvider.get()),
            appComponent.createGetEntitlementsCall())
        val sessionManager = appComponent.sessionManager.get()
        val applicationContextProvider = appComponent.applicationContextProvider.get()
        val networkConfig = appComponent.networkConfig.get()
        // Pairs the registration-status request with the registration post; both take the same
        // token, gson, logger, clock and config.
        val commands = InteracInteractor(
            GetRallarenRegistrationStatus(
                appComponent.tokenRepository.get(),
                appComponent.gson.get(),
                appComponent.loggerProvider.get(),
                appComponent.clockProvider.get(),
                appComponent.appConfig.get()),
            PostRegisterForRallaRen(
                appComponent.tokenRepository.get(),
                appComponent.gson.get(),
                appComponent.loggerProvider.get(),
                appComponent.clockProvider.get(),
                appComponent.appConfig.get()))
        val httpClient = appComponent.httpClientProvider.get()
        val sessionStore = appComponent.sessionStore.get()
        val dashboardPresenter = appComponent.dashboardPresenter.get()

        return MoneyRequestPresenter(accountImageSource,
            sessionManager,
            applicationContextProvider,
            networkConfig,
            commands,
            httpClient,
            sessionStore,
            dashboardPresenter)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action bar's home arrow behaves like the system back button; other items go to the
        // superclass.
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else ->
                super.onOptionsItemSelected(item)
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Copies the intent extras into presenter fields; the recipient id falls back to an empty
        // string.
        val deposit = presenter
        deposit.interacRecipientId = intent.getStringExtra(
            "INTERAC_SENDER_ID_BUNDLE_KEY") ?: ""
        // The from-account data and the to-account id are written only when present, so the
        // presenter keeps its own values for a missing extra.
        intent.getParcelableExtra<AccountData>("SENDER_ACCOUNT_DATA_BUNDLE_KEY")?.also {
            deposit.fromAccountData = it
        }
        intent.getStringExtra("TO_ACCOUNT_ID_BUNDLE_KEY")?.also {
            deposit.toAccountId = it
        }
        // Stays null when the screen was not opened with an outgoing money demand id, as with
        // createIntent.
        deposit.pendingMessage = intent.getStringExtra("INTERAC_OUTGOING_MONEY_DEMAND_ID_BUNDLE_KEY")
        // The flow mode extra is required: if it is missing, the cast to the non-null type throws.
        deposit.moneyFlowMode =
            intent.getSerializableExtra("MONEY_FLOW_MODE_BUNDLE_KEY") as MoneyFlowMode
    }

    override fun showEmptyState() {
        DialogHelper.showError02DialogWithDefaults(this)
    }

    override fun showInitialState() {
        findViewById<NestedScrollView>(ViewIds.request_money_input_view).visibility = View.VISIBLE
    }

    /**
     * Hands every detail of the request to the confirm screen; the demand id may be null, and
     * requestCode is passed through so onActivityResult can see that screen's result.
     */
    override fun showTransferConfirmation(
        accountId: String,
        interacSenderId: String,
        amount: BigDecimal,
        fromAccountData: AccountData,
        toAccountData: AccountData,
        recipientMessage: String,
        moneyFlowMode: MoneyFlowMode,
        interacOutgoingMoneyDemandId: String?,
        requestCode: Int) {
        val intent = Intent(this, RequestMoneyConfirmActivity::class.java)
        intent.putExtra("INTENT_ACCOUNT_ID", accountId)
        intent.putExtra("INTENT_CONTACT_ID", interacSenderId)
        intent.putExtra("INTENT_KEY_AMOUNT", amount)
        intent.putExtra("FROM_ACCOUNT", fromAccountData)
        intent.putExtra("TO_ACCOUNT", toAccountData)
        intent.putExtra("INTENT_KEY_MESSAGE_TO_RECIPIENT", recipientMessage)
        intent.putExtra("MONEY_FLOW_MODE_BUNDLE_KEY", moneyFlowMode)
        intent.putExtra("INTERAC_OUTGOING_MONEY_DEMAND_ID_BUNDLE_KEY", interacOutgoingMoneyDemandId)
        startActivityForResult(intent, requestCode)
    }

    override fun clearErrors() {
        findViewById<TextView>(ViewIds.money_transfer_to_account_error).visibility = View.GONE
    }

    override fun showNetworkError() {
        findViewById<TextView>(ViewIds.money_transfer_to_account_error).visibility = View.VISIBLE
    }

    /**
     * Uses the count as this activity's result code and closes; onActivityResult calls this with 2
     * or 7.
     */
    override fun showCount(count: Int) {
        setResult(count)
        finish()
    }

    override fun showSelectedAccount(data: AccountData) {
        findViewById<AccountImageAndDataView>(ViewIds.money_transfer_to_account_data_view
        ).setAccountAndImageViewData(data)
    }

    /**
     * The sheet receives the presenter's callbacks: one for the chosen account, and one to load
     * each row's image on demand.
     */
    override fun showAccountChoices(
        list: List<AccountsListItem>,
        accountSelectionListener: (AccountData) -> Unit,
        imageFetchListener: (AccountData, (ImageData) -> Unit) -> Unit) {

        AccountSelectionSheet.showAccountSelection(supportFragmentManager, list,
            accountSelectionListener, imageFetchListener)
    }

    override fun showAccountInfo(imageResponse: ImageApiResponse) {
        findViewById<AccountImageAndDataView>(ViewIds.money_transfer_to_account_data_view)
            .setImageFromApiResponse(imageResponse)
    }

    /**
     * Sets what the to-account card runs when it fetches its image; setOnAccept does the same for
     * the from-account card.
     */
    override fun setOnRetry(listener: () -> Unit) {
        findViewById<AccountImageAndDataView>(ViewIds.money_transfer_to_account_data_view
        ).setImageFetchListener(listener)
    }

    override fun showLoading() {
        findViewById<LoadingSpinnerFullWhite>(ViewIds.request_money_loading_view).show()
    }

    override fun hideLoading() {
        findViewById<LoadingSpinnerFullWhite>(ViewIds.request_money_loading_view).hide()
    }

    override fun showError() {
        val title = getString(R.string.er_13_007_title)
        // The dialog body is the body string and the follow-up string joined by one space.
        val message = getString(R.string.er_13_007_body) + ' ' + getString(R.string.er_13_007_rn)
        val leftButton = getString(R.string.er_13_007_cta)
        DialogHelper.showDialogWithDefaults(this, title, message, leftButton)
    }

    override fun showRetry() {
        findViewById<View>(ViewIds.request_money_error_view).visibility = View.GONE
    }

    override fun enableButtons() {
        findViewById<View>(ViewIds.request_money_error_view).visibility = View.VISIBLE
    }

    override fun showSuccess() {
        findViewById<NestedScrollView>(ViewIds.request_money_input_view).visibility = View.GONE
    }

    /**
     * The from-account card uses its own view id, separate from the to-account card filled by
     * showSelectedAccount.
     */
    override fun showFromAccount(data: AccountData) {
        findViewById<AccountImageAndDataView>(
            ViewIds.money_transfer_from_account_data_view).setAccountAndImageViewData(data)
    }

    override fun showAccountDetailInfo(imageResponse: ImageApiResponse) {
        findViewById<AccountImageAndDataView>(ViewIds.money_transfer_from_account_data_view)
            .setImageFromApiResponse(imageResponse)
    }

    override fun setOnAccept(listener: () -> Unit) {
        findViewById<AccountImageAndDataView>(ViewIds.money_transfer_from_account_data_view)
            .setImageFetchListener(listener)
    }

    /**
     * Adds a down arrow to the to-account card and makes it tappable with a throttled listener.
     */
    override fun showMessage() {
        findViewById<AccountImageAndDataView>(ViewIds.money_transfer_to_account_data_view)
            .apply {
                setRightImageResource(R.drawable.down, null)
                setThrottledClickListener {
                    // Inside apply, this is the presenter: it shows loading, fetches account
                    // summaries for its toAccountId, and gives itself to the
                    // PendingTransfersConsumer that handles the result.
                    presenter.apply {
                        showLoading()
                        accountSummaryRepository.fetchAccountSummaries(toAccountId).subscribe(
                            PendingTransfersConsumer<Any>(this))
                    }
                }
            }
    }

    override fun finish() {
        // Clears the shared view router before closing; dismiss, close and showCount all end here
        // too.
        App.viewRouter = null
        super.finish()
    }

    /**
     * Only result codes 2 and 7 act. For example, 2 goes to showCount(2), which sets result 2 and
     * finishes; any other code leaves this screen open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // These result codes close this screen with the same result
        presenter.takeIf {
            // When the presenter's view is null the safe cast yields null, so nothing is shown and
            // the screen stays open.
            resultCode == 2 || resultCode == 7
        }?.apply {
            (view as InteracAcceptView?)?.showCount(resultCode)
        }
    }

    companion object {
        /**
         * Always opens in CREATE mode, with no prefill amount, memo or demand id, so the amount
         * starts unset, the message starts empty and pendingMessage stays null.
         */
        fun createIntent(
            context: Context,
            interacSenderId: String,
            fromAccountData: AccountData?,
            defaultToAccountId: String?) =
            Intent(context, RequestMoneyActivity::class.java).apply {
                putExtra("INTERAC_SENDER_ID_BUNDLE_KEY", interacSenderId)
                // A null fromAccountData or defaultToAccountId is still stored as an extra, and
                // onPostCreate then leaves the presenter's value unchanged.
                putExtra("SENDER_ACCOUNT_DATA_BUNDLE_KEY", fromAccountData)
                putExtra("MONEY_FLOW_MODE_BUNDLE_KEY", MoneyFlowMode.CREATE)
                putExtra("TO_ACCOUNT_ID_BUNDLE_KEY", defaultToAccountId)
            }
    }

    /**
     * The submit button's state is set only here and through setButtonState.
     */
    override fun showTransferType(state: ButtonState) {
        findViewById<CTAButton>(ViewIds.submitButton).setState(state)
    }

    /*
     * The rest of the request view's calls, on this screen's own views and dialogs.
     */

    override fun disableButtons() = showRetry()

    /**
     * The spinner, progress and loading calls all show or hide the same full-screen loading view.
     */
    override fun showSpinner() = showLoading()

    override fun hideSpinner() = hideLoading()

    override fun showProgress() = showLoading()

    override fun hideProgress() = hideLoading()

    override fun setButtonState(buttonState: ButtonState) = showTransferType(buttonState)

    /**
     * Restricted requests and restricted access both show the to-account error text written in
     * setupViews; hideRequestRestricted hides it.
     */
    override fun showRequestRestricted() = showNetworkError()

    override fun hideRequestRestricted() = clearErrors()

    override fun showAccountInfo(accountData: AccountData) = showSelectedAccount(accountData)

    /**
     * Both routes end in finish, which also clears the view router.
     */
    override fun dismiss() = finish()

    override fun close() = finish()

    /** Not registered for e-Transfer yet: money can't be requested from here, the error dialog shows. */
    override fun showConsent(codeEnum: ConsentJO.CodeEnum) = showEmptyState()

    /**
     * A generic error opens the same default error dialog as showEmptyState and showConsent.
     */
    override fun showGenericError() = showEmptyState()

    /** e-Transfer is switched off for the user. */
    override fun showUnavailable() = showError()

    override fun showAccessRestricted() = showNetworkError()
}
