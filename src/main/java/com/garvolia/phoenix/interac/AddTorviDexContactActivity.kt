/*
 * Screen for adding an email address or phone number as a contact tied to a chosen account.
 * onPostCreate builds a form group with a contact-method spinner at index 0 and one contact input
 * at index 1. The companion reset functions swap which input sits at index 1, and a
 * ContactTypeSelectionListener observes the spinner's value. The presenter drives the screen
 * through the AccountsView callbacks below. A continue tap sends both inputs to the presenter, and
 * showConfirmation opens a confirmation screen whose result, under request code 98, goes back to
 * the presenter.
 */
package com.garvolia.phoenix.interac

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import app.torvidex.AccountDetailsProvider
import app.torvidex.AccountsView
import app.torvidex.TorviDexPresenter2
import app.torvidex.TorviDexToggleListener
import app.torvidex.ContactTypeSelectionListener
import app.contact.form.ConfirmationCallback
import app.contact.form.ContactMethod
import app.presenter.BaseActivity
import app.ui.common.ButtonState
import e.a.a.f.accountslist.AccountsListItem
import e.a.a.f.accountselection.AccountSelectionSheet
import app.form.items.FormItemFactory
import app.common.ui.Dialogs as DialogHelper
import app.util2.formatHtml
import app.util2.setupActionBar
import app.main.core.util.view.bindDelayedClick
import uiutils.hide
import uiutils.show
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.App
import com.garvolia.phoenix.ui.AccountImageAndDataView
import ui.group.GroupedItemList
import ui.group.ItemGroup
import ui.group.LabelProvider
import app.form.ui.FormController
import app.form.spinner.ChoiceItem
import app.form.spinner.SpinnerItem
import app.form.header.TextItem
import app.form.binding.TextItemBinder
import app.ui.hintspinner.HintSpinnerRenderer
import kotlinx.android.synthetic.main.activity_add_auto_deposit_contact.*

class AddTorviDexContactActivity : BaseActivity<AccountsView, TorviDexPresenter2>(), AccountsView,
        ConfirmationCallback {

    // Holds the spinner at index 0 and whichever contact input is active at index 1; the resets
    // depend on that position.
    @JvmField val formItems = ItemGroup()
    // Owns the form groups that FormController renders, and reports group completion to the
    // listener set in onPostCreate.
    private val formManager = GroupedItemList()

    // Assigned in onPostCreate; the resets replace the text items, so later reads must go through
    // these properties, never through saved references.
    lateinit var contactMethodItem: ChoiceItem
    lateinit var contactEmailItem: TextItem
    lateinit var contactPhoneNumberItem: TextItem
    private lateinit var formRendererAdapter: FormController

    // Resolves string resource ids through getString for the binders registered below.
    private val stringProvider = LabelProvider { getString(it) }

    companion object {

        /**
         * Does nothing if the email input is already shown. Otherwise it drops the phone input,
         * clears its value and inserts a new validated email item holding the given text at index
         * 1. Clearing matters because the continue click reads both values, so a leftover phone
         * number would be sent alongside the email.
         */
        fun resetEmailItem(activity: AddTorviDexContactActivity, email: String = "") {
            if (!activity.formItems.containsItem(activity.contactEmailItem)) {
                if (activity.formItems.containsItem(activity.contactPhoneNumberItem)) {
                    activity.formItems.removeItem(activity.contactPhoneNumberItem)
                }
                activity.contactPhoneNumberItem.value = ""
                activity.contactEmailItem = FormItemFactory.createValidatedTextItem(email, true)
                activity.formItems.insertItem(activity.contactEmailItem, 1)
            }
        }

        /**
         * Mirror of resetEmailItem: if the phone input is absent, it removes and clears the email
         * item, then inserts a new phone item with the placeholder at index 1.
         */
        fun resetPhoneItem(activity: AddTorviDexContactActivity, phone: String = "") {
            if (!activity.formItems.containsItem(activity.contactPhoneNumberItem)) {
                if (activity.formItems.containsItem(activity.contactEmailItem)) {
                    activity.formItems.removeItem(activity.contactEmailItem)
                }
                activity.contactEmailItem.value = ""
                activity.contactPhoneNumberItem = FormItemFactory.createPhoneItem(true, phone,
                    R.string.phone_number_placeholder)
                activity.formItems.insertItem(activity.contactPhoneNumberItem, 1)
            }
        }

        /** The resets as the contact-method listener's actions call them: a null text or a set default bit leaves the input empty. */
        @JvmStatic
        fun resetEmailItem(activity: AddTorviDexContactActivity, email: String?, defaults: Int) =
            resetEmailItem(activity, if (email == null || defaults != 0) "" else email)

        /**
         * Same rule as the email overload: phone "5551234" with defaults 0 keeps the number, while
         * defaults 2 gives an empty input.
         */
        @JvmStatic
        fun resetPhoneItem(activity: AddTorviDexContactActivity, phone: String?, defaults: Int) =
            resetPhoneItem(activity, if (phone == null || defaults != 0) "" else phone)

    }

    // Builds the presenter from dependencies taken from the app component, with account lookup
    // combined in an AccountDetailsProvider.
    override fun createPresenter(): TorviDexPresenter2 = with(App.component()) {
        TorviDexPresenter2(
            AccountDetailsProvider(torviDexRepository, accountsRepository, accountImageRepository),
            sessionManager,
            appConfigRepository,
            httpClientProvider,
            sessionStore,
            dashboardPresenter
        )
    }

    // Shows the loading view; hideProgress hides the same view.
    override fun refresh() {
        torvidex_add_email_phone_loading_view.show()
    }

    override fun showAccountType(accountType: ButtonState) {
        torvidex_add_email_phone_cta.state = accountType
    }

    // Uses the message id as this activity's result code, then closes the screen.
    override fun showMessage(message: Int) {
        setResult(message)
        this.finish()
    }

    override fun hideErrorView() {
        torvidex_add_email_phone_error_view.hide()
    }

    override fun showNetworkError() {
        torvidex_entitlements_error_text.hide()
    }

    override fun showAccountInfo(accountInfo: AccountImageAndDataView.AccountData) {
        torvidex_add_email_phone_associate_account.accountAndImageViewData = accountInfo
    }

    override fun showAccountDetail(imageInfo: AccountImageAndDataView.ImageApiResponse) {
        torvidex_add_email_phone_associate_account.setImageFromApiResponse(imageInfo)
    }

    override fun showAccounts(
        list: List<AccountsListItem>,
        accountSelectionListener: (AccountImageAndDataView.AccountData) -> Unit,
        imageFetchListener: (AccountImageAndDataView.AccountData, (AccountImageAndDataView.ImageData) -> Unit) -> Unit) {
        AccountSelectionSheet.showAccountSelection(supportFragmentManager, list, accountSelectionListener, imageFetchListener)
    }

    override fun hideProgress() {
        torvidex_add_email_phone_loading_view.hide()
    }

    // Email or mobile number may be null, depending on which input was active; request code 98 is
    // the one onActivityResult forwards.
    override fun showConfirmation(associatedAccountId: String, email: String?, mobileNumber: String?) {
        with(Intent(this, TorviDexAddConfirmationActivity::class.java)) {
            putExtra("intent_extra_account_id", associatedAccountId)
            putExtra("intent_extra_key_email", email)
            putExtra("PHONE_NUMBER", mobileNumber)
            startActivityForResult(this, 98)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only results for request 98 reach the presenter; other results stop at the superclass.
        if (requestCode == 98) {
            presenter.handleActivityResult(requestCode, resultCode, data)
        }
    }

    // The action bar's home button acts like the back button.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Contact method Spinner.
        val contactMethodLabels: Array<String> = ContactMethod.values()
            .map { contactMethod -> contactMethod.labelResId }
            .map { contactMethodRes -> getString(contactMethodRes) }
            .toTypedArray()

        contactMethodItem = SpinnerItem(
            SpinnerItem.Builder(
                false,
                R.string.communication_chanel_label,
                R.string.communication_chanel_label,
                contactMethodLabels
            ).apply { setInitialValue(contactMethodLabels.first()) }
        )

        // Both text items must exist before the spinner update below, because the resets test and
        // clear both of them; an uninitialised lateinit would throw.
        contactEmailItem = FormItemFactory.createValidatedTextItem("", true)
        contactPhoneNumberItem = FormItemFactory.createPhoneItem(true,
            placeholderRes = R.string.phone_number_placeholder)

        // The spinner goes in first, so the inserted contact input lands at index 1 after it.
        formItems.addItem(contactMethodItem)

        // Listener for Contact method change, for toggling between Email and Phone Number inputs.
        contactMethodItem.valueObservers.add(
            ContactTypeSelectionListener(this)
        )
        // Runs after the observer is added, so any notification this update sends reaches
        // ContactTypeSelectionListener.
        contactMethodItem.updateValue(contactMethodLabels.first(), true)

        // The group is added once, after its items are set up.
        formManager.addGroup(formItems)

        // Init the formRendererAdapter
        formRendererAdapter = FormController(this, formManager)
            .apply {
                // Registers one renderer for text inputs and one for the hint spinner, each with
                // its own layout and input view id.
                register(TextItemBinder(R.layout.custom_form_text_input_item_with_padding, R.id.form_text_input_item,
                    stringProvider, this),
                    HintSpinnerRenderer(R.layout.custom_form_labeled_hint_spinner_no_bottom_margin, R.id
                        .labeled_spinner_input_item,
                        stringProvider, this)
                )
            }

        torvidex_add_email_phone_form_container.adapter = formRendererAdapter

        // onAllCheckedChanged is called once with the current allChecked() result, so the listener
        // starts from the form's present state and does not wait for a first edit.
        formManager.setOnGroupCompletedListener(TorviDexToggleListener(this)
            .apply { onAllCheckedChanged(formManager.allChecked()) })

        setupActionBar(R.string.torvidex_add_email_phone_title, R.drawable.close_black)

        // The entitlement message resource is shown as formatted HTML.
        torvidex_entitlements_error_text.text = getString(R.string.ent_block_send_interac_text).formatHtml()

        torvidex_add_email_phone_associate_account
            .apply {
                setRightImageResource(R.drawable.down, null)
                // Tapping the account row asks the presenter to start account selection, through a
                // delayed-click binding.
                bindDelayedClick {
                    presenter.onSelectAccountClick()
                }
            }

        // The inactive input's value is empty because the resets clear it; in email mode the
        // presenter gets, for example, (email, "").
        torvidex_add_email_phone_cta.setOnClickListener {
            val email = contactEmailItem.value
            val phoneNumber = contactPhoneNumberItem.value
            presenter.onContinueClick(email, phoneNumber)
        }

    }

    override fun showEntitlementsError() {
        torvidex_entitlements_error_text.show()
    }

    // Stores the listener as the account view's image-fetch callback.
    override fun setOnAccept(listener: () -> Unit) {
        torvidex_add_email_phone_associate_account.imageFetchListener = listener
    }

    override fun showErrorView() {
        torvidex_add_email_phone_error_view.show()
    }

    // Two-button dialog whose buttons call the given positive or negative action.
    override fun confirm(onPositiveClicked: () -> Unit, onNegativeClicked: () -> Unit) {
        DialogHelper.showTwoButtonDialog(this,
            getString(R.string.er_12_000_title),
            getString(R.string.er_12_000_body),
            getString(R.string.er_12_000_cta_yes),
            getString(R.string.er_12_000_cta_cancel),
            /* positive */ DialogInterface.OnClickListener { _, _ -> onPositiveClicked() },
            /* negative */ DialogInterface.OnClickListener { _, _ -> onNegativeClicked() })
    }

    override fun getLayoutResId(): Int = R.layout.activity_add_auto_deposit_contact

    // Both calls set the continue button's state.
    override fun setSelectedAccount(buttonState: ButtonState) = showAccountType(buttonState)
}
