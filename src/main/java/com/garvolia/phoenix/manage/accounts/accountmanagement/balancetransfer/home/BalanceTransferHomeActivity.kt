/*
 * Shows the customer's saved credit card institutions for a balance transfer, on top of
 * BasePayeeActivity with CreditCardInstitutionPresenter as the presenter. The presenter is built
 * from the balance transfer home component, with a PayeeInteractor that wraps a customer billers
 * request and a delete request. After creation, onPostCreate copies the consent, the transfer flag
 * and an optional error state from the launching intent into the presenter. Adding an institution
 * opens MoneyTransferAddPayeeActivity, and choosing a transfer opens
 * BalanceTransferEnterAmountActivity; both are started for a result with the caller's request
 * code. A delete runs only after the user confirms it in a two-button dialog.
 */
package com.garvolia.phoenix.manage.accounts.accountmanagement.balancetransfer.home

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import app.di.markers.AppComponent as AppComponentImpl
import app.common.ui.DialogHelper
import app.inapp.handler.ErrorStateListener
import app.errorstate.ErrorStates.ErrorState
import app.balancetransfer.institution.CreditCardInstitutionPresenter
import app.balancetransfer.institution.CreditCardInstitutionView
import app.balancetransfer.accountselect.ExternalAccountData
import app.payee.list.MoneyTransferAddPayeeData
import app.moneytransfer.payees.list.BasePayeeActivity
import app.moneytransfer.payees.list.PayeeInteractor
import dalnoto.edit.PayeeType as DalnoToCategoryType
import app.api.billing.request.CustomerBillersRequest
import app.api.billing.request.DeleteDalnoTo
import app.ui.moneytransfer.MoneyTransferViewData
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.App
import com.garvolia.phoenix.api.swagger.models.ConsentJO
import com.garvolia.phoenix.manage.accounts.accountmanagement.balancetransfer.enteramount.BalanceTransferEnterAmountActivity
import com.garvolia.phoenix.manage.accounts.accountmanagement.moneytransfer.addpayee.MoneyTransferAddPayeeActivity

class BalanceTransferHomeActivity : BasePayeeActivity<CreditCardInstitutionView, CreditCardInstitutionPresenter>(),
        CreditCardInstitutionView, ErrorStateListener {

    override fun getTitleResId(): Int {
        return R.string.balance_transfer_title
    }

    /**
     * The first three resource ids are positional arguments; only the list label and the
     * empty-list text are passed by name.
     */
    override fun getPayeeListData(): MoneyTransferViewData {
        return MoneyTransferViewData(
                R.string.balance_transfer_header,
                R.string.add_new_fi_label,
                R.string.balance_transfer_body,
                listLabelResId = R.string.other_fi_credit_card_label,
                emptyTextResId = R.string.other_fi_credit_card_empty_text)
    }

    /**
     * The cast throws if App.balanceTransferHomeComponent does not hold a
     * BalanceTransferHomeComponent, so that component must be set before this activity builds its
     * presenter.
     */
    override fun createPresenter(): CreditCardInstitutionPresenter =
            (App.balanceTransferHomeComponent as AppComponentImpl.BalanceTransferHomeComponent).appComponent.run {
        CreditCardInstitutionPresenter(
                applicationContextProvider.get(),
                PayeeInteractor(
                        CustomerBillersRequest(apiService.get(), appConfig.get(), gson.get(), loggerProvider.get(), clockProvider.get()),
                        DeleteDalnoTo(apiService.get(), appConfig.get(), gson.get(), loggerProvider.get(), clockProvider.get()),
                        createStatementFlow(),
                        networkConfig.get()),
                featureFlags.get(),
                httpClientProvider.get(),
                sessionStore.get(),
                dashboardPresenter.get()
        )
    }

    /**
     * The add-payee data carries the popular-institution label, the search prompt and the
     * CREDIT_CARD payee type, in both enum and string form.
     */
    override fun startAddPayee(requestCode: Int) = MoneyTransferAddPayeeData(
            getString(R.string.popular_fi_label),
            getString(R.string.search_fi_prompt),
            false,
            1,
            DalnoToCategoryType.CREDIT_CARD,
            "CREDIT_CARD").let {
        // The data travels under "intent_extra_key_data", so the add-payee screen must read that
        // exact key; requestCode lets the result be matched to this launch.
        startActivityForResult(Intent(this@BalanceTransferHomeActivity, MoneyTransferAddPayeeActivity::class.java).apply {
            putExtra("intent_extra_key_data", it)
        }, requestCode)
    }

    override fun showTransferConfirmation(senderAccountNumber: String, recipientAccountNumber: String,
                                          recipientAccountName: String, consent: ConsentJO, requestCode: Int, customerBillerId: String) {
        // The extra keys are plain strings that must match the ones
        // BalanceTransferEnterAmountActivity reads.
        startActivityForResult(Intent(this, BalanceTransferEnterAmountActivity::class.java).apply {
            putExtra("TO_ACCOUNT_ID_BUNDLE_KEY", senderAccountNumber)
            putExtra("FROM_ACCOUNT_ID_BUNDLE_KEY", recipientAccountNumber)
            putExtra("FROM_ACCOUNT_NAME_BUNDLE_KEY", recipientAccountName)
            putExtra("intent_extra_key_terms_consent", consent)
            putExtra("CUSTOMER_BILLER_ID_BUNDLE_KEY", customerBillerId)
        }, requestCode)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onPostCreate(savedInstanceState: Bundle?) {
        // Runs after onCreate, so the presenter already exists when the intent extras are copied
        // into it.
        super.onPostCreate(savedInstanceState)
        // If the consent extra is missing, getSerializableExtra returns null and the non-null cast
        // throws, so every launching intent must carry a ConsentJO.
        presenter.consent = intent.getSerializableExtra("intent_extra_key_terms_consent") as ConsentJO
        // When the flag is absent, it defaults to true.
        presenter.isCreditCardTransfer = intent.getBooleanExtra("intent_extra_key_is_blocked", true)
        // The error state is optional: it is assigned only when the extra is present, and
        // otherwise the presenter keeps its current value.
        intent.getSerializableExtra("intent_extra_key_error_state")?.let {
            presenter.transferError = it as ErrorState
        }
    }

    /**
     * The session-expired dialog passes DefaultClickListener, so its button adds no behaviour of
     * its own beyond what DialogHelper does.
     */
    override fun showSessionExpired() = DialogHelper.showDialogWithDefaults(this,
            getString(R.string.er_12_024_title),
            getString(R.string.er_12_024_body),
            getString(R.string.er_12_024_cta),
            DefaultClickListener)


    /**
     * Only the listener passed after the two button labels calls presenter.deleteAccount, with the
     * same accountData; the other button gets DismissClickListener and does nothing.
     */
    override fun showDeleteConfirmation(accountData: ExternalAccountData) {
        DialogHelper.INSTANCE.showTwoButtonDialog(this,
                getString(R.string.er_12_023_title),
                getString(R.string.er_12_023_body),
                getString(R.string.er_12_023_cta_1),
                getString(R.string.er_12_023_cta_2),
                DialogInterface.OnClickListener { _, _ ->
                    presenter.deleteAccount(accountData)
                },
                DismissClickListener)
    }

    /** Success Messages **/
    override fun getLoadingLayoutId() = R.string.fi_deleted_success

    override fun getErrorLayoutId() = R.string.fi_added_success

    override fun getContentLayoutId() = R.string.fi_updated_success

    /**
     * A stateless singleton, so one instance serves every dialog that uses it.
     */
    internal object DismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            //do nothing
        }
    }

    internal object DefaultClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            // do nothing
        }
    }

}
