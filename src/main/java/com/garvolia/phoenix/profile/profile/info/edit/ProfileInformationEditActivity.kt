/*
 * Runs the profile edit screen. It builds one scrolling form out of item groups for email,
 * employment, phones, and the primary and mailing addresses, keeps the presenter's save state in
 * step with that form, and hands the typed values to the presenter on save. The presenter's view
 * calls land in add and update methods that append, insert or swap groups in formController, and
 * formRendererAdapter draws those groups in edit_form_container. initForm sets up the adapter and
 * listeners that later group changes rely on. Sub-screens for address search, two-factor checks
 * and failed phone or email confirmation are started with request codes that onActivityResult
 * turns back into presenter calls.
 */
package com.garvolia.phoenix.profile.profile.info.edit

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.App
import app.analytics.AnalyticsAction as AnalyticsEvent
import com.garvolia.phoenix.api.swagger.models.AddressContactJO
import com.garvolia.phoenix.api.swagger.models.CountryReferenceJO
import com.garvolia.phoenix.api.swagger.models.CustomerJO
import com.garvolia.phoenix.api.swagger.models.EmailContactJO
import com.garvolia.phoenix.api.swagger.models.PhoneContactJO
import com.garvolia.phoenix.api.swagger.models.ProvinceStateReferenceJO
import com.garvolia.phoenix.common.search.AddressSearchActivity
import app.common.ui.DialogHelper
import app.form.items.SimpleTextHeaderDelegate as EnterManuallyHeaderRenderer
import app.form.items.FormItemFactory
import app.form.items.SimpleTextDelegate as ProfileInfoHeaderRenderer
import app.form.items.SearchAdapterDelegate as SearchAddressHeaderRenderer
import app.form.items.SimpleTextItem
import app.form.binding.TextItemBinder as PaddedTextInputRenderer
import app.profile.edit.base.BaseProfileEditActivity
import com.garvolia.phoenix.profile.profile.info.edit.email.EditEmailFailedActivity
import app.employment.edit.EmployerSection
import app.employment.edit.IncomeSection
import com.garvolia.phoenix.profile.profile.info.edit.phonenumber.EditPhoneNumberExpFailedActivity
import app.profile.AddressFormSection
import app.profile.PhoneNumberSection
import com.garvolia.phoenix.twofa.TwoFAActivity
import ui.group.GroupedItemList as FormController
import ui.group.ItemGroup
import ui.group.ResourceLabelProvider as LabelProvider
import app.form.ui.FormController as RendererAdapter
import app.form.model.ChangeObserver
import forms.lib.core.items.base.FormChangeListener
import app.form.model.ValidityListener as FormValidityListener
import app.form.header.TextItem
import app.form.toggle.SwitchItem
import app.form.binding.SwitchItemBinder as CheckboxRenderer
import app.form.binding.DividerItemBinder as DividerRenderer
import app.form.binding.SimpleTextHeaderItemBinder as TextHeaderRenderer
import app.form.binding.TextItemBinder as TextInputRenderer
import app.ui.hintspinner.HintSpinnerRenderer
import app.profile.contact.edit.EmploymentPresenter
import app.profile.contact.edit.PhoneType
import app.profile.contact.edit.ProfileEditView as EditEmailView
import kotlinx.android.synthetic.main.activity_profile_info_edit.*

class ProfileInformationEditActivity : BaseProfileEditActivity<EditEmailView, EmploymentPresenter>(), EditEmailView {
    // Holds every group in display order; the renderer adapter set up in initForm draws from it,
    // and its anyChecked and isValid drive unsaved-change and Save state.
    val formController = FormController()

    // Employment groups come from the presenter and are stored so that updateEmploymentForm can
    // remove exactly these instances before adding their replacements.
    lateinit var dropdownSubForm: ItemGroup
    // Nullable because the employer section may be absent; countryStateSubForm is shown only while
    // this one is present.
    var extraDropdownSubForm: EmployerSection? = null
    lateinit var incomeSubForm: IncomeSection
    // Stored even when no employer section is shown; saveChanges still reads its hasChecked.
    lateinit var countryStateSubForm: ItemGroup

    lateinit var editPrimaryPhoneSubForm: PhoneNumberSection
    lateinit var editSecondaryPhoneSubForm: PhoneNumberSection
    lateinit var editEmailSubForm: ItemGroup
    lateinit var editPrimaryAddressSubForm: AddressFormSection
    // Stays null until a mailing section is created. Removing the section from the form does not
    // always clear this reference, so saveChanges can still read a hidden section.
    var mailingAddressSubForm: AddressFormSection? = null
    lateinit var editEmploymentSubForm: ItemGroup

    lateinit var emailInputForm: TextItem
    // Created once and then reused by later addMailingAddressForm calls, so its value and observer
    // carry over when the mailing header is built again.
    var mailingSameAddressItem: SwitchItem? = null

    // Assigned in initForm; updateEmploymentForm calls notifyDataSetChanged on it, so it must be
    // set before employment groups are swapped.
    lateinit var formRendererAdapter: RendererAdapter

    override fun getLayoutResId(): Int = R.layout.activity_profile_info_edit

    override fun getTitleResId(): Int = R.string.personal_info_nav

    override fun revertChanges() = Unit

    override fun showContent() {
        // Shows edit_profile_error_view; hideErrorView and clearErrorView set it back to GONE.
        edit_profile_error_view.visibility = View.VISIBLE
    }

    override fun showServiceError() {
        // Shows the service error dialog with its title, body and button text taken from string
        // resources.
        DialogHelper.showErrorDialog(
            this,
            getString(R.string.er_20_002_title), getString(R.string.er_20_002_body),
            getString(R.string.er_20_002_cta)
        )
    }

    override fun hideErrorView() {
        edit_profile_error_view.visibility = View.GONE
    }

    override fun hideProgress() {
        edit_profile_loading_spinner.hide()
        // Restores the list that showProgress hid, once the spinner is hidden.
        edit_form_container.visibility = RecyclerView.VISIBLE
    }

    override fun showProgress() {
        // INVISIBLE keeps the list's space in the layout while the spinner is shown, unlike GONE.
        edit_form_container.visibility = RecyclerView.INVISIBLE
        edit_profile_loading_spinner.show()
    }

    override fun showSaveError() {
        // The dialog body joins two string resources with a space. Its button opens a confirm
        // dialog showing the support number string.
        DialogHelper.showErrorDialog(
                this,
                getString(R.string.er_05_0006_title),
                "${getString(R.string.er_05_0006_body_1)} ${getString(R.string.er_05_0006_body_2)}",
                getString(R.string.er_05_0006_cta_mobile),
                DialogInterface.OnClickListener { _, _ ->
                    DialogHelper.showConfirmDialog(
                        this,
                        getString(R.string.support_number)
                    )
                }
            )
    }

    override fun createPresenter(): EmploymentPresenter = App.component.customerInfoEditPresenter

    override fun initForm() {
        // The adapter wraps formController, and the input renderers below get a reference to it as
        // well.
        formRendererAdapter = RendererAdapter(this, formController)
        // Lets the renderers resolve label resource ids through this activity's getString.
        val stringProvider = object : LabelProvider {
            override fun getLabel(resId: Int): String = getString(resId)
        }

        val spinnerRenderer = HintSpinnerRenderer(
            R.layout.custom_form_labeled_hint_spinner,
            R.id.labeled_spinner_input_item, stringProvider, formRendererAdapter
        )
        val checkboxRenderer = CheckboxRenderer(R.layout.custom_checkbox_item, com.talradex.R.id.checkbox, stringProvider)
        val textHeaderRenderer = TextHeaderRenderer(
            R.layout.custom_form_text_header_item,
            R.id.edit_employment_text_view
        )
        val profileInfoHeaderRenderer = ProfileInfoHeaderRenderer(
            R.layout.custom_form_text_header_profile_info,
            R.id.profile_info_text_view
        )
        val paddedTextInputRenderer = PaddedTextInputRenderer(
            R.layout.custom_form_text_input_item_with_padding,
            R.id.form_text_input_item, stringProvider, formRendererAdapter
        )
        // Registers one renderer per item layout the form uses; each is tied to a layout resource
        // and the view id inside it.
        formRendererAdapter.addRenderers(
            TextInputRenderer(
                R.layout.custom_form_text_input_item_with_padding,
                R.id.form_text_input_item, stringProvider, formRendererAdapter
            ),
            EnterManuallyHeaderRenderer(
                R.layout.custom_form_enter_manually_address_text_header_item,
                R.id.address_enter_manually_address_header
            ),
            CheckboxRenderer(R.layout.custom_checkbox_item, com.talradex.R.id.checkbox, stringProvider),
            spinnerRenderer,
            checkboxRenderer,
            textHeaderRenderer,
            SearchAddressHeaderRenderer(
                R.layout.custom_form_edit_address_text_header_item,
                R.id.edit_address_search_address_header
            ),
            profileInfoHeaderRenderer,
            paddedTextInputRenderer,
            DividerRenderer(R.layout.custom_form_divider_item)
        )
        // From here the list shows whatever groups formController holds.
        edit_form_container.adapter = formRendererAdapter

        // Both listeners refresh the save state from the form's validity
        val changeListener = object : FormChangeListener {
            override fun onFormChanged(hasChanges: Boolean) {
                // Mailing validity requires three things: the whole form is valid, a mailing
                // section exists, and that section is valid with an address entered. When
                // mailingAddressSubForm is null, the comparisons `?.isValid() == true` come out
                // false, so setMailingFormValid gets false.
                presenter.setFormValid(formController.isValid())
                presenter.setMailingFormValid(
                    formController.isValid() &&
                            mailingAddressSubForm?.isValid() == true &&
                            mailingAddressSubForm?.isAddressEntered == true
                )
            }
        }
        formController.changeListener = changeListener
        // Called once by hand so the presenter has a save state before any edit; the body ignores
        // the hasChanges argument.
        changeListener.onFormChanged(formController.anyChecked())

        val validityListener = object : FormValidityListener {
            override fun onValidityChanged(isValid: Boolean) {
                presenter.setFormValid(formController.isValid())
                presenter.setMailingFormValid(
                    formController.isValid() &&
                            mailingAddressSubForm?.isValid() == true &&
                            mailingAddressSubForm?.isAddressEntered == true
                )
            }
        }
        formController.validityListener = validityListener
        // Same reason as the change listener: it seeds the presenter with the current validity
        // right after the listener is set.
        validityListener.onValidityChanged(formController.isValid())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request 1 is not matched by any branch below, so after this it also falls through to the
        // final else and reaches the base class.
        if (requestCode == 1 && resultCode == Activity.RESULT_CANCELED) {
            presenter.setAddressSearchActive(false)
        }

        // Result code 3 from request 10 (the primary-address search started in
        // addPrimaryAddressForm) or 109 carries the chosen address; the second argument is true
        // only for 109.
        if ((requestCode == 10 || requestCode == 109) && resultCode == 3) {
            // the base attaches the presenter's view again (the search screen covered this one)
            super.onActivityResult(requestCode, resultCode, data)
            val addressJO = data?.let { AddressSearchActivity.getSelectedAddress(it) }
            presenter.onAddressSearchResult(addressJO, requestCode == 109)

        } else if (requestCode == 59 && resultCode == Activity.RESULT_OK) {
            // Request 59 is the two-factor screen started in startTwoFactorVerification; only
            // RESULT_OK reports the identity as verified.
            presenter.onIdentityVerified()
        } else if ((requestCode == 112 || requestCode == 113) && resultCode == Activity.RESULT_OK) {
            // Requests 112 and 113 come from showEditPhoneNumberFailed with the presenter's code:
            // 112 maps to PRIMARY_PHONE and any other code (113) to ADDITIONAL_PHONE. Missing
            // extras give null to the presenter.
            presenter.onPhoneNumberEdited(
                data?.extras?.getSerializable("intent_extra_key_phone_jo") as PhoneContactJO?,
                if (requestCode == 112) PhoneType.PRIMARY_PHONE else PhoneType.ADDITIONAL_PHONE
            )

        } else if (requestCode == 115 && resultCode == Activity.RESULT_OK) {
            // Request 115 comes from showEditEmailFailed; the edited email is read from its extras
            // and may be null.
            presenter.onEmailEdited(
                data?.extras?.getSerializable("intent_extra_key_email_jo") as EmailContactJO?
            )

        } else if (requestCode == 114 && resultCode == Activity.RESULT_OK) {
            // Request 114 is the two-number failed screen; it returns both numbers, each under its
            // own extra key, and either may be null.
            presenter.onPhoneNumbersEdited(
                data?.extras?.getSerializable("intent_extra_key_phone_jo") as PhoneContactJO?,
                data?.extras?.getSerializable("intent_secondary_extra_key_phone_jo") as PhoneContactJO?
            )
        } else {
            // The results not matched above reach the base class here.
            super.onActivityResult(requestCode, resultCode, data)
            // Back from a "couldn't confirm" page: nothing is sent, and the form is given back as typed.
            if (requestCode in 112..115) presenter.abandonSave()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The customer and country list come from the starting intent; the non-null casts throw if
        // either extra is missing.
        presenter.customerJO = intent.getSerializableExtra("intent_extra_key_customer_jo") as CustomerJO
        // All dropdown hints go to the presenter in one call, together with the country list read
        // from the intent.
        presenter.setDropdownHints(
            employmentStatusDropdownHint = getString(R.string.employment_status_placeholder),
            occupationDropdownHint = getString(R.string.occupation_placeholder),
            industryDropdownHint = getString(R.string.industry_placeholder),
            educationLevelDropdownHint = getString(R.string.education_level_placeholder),
            countryDropdownHint = getString(R.string.country_placeholder),
            provinceDropdownHint = getString(R.string.province_placeholder),
            stateDropdownHint = getString(R.string.state_placeholder),
            countryList = intent.getSerializableExtra("intent_extra_key_country_list") as List<CountryReferenceJO>
        )
    }

    // Checks the form's own changes and also the presenter's mailing flag, since a mailing change
    // can come from address search rather than typing.
    override fun hasUnsavedChanges(): Boolean = formController.anyChecked() ||
            presenter.mailingAddressChanged

    override fun addEmailForm(originalEmail: String) {
        editEmailSubForm = ItemGroup().apply {
            add(SimpleTextItem(R.string.email_header))
        }
        // The email field starts with the original address; saveChanges later sends its text and
        // uses the group's hasChecked as the email-changed flag.
        emailInputForm = FormItemFactory.createEmailItem(originalEmail)

        //set the Email
        editEmailSubForm.add(emailInputForm)

        //set the entire group.
        formController.add(editEmailSubForm)
    }

    override fun addEmploymentForm(
        dropdownSubForm: ItemGroup?, extraDropdownSubForm: EmployerSection?,
        incomeSubForm: IncomeSection?, countryStateSubForm: ItemGroup?
    ) {
        // When any of the three required groups is null, nothing is added and the lateinit fields
        // stay unset. saveChanges then counts no employment changes, and showEmploymentItems keeps
        // calling this method instead of the update.
        if (dropdownSubForm != null && incomeSubForm != null && countryStateSubForm != null) {
            this.dropdownSubForm = dropdownSubForm
            this.extraDropdownSubForm = extraDropdownSubForm

            this.incomeSubForm = incomeSubForm
            this.countryStateSubForm = countryStateSubForm

            // The header group is added once here; updateEmploymentForm leaves it in place and
            // swaps only the groups after it.
            editEmploymentSubForm = ItemGroup().apply {
                add(SimpleTextItem(R.string.employment_status_header))
            }
            formController.add(editEmploymentSubForm)
            formController.add(dropdownSubForm)

            // The employer section and the country/state group are shown together or not at all;
            // income is always last.
            if (extraDropdownSubForm != null) {
                formController.add(extraDropdownSubForm)
                formController.add(countryStateSubForm)
            }

            formController.add(incomeSubForm)
        }
    }

    override fun updateEmploymentForm(
        dropdownSubForm: ItemGroup, extraDropdownSubForm: EmployerSection?,
        incomeSubForm: IncomeSection, countryStateSubForm: ItemGroup
    ) {
        // Removes the old groups by their stored instances, and removes countryStateSubForm only
        // when an employer section was shown, mirroring how they were added. It expects
        // addEmploymentForm to have set these fields first.
        formController.remove(this.dropdownSubForm)
        this.extraDropdownSubForm?.let {
            formController.remove(it)
            formController.remove(this.countryStateSubForm)
        }
        formController.remove(this.incomeSubForm)

        this.dropdownSubForm = dropdownSubForm
        this.extraDropdownSubForm = extraDropdownSubForm
        this.incomeSubForm = incomeSubForm
        this.countryStateSubForm = countryStateSubForm

        formController.add(dropdownSubForm)
        if (extraDropdownSubForm != null) {
            formController.add(extraDropdownSubForm)
            formController.add(countryStateSubForm)
        }
        formController.add(incomeSubForm)
        // The whole list is redrawn because groups of varying size were removed and added.
        formRendererAdapter.notifyDataSetChanged()
    }

    override fun addPrimaryPhoneForm(
        customerJO: CustomerJO,
        originalPrimaryPhoneNumber: String,
        isPrimaryPhoneValidated: Boolean,
        provinceList: List<ProvinceStateReferenceJO>
    ) {
        val headerItem = ItemGroup().apply {
            add(SimpleTextItem(R.string.primary_phone_label))
        }
        // Each change is sent to the presenter with the current unsaved state, worked out at that
        // moment from hasUnsavedChanges, and the observer's new value.
        editPrimaryPhoneSubForm = PhoneNumberSection(
            R.string.primary_phone_label,
            originalPrimaryPhoneNumber, isPrimaryPhoneValidated,
            ChangeObserver<Boolean> { _, _, newValue ->
                presenter.onPhoneNumberChanged(
                    hasUnsavedChanges(),
                    newValue,
                    PhoneType.PRIMARY_PHONE
                )
            }
        )

        //Add the title here
        formController.add(headerItem)
        formController.add(editPrimaryPhoneSubForm)
    }

    override fun addSecondaryPhoneForm(
        customerJO: CustomerJO,
        originalSecondaryPhoneNumber: String,
        isSecondaryPhoneValidated: Boolean,
        provinceList: List<ProvinceStateReferenceJO>
    ) {
        val headerItem = ItemGroup().apply {
            add(SimpleTextItem(R.string.additional_phone_header))
        }
        // Same wiring as the primary phone, reported as ADDITIONAL_PHONE; this section also gets a
        // final true argument.
        editSecondaryPhoneSubForm = PhoneNumberSection(
            R.string.additional_phone_label,
            originalSecondaryPhoneNumber,
            isSecondaryPhoneValidated,
            ChangeObserver<Boolean> { _, _, newValue ->
                presenter.onPhoneNumberChanged(
                    hasUnsavedChanges(),
                    newValue,
                    PhoneType.ADDITIONAL_PHONE
                )
            },
            true
        )

        //set the title
        formController.add(headerItem)
        formController.add(editSecondaryPhoneSubForm)
    }

    override fun addPrimaryAddressForm(
        primaryAddressJO: AddressContactJO,
        provinceList: List<ProvinceStateReferenceJO>
    ) {
        val headerItem = ItemGroup()
        headerItem.add(SimpleTextItem(R.string.primary_address_header))
        // The header goes in before the section, so it sits directly above the address fields.
        formController.add(headerItem)

        // reportChanges hooks the field listeners before the section is added. The find-address
        // click below starts a search with request 10, whose result comes back through
        // onActivityResult with false as the mailing flag.
        editPrimaryAddressSubForm = AddressFormSection(provinceList, false, primaryAddressJO)
        reportChanges(editPrimaryAddressSubForm)

        // Opens the address search for the primary address
        editPrimaryAddressSubForm.onFindAddressClick = {
            startActivityForResult(AddressSearchActivity.createIntent(this, primaryAddressJO), 10)
        }

        //Render the the section
        formController.add(editPrimaryAddressSubForm)
    }

    // An address section appends its fields without its group's change listeners (ItemGroup.appendItem):
    // a typed address field tells the form, as the other sections' fields do, so Save follows it.
    private fun reportChanges(section: AddressFormSection) {
        // Each of the five fields gets a validity listener that passes section.hasChecked() to
        // section.onSelect; when onSelect is null, the call does nothing.
        listOf(section.addressLine1Item, section.addressLine2Item, section.cityItem, section.provinceItem, section.postalCodeItem)
            .forEach { item -> item.validityListeners.add(FormValidityListener { section.onSelect?.onValidityChanged(section.hasChecked()) }) }
    }

    override fun updatePrimaryAddress(
        primaryAddressJO: AddressContactJO,
        provinceList: List<ProvinceStateReferenceJO>
    ) {
        // update loads the new address and provinces into the existing section, and refresh then
        // redraws it in place without rebuilding the group.
        editPrimaryAddressSubForm.update(primaryAddressJO, provinceList)
        editPrimaryAddressSubForm.refresh()
    }

    override fun updateMailingAddress(
        mailingAddressJO: AddressContactJO,
        provinceList: List<ProvinceStateReferenceJO>
    ) {
        // The old section is taken out of the form and loses its click handler before it is
        // dropped; with no section, this step is skipped.
        mailingAddressSubForm?.let {
            formController.remove(it)
            it.onFindAddressClick = null
        }
        mailingAddressSubForm = null
        // createMailingAddressForm builds a new section from the searched address and inserts it
        // into the form.
        createMailingAddressForm(mailingAddressJO, provinceList)
        // An address is already filled in here, so the enter-manually prompt is removed and the
        // fields are shown directly.
        mailingAddressSubForm?.let { it.removeItem(it.enterManuallyItem) }
        mailingAddressSubForm?.showAddressFields()
        // The filled section is checked for Save, as a typed change is.
        formController.validityListener?.onValidityChanged(formController.isValid())
    }

    override fun addMailingAddressForm(
        customerJO: CustomerJO,
        isMailingSameAsPrimaryAddress: Boolean,
        provinceList: List<ProvinceStateReferenceJO>
    ) {
        val headerItem = ItemGroup()
        //set in the header here.
        headerItem.add(SimpleTextItem(R.string.mailing_address_header))

        // Only the first call builds the switch, starting from isMailingSameAsPrimaryAddress;
        // later calls keep its current value.
        if (mailingSameAddressItem == null) {
            val builder = SwitchItem.Builder(R.string.mailing_address_same_label)
            builder.initialValue = isMailingSameAsPrimaryAddress
            mailingSameAddressItem = SwitchItem(builder)
        }
        // The presenter's save state reads the switch's value from its start, not only once it changes.
        presenter.isMailingSameAsPrimaryAddress = mailingSameAddressItem?.value == true

        mailingSameAddressItem?.apply {
            val mailingChecbox = ItemGroup()
            // The observer is attached only once, so rebuilding the header on a later call does
            // not stack duplicate observers.
            if (observers.isNullOrEmpty()) {
                observers.add(ChangeObserver<Boolean> { _, _, newVal ->
                    presenter.isMailingSameAsPrimaryAddress = newVal
                    // Turning the switch on only removes the section from the form;
                    // mailingAddressSubForm keeps its reference, so saveChanges still sees it and
                    // sends a null mailing address. Turning it off builds an empty section with
                    // search and enter-manually prompts.
                    if (newVal) {
                        mailingAddressSubForm?.let {
                            formController.remove(it)
                        }
                    } else {
                        createMailingAddressForm(provinceList = provinceList)
                    }
                })
            }
            // Each call wraps the same switch in a new group and adds the header and that group to
            // the form.
            mailingChecbox.add(this)
            formController.add(headerItem)
            formController.add(mailingChecbox)
        }

        // When the mailing address differs from the primary one, its section starts filled from
        // the customer's current mailing address with no search prompts.
        if (mailingSameAddressItem?.value == false) {
            val mailingForm = AddressFormSection(provinceList, true, customerJO.mailingAddress)
            mailingAddressSubForm = mailingForm
            reportChanges(mailingForm)
            // Inserts at index 4 of formController instead of appending, so the section's position
            // depends on how many groups are already there.
            formController.add(4, mailingForm)

            //Add the Handler here.
            mailingAddressSubForm?.onFindAddressClick = ProfileInformationSearchAddressClickHandler(this)
        }
    }

    override fun saveChanges() {
        var shouldDeleteMailingAddress = false
        var mailingAddressChangeToDTO: AddressContactJO? = null
        // Without a mailing section, the delete flag stays false and no mailing address is sent.
        mailingAddressSubForm?.let {
            // Set when the section changed, the switch changed, or the presenter recorded a
            // mailing change. For example, if the switch is turned on after a section existed, the
            // section is still referenced and hasChanged is true, so the flag is true while the
            // address sent is null.
            shouldDeleteMailingAddress = it.hasChecked() ||
                    mailingSameAddressItem?.hasChanged() == true || presenter.mailingAddressChanged
            mailingAddressChangeToDTO =
                    if (mailingSameAddressItem?.value == true)
                        null
                    else
                        it.buildAddressContact(true, presenter.customerJO.mailingAddress)
        }

        //Check the employment sub forms for changes
        val hasEmploymentChanges = if (this::dropdownSubForm.isInitialized &&
            this::incomeSubForm.isInitialized &&
            this::countryStateSubForm.isInitialized
        ) {
            // Employment counts as changed only when all three lateinit groups were set and at
            // least one of them, or the optional employer section, has changes.
            dropdownSubForm.hasChecked() ||
                    extraDropdownSubForm?.hasChecked() == true ||
                    incomeSubForm.hasChecked() ||
                    countryStateSubForm.hasChecked()
        } else {
            false
        }

        // Reading these lateinit fields here expects the primary address, both phone forms and the
        // email form to have been added first; if any is missing, the read throws.
        val primaryAddressChangeToDTO =
            editPrimaryAddressSubForm.buildAddressContact(true, presenter.customerJO.primaryAddress)
        // Defaults to false when the switch was never created.
        val isMailingSameAsPrimaryAddress = mailingSameAddressItem?.value ?: false
        val primaryPhoneChangeToDTO = editPrimaryPhoneSubForm.buildPhoneContact()
        val secondaryPhoneChangeToDTO = editSecondaryPhoneSubForm.buildPhoneContact()
        val emailChangeToString = emailInputForm.text
        val hasPrimaryAddressChanged = editPrimaryAddressSubForm.hasChecked()
        val hasPrimaryPhoneChanged = editPrimaryPhoneSubForm.hasChecked()
        val hasSecondaryPhoneChanged = editSecondaryPhoneSubForm.hasChecked()
        val hasEmailChanged = editEmailSubForm.hasChecked()

        presenter.saveChanges(
            primaryAddressChangeToDTO,
            isMailingSameAsPrimaryAddress,
            primaryPhoneChangeToDTO,
            secondaryPhoneChangeToDTO,
            emailChangeToString,
            hasPrimaryAddressChanged,
            hasPrimaryPhoneChanged,
            hasSecondaryPhoneChanged,
            hasEmailChanged,
            shouldDeleteMailingAddress,
            mailingAddressChangeToDTO,
            hasEmploymentChanges
        )
    }

    override fun showEditPhoneNumbersFailed(
        primaryPhoneContactJO: PhoneContactJO,
        secondaryPhoneContactJO: PhoneContactJO
    ) {
        // Sends both numbers and the two-number flag; the result comes back as request 114 with
        // its own extra keys.
        val intent = Intent(this, EditPhoneNumberExpFailedActivity::class.java)
        intent.putExtra("PHONE_CONTACT_JO_KEY", primaryPhoneContactJO)
        intent.putExtra("SECONDARY_PHONE_CONTACT_JO_KEY", secondaryPhoneContactJO)
        intent.putExtra("IN_TWO_NUMBERS_MODE_KEY", true)
        startActivityForResult(intent, 114)
    }

    override fun showEditPhoneNumberFailed(phoneContactJO: PhoneContactJO, requestCode: Int) {
        // The request code is chosen by the presenter; onActivityResult handles 112 and 113 from
        // this screen.
        startActivityForResult(
            EditPhoneNumberExpFailedActivity.createIntent(this, phoneContactJO),
                requestCode
        )
    }

    override fun showEditEmailFailed(emailContactJO: EmailContactJO) {
        // Result 115 feeds onEmailEdited when it returns RESULT_OK, or abandonSave otherwise.
        startActivityForResult(
            EditEmailFailedActivity.createIntent(this, emailContactJO, false),
            115
        )
    }

    override fun finishWithCustomer(customerJO: CustomerJO) {
        Intent().apply {
            // Returns the updated customer under the same key that onPostCreate reads, then closes
            // the screen.
            putExtra("intent_extra_key_customer_jo", customerJO)
        }.let {
            setResult(Activity.RESULT_OK, it)
            finish()
        }
    }

    override fun startTwoFactorVerification(username: String) {
        // Request 59 returns through onActivityResult as onIdentityVerified when the result is
        // RESULT_OK.
        startActivityForResult(
            TwoFAActivity.companion.newIntent(
                this, username, true
            ),
            59
        )
    }

    fun createMailingAddressForm(
        addressJO: AddressContactJO? = null,
        provinceList: List<ProvinceStateReferenceJO>
    ) {
        // The section is stored and wired before it is reset; reset then clears it so that only
        // the search and enter-manually items are added.
        val mailingForm = AddressFormSection(provinceList, true, addressJO)
        mailingAddressSubForm = mailingForm
        reportChanges(mailingForm)
        mailingForm.reset()
        mailingForm.add(mailingForm.searchAddressItem)
        mailingForm.add(mailingForm.enterManuallyItem)

        // Both prompts act on mailingAddressSubForm at click time, not on the mailingForm local,
        // so a later replacement of the field changes what a click reaches.
        mailingAddressSubForm?.onFindAddressClick = ProfileInformationSearchAddressClickHandler(this)
        mailingAddressSubForm?.onEnterManuallyClick = {
            presenter.analytics.trackEvent(AnalyticsEvent.ENTER_ADDRESS_MANUALLY_CTA)
            mailingAddressSubForm?.showAddressFields()
            mailingAddressSubForm?.let { it.removeItem(it.enterManuallyItem) }
        }
        mailingAddressSubForm?.let {
            // Inserted at index 4, like the filled section in addMailingAddressForm. Any earlier
            // mailing section is not removed here, so callers remove it first when needed.
            formController.add(4, it)
        }
    }

    // The contact edit presenter's view calls, each handed to the form step it stands for.
    override fun showPrimaryAddress(addressContactJO: AddressContactJO, list: List<ProvinceStateReferenceJO>) =
        addPrimaryAddressForm(addressContactJO, list)

    override fun showAddress(addressContactJO: AddressContactJO, list: List<ProvinceStateReferenceJO>) =
        updatePrimaryAddress(addressContactJO, list)

    override fun showMailingAddress(addressContactJO: AddressContactJO, list: List<ProvinceStateReferenceJO>) =
        updateMailingAddress(addressContactJO, list)

    // z is passed on as the starting value of the mailing-same-as-primary switch.
    override fun showCustomer(customerJO: CustomerJO, z: Boolean, list: List<ProvinceStateReferenceJO>) =
        addMailingAddressForm(customerJO, z, list)

    // str is the original primary number and z its validated state; the secondary-phone mapping
    // below follows the same pattern.
    override fun showCustomerForm(customerJO: CustomerJO, str: String, z: Boolean, list: List<ProvinceStateReferenceJO>) =
        addPrimaryPhoneForm(customerJO, str, z, list)

    override fun showEditedCustomer(customerJO: CustomerJO, str: String, z: Boolean, list: List<ProvinceStateReferenceJO>) =
        addSecondaryPhoneForm(customerJO, str, z, list)

    override fun showCustomerInfo(customerJO: CustomerJO) = finishWithCustomer(customerJO)

    override fun showEmploymentGroups(itemGroup: ItemGroup, employerSection: EmployerSection?, incomeSection: IncomeSection, itemGroup2: ItemGroup) =
        addEmploymentForm(itemGroup, employerSection, incomeSection, itemGroup2)

    override fun showEditableEmploymentGroups(itemGroup: ItemGroup, employerSection: EmployerSection?, incomeSection: IncomeSection, itemGroup2: ItemGroup) =
        updateEmploymentForm(itemGroup, employerSection, incomeSection, itemGroup2)

    override fun showMessage(str: String) = addEmailForm(str)

    override fun showValue(str: String) = startTwoFactorVerification(str)

    override fun showEmail(emailContactJO: EmailContactJO) = showEditEmailFailed(emailContactJO)

    override fun confirmEmail(emailContactJO: EmailContactJO) = showEditEmailFailed(emailContactJO)

    override fun showPhone(phoneContactJO: PhoneContactJO, i: Int) = showEditPhoneNumberFailed(phoneContactJO, i)

    override fun confirmPhone(phoneContactJO: PhoneContactJO, requestCode: Int) =
        showEditPhoneNumberFailed(phoneContactJO, requestCode)

    override fun showPhones(phoneContactJO: PhoneContactJO, phoneContactJO2: PhoneContactJO) =
        showEditPhoneNumbersFailed(phoneContactJO, phoneContactJO2)

    override fun confirmPhones(primaryPhone: PhoneContactJO, alternatePhone: PhoneContactJO) =
        showEditPhoneNumbersFailed(primaryPhone, alternatePhone)

    // Called once the whole form is shown after loading: no error view stays up.
    override fun clearErrorView() = hideErrorView()

    // The first showing adds the employment groups; later ones swap them for the rebuilt groups.
    override fun showEmploymentItems(itemGroup: ItemGroup, employerSection: EmployerSection?, incomeSection: IncomeSection, itemGroup2: ItemGroup) =
        if (this::dropdownSubForm.isInitialized) {
            updateEmploymentForm(itemGroup, employerSection, incomeSection, itemGroup2)
        } else {
            addEmploymentForm(itemGroup, employerSection, incomeSection, itemGroup2)
        }

    override fun showMailingAddress(customerJO: CustomerJO, isMailingSameAsPrimaryAddress: Boolean, provinceList: List<ProvinceStateReferenceJO>) =
        addMailingAddressForm(customerJO, isMailingSameAsPrimaryAddress, provinceList)

    override fun showPrimaryPhone(customerJO: CustomerJO, number: String, isMobile: Boolean, provinceList: List<ProvinceStateReferenceJO>) =
        addPrimaryPhoneForm(customerJO, number, isMobile, provinceList)

    override fun showAlternatePhone(customerJO: CustomerJO, number: String, isMobile: Boolean, provinceList: List<ProvinceStateReferenceJO>) =
        addSecondaryPhoneForm(customerJO, number, isMobile, provinceList)

    // Passes this view with two false flags to a CustomerViewUpdater built around the presenter.
    override fun showCustomer(customerJO: CustomerJO) =
        app.profile.contact.edit.CustomerViewUpdater<EditEmailView>(presenter).onNavigate(this, false, false)

    override fun showPhoneOptIn(username: String) = startTwoFactorVerification(username)

    // Builds an empty mailing section with search prompts, using the presenter's Canadian province
    // list.
    override fun showMailingAddressPrompt() = createMailingAddressForm(provinceList = presenter.getCanadianProvinces())

    override fun hideMailingAddressPrompt() {
        // Only removes the section from the form; mailingAddressSubForm keeps its reference, so
        // saveChanges still builds its flags from that section.
        mailingAddressSubForm?.let { formController.remove(it) }
    }

    // The saved primary phone leaves the editor open: the form is shown again.
    override fun onPrimaryPhoneSaved() = hideProgress()
}
