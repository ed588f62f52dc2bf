/*
 * Runs a form screen that collects a new authorized cardholder's title, name, middle initial,
 * optional email, birth date and phone, plus an address section, and passes the results to
 * AddAuthorizedUserPresenter. onViewCreated builds the form items into a GroupedItemList, which a
 * FormController renders. The submit button copies the entered values into the presenter's
 * userData, then checks the age and validates the phone. The view callbacks that the presenter
 * calls open follow-up screens with request codes 10, 11, 65 and 115, and onActivityResult
 * continues the flow from whichever screen returns. The address section is added and removed at
 * run time through addressFormController.
 */
package app.authorizeduser.add

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.App
import com.garvolia.phoenix.api.swagger.models.AddressContactJO
import com.garvolia.phoenix.api.swagger.models.AuthorizedUserCreationRequestJO
import com.garvolia.phoenix.api.swagger.models.ConsentJO
import com.garvolia.phoenix.api.swagger.models.EmailContactJO
import com.garvolia.phoenix.api.swagger.models.OfferJO
import com.garvolia.phoenix.api.swagger.models.PhoneContactJO
import com.garvolia.phoenix.api.swagger.models.ProvinceStateReferenceJO
import com.garvolia.phoenix.common.acknowledge.SingleCtaAcknowledgeActivity
import com.garvolia.phoenix.common.search.AddressSearchActivity
import com.garvolia.phoenix.common.termsandconditions.TermsAndConditionsActivity
import com.garvolia.phoenix.profile.profile.info.edit.email.EditEmailFailedActivity
import com.garvolia.phoenix.profile.profile.info.edit.phonenumber.EditPhoneNumberExpFailedActivity
import com.garvolia.phoenix.ui.CTAButton
import app.analytics.AnalyticsAction
import app.analytics.ScreenAppearAnalyticsData
import app.profile.AddressFormSection
import app.profile.LocaleUtils
import app.ui.pages.AcknowledgeAction
import app.ui.pages.SingleCtaAcknowledgeData
import terms.consent.TermsAndConditionsData
import app.di.markers.AppComponent as AppComponentImpl
import app.di.markers.DetailsFactory
import app.util2.hide
import app.extensions.parseLocalDate
import app.util2.setupActionBar
import app.util2.show
import app.util2.trackActionWithDefaults
import app.presenter.BaseFragment
import app.ui.common.ButtonState
import app.form.items.FormItemFactory
import app.form.items.HeaderAdapterDelegate
import app.form.items.InfoItem
import app.form.items.SearchAdapterDelegate
import app.form.items.SimpleTextDelegate
import app.form.items.SimpleTextHeaderDelegate
import app.form.items.SimpleTextItem as TextHeaderItem
import app.common.ui.DialogHelper
import app.dashboard.model.formatForServer
import app.util.format.getPrefixForLabel
import app.dashboard.model.PrefixLabels.getPrefixLabels
import app.profile.phone.validation.ErrorTextValidator
import ui.group.GroupedItemList
import ui.group.ItemGroup
import app.form.ui.FormController
import app.form.toggle.SwitchItem
import app.form.spinner.ChoiceItem
import app.form.spinner.SpinnerItem
import app.form.divider.DividerItem
import app.form.header.TextValidatedItem
import app.form.binding.DividerItemBinder
import app.form.binding.SimpleTextHeaderItemBinder
import app.form.binding.SwitchItemBinder
import app.form.binding.TextItemBinder
import app.ui.hintspinner.HintSpinnerRenderer
import app.validation.DateFormatValidator
import app.validation.NotEmptyValidator
import forms.core.text.formatter.DateInputFormatter
import forms.core.text.formatter.MaxLengthFormatter
import kotlinx.android.synthetic.main.fragment_add_authroized_user.*
import org.threeten.bp.LocalDate
import org.threeten.bp.Period

/**
 * Fragment for adding authorized users to an account. Allows users to add someone to their account
 * as an additional cardholder.
 *
 * @property addressFormController form for entering address information.
 */
class AddAuthorizedUserFragment : BaseFragment<AddAuthorizedUserPresenter>(), AddAuthorizedUserView {

    /**
     * Null until showAddressConfirmation adds an address section, and set back to null by
     * hideLoadingOverlayAlias. Every use goes through a safe call, so submitting with no section
     * shown leaves the address contact null.
     */
    private var addressFormController: AddressFormSection? = null
    @JvmField var actionHandler: ((View) -> Unit)? = null

    override fun getLayoutId() = R.layout.fragment_add_authroized_user

    /**
     * Opens the address search with request code 10. onActivityResult reads the picked address
     * only when that screen returns result code 3. Does nothing when the fragment has no context.
     */
    override fun showValidationError() {
        context?.let {
            startActivityForResult(AddressSearchActivity.createIntent(it, null), 10)
        }
    }

    /**
     * Both are looked up in onViewCreated. Because they are lateinit, calling setFieldState before
     * then throws.
     */
    private lateinit var submitUserCtaButton: CTAButton
    private lateinit var addUserFormRecyclerView: RecyclerView

    //Form item elements to inflate the recycler view properly
    private lateinit var titleItem: ChoiceItem
    /**
     * All form items are assigned in onViewCreated. The submit listener reads their values only
     * when clicked, which is after they are built.
     */
    private lateinit var firstNameItem: TextValidatedItem
    private lateinit var lastNameItem: TextValidatedItem
    private lateinit var middleInitialItem: TextValidatedItem
    private lateinit var dobItem: TextValidatedItem
    private lateinit var phoneNumberItem: TextValidatedItem
    private lateinit var emailItem: TextValidatedItem
    private lateinit var mobileNumberCheckBoxItem: SwitchItem
    private lateinit var infoItem: InfoItem

    /**
     * Holds the item groups shown in the list: first the upper group built in onViewCreated, then
     * the address section once one is added. The FormController adapter renders from it, and its
     * onChanged and validityListener are set in onViewCreated.
     */
    private val formPresenter = GroupedItemList()

    /**
     * Shows an error screen as acknowledgement page informing the user that an authorized user with
     * those details already exists.
     */
    override fun showDuplicateError() {
        val data = SingleCtaAcknowledgeData(
                titleResId = R.string.er_11_002_title,
                lottieAnimResId = R.raw.alert,
                headerResId = R.string.er_11_002_header,
                bodyResId = R.string.er_11_002_body,
                ctaLabelResId = R.string.er_11_002_cta,
                ctaAction = AcknowledgeAction.FINISH,
                errorCodeResId = R.string.er_11_002_rn,
                analyticsSection = "authorized cardholders",
                screenAnalytics = ScreenAppearAnalyticsData("android:card management:authorized cardholders:add user:user already exists",
                        "android:card management:authorized cardholders:add user:user already exists",
                        "card management",
                        "authorized cardholders",
                        "authorized cardholders")
        )
        // Started with startActivity rather than for a result, so onActivityResult never sees this
        // screen. Without a context nothing is shown.
        context?.let { it.startActivity(SingleCtaAcknowledgeActivity.createIntent(it, data)) }
    }

    /**
     * Shows an acknowledgement page confirming that the authorized user was added.
     */
    override fun showAddedSuccessfully() {
        val data = SingleCtaAcknowledgeData(
                titleResId = R.string.add_authorized_user_success_title,
                lottieAnimResId = R.raw.approved,
                headerResId = R.string.add_authorized_user_success_header,
                bodyResId = R.string.add_authorized_user_success_body,
                ctaLabelResId = R.string.add_authorized_user_success_cta,
                ctaAction = AcknowledgeAction.FINISH,
                analyticsSection = "authorized cardholders",
                screenAnalytics = ScreenAppearAnalyticsData("android:card management:authorized cardholders:add user:success",
                        "android:card management:authorized cardholders:add user:success",
                        "card management",
                        "authorized cardholders",
                        "authorized cardholders")
        )
        // Unlike the duplicate page, this one carries no error code. It is also started without a
        // request code.
        context?.let { it.startActivity(SingleCtaAcknowledgeActivity.createIntent(it, data)) }
    }

    override fun showPhoneConfirmation(phoneContactJO: PhoneContactJO) {
        // Request code 65. When that screen returns RESULT_OK, onActivityResult either reloads the
        // profile or moves on to the terms. requireContext throws if the fragment is detached,
        // unlike the context?.let guards elsewhere.
        startActivityForResult(EditPhoneNumberExpFailedActivity.createIntent(requireContext(), phoneContactJO), 65)
    }

    override fun showAddressConfirmation(sec: AddressContactJO?, provinceStateList: List<ProvinceStateReferenceJO>) {
        // Builds a fresh section from the given contact and province list and appends it as a
        // group after the upper form group. Nothing here removes an earlier section;
        // hideLoadingOverlayAlias does that.
        val section = AddressFormSection(provinceStateList, false, sec)
        addressFormController = section
        // Fields start read-only. They become editable only through the enter-manually click, a
        // picked address in onActivityResult, or showConfirmationDialog.
        section.disableEditing()

        // Items are added in display order: header, then the find-address row, then the
        // enter-manually row.
        section.setItem(TextHeaderItem(R.string.apply_address_title_next))
        section.setItem(section.findAddressItem)
        section.setItem(section.enterManuallyItem)
        // Goes through the presenter's view, which is this fragment while attached, to open the
        // address search with request code 10.
        section.onFindAddressClick = {
            presenter.view?.showValidationError()
        }
        // Tracks the analytics action, unlocks the fields and removes the enter-manually row so it
        // cannot be chosen twice.
        section.onEnterManuallyClick = {
            presenter.analytics.trackActionWithDefaults(AnalyticsAction.ENTER_ADDRESS_MANUALLY_CTA)
            section.enableEditing()
            section.removeItem(section.enterManuallyItem)
        }
        // Fields are filled after the items are set up and before the group is attached to the
        // list.
        section.populateFields(sec, provinceStateList)
        formPresenter.addGroup(section)
    }

    override fun setFieldState(state: ButtonState) {
        submitUserCtaButton.setState(state)
    }

    override fun showErrorView() {
        add_auth_user_error_view.show()
    }

    /**
     * The content parent is shown again by showProvincesLoaded.
     */
    override fun hideContent() {
        add_auth_user_content_parent.hide()
    }

    override fun showSpinner() {
        add_auth_user_loading_spinner.show()
    }

    override fun hideSpinner() {
        add_auth_user_loading_spinner.hide()
    }

    /**
     * Resets the submit button, then opens the terms screen with request code 11 carrying the
     * add-authorized-user consent code. Its result decides in onActivityResult whether the user is
     * submitted.
     */
    override fun showValidationPassed() {
        setFieldState(ButtonState.NORMAL)
        context?.let {
            startActivityForResult(
                    TermsAndConditionsActivity.createIntent(
                            it,
                            TermsAndConditionsData(
                                    screenTitleResId = R.string.add_authorized_user_terms_title,
                                    headerResId = R.string.add_authorized_user_terms_header,
                                    contentLinkResId = R.string.add_authorized_user_terms_link,
                                    checkboxLabelResId = R.string.add_authorized_user_terms_checkbox_label,
                                    ctaLabelResId = R.string.add_authorized_user_terms_cta,
                                    consentCode = ConsentJO.CodeEnum.ADD_AUTH_USER,
                                    screenAnalytics = ScreenAppearAnalyticsData(
                                            "android:card management:authorized cardholders:add user:terms and conditions",
                                            "android:card management:authorized cardholders:add user:terms and conditions",
                                            "card management",
                                            "authorized cardholders",
                                            "authorized cardholders"))),
                    11)
        }
    }

    /**
     * Has the same effect as hideSpinner.
     */
    override fun hideLoadingOverlay() {
        add_auth_user_loading_spinner.hide()
    }

    /**
     * Removes the current address section from the list and detaches its find-address handler
     * before dropping the reference, so the old section no longer opens the address search. Does
     * nothing when no section is shown.
     */
    override fun hideLoadingOverlayAlias() {
        val view = addressFormController
        if (view != null) {
            formPresenter.removeGroup(view)
            view.onFindAddressClick = null
        }
        addressFormController = null
    }

    /**
     * Makes the current address fields editable and removes the enter-manually row. Does nothing
     * when no section exists.
     */
    override fun showConfirmationDialog() {
        addressFormController?.let { it.removeItem(it.enterManuallyItem) }
        addressFormController?.enableEditing()
    }

    override fun showProvincesLoaded() {
        add_auth_user_content_parent.show()
    }

    override fun showRetryPrompt() {
        context?.let {
            // The message body repeats the title, then appends the body text, a space and the
            // reference string. For example, title T, body B and reference R give "TB R".
            val err0817title = it.getString(R.string.er_08_0017_title)
            DialogHelper.showDialogWithDefaults(it, err0817title,
                    err0817title + it.getString(R.string.er_08_0017_body) + " " + it.getString(R.string.er_08_0017_rn),
                    it.getString(R.string.er_08_0017_cta)
            )
        }
    }

    override fun showGenericError() {
        setFieldState(ButtonState.NORMAL)
        context?.let {
            DialogHelper.showError02DialogWithDefaults(it)
        }
    }

    override fun showEmail(email: EmailContactJO?) {
        // Request code 115. The email screen is built with the application context, and the
        // returned email is stored in onActivityResult.
        startActivityForResult(
                email?.let { activity?.let { it1 -> EditEmailFailedActivity.createIntent(it1.applicationContext, it, true) } },
                115
        )
    }

    /**
     * Results are handled in three stages. First, RESULT_OK for the phone (65) and email (115)
     * screens. Second, result code 3 for the address search (10) and terms (11) screens, which
     * returns early. Third, a fallback that covers everything else.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // With a stored account, the profile is reloaded using the email typed into the
                // form. Otherwise the terms screen opens straight away.
                65 -> if (presenter.hasStoredAccount()) {
                    presenter.loadProfile(this.emailItem.value)
                } else {
                    showValidationPassed()
                }

                // The terms screen is opened first. The returned email is then marked as not
                // validated and as overridden, and stored in userData, before the terms result can
                // arrive.
                115 -> {
                    showValidationPassed()
                    val presenter = presenter
                    // The extra is read as a serializable EmailContactJO. A missing intent or
                    // extra leaves userData's email unchanged.
                    val email = data?.extras?.getSerializable("intent_extra_key_email_jo") as EmailContactJO?
                    email?.let {
                        it.isValidated = false
                        it.isOverridden = true
                        presenter.userData.emailAddress = it
                    }
                }
            }
        }

        // Result code 3 is the value the address search and terms screens are matched on here.
        // After handling it the method returns, so the fallback below does not run.
        if (resultCode == 3) {
            when (requestCode) {
                // Clears focus from whichever field has it, then applies the picked address
                // through the presenter. It then opens the address fields for editing, the same
                // way showConfirmationDialog does.
                10 -> {
                    (context as Activity).currentFocus?.clearFocus()
                    //get address
                    val address = data?.let {
                        AddressSearchActivity.getSelectedAddress(it)
                    }

                    address?.let {
                        presenter.onAddressSelected(it)
                        addressFormController?.let { form -> form.removeItem(form.enterManuallyItem) }
                        addressFormController?.enableEditing()
                    }
                }

                // The consent is null when no data came back, and it is passed on as is.
                11 -> {
                    //get consent value
                    val agreedConsent = data?.let { TermsAndConditionsActivity.getConsent(it) }

                    presenter.let {
                        //Either add the authorized user for real, or apply the user to the application based on where we are
                        if (it.isInitial) {
                            // When isInitial, the button shows loading and the profile info
                            // command runs first; AuthorizedUserSubscriber gets the presenter,
                            // userData and consent to carry the submission on. Otherwise the
                            // address stored at submit becomes the primary address and the user is
                            // submitted directly.
                            val userData = it.userData
                            it.view?.setFieldState(ButtonState.LOADING)
                            it.authorizedUserInteractor.getProfileInfoCommand.toSingle()
                                    .subscribe(AuthorizedUserSubscriber<Any>(it, userData, agreedConsent))
                        } else {
                            it.userData.primaryAddress = it.selectedAddress
                            it.submitAuthorizedUser(it.userData, agreedConsent)
                        }
                    }
                }
            }
            return
        }

        // Reached after the RESULT_OK branch above and for any other result except 3, such as a
        // screen closed without a result, so the submit button is always reset. For a terms screen
        // closed this way outside the initial flow, the stored address is reapplied and the
        // address fields are made editable again.
        presenter.let {
            it.view?.setFieldState(ButtonState.NORMAL)
            if (requestCode == 11 && !it.isInitial) {
                it.selectedAddress?.let { addr ->
                    it.onAddressSelected(addr)
                }
                it.view?.showConfirmationDialog()
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Set in onResume, so the title and back icon are reapplied each time the fragment returns
        // to the foreground.
        setupActionBar(titleResId = R.string.add_authorized_user_title,
                homeIconResId = R.drawable.ic_back_pcfred)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //Find the form list and the submit button, and set the click listener for the submit button.
        addUserFormRecyclerView = view.findViewById(R.id.form_recycler_view)
        submitUserCtaButton = view.findViewById(R.id.submit_new_authorized_user_cta_button)

        // The body runs only on click, after every form item below is assigned. Inside
        // presenter.run, this is the presenter, so selectedAddress, emailAddress, userData and
        // isMobileNumber are presenter properties, while it is the context.
        submitUserCtaButton.setOnClickListener {
            context?.let {
                presenter.run {

                    //Get all entered user values
                    val prefixLabel = titleItem.selectedValue
                    // Maps the displayed label back to a prefix for the current language.
                    val prefix = prefixLabel.getPrefixForLabel(LocaleUtils.getLanguageCode(), it)
                    val firstName = firstNameItem.value
                    val lastName = lastNameItem.value
                    val middleInitial = middleInitialItem.value
                    val dobAndroid = dobItem.value
                    //Strip everything but digits from phone numbers
                    val phoneNumber = phoneNumberItem.value?.replace("[^0-9]".toRegex(), "") ?: ""
                    // The birth date parse below uses this resource pattern unchanged. The form's
                    // validator and formatter use the copy built further down.
                    val serverFormat = getString(R.string.dob_android_format)
                    // Null when no address section is shown.
                    val addressContact = addressFormController?.buildAddressContact(true, null)
                    val email = emailItem.value

                    selectedAddress = addressContact
                    emailAddress = email

                    val emailObj = EmailContactJO().apply {
                        address = emailAddress
                    }

                    val phoneObj = PhoneContactJO().apply {
                        number = phoneNumber
                        // isMobileNumber is kept in step with the mobile switch by the listener
                        // added below.
                        isMobile(isMobileNumber)
                    }

                    userData = AuthorizedUserCreationRequestJO().apply {
                        this.prefix = prefix
                        givenName = firstName
                        middleNameInitial = middleInitial
                        surname = lastName
                        birthDate = dobAndroid
                        primaryPhone = phoneObj
                        // The email goes into the request only for a stored account. This matches
                        // the form, which shows the email field only in that case.
                        if (hasStoredAccount()) {
                            emailAddress = emailObj
                        }
                    }

                    //Only an age of more than 14 years and below 100 years is accepted
                    var isValidDob = false
                    // Age is whole years from Period.between, and ages 15 to 99 pass. At 14, the
                    // date must be past the 14th birthday by at least a day. A birth date exactly
                    // 14 years before today gives years 14 with months and days 0, so it fails,
                    // while one day earlier passes. An age of 100, a null value, or a value
                    // parseLocalDate returns null for leaves isValidDob false.
                    dobAndroid?.let {
                        val localDate = it.parseLocalDate(serverFormat)
                        isValidDob = localDate?.let { localDate ->
                            val duration = Period.between(localDate, LocalDate.now())
                            val age = duration.years
                            age in 15..99 || (age == 14
                                    && (duration.months > 0 || duration.days > 0))
                        } ?: false
                    }

                    // A failing birth date stops here with the retry dialog. The phone is not
                    // validated and nothing is sent.
                    if (!isValidDob) {
                        this.view?.showRetryPrompt()
                    } else {
                        // Replaces the raw typed text stored in userData above with the parsed
                        // date formatted by formatForServer.
                        userData.birthDate = dobAndroid?.parseLocalDate(serverFormat)?.formatForServer()
                        //Split the number into the area code and the rest of the number
                        val phoneNumberAreaId = phoneNumber.substring(0, 3)
                        val phoneNumberId = phoneNumber.substring(3)
                        authInteractor.validatePhoneNumber("1", phoneNumberAreaId, phoneNumberId)
                                .subscribe(PhoneValidationSubscriber<Any>(this, phoneObj))
                    }
                }
            }
        }

        //Value items for title selection
        val prefixLabels = getPrefixLabels(LocaleUtils.getLanguageCode(), (App.component as AppComponentImpl).getAppContext()).toTypedArray()

        //Populating the form item elements for the Recyclerview below.
        titleItem = SpinnerItem.Builder(false, R.string.title_label, R.string.title_label, prefixLabels).build()

        // First and last name share the same setup: a not-empty check, then an error-text check,
        // with input capped at 30 characters. Validation is not run on each change.
        firstNameItem = TextValidatedItem.Builder(R.string.first_name_label)
                .inputType(16529)
                .clearable(false)
                .addValidator(NotEmptyValidator(R.string.er_11_023))
                .addValidator(ErrorTextValidator(R.string.er_08_0024))
                .formatter(MaxLengthFormatter(30))
                .validateOnChange(false)
                .build()

        lastNameItem = TextValidatedItem.Builder(R.string.last_name_label)
                .inputType(16529)
                .clearable(false)
                .addValidator(NotEmptyValidator(R.string.er_11_023))
                .addValidator(ErrorTextValidator(R.string.er_08_0025))
                .formatter(MaxLengthFormatter(30))
                .validateOnChange(false)
                .build()

        // Typed text goes through FirstLetterFormatter, with no validators attached.
        middleInitialItem = TextValidatedItem.Builder(R.string.middle_initial_label)
                .formatter(FirstLetterFormatter())
                .validateOnChange(false)
                .inputType(1)
                .clearable(false)
                .build()

        // The date picker format uses "M" for months
        val dobFormat = getString(R.string.dob_android_format).replace("m", "M")
        // The validator and input formatter both use dobFormat, where every lowercase m becomes M.
        // For example, a pattern written as dd/mm/yyyy would become dd/MM/yyyy.
        dobItem = TextValidatedItem.Builder(R.string.dob_label_android)
                .addValidator(DateFormatValidator(dobFormat, R.string.er_09_0001))
                .formatter(DateInputFormatter(dobFormat))
                .validateOnChange(false)
                .inputType(4)
                .clearable(false)
                .initialValue("")
                .build()

        emailItem = FormItemFactory.createValidatedTextItem("", hint = R.string.add_auth_user_email_label)

        phoneNumberItem = FormItemFactory.createPhoneItem()

        // The info row is given a ConfirmationLambda bound to this fragment, and actionHandler
        // gets a TooltipLambda.
        infoItem = InfoItem(R.string.what_is_an_auth_user_email_label, ConfirmationLambda(this))
        actionHandler = TooltipLambda(this)

        mobileNumberCheckBoxItem = SwitchItem.Builder(R.string.mobile_phone_checkbox)
                .checked(false)
                .build()

        //upper half of recycler view
        formPresenter.addGroup(ItemGroup().apply {
            // Items display in the order added. The info row and email field exist only for a
            // stored account, the same condition that decides whether the email goes into userData
            // on submit.
            addItem(titleItem)
            addItem(firstNameItem)
            addItem(lastNameItem)
            addItem(middleInitialItem)
            if (presenter.hasStoredAccount()) {
                addItem(infoItem)
                addItem(emailItem)
            }
            addItem(dobItem)
            addItem(phoneNumberItem)
            addItem(mobileNumberCheckBoxItem)

            addItem(DividerItem(R.color.silver))

            // Starts checked. No field keeps it, so only its value listener below reads its
            // changes and passes them to onUserInfoCheckboxChanged.
            val generalInfoCheckbox = SwitchItem.Builder(R.string.add_user_info_checkbox_label)
                    .checked(true)
                    .build()
            addItem(generalInfoCheckbox)

            // Keeps presenter.isMobileNumber in step with the switch; the submit handler reads it
            // into the phone contact.
            mobileNumberCheckBoxItem.valueListeners.add { isChecked ->
                presenter.isMobileNumber = isChecked
            }
            generalInfoCheckbox.valueListeners.add { isChecked ->
                presenter.onUserInfoCheckboxChanged(isChecked)
            }
        })

        //creates form controller passing context and grouped item list.
        //note* ensure R.layout.custom_checkbox_item is in bindRenderers to properly displays checkbox
        val formController = FormController(requireContext(), formPresenter)
        // One StringResolver is shared by the switch, text and spinner binders.
        val stringResolver = StringResolver(this)

        // Each delegate or binder pairs a layout with a view id. The text and spinner renderers
        // also get the controller.
        formController.register(
                SimpleTextDelegate(
                        R.layout.custom_form_text_header_profile_info,
                        R.id.profile_info_text_view),
                SearchAdapterDelegate(
                        R.layout.custom_form_edit_address_text_header_item,
                        R.id.edit_address_search_address_header),
                SimpleTextHeaderDelegate(
                        R.layout.custom_form_enter_manually_address_text_header_item,
                        R.id.address_enter_manually_address_header),
                SwitchItemBinder(
                        R.layout.custom_checkbox_item,
                        com.talradex.R.id.checkbox,
                        stringResolver
                ),
                TextItemBinder(
                        R.layout.custom_form_text_input_item_with_padding,
                        R.id.form_text_input_item,
                        stringResolver,
                        formController
                ),
                HintSpinnerRenderer(
                        R.layout.custom_form_labeled_hint_spinner,
                        R.id.labeled_spinner_input_item,
                        stringResolver,
                        formController
                ),
                DividerItemBinder(R.layout.custom_form_divider_item),
                SimpleTextHeaderItemBinder(
                        R.layout.custom_form_edit_address_text_header_item,
                        R.id.edit_address_search_address_header
                ),
                HeaderAdapterDelegate(
                        R.layout.custom_form_info_item,
                        R.id.supporting_text_info
                )
        )

        // The adapter is set after all groups and renderers are registered.
        addUserFormRecyclerView.adapter = formController

        //Handles error/required text for our input fields.
        ToggleListener(this).also { formPresenter.onChanged = it }
                .onFormChanged(formPresenter.groups)
        // Like the change listener above, the validity listener is installed and then called once
        // with the current isValid, so its effect applies before any edit.
        DisabledStateListener(this).also { formPresenter.validityListener = it }
                .onValidityChanged(formPresenter.isValid)

        // setUp runs only when the arguments carry an account id. A missing offer argument is
        // passed as null.
        arguments?.getString("account_Id")?.let {
            presenter.setUp(it, arguments?.getSerializable("intent_extra_key_offer") as OfferJO?)
        }

        // Retry hides the error and the content, shows progress and reloads provinces; the subscriber then
        // drives the rest of the screen.
        buttonTryAgain.setOnClickListener {
            presenter.setLoading(false)
            add_auth_user_error_view.hide()
            presenter.view?.hideContent()
            presenter.toggleProgress(true)
            presenter.provinceRepository.fetchProvinces()
                    .subscribe(ProvinceLoadSubscriber<Any>(presenter))
        }
    }

    override fun buildPresenter(): AddAuthorizedUserPresenter {
        // Dependencies come from the user session cast to DetailsFactory. The cast throws
        // ClassCastException if the session is of another type.
        val component = App.userSession as DetailsFactory
        return AddAuthorizedUserPresenter(
                component.analyticsManager(),
                component.authorizedUserInteractor(),
                component.appComponent.createDashboardFlow(),
                component.appComponent.statementRepositoryUse.get(),
                component.authorizedUsersNavigator(),
                component.appComponent.localStoreProvider.get())
    }

    // A newly picked address replaces the section shown so far.
    override fun showAddressChanged() = hideLoadingOverlayAlias()

    /**
     * Opens the email screen with request code 115, the same as showEmail.
     */
    override fun showEmailConfirmation(emailContactJO: EmailContactJO?) = showEmail(emailContactJO)

    // The overlay is the loading spinner that hideLoadingOverlay hides.
    override fun showLoadingOverlay() = showSpinner()

    // Nothing in the flow asks for it; the next step after the checks is the terms screen.
    override fun showNextStep() = showValidationPassed()
}
