/*
 * Runs the screen where a user types a balance-transfer amount and moves on to a confirmation
 * screen. The presenter drives it through the BalanceTransferView callbacks, which toggle the
 * loading, error and content views and fill in the account details. onPostCreate copies the intent
 * extras into the presenter. The CTA then checks the amount and the presenter's accountNumber and
 * either shows an error dialog or opens the confirm activity with request code 56. Both a result
 * from that activity and the back arrow go through setTitleResId, which sets the result and
 * finishes.
 */
package com.garvolia.phoenix.manage.accounts.accountmanagement.balancetransfer.enteramount

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ca.pcfinancial.bank.R

import com.garvolia.phoenix.App
import com.garvolia.phoenix.api.swagger.models.ConsentJO
import com.garvolia.phoenix.manage.accounts.accountmanagement.balancetransfer.confirmamount.BalanceTransferConfirmAmountActivity
import com.garvolia.phoenix.ui.AccountImageAndDataView
import com.garvolia.phoenix.ui.CTAButton
import com.garvolia.phoenix.ui.LoadingSpinnerFullWhite

import app.ids.ViewIds
import app.presenter.BaseActivity
import app.form.items.FormItemFactory
import app.auth.password.FractionValidator
import app.common.ui.DialogHelper
import app.util2.getCurrentESTDateString
import app.util2.formatDate
import app.util2.setupActionBar
import app.balancetransfer.account.BalanceTransferPresenter
import app.balancetransfer.account.BalanceTransferView
import app.balancetransfer.account.ProfileImageInteractor
import app.di.markers.AppComponent
import app.network.request.AccountDetailsRequest
import app.moneytransfer.confirm.MoneyTransferConfirmDetailsData
import amountinput.DecimalFieldDelegate
import amountinput.DecimalFieldItem
import ui.group.GroupedItemList
import ui.group.ItemGroup
import ui.group.LabelProvider
import app.form.ui.FormController
import app.form.binding.TextItemBinder

import java.math.BigDecimal
import java.util.Calendar

/**
 * Acts as both the view and the host of BalanceTransferPresenter, so the presenter calls back into
 * this activity through presenter.view.
 */
class BalanceTransferEnterAmountActivity : BaseActivity<BalanceTransferView, BalanceTransferPresenter>(),
        BalanceTransferView {

    companion object {
        /**
         * Button listener for the error dialog that does nothing when pressed, so tapping the
         * button has no effect beyond whatever DialogHelper does by default.
         */
        private object NoOpDialogListener : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
            }
        }
    }

    override fun showError() {
        val er_12_017_title = getString(R.string.er_12_017_title)
        // The title is joined straight onto the body with no separator, and the rn string follows
        // after one space.
        val er_12_017_message = "$er_12_017_title${getString(R.string.er_12_017_body)} ${getString(R.string.er_12_017_rn)}"
        val er_12_017_CTA = getString(R.string.er_12_017_cta)
        val listener = NoOpDialogListener as DialogInterface.OnClickListener
        DialogHelper.showDialogWithDefaults(this, er_12_017_title, er_12_017_message, er_12_017_CTA, listener)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_balance_transfer_enter_amount
    }

    /**
     * Single amount field, limited to 12 characters and checked by FractionValidator, which
     * carries the er_04_0023 message; the CTA reads its decimalValue.
     */
    val amountFormItem: DecimalFieldItem = FormItemFactory.createAmountItem(R.string.amount_label, charLimit = 12, validator = FractionValidator(R.string.er_04_0023), isCharLimitMatchesOptionalValue = true)


    override fun createPresenter(): BalanceTransferPresenter {
        // Gets the app component and builds every presenter dependency from its providers,
        // including a ProfileImageInteractor that wraps an AccountDetailsRequest and the user
        // repository.
        val component = (App.offerManager as AppComponent.TokenFactory).appComponent

        return BalanceTransferPresenter(
                applicationContext = component.applicationContextProvider.get(),
                sessionManager = component.sessionManager.get(),
                imageInteractor = ProfileImageInteractor(
                        AccountDetailsRequest(
                                accountDetailsRepository = component.accountDetailsRepository.get(),
                                gson = component.gson.get(),
                                logger = component.loggerProvider.get(),
                                clock = component.clockProvider.get(),
                                appConfig = component.appConfig.get()
                        ),
                        component.userRepository.get()
                ),
                httpClient = component.httpClientProvider.get(),
                sessionStore = component.sessionStore.get(),
                dashboardPresenter = component.dashboardPresenter.get()
        )
    }

    override fun getEnterAnimResId() = R.anim.slide_in_left

    override fun getExitAnimResId() = R.anim.slide_out_right


    /**
     * Shows or hides the full-screen spinner, using GONE so it takes no layout space when hidden.
     */
    override fun setLoading(isLoading: Boolean) {
        when (isLoading) {
            true -> findViewById<LoadingSpinnerFullWhite>(ViewIds.balance_transfer_enter_amount_loading_view).visibility = View.VISIBLE
            false -> findViewById<LoadingSpinnerFullWhite>(ViewIds.balance_transfer_enter_amount_loading_view).visibility = View.GONE
        }
    }

    override fun setErrorVisible(visible: Boolean) {
        when (visible) {
            true -> findViewById<View>(ViewIds.balance_transfer_enter_amount_error_view).visibility = View.VISIBLE
            false -> findViewById<View>(ViewIds.balance_transfer_enter_amount_error_view).visibility = View.GONE
        }
    }

    override fun setContentVisible(visible: Boolean) {
        when (visible) {
            true -> findViewById<ScrollView>(ViewIds.balance_transfer_enter_amount_view).visibility = View.VISIBLE
            false -> findViewById<ScrollView>(ViewIds.balance_transfer_enter_amount_view).visibility = View.GONE
        }
    }

    /**
     * Writes the given string into the balance_transfer_date_value text view.
     */
    override fun setAccountNumber(date: String) {
        findViewById<TextView>(ViewIds.balance_transfer_date_value).text = date
    }

    override fun setFromAccountId(id: String) {
        findViewById<TextView>(ViewIds.bt_to_from_view_from_number).text = id
    }

    override fun setFromAccountName(name: String) {
        findViewById<TextView>(ViewIds.bt_to_from_view_from_name).text = name
    }

    override fun showAccountImage(imageResponse: AccountImageAndDataView.ImageApiResponse) {
        findViewById<AccountImageAndDataView>(ViewIds.bt_to_from_view_to_account_data_view).setImageFromApiResponse(imageResponse)
    }

    override fun showAccountSummary(data: AccountImageAndDataView.AccountData) {
        findViewById<AccountImageAndDataView>(ViewIds.bt_to_from_view_to_account_data_view).setAccountAndImageViewData(data)
    }

    /**
     * The listener is handed to the to-account view as its image-fetch listener.
     */
    override fun setOnAccountClick(listener: () -> Unit) {
        findViewById<AccountImageAndDataView>(ViewIds.bt_to_from_view_to_account_data_view).setImageFetchListener(listener)
    }

    /**
     * Runs after onCreate, so the presenter holds these values before the user can tap the CTA. A
     * missing string extra becomes an empty string.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        presenter.toAccountId = intent.getStringExtra("TO_ACCOUNT_ID_BUNDLE_KEY") ?: ""
        presenter.fromAccountId = intent.getStringExtra("FROM_ACCOUNT_ID_BUNDLE_KEY") ?: ""
        presenter.fromAccountName = intent.getStringExtra("FROM_ACCOUNT_NAME_BUNDLE_KEY") ?: ""
        // The consent extra must be present, because a null value fails the non-null cast to
        // ConsentJO.
        presenter.consent = intent.getSerializableExtra("intent_extra_key_terms_consent") as ConsentJO
        presenter.customerBillerId = intent.getStringExtra("CUSTOMER_BILLER_ID_BUNDLE_KEY") ?: ""
    }


    override fun showTransferDetails(
            amount: BigDecimal,
            toAccountNumber: String,
            fromAccountNumber: String,
            fromAccountName: String,
            toAccountBalance: String,
            consent: ConsentJO,
            customerBillerId: String,
            requestCode: Int
    ) {

        // Note the mapping: toAccountBalance goes into toAccountNickName and customerBillerId goes
        // into fromAccountLabel. The date is today's EST date string, passed through formatDate.
        val today = MoneyTransferConfirmDetailsData(
                fromAccountNo = fromAccountNumber,
                fromAccountNickName = fromAccountName,
                toAccountNo = toAccountNumber,
                toAccountNickName = toAccountBalance,
                fromAccountLabel = customerBillerId,
                dateFormat = getString(R.string.date_label),
                currentDate = formatDate(getCurrentESTDateString(Calendar.getInstance())),
                amount = amount,
                title = getString(R.string.balance_transfer_confirm_title),
                header = getString(R.string.balance_transfer_confirm_header),
                description = getString(R.string.balance_transfer_confirm_body),
                cta = getString(R.string.balance_transfer_confirm_cta),
                consent = consent,
                nextBusinessDayMessage = getString(R.string.balance_transfer_next_business_day_prompt)
        )
        // Inside with, putExtra acts on the Intent. startActivityForResult resolves to the
        // activity's method and receives the Intent as this.
        with(Intent(this, BalanceTransferConfirmAmountActivity::class.java)){
            putExtra("intent_extra_key_data", today)
            startActivityForResult(this , requestCode)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // 56 is the request code that the CTA handler passes to showTransferDetails. When the
            // confirm screen returns result code 2, this screen finishes with result 2 too.
            requestCode == 56 && resultCode == 2 -> presenter.view?.setTitleResId(2)
        }
    }


    /**
     * A non-null value is passed to setResult as the result code, not used as a title. A null
     * value skips setResult, and the activity finishes either way.
     */
    override fun setTitleResId(titleResId: Int?) {
        titleResId?.let {
            setResult(it)
        }
        finish()
    }

    /**
     * The toolbar back arrow finishes the screen through setTitleResId(null), so no result code is
     * set.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            presenter.view?.setTitleResId(null)
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Builds a new one-group form around the existing amountFormItem on each call and installs a
     * new FormController as the RecyclerView adapter.
     */
    override fun resetForm() {
        val items = GroupedItemList()
        val rbEndactionGroup = ItemGroup()
        rbEndactionGroup.addItem(amountFormItem)
        items.addGroup(rbEndactionGroup)

        val formRendererAdapter = FormController(this, items)
        val labelProvider = LabelProvider { getString(it) }
        // The text binder and the decimal delegate share one layout and input id, and each gets
        // the controller and the label provider that resolves string resources.
        formRendererAdapter.register(
                TextItemBinder(R.layout.custom_form_text_input_item, R.id.form_text_input_item, labelProvider, formRendererAdapter),
                DecimalFieldDelegate(R.layout.custom_form_text_input_item, R.id.form_text_input_item, labelProvider, formRendererAdapter)
        )

        findViewById<RecyclerView>(ViewIds.balance_transfer_form_rv).adapter = formRendererAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // set the toolbar title
        this.setupActionBar(R.string.balance_transfer_submit_title, R.drawable.ic_back_pcfred, null)

        // Analytics is tracked on every tap, before validation, so taps rejected by validation are
        // counted too.
        findViewById<CTAButton>(ViewIds.balance_transfer_cta).setOnClickListener {
            // An empty or unparsable field becomes zero, so it is compared as 0 against
            // presenter.defaultAmount.
            val amount = amountFormItem.decimalValue ?: BigDecimal.ZERO
            val presenter = presenter!!
            presenter.analyticsManager.trackSelfServeInitiation("balance transfer")
            presenter.amount = amount
            // An amount below the minimum or a missing balance shows the error dialog
            when {
                // Checked in order: an amount below defaultAmount shows the error first, and only
                // then is a missing accountNumber checked. Either case shows the same dialog.
                presenter.amount == null || presenter.amount!! < presenter.defaultAmount ->
                    presenter.view?.showError()
                presenter.accountNumber == null ->
                    presenter.view?.showError()
                else -> presenter.view?.showTransferDetails(
                        presenter.amount!!,
                        presenter.toAccountId,
                        presenter.fromAccountId,
                        presenter.fromAccountName,
                        presenter.accountNumber!!,
                        presenter.consent,
                        presenter.customerBillerId,
                        56
                )
            }
        }

        // The retry button on the error view asks the presenter to load the account details again.
        findViewById<Button>(ViewIds.buttonTryAgain).setOnClickListener {
            presenter.fetchAccountDetails()
        }
    }
}
