/*
 * Lets the user choose or manage contacts for an e-Transfer flow. The InteracContactsPresenter is
 * built from contact fetch and delete requests, an entitlements call and a registration
 * interactor. The flow type and an optional reference id arrive as intent extras and are copied
 * onto the presenter in onPostCreate. The presenter then calls the MoneyFlowView methods here to
 * show loading, the contact list, and empty or blocked messages. It also opens send, request, add
 * or edit screens for a result. onActivityResult turns those results into finishing or reloading.
 * finish() clears App.cardStore, the same store createPresenter reads its component from.
 */
package com.garvolia.phoenix.interac

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.App
import app.ids.ViewIds
import app.analytics.ScreenAppearAnalyticsData
import app.errorstate.ErrorStates
import app.balancetransfer.accountselect.ExternalAccountData
import app.ui.moneytransfer.MoneyTransferViewData
import com.garvolia.phoenix.interac.contact.add.AddContactActivity
import com.garvolia.phoenix.interac.contact.edit.EditContactActivity
import app.rallaren.request.DeleteRallarenContact
import app.rallaren.request.GetRallarenContacts
import app.rallaren.request.GetRallarenRegistrationStatus
import app.rallaren.request.PostRegisterForRallaRen
import com.garvolia.phoenix.scheduledpending.ScheduledPendingActivity
import com.garvolia.phoenix.ui.AccountImageAndDataView
import com.garvolia.phoenix.ui.LoadingSpinnerFullWhite
import com.garvolia.phoenix.ui.moneytransferview.MoneyTransferHomeView
import app.common.ui.DialogHelper
import app.dashboard.model.ContactType
import com.garvolia.phoenix.utils.view.ensureNotNull
import com.garvolia.phoenix.utils.view.showSnackbar
import app.util2.setupActionBar
import com.garvolia.phoenix.api.swagger.models.ConsentJO
import app.torvidex.TransferType as InteracFlow
import app.torvidex.TransferBaseActivity
import app.torvidex.MoneyFlowView
import app.torvidex.InteracContactsPresenter
import app.torvidex.InteracContactsDependencies
import app.torvidex.InteracInteractor
import app.torvidex.SelectContactClickListener
import app.torvidex.InteracContactActionListener
import app.torvidex.InteracContactsResultConsumer

class SelectContactActivity : TransferBaseActivity<MoneyFlowView, InteracContactsPresenter>(),
        MoneyFlowView {

    override fun getLayoutResId(): Int = R.layout.activity_select_contact

    override fun getTitleResId(): Int = R.drawable.close_black

    /**
     * networkConfig is passed twice, once into InteracContactsDependencies and once to the
     * presenter itself. The registration requests take their collaborators in a different order
     * from the contact requests.
     */
    override fun createPresenter(): InteracContactsPresenter {
        val appComponent = App.provideCardStore().appComponent
        return InteracContactsPresenter(InteracContactsDependencies(
                GetRallarenContacts(appComponent.tokenRepository.get(), appComponent.appConfig.get(),
                        appComponent.gson.get(), appComponent.loggerProvider.get(), appComponent.clockProvider.get()),
                DeleteRallarenContact(appComponent.tokenRepository.get(), appComponent.appConfig.get(),
                        appComponent.gson.get(), appComponent.loggerProvider.get(), appComponent.clockProvider.get()),
                appComponent.createGetEntitlementsCall(),
                appComponent.networkConfig.get()),
                appComponent.featureFlags.get(),
                appComponent.applicationContextProvider.get(),
                appComponent.networkConfig.get(),
                InteracInteractor(
                        GetRallarenRegistrationStatus(appComponent.tokenRepository.get(), appComponent.gson.get(),
                                appComponent.loggerProvider.get(), appComponent.clockProvider.get(), appComponent.appConfig.get()),
                        PostRegisterForRallaRen(appComponent.tokenRepository.get(), appComponent.gson.get(),
                                appComponent.loggerProvider.get(), appComponent.clockProvider.get(), appComponent.appConfig.get())),
                appComponent.httpClientProvider.get(),
                appComponent.sessionStore.get(),
                appComponent.dashboardPresenter.get())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val loading = findViewById<LoadingSpinnerFullWhite>(R.id.select_contact_loading_view)
    }

    /**
     * Only the toolbar home item is handled here, through onBackPressed, so it behaves like the
     * system back button. Every other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != android.R.id.home) {
            return super.onOptionsItemSelected(item)
        }
        onBackPressed()
        return true
    }

    /**
     * This runs after onCreate, so the presenter exists. The flow extra is cast to a non-null type
     * and must always be present. The reference id may be null.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        presenter.let {
            it.selectedContact = intent.getSerializableExtra("INTERAC_FLOW_BUNDLE_KEY") as InteracFlow
            it.referenceId = intent.getStringExtra("TO_ACCOUNT_ID_BUNDLE_KEY")
        }
    }

    override fun showLoading() { findViewById<MoneyTransferHomeView>(ViewIds.select_contact_view).showLoading() }

    override fun hideLoading() { findViewById<MoneyTransferHomeView>(ViewIds.select_contact_view).showError() }

    /**
     * The contact view is looked up by id on each call rather than being held in a field, and
     * ensureNotNull runs before setData. The retry button and the contact list each get a listener
     * that wraps this activity.
     */
    override fun setupView() {
        setupActionBar(R.string.interac_contact_selection_title, R.drawable.close_black, null)

        findViewById<MoneyTransferHomeView>(ViewIds.select_contact_view).apply {
            ensureNotNull(this)
            setData(createSelectContactViewData())
        }

        findViewById<Button>(ViewIds.buttonTryAgain).setOnClickListener(SelectContactClickListener(this))
        findViewById<MoneyTransferHomeView>(ViewIds.select_contact_view).setClickListener(InteracContactActionListener(this))
    }

    override fun showContent() { findViewById<MoneyTransferHomeView>(ViewIds.select_contact_view).showContent() }

    override fun showEntitlementBlockMessage() {
        findViewById<MoneyTransferHomeView>(ViewIds.select_contact_view).showNoAccountsMessage(
                getString(R.string.ent_block_text))
    }

    /**
     * Opens the contact editor for the given id. Its result comes back through onActivityResult
     * under the presenter's request code.
     */
    override fun showFieldError(contactId: String, requestCode: Int) {
        val intent = Intent(this, EditContactActivity::class.java)
                .putExtra("INTENT_SELECTED_CONTACT_ID_KEY", contactId)
        startActivityForResult(intent, requestCode)
    }

    override fun showAmountError() {
        // Shows the contact-updated snackbar. When rootView is null, nothing is shown.
        rootView?.showSnackbar(getString(R.string.interac_manage_contact_updated_success))
    }

    /**
     * In the send flow, SendMoneyActivity receives the contact, the account and a contact type
     * that may be null.
     */
    override fun showTransferConfirmation(contactId: String, interacAccount: AccountImageAndDataView.AccountData, contactType: ContactType?, requestCode: Int) =
            startActivityForResult(
                    SendMoneyActivity.buildIntent(
                            this, contactId, interacAccount, contactType
                    ), requestCode)

    /**
     * In the request flow, RequestMoneyActivity receives the reference id instead of a contact
     * type.
     */
    override fun showTransferSummary(contactId: String, interacAccount: AccountImageAndDataView.AccountData, requestCode: Int, referenceId:String?) =
            startActivityForResult(
                    RequestMoneyActivity.createIntent(
                            this, contactId , interacAccount, referenceId
                    ), requestCode)

    override fun openAddContact(interacFlow: InteracFlow, requestCode: Int) =
            startActivityForResult(Intent(this, AddContactActivity::class.java).putExtra("INTERAC_FLOW_BUNDLE_KEY", interacFlow), requestCode)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.also {
            // Result 2 closes this screen with the same result; result 3 reloads the contacts
            when (resultCode) {
                // The view is read through the presenter's view property, so a null view makes
                // this a no-op.
                2 -> it.view?.finishWithResult(2)
                // With result 3, request code 89 shows the contact-updated snackbar and then
                // reloads, 88 only reloads, and any other code is ignored. Results other than 2
                // and 3 do nothing.
                3 -> when (requestCode) {
                    89 -> {
                        it.view?.showAmountError()
                        it.refreshContacts()
                    }
                    88 -> it.refreshContacts()
                }
            }
        }
    }

    /**
     * Opens the scheduled and pending screen with a null argument, as a plain start rather than
     * one that waits for a result.
     */
    override fun showLimitExceeded() = startActivity(ScheduledPendingActivity.createIntent(this, null))

    override fun showSuccess() { rootView?.showSnackbar(getString(R.string.contact_delete_success)) }

    /**
     * The delete listener is passed before DismissClickListener, which only closes the dialog. The
     * cta_2 text is passed before cta_1.
     */
    override fun showAssistance(contactId: String) {
        DialogHelper.INSTANCE.showTwoButtonDialog(
                this,
                getString(R.string.er_11_015_title),
                getString(R.string.er_11_015_body),
                getString(R.string.er_11_015_cta_2),
                getString(R.string.er_11_015_cta_1),
                DialogInterface.OnClickListener { _, _ ->
                    presenter.apply {
                        // Deletion runs only when canManageContacts() returns true. The
                        // contact id is set on the shared delete command first, so the Single
                        // built next targets this contact.
                        if (canManageContacts()) {
                            contactsDependencies.deleteContactCommand.interacRecipientId = contactId
                            contactsDependencies.deleteContactCommand.toSingle().subscribe(InteracContactsResultConsumer<Any>(this))
                        }
                    }
                },
        DismissClickListener)
    }

    override fun showContactError() {
        DialogHelper.showDialogWithDefaults(this,
                getString(R.string.er_11_014_title),
                getString(R.string.er_11_014_body) + " " + getString(R.string.er_11_014_rn),
                getString(R.string.er_11_014_cta))
    }

    override fun showRecipients(contacts: List<ExternalAccountData>) {
        findViewById<MoneyTransferHomeView>(ViewIds.select_contact_view).showAccounts(contacts, true)
    }

    override fun showEmptyState() {
        findViewById<MoneyTransferHomeView>(ViewIds.select_contact_view).showNoAccountsMessage(getString(R.string.add_contact_empty_label))
    }

    override fun showNoAccounts() {
        findViewById<MoneyTransferHomeView>(ViewIds.select_contact_view).listViewParent?.removeAllViews()
    }

    override fun showGenericError() {
        DialogHelper.showError02DialogWithDefaults(this)
    }

    /**
     * Every path that closes this screen clears App.cardStore here, including finishWithResult,
     * close and dismiss.
     */
    override fun finish() {
        App.cardStore = null
        super.finish()
    }

    override fun onError(errorState: ErrorStates.ErrorState, screenAppearAnalyticsData: ScreenAppearAnalyticsData?, messageToDisplay: String?) {
        ErrorStates.startErrorActivity(
                this,
                errorState,
                false,
                screenAppearAnalyticsData,
                messageToDisplay
        )
    }

    /**
     * setResult comes before finish so the caller sees the code, and the overridden finish also
     * clears the card store.
     */
    override fun finishWithResult(result: Int) {
        setResult(result)
        finish()
    }

    /**
     * Built once per setupView call. The add-contact empty label passed last is the same string
     * that showEmptyState displays.
     */
    private fun createSelectContactViewData() = MoneyTransferViewData(
            R.string.interac_contact_selection_header,
            R.string.add_new_contact_label,
            null,
            true,
            R.string.interac_contacts_label,
            R.string.add_contact_empty_label)

    /**
     * A stateless singleton, so one instance serves every dialog that uses it.
     */
    object DismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
    }

    companion object {
        /**
         * Writes the same two keys that onPostCreate reads. The reference id key is written even
         * when its value is null.
         */
        fun createIntent(context: Context, interacFlow: InteracFlow, referenceId: String?) =
                Intent(context, SelectContactActivity::class.java).apply {
                    putExtra("INTERAC_FLOW_BUNDLE_KEY", interacFlow)
                    putExtra("TO_ACCOUNT_ID_BUNDLE_KEY", referenceId)
                }
    }

    /*
     * The rest of the contact flow's view calls, on this screen's own views and dialogs.
     */

    override fun close() = finish()

    override fun dismiss() = finish()

    override fun showAccessRestricted() = showEntitlementBlockMessage()

    /**
     * Shows the given text as a snackbar rather than in a field. Nothing is shown when rootView is
     * null.
     */
    override fun showAvailableBalance(fundsAvailable: String) {
        rootView?.showSnackbar(fundsAvailable)
    }

    /** Not registered for e-Transfer yet: contacts can't be used from here, the error dialog shows. */
    override fun showConsent(codeEnum: ConsentJO.CodeEnum) = showGenericError()

    override fun showInitialState() = showContent()

    /**
     * Passes the int straight out as the activity result and closes the screen.
     */
    override fun showMessageRes(error: Int) = finishWithResult(error)

    override fun showRetry() = hideLoading()

    /**
     * The amount argument becomes the request code for the add-contact screen.
     */
    override fun showTransferType(transferType: InteracFlow, amount: Int) = openAddContact(transferType, amount)

    /** e-Transfer is switched off for the user. */
    override fun showUnavailable() = showGenericError()

    /** A contact the server would not remove. */
    override fun showValidationError() = showContactError()
}
