/*
 * A screen for entering a new Interac contact (name, email or mobile number, and language) in a
 * form shown in a RecyclerView. The user can also fill the form from a contact on the device. When
 * the user saves, the form values are built into a request, attached to the presenter's
 * add-contact command, and the result goes to AddContactObserver. Contact picking is a chain of
 * screens. READ_CONTACTS is checked first (request 88), then the system picker opens (request 83),
 * then the chosen contact's phones and emails go to SelectContactInfoActivity (request 84), and
 * that screen's answer fills the form. The request codes passed to each launch must match the
 * branches in onActivityResult.
 */
package com.garvolia.phoenix.interac.contact.add

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ca.pcfinancial.bank.R

import com.garvolia.phoenix.App
import app.ids.ViewIds
import com.garvolia.phoenix.api.swagger.models.AddContactCustomerInteracRequestJO
import app.presenter.BaseActivity
import app.ui.common.ButtonState
import app.common.ui.DialogHelper
import app.errorstate.ErrorStates
import app.torvidex.TransferType as InteracFlow
import com.garvolia.phoenix.interac.RequestMoneyActivity
import com.garvolia.phoenix.interac.SendMoneyActivity
import app.contact.form.ConfirmationCallback
import app.contact.add.AddContactEnabledListener
import app.contact.add.AddContactObserver
import app.contact.add.AddContactPresenter
import app.contact.add.AddContactView
import app.contact.form.Contact
import app.contact.form.ContactDetailsForm
import app.contact.form.ContactInfo
import com.garvolia.phoenix.interac.contact.select.SelectContactInfoActivity
import com.garvolia.phoenix.ui.CTAButton
import app.util2.setupActionBar

import pub.devrel.easypermissions.EasyPermissions

import pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks

import ui.group.GroupedItemList
import ui.group.LabelProvider
import app.form.ui.FormController
import app.form.binding.TextItemBinder
import app.ui.hintspinner.HintSpinnerRenderer

class AddContactActivity : BaseActivity<AddContactView, AddContactPresenter>(),
    AddContactView, ConfirmationCallback, PermissionCallbacks {

    /**
     * Assigned only in onPostCreate. The request-84 branch of onActivityResult calls
     * notifyDataSetChanged on it, so it must be set before any result arrives.
     */
    lateinit var formRendererAdapter: FormController
    /**
     * Used by both field renderers to turn label resource ids into text through this activity's
     * getString.
     */
    val stringProvider = object : LabelProvider {
        override fun labelAt(resId: Int): String {
            return getString(resId)
        }
    }
    /**
     * Holds the form's groups. contactFormHelper is added as its only group in onPostCreate, and
     * allChecked over that group decides whether saving is enabled.
     */
    val formBuilder = GroupedItemList()
    /**
     * Created during field initialisation with this activity as its context. The save listener
     * reads its name, email, phone and language, and the request-84 result writes into those same
     * items.
     */
    val contactFormHelper = ContactDetailsForm(this)

    override fun createPresenter(): AddContactPresenter {
        return App.component.addContactPresenter()
    }

    /**
     * Looks up the save button on each call. LOADING is set when a request starts, and NORMAL is
     * set again by hideLoading.
     */
    override fun setSubmitState(state: ButtonState) {
        findViewById<CTAButton>(ViewIds.add_contact_save_button).setState(state)
    }

    /** The save button leaves its loading state once the add request has answered. */
    override fun hideLoading() {
        setSubmitState(ButtonState.NORMAL)
    }

    /**
     * Shows a two-button dialog. Each lambda is wrapped in DialogCallbackListener, so pressing a
     * button runs only its lambda, and the dialog and button index are ignored.
     */
    override fun confirm(onPositiveClicked: () -> Unit, onNegativeClicked: () -> Unit) {
        val title = getString(R.string.er_12_000_title)
        val body = getString(R.string.er_12_000_body)
        val yes = getString(R.string.er_12_000_cta_yes)
        val cancel = getString(R.string.er_12_000_cta_cancel)
        DialogHelper.INSTANCE.showTwoButtonDialog(this, title, body, yes, cancel,
            DialogCallbackListener(onPositiveClicked),
            DialogCallbackListener(onNegativeClicked))
    }

    override fun showExistingContactError() {
        // Request code 103 is checked in onActivityResult. If the error screen returns code 2,
        // this screen passes 2 on to its own caller and closes.
        ErrorStates.startErrorActivityForResult(this, ErrorStates.ErrorState.ENTITLEMENT_GENERIC_BLOCK, false, 103)
    }

    /**
     * Adapts a no-argument Kotlin lambda to DialogInterface.OnClickListener.
     */
    class DialogCallbackListener(private val callback: () -> Unit) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            callback()
        }
    }

    /**
     * EasyPermissions calls this method again once permission request 88 is granted. That is why
     * onPermissionsGranted does nothing, and why the request built below must also use 88.
     */
    @pub.devrel.easypermissions.AfterPermissionGranted(88)
    override fun launchSelectFromMyContacts() {

        if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_CONTACTS)) {
            val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
            // If no installed app can handle ACTION_PICK on contacts, nothing is launched and the
            // tap has no visible effect. A picked contact returns under request code 83.
            if (intent.resolveActivity(packageManager) != null) {
                startActivityForResult(intent, 83)
            }
        }
        else {
            val permissionRequest = DialogHelper.INSTANCE.buildPermissionRequest(this, 88, Manifest.permission.READ_CONTACTS, getString(R.string.contacts_permissions_required))
            EasyPermissions.requestPermissions(permissionRequest)
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // no op
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the grant results to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied and re-runs the method annotated with the matching code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun showLoadingFailed() {
        // Closing the screen is all that happens here. The home button in the action bar also
        // reaches this method.
        finish()
    }

    override fun showGenericError() {
        DialogHelper.showError02DialogWithDefaults(this)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // Show denied dialog
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            val title = getString(R.string.contacts_denied_header)
            val message = getString(R.string.contacts_denied_body)
            val confirmText = getString(R.string.contacts_denied_ok)
            val cancelText = getString(R.string.contacts_denied_settings)
            DialogHelper.INSTANCE.showConfirmDialog(this, title, message, confirmText, cancelText)
        }
    }

    override fun showPhoneRecipient(interacSenderId: String, requestCode: Int) {
        // Opens the request-money screen with the given id, then closes this screen with result
        // code 3 for its caller.
        startActivityForResult(RequestMoneyActivity.createIntent(this@AddContactActivity, interacSenderId, null, null), requestCode)
        setResult(3)
        finish()
    }

    override fun showEmailRecipient(interacRecipientId: String, requestCode: Int) {
        // Same pattern as showPhoneRecipient, but opens the send-money screen.
        startActivityForResult(SendMoneyActivity.buildIntent(this@AddContactActivity, interacRecipientId, null, null), requestCode)
        setResult(3)
        finish()
    }

    override fun getLayoutResId(): Int =
        R.layout.activity_add_contact

    override fun getEnterAnimResId(): Int =
        R.anim.slide_in_left

    override fun getExitAnimResId(): Int =
        R.anim.slide_out_right

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar(R.string.add_contact_interac_title, R.drawable.ic_back_pcfred, null)
    }

    /**
     * Handle the back button
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            // Goes through presenter.view, so the screen closes only while the view is attached to
            // the presenter. super is still called in every case.
            presenter.view?.showLoadingFailed()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Create listener to enable/disable form submit button
        formBuilder.addGroup(contactFormHelper)
        // The group must be added before allChecked, or validity would be computed over an empty
        // form.
        val enabledListener = AddContactEnabledListener(this)
        formBuilder.listener = enabledListener
        val isFormValid = formBuilder.allChecked()
        // update the submit button with the current form state
        enabledListener.onEnabledChanged(isFormValid)

        formRendererAdapter = FormController(this, formBuilder)
        val contactItemBindingRenderer = TextItemBinder(
            R.layout.custom_form_text_input_item_with_padding,
            R.id.form_text_input_item, stringProvider, formRendererAdapter
        )
        val contactMethodRenderer = HintSpinnerRenderer(
            R.layout.custom_form_labeled_hint_spinner_no_bottom_margin,
            R.id.labeled_spinner_input_item, stringProvider, formRendererAdapter)
        // Two renderers are registered: one binds text-input items and the other binds the
        // labelled hint spinner that picks the contact method.
        formRendererAdapter.register(contactItemBindingRenderer, contactMethodRenderer)


        val contactFormContainer = findViewById<RecyclerView>(ViewIds.add_contact_form_container)
        contactFormContainer.adapter = formRendererAdapter

        findViewById<CTAButton>(ViewIds.add_contact_save_button).setOnClickListener(
            ButtonClickListener(
                this
            )
        )

        findViewById<TextView>(ViewIds.cta_add_from_my_contacts).setOnClickListener(
            AddContactActivity.ClickListener(this))
        // A non-null cast, so starting this screen without the INTERAC_FLOW_BUNDLE_KEY extra
        // throws here.
        val interacFlow = intent.getSerializableExtra("INTERAC_FLOW_BUNDLE_KEY") as InteracFlow
        presenter.interacFlow = interacFlow
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Checked before the RESULT_OK test because 2 is not RESULT_OK (which is -1). Without this
        // order, the early return below would drop the error screen's result.
        if (requestCode == 103 && resultCode == 2) {
            setResult(2)
            finish()
        }
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            83 -> {
                val contactUri: Uri? = data?.data
                contactUri?.let {
                    // Only the first row is read. use closes the cursor, and a null cursor or an
                    // empty result does nothing.
                    applicationContext.contentResolver.query(contactUri, arrayOf(ContactsContract.Contacts.DISPLAY_NAME), null, null, null)?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            val displayName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                            val contact = buildContact(applicationContext, contactUri, displayName)
                            val selectContactIntent = Intent(this, SelectContactInfoActivity::class.java)
                            // SelectContactInfoActivity is expected to answer under 84 with the
                            // contact_name, contact_data and contact_method extras read below.
                            selectContactIntent.putExtra("contact_info_key", contact)
                            startActivityForResult(selectContactIntent, 84)
                        }
                    }
                }

            }
            84 -> {
                //get data out of activity result and populate form fields
                val contactName = data?.getStringExtra("contact_name")
                val contactData = data?.getStringExtra("contact_data")
                val contactMethod = data?.getStringExtra("contact_method")

                // Update the contact details fields
                contactFormHelper.contactNameItem.updateValue(contactName, false)

                // The method is compared with the localized email label. Any other value,
                // including null, is treated as mobile. The field not chosen is cleared, so only
                // one of email or phone is non-empty when the form is submitted.
                if (contactMethod == contactFormHelper.context.getString(R.string.email_label)) {
                    contactFormHelper.contactMethodItem.setInitialValue(contactFormHelper.context.getString(R.string.email_label))
                    contactFormHelper.contactEmailItem.updateValue(contactData, false)
                    contactFormHelper.contactPhoneNumberItem.updateValue("", false)
                } else {
                    contactFormHelper.contactMethodItem.setInitialValue(contactFormHelper.context.getString(R.string.mobile_label))
                    contactFormHelper.contactPhoneNumberItem.updateValue(contactData, false)
                    contactFormHelper.contactEmailItem.updateValue("", false)
                }
                // A name from the device contact can fail the form's name rule. In that case the
                // error is set explicitly so it shows without the user editing the field.
                if (!contactFormHelper.contactNameItem.isValid) {
                    contactFormHelper.contactNameItem.setError(contactFormHelper.context.getString(R.string.er_08_0026))
                }
                //we should show error fields if invalid
                formRendererAdapter.notifyDataSetChanged()
            }

        }
    }


    /**
     * Finds the picked contact's LOOKUP_KEY, then collects its phone rows followed by its email
     * rows. A null cursor, no row or a null key returns a Contact with an empty list.
     */
    fun buildContact(context: Context, uri: Uri, name: String): Contact {
        val contactInfoList = arrayListOf<ContactInfo>()
        //get contact lookup key
        context.contentResolver.query(uri, arrayOf(ContactsContract.Contacts.LOOKUP_KEY), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val lookup = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY))
                if (lookup != null) {
                    contactInfoList.addAll(getPhoneEntries(context, lookup))
                    contactInfoList.addAll(getEmailEntries(context, lookup))
                }
            }
        }
        return Contact(name, contactInfoList)
    }

    /**
     * Queries every column of the Data table for rows with this lookup key and the phone MIME
     * type. TYPE is read as a string and converted to an int. For example, TYPE_HOME (1) gets the
     * home label, TYPE_MOBILE (2) the mobile label, and TYPE_WORK (3) the other label.
     */
    fun getPhoneEntries(context: Context, lookupKey: String): ArrayList<ContactInfo> {
        val contactInfoList = arrayListOf<ContactInfo>()
        context.contentResolver.query(
            ContactsContract.Data.CONTENT_URI, null,
            "${ContactsContract.Data.LOOKUP_KEY} = ? AND ${ContactsContract.Data.MIMETYPE} = ?",
            arrayOf(lookupKey, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE),
            null)?.use { phoneCursor ->
            while (phoneCursor.moveToNext()) {
                val typeKey = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE))
                val label = when (typeKey.toInt()) {
                    ContactsContract.CommonDataKinds.Phone.TYPE_HOME -> {
                        context.getString(R.string.home_label)
                    }
                    ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE -> {
                        context.getString(R.string.mobile_label)
                    }
                    else -> context.getString(R.string.other_label)
                }
                val number = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                contactInfoList.add(ContactInfo(number, label))
            }
        }
        return contactInfoList
    }

    /**
     * Same query as getPhoneEntries but for the email MIME type. Every address gets the email
     * label whatever its type.
     */
    fun getEmailEntries(context: Context, lookupKey: String): ArrayList<ContactInfo> {
        val contactInfoList = arrayListOf<ContactInfo>()
        context.contentResolver.query(
            ContactsContract.Data.CONTENT_URI, null,
            "${ContactsContract.Data.LOOKUP_KEY} = ? AND ${ContactsContract.Data.MIMETYPE} = ?",
            arrayOf(lookupKey, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE),
            null)?.use { emailCursor ->
            while (emailCursor.moveToNext()) {
                val address = emailCursor.getString(emailCursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA))
                val label = context.getString(R.string.email_label)
                contactInfoList.add(ContactInfo(address, label))
            }
        }
        return contactInfoList
    }

    /**
     * Reads the current form values, puts the button into LOADING, and builds the request. The
     * name is trimmed ("  Ana " becomes "Ana"), and a null name is sent as "". An empty email or
     * phone is sent as null. ENGLISH maps to EN and any other language to FR.
     */
    class ButtonClickListener(private val activity: AddContactActivity) : View.OnClickListener {
        override fun onClick(v: View) {
            val presenter = activity.presenter
            val name = activity.contactFormHelper.contactNameItem.value
            val email = activity.contactFormHelper.contactEmailItem.value
            val phone = activity.contactFormHelper.contactPhoneNumberItem.value
            val langPref = activity.contactFormHelper.selectedLanguage

            presenter.view?.setSubmitState(ButtonState.LOADING)
            val addContactInteractor = presenter.addContactInteractor
            val request = AddContactCustomerInteracRequestJO()
            request.setContactName(name?.trim() ?: "")
            request.setContactEmail(if (email.isNullOrEmpty()) null else email)
            request.setContactPhoneNumber(if (phone.isNullOrEmpty()) null else phone)
            request.setLangPreference(
                if (langPref == ContactDetailsForm.Language.ENGLISH) AddContactCustomerInteracRequestJO.LangPreferenceEnum.EN
                else AddContactCustomerInteracRequestJO.LangPreferenceEnum.FR)
            // The interactor's command object is reused. Its request is replaced before toSingle,
            // so each tap sends the values read on that tap.
            val addRallarenContact = addContactInteractor.command
            addRallarenContact.request = request
            addRallarenContact
                    .toSingle()
                    .subscribe(AddContactObserver<Any>(presenter))
        }
    }


    /**
     * Records a "linkClick" analytics event first, then asks the attached view to start the
     * contact picker. When no view is attached, only the event is sent.
     */
    class ClickListener(private val activity: AddContactActivity) : View.OnClickListener {
        override fun onClick(v: View) {
            val presenter = activity.presenter

            val eventMap = mapOf(
                Pair("cd.linkName", "Add from my contacts")
            )
            presenter.analyticsManager.trackStateWithPairs("linkClick", eventMap)

            presenter.view?.launchSelectFromMyContacts()

        }
    }


}
