/*
 * Drives the employment and contact parts of a profile edit screen: it builds spinner and text
 * form items for employment status, industry, occupation, education level and employer address,
 * groups them and hands the groups to the view. Dropdown changes reach the presenter through
 * DropdownChangeListener, which rebuilds the affected item fields and then, in most branches,
 * calls refreshEmploymentView to regroup and show them. setDropdownHints must run before any item
 * is built, because the builders read the hint strings and the country list it stores. A save
 * fills newCustomerJO from a copy of the loaded customer and queues a validation request for each
 * changed phone number and e-mail it has to check. runPendingAction then takes queued actions one
 * at a time until the queue is empty, and then patches the customer.
 */
package app.profile.contact.edit

import ca.pcfinancial.bank.R
import com.google.gson.Gson
import com.garvolia.phoenix.api.swagger.models.AddressContactJO
import com.garvolia.phoenix.api.swagger.models.CountryReferenceJO
import com.garvolia.phoenix.api.swagger.models.CustomerJO
import com.garvolia.phoenix.api.swagger.models.EmploymentDetailJO
import com.garvolia.phoenix.api.swagger.models.EmploymentIndustryReferenceJO
import com.garvolia.phoenix.api.swagger.models.EmploymentStatusReferenceJO
import com.garvolia.phoenix.api.swagger.models.OccupationTypeReferenceJO
import com.garvolia.phoenix.api.swagger.models.PhoneContactJO
import com.garvolia.phoenix.api.swagger.models.ProvinceStateReferenceJO
import app.account.cache.ProvinceStateListRepository
import app.analytics.AnalyticsManager
import app.analytics.ScreenAppearAnalyticsData
import app.dashboard.model.AccountKind
import app.employment.edit.EmployerSection
import app.employment.edit.EmploymentLookup
import app.employment.edit.IncomeSection
import ui.group.ItemGroup
import app.form.divider.DividerItem
import app.form.header.SimpleTextHeaderItem
import app.form.header.TextValidatedItem
import app.form.items.EmptyOrTwoCharRule
import app.form.items.FormItemFactory
import app.form.model.ChangeObserver
import app.form.model.ObservableValue
import app.form.model.Validator
import app.form.spinner.ChoiceItem
import app.form.spinner.SpinnerItem
import app.network.error.ApiError
import app.network.error.types.ApiErrorSaveFailed
import app.network.interceptor.TwoFactorInterceptor
import app.profile.edit.base.BaseProfileEditPresenter
import app.mobile.core.feature.profile.information.edit.base.common.PatchCustomerCallback
import app.profile.information.ProfileInformationInteractor
import app.profile.phone.validation.FieldValidator
import app.profile.phone.validation.PostalCodeRule
import app.secure.prefs.SettingsStore
import app.session.LogoutCoordinator
import app.session.SessionManager
import app.session2.LocalStore
import app.util2.getCountryCodeFromCountry
import app.util2.getCountryFromCountryCode
import app.util2.getListOfNames
import app.util2.getProvinceNameFromProvinceCode
import app.util2.getStateNameFromStateCode
import app.util2.isEmployedState
import app.util2.isUnemployedState
import app.validation.LengthRangeValidator
import app.validation.NotEqualValidator
import text.filter.InputRules
import forms.core.text.formatter.MaxLengthFormatter as MaxLengthRule
import forms.core.text.formatter.PostalCodeFormatter as PostalCodeFilter
import java.util.ArrayList

/**
 * Only the analytics manager and the province/state repository are kept as properties of this
 * class; every other dependency is passed straight on to BaseProfileEditPresenter.
 */
class EmploymentPresenter(
        val analyticsManager: AnalyticsManager,
        @JvmField val provinceStateRepository: ProvinceStateListRepository,
        localStore: LocalStore,
        twoFAInterceptor: TwoFactorInterceptor,
        preferencesStore: SettingsStore,
        profileInformationInteractor: ProfileInformationInteractor,
        gson: Gson,
        apiSessionManager: SessionManager,
        sessionInteractor: LogoutCoordinator
) : BaseProfileEditPresenter<ProfileEditView>(profileInformationInteractor, gson, apiSessionManager, preferencesStore, twoFAInterceptor, sessionInteractor) {

    /**
     * Starts true; as long as it stays true, toggleMailingAddressPrompt does nothing.
     */
    var isFirstLoad = true
    //Requests whose completion is counted against the pending actions
    val pendingRequests = ArrayList<ContactChange>()
    //Actions run one by one before the customer is patched
    @JvmField val pendingActions = ArrayList<() -> Unit>()
    /**
     * One lazily created instance serves two roles: it is the validator of the Canadian postal
     * code item, and it is handed to the province dropdown. attachView also stores the held
     * province code in its value.
     */
    private val provinceValidator by lazy { FieldValidator(R.string.er_09_0004) }
    /**
     * Validator for the five-character US zip code item.
     */
    private val zipPostalValidator by lazy { PostalCodeRule(R.string.er_04_0028) }
    /**
     * Read once when the presenter is built; every check of the account kind below uses this
     * stored value.
     */
    @JvmField val accountType = localStore.accountKind()
    //Reference data for the dropdowns
    @JvmField var referenceData: EmploymentLookup? = null
    /**
     * Set in attachView on the initial load, but only for accounts other than PCMC_AUTHORIZED.
     * buildEmploymentDetail and getEmploymentDetails read it, and reading it before it is set
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var employmentDetails: EmploymentDetailJO
    /**
     * Set by the status listener before the status item is rebuilt, so the rebuilt spinner starts
     * on the chosen label. It is null when the label is not in the reference data.
     */
    @JvmField var selectedEmploymentStatus: EmploymentStatusReferenceJO? = null
    /**
     * Its occupation types feed the occupation dropdown in setOccupationField.
     */
    @JvmField var selectedIndustry: EmploymentIndustryReferenceJO? = null
    /**
     * These hint texts all come from setDropdownHints. Each spinner shows its hint as the
     * unselected value, and a NotEqualValidator rejects that hint.
     */
    lateinit var employmentStatusDropdownHint: String
    lateinit var occupationDropdownHint: String
    lateinit var industryDropdownHint: String
    lateinit var educationLevelDropdownHint: String
    lateinit var countryDropdownHint: String
    lateinit var provinceDropdownHint: String
    lateinit var stateDropdownHint: String
    /**
     * The number passed in picks the branch in onChanged: 0 for country, 1 for employment status,
     * 2 for industry.
     */
    private val employmentStatusListener = DropdownChangeListener<String>(1,this)
    private val industryListener = DropdownChangeListener<String>(2,this)
    private val countryListener = DropdownChangeListener<String>(0,this)
    /**
     * Country names fill the country spinner. getCountryCodeFromCountry and
     * getCountryFromCountryCode convert between those names and the codes stored in addresses.
     */
    lateinit var countryList: List<CountryReferenceJO>
    //The new customer that will be saved
    lateinit var newCustomerJO: CustomerJO
    //Individual items for each field
    private lateinit var employmentStatusItem: ChoiceItem
    /**
     * A null item is simply left out by rebuildItemGroups, so clearing a field here also hides it.
     */
    private var industryItem: ChoiceItem? = null
    private var occupationItem: ChoiceItem? = null
    private var educationLevelItem: ChoiceItem? = null
    @JvmField var employerInfo: EmployerSection? = null
    private var countryItem: ChoiceItem? = null
    private var addressLine1Item: TextValidatedItem? = null
    private var addressLine2Item: TextValidatedItem? = null
    /**
     * Typed as ObservableValue because, depending on the country, it holds a province dropdown, a
     * US state spinner or a free-text field.
     */
    private var stateItem: ObservableValue<String>? = null
    private var cityItem: TextValidatedItem? = null
    private var postalCodeItem: TextValidatedItem? = null
    @JvmField var incomeInfo: IncomeSection? = null
    @JvmField var topItemGroup: ItemGroup? = null
    @JvmField var addressItemGroup: ItemGroup? = null
    private var pendingSave = false
    //Once every pending action has a matching request, hides the loading indicator and runs the next action
    fun onPendingLoaded(){
        // Example: if two phones are being validated, pendingRequests holds 2. After the first
        // answer queues its action, the sizes are 1 and 2 and nothing happens. After the second
        // answer they are 2 and 2, so loading is hidden and the first action runs.
        if(pendingActions.size == pendingRequests.size){
            view?.hideLoading()
            runPendingAction()
        }
    }

    //Reacts to changes of the country (0), employment status (1) and industry (2) dropdowns
    private class DropdownChangeListener<T>(type: Int, presenter: EmploymentPresenter):ChangeObserver<T>{
        private val type =type
        private val presenter = presenter

        /**
         * Each branch casts both values to String?. A null old value is the report an item gives
         * while it is being built.
         */
        override fun onChanged(observable: ObservableValue<T>, oldValue: T, newValue: T) {
            when(type) {
                1 ->
                {
                    var oldValue = oldValue as String?;
                    var newValue = newValue as String?;
                    // The report sent while resetAddressItems rebuilds the status item has a null
                    // old value, so it does not start another rebuild.
                    if(oldValue!=null) {
                        // Picking the hint or a label missing from the reference data gives null
                        // here, and then nothing below runs.
                        presenter.selectedEmploymentStatus = presenter.referenceData?.statusByLabel?.get(newValue)
                        val reference = presenter.referenceData?.statusByLabel?.get(oldValue)?.enum;
                        if(presenter.selectedEmploymentStatus != null)
                        {
                            val employmentStatus: EmploymentStatusReferenceJO.EnumEnum = presenter.selectedEmploymentStatus!!.enum
                            when {
                                isEmployedState(employmentStatus) -> {
                                    //Employed
                                    presenter.resetAddressItems()
                                    presenter.setIndustryField(null)
                                    presenter.setOccupationField(null)
                                    presenter.employerInfo = EmployerSection()
                                    presenter.buildAddressLine1Item(null)
                                    presenter.buildAddressLine2Item(null)
                                    presenter.setCountryField(null)
                                    presenter.setStateField("CAN", null)
                                    presenter.buildCityItem(null, null)
                                    presenter.setZipPostalField(null, null)
                                    presenter.refreshEmploymentView()
                                }
                                isUnemployedState(employmentStatus) -> {
                                    //Unemployed
                                    presenter.resetAddressItems()
                                    presenter.refreshEmploymentView()
                                }
                                reference != null && (reference == EmploymentStatusReferenceJO.EnumEnum.STUDENT)
                -> {
                                    //Student
                                }
                                else -> {
                                    //Other
                                    presenter.resetAddressItems()
                                    presenter.setEducationLevelField(null)
                                    presenter.refreshEmploymentView()
                                }
                            }
                        }
                    }
                }
                2 -> {
                    var oldValue = oldValue as String?;
                    var newValue = newValue as String?;
                    // Any change of industry, including the first pick away from the hint, records
                    // it and resets the occupation list. That pick comes with no old value; an item
                    // being built reports its initial value the same way, but is not shown yet.
                    if (oldValue != newValue && (oldValue != null || observable === presenter.industryItem)) {
                        // selectedIndustry is set before setOccupationField runs, because that
                        // method takes its occupation list from it.
                        presenter.selectedIndustry = presenter.referenceData?.industryByLabel?.get(newValue)
                        // The industry item is rebuilt with the new label as its starting value.
                        // Its build-time report is skipped by the identity check above, because it
                        // is not yet assigned to industryItem.
                        presenter.setIndustryField(newValue)
                        presenter.setOccupationField(null)
                        presenter.refreshEmploymentView()
                    }
                }
                0->{
                    var oldValue = oldValue as String?;
                    var newValue = newValue as String?;
                    // Re-picking the same country, or the build-time report with a null old value,
                    // changes nothing.
                    if(oldValue!=null && oldValue!=newValue) {
                        val code = getCountryCodeFromCountry(presenter.countryList, newValue)
                        presenter.setCountryField(newValue)
                        presenter.buildCityItem(null, code);
                        // The postal code is rebuilt before the state. For "CAN", setStateField
                        // builds the province dropdown only around an existing postalCodeItem.
                        presenter.setZipPostalField(code, null)
                        presenter.setStateField(code, null)
                        // Street lines are cleared, so an address typed for one country is not
                        // carried into another.
                        presenter.buildAddressLine1Item(null)
                        presenter.buildAddressLine2Item(null)
                        presenter.refreshEmploymentView()
                    }
                }
            }
        }
    }

    private fun isNotPcmcAccount(): Boolean
    {
       // Both PCMC kinds are excluded; only this check gates the employer address section.
       return accountType != AccountKind.PCMC_PRIMARY && accountType != AccountKind.PCMC_AUTHORIZED;
    }

    /**
     * Both groups are made new on every call from the current item fields. The address group stays
     * empty unless an employer section exists and the account is not a PCMC one.
     */
    fun rebuildItemGroups() {
        topItemGroup = ItemGroup().apply {
            addItem(employmentStatusItem)

            industryItem?.let { addItem(it) }
            occupationItem?.let { addItem(it) }
            educationLevelItem?.let { addItem(it) }
        }

        addressItemGroup = ItemGroup().apply {
            if (employerInfo != null && isNotPcmcAccount()) {
                addItem(DividerItem(R.color.silver))
                addItem(SimpleTextHeaderItem(R.string.employment_address, null, null))

                countryItem?.let {
                    addItem(it)
                    // The address fields appear only after a real country is chosen, that is, a
                    // value that is neither null nor the hint.
                    if(it.valueBox.value!=null && it.valueBox.value!=countryDropdownHint) {
                        addressLine1Item?.let { addItem(it) }
                        addressLine2Item?.let { addItem(it) }
                        stateItem?.let { addItem(it) }
                        cityItem?.let { addItem(it) }
                        postalCodeItem?.let { addItem(it) }
                    }
                }

                addItem(DividerItem(R.color.silver))
            }
        }
    }

    fun buildEmploymentStatusItem() {
        // With no reference data loaded, the spinner offers only its hint.
        val statuses = (referenceData?.statusLabels ?: emptyArray())
        val builder = SpinnerItem.Builder(true,employmentStatusDropdownHint,R.string.employment_status_label,statuses);
        builder.addOnValueChangedListener(employmentStatusListener)
        // Leaving the spinner on its hint fails validation with er_04_0006.
        builder.addValidator(NotEqualValidator(employmentStatusDropdownHint, R.string.er_04_0006))
        selectedEmploymentStatus?.label?.let { builder.setInitialValue(it) }
        employmentStatusItem = SpinnerItem(builder)
    }

    fun setIndustryField(industry: String?) {
        val industries = (referenceData?.industryLabels ?: emptyArray())

        val builder = SpinnerItem.Builder(true,industryDropdownHint,R.string.industry_label,industries)
        // Unlike education level, industry changes are observed, because they reset the occupation
        // list.
        builder.addOnValueChangedListener(industryListener)
        builder.addValidator(NotEqualValidator(industryDropdownHint, R.string.er_04_0012))
        industry?.let{ builder.setInitialValue(it) }

        industryItem = builder.build()
    }

    fun setEducationLevelField(educationLevel: String?)
    {
        val educationArray = (referenceData?.educationLabels ?: emptyArray())

        val builder = SpinnerItem.Builder(true,educationLevelDropdownHint,R.string.current_education_label,educationArray)
        // This spinner has no change listener; its value is read only when the employment detail
        // is built.
        builder.addValidator(NotEqualValidator(educationLevelDropdownHint, R.string.er_04_0022))
        educationLevel?.let { builder.setInitialValue(it) }

        educationLevelItem = SpinnerItem(builder)
    }

    fun setOccupationField(occupation: String?)
    {
        // Example: when no industry has been chosen yet, selectedIndustry is null and the list
        // comes back null. The occupations of the first industry label in the reference data are
        // offered instead.
        var occupationLabels = toOccupationLabels(selectedIndustry?.occupationTypes);
        if(occupationLabels == null)
        {
            var storedIndustry = referenceData?.industryLabels?.get(0)
            val industry:EmploymentIndustryReferenceJO? = referenceData?.findIndustryByLabel(storedIndustry);
            occupationLabels = toOccupationLabels(industry?.occupationTypes)
        }
        val occupations = occupationLabels ?: emptyList()

        val builder = SpinnerItem.Builder(true,occupationDropdownHint,R.string.occupation_label,occupations.toTypedArray())
        builder.addValidator(NotEqualValidator(occupationDropdownHint, R.string.er_04_0012))
        occupation?.let{ builder.setInitialValue(it) }

        occupationItem = builder.build()
    }

    private fun setCountryField(country: String?)
    {
        countryList.isEmpty()
        // The spinner offers country names; the listener turns the chosen name back into a code.
        val countryLabels = countryList.map { it.name }

        val builder = SpinnerItem.Builder(false, countryDropdownHint, R.string.country_menu_dropdown_label, countryLabels.toTypedArray())
        builder.addOnValueChangedListener(countryListener)
        builder.addValidator(NotEqualValidator(countryDropdownHint, R.string.er_04_0024))
        country?.let{ builder.setInitialValue(it) }

        countryItem = builder.build()
    }

    private fun buildCityItem(city: String?, country: String?) {
        cityItem = FormItemFactory.createCityItem(city, countryCode = country, enabled = true)
    }

    private fun buildAddressLine1Item(street: AddressContactJO?) {
        addressLine1Item = FormItemFactory.createStreetAddressItem(street?.addressLine1, enabled = true)
    }

    private fun buildAddressLine2Item(street: AddressContactJO?) {
        addressLine2Item = FormItemFactory.createAptUnitItem(street?.addressLine2, enabled = true)
    }

    private fun setStateField(code: String?, state: String?)
    {
        // The branch is picked by the country code. Any code other than "CAN" or "USA", including
        // null, gets a free-text field.
        when (code) {
            "CAN" -> {
                // When postalCodeItem is null, no province dropdown is built and stateItem keeps
                // whatever it held before.
                postalCodeItem?.let {
                    stateItem = FormItemFactory.createProvinceDropdown(state, provinceDropdownHint, provinceValidator, it, getCanadianProvinces())
                }
            }
            "USA" -> {
                val usStatesLabelList = getListOfNames(getUsStates())

                // US state names come from the repository; a value left on the hint fails with
                // er_04_0027.
                val builder = SpinnerItem.Builder(false, stateDropdownHint, R.string.state_label, usStatesLabelList.toTypedArray())
                builder.addValidator(NotEqualValidator(stateDropdownHint, R.string.er_04_0027))
                state?.let { builder.setInitialValue(it) }
                stateItem = builder.build()
            }
            else -> {
                // A free-text region limited to two characters, which may also be left empty; the
                // starting value goes in as helper text.
                val builder = TextValidatedItem.Builder(R.string.state_province_region_label)
                builder.addValidator(EmptyOrTwoCharRule())
                        .setConverter(MaxLengthRule(2))
                        .setLastItem(false)
                state?.let { builder.setHelperText(it) }
                stateItem = builder.build() as ObservableValue<String>
            }
        }
    }

    fun getCanadianProvinces(): List<ProvinceStateReferenceJO> {
        return provinceStateRepository.canadianProvinces
    }

    fun getUsStates(): List<ProvinceStateReferenceJO> {
        return provinceStateRepository.usStates
    }

    private fun setZipPostalField(code: String?, postalCode: String?) {

        // The same country code choice as in setStateField, so state and postal fields always
        // match one country.
        when (code) {
            "CAN" -> {
                // The Canadian postal code is checked by provinceValidator, the same object the
                // province dropdown receives.
                postalCodeItem = TextValidatedItem.Builder(R.string.postal_code_label)
                        .addValidator(provinceValidator)
                        .setMultiline(false)
                        // Android InputType flags for the postal code field
                        .setInputType(16529)
                        .setConverter(PostalCodeFilter())
                        .setLastItem(false)
                        .setHelperText(postalCode ?: "")
                        .build()
            }
            "USA" -> {
                // US zip codes are cut at 5 characters.
                postalCodeItem = buildTextItem(R.string.zip_code_label, postalCode,
                        zipPostalValidator, MaxLengthRule(5))
            }
            else -> {
                // Example: for any other country, "A1B" passes, since its length of 3 lies within
                // 1 to 6. Input longer than 6 characters is cut by MaxLengthRule(6).
                postalCodeItem = buildTextItem(R.string.zip_postal_label, postalCode,
                        LengthRangeValidator(R.string.er_04_0028, 1, 6), MaxLengthRule(6))
            }
        }
    }

    /**
     * The starting value goes in as helper text, with an empty string when it is null.
     */
    private fun buildTextItem(labelResId: Int, initialValue: String?, validator: Validator<String>, converter: InputRules): TextValidatedItem {
        val builder = TextValidatedItem.Builder(labelResId)
        builder.addValidator(validator)
                .setConverter(converter)
                .setLastItem(false)
                .setHelperText(initialValue ?: "")
        return builder.build()
    }

    fun setLoading(loading: Boolean) {
        // Loading swaps the whole content for a loading state, while setSaving only toggles a
        // progress indicator over it.
        if (loading) {
            view?.showLoading()
        } else {
            view?.showContent()
        }
    }

    fun setSaving(saving: Boolean) {
        if (saving) {
            view?.showProgress()
        } else {
            view?.hideProgress()
        }
    }

    fun refreshEmploymentView(){
        rebuildItemGroups()
        // rebuildItemGroups has just set both groups, so incomeInfo alone decides. It stays null
        // until attachView or resetAddressItems creates it, and until then nothing is shown.
        if(topItemGroup!=null && incomeInfo!=null && addressItemGroup!=null)
        {
            // employerInfo is passed even when null; the view receives no employer section then.
            view?.showEmploymentItems(topItemGroup!!,employerInfo, incomeInfo!!,addressItemGroup!!)
        }
    }

    fun runPendingAction(){
        // Actions are taken first in, first out. Once none are left, the patch is sent with
        // newCustomerJO, so saveChanges must have run first.
        if(pendingActions.isEmpty())
        {
            patchCustomer(PatchCustomerCallback(this, newCustomerJO))
        }
        else
        {
            val action = pendingActions[0]
            pendingActions.removeAt(0)
            action.invoke()
        }
    }

    fun clearAlternatePhone() {

        val contactJO = PhoneContactJO()
        // Deletes the alternate phone by its own id. When there is none, nothing is deleted.
        val id = customerJO.alternatePhone?.contactId ?: return
        contactJO.contactId = id
        contactJO.action = PhoneContactJO.ActionEnum.DELETE

        newCustomerJO.alternatePhone = contactJO

    }

    override fun showCustomer(customerJO: CustomerJO) {
        this.customerJO = customerJO

        // A primary phone pending double opt-in shows the opt-in prompt, with the stored
        // preference, in place of the customer.
        if (customerJO.primaryPhone?.isDoubleOptIn == true) {
            view?.showPhoneOptIn(preferencesStore.optInPreference())
        } else {
            view?.showCustomer(customerJO)
        }
    }

    private fun resetAddressItems() {
        buildEmploymentStatusItem()
        industryItem = null
        occupationItem = null
        educationLevelItem = null
        incomeInfo = IncomeSection(null, null)
        selectedIndustry = null
        employerInfo = null
        countryItem = null
        cityItem= null
        stateItem = null
        postalCodeItem = null
    }

    /**
     * Example: "4165551234" gives area code "416" and local number "5551234". A string shorter
     * than three characters makes substring throw.
     */
    private fun getAreaCode(phoneNumber: String)
            = phoneNumber.substring(0,3)


    private fun getLocalNumber(phoneNumber: String)
            = phoneNumber.substring(3)

    override fun attachView(view: ProfileEditView, initLoad: Boolean, loggedIn: Boolean) {
        // The base presenter is attached first; everything below runs on the initial load only.
        super.attachView(view, initLoad, loggedIn)
        if (initLoad) {
            // The screen's form is set up before any section is shown in it.
            view.initForm()
            analyticsManager.trackState(ScreenAppearAnalyticsData("android:profile management:personal information:email",
                    "android:profile management:personal information:email",
                    "profile management",
                    "personal information"))

            // Only PCMC_AUTHORIZED accounts skip the employment form and just load the customer.
            if (accountType != AccountKind.PCMC_AUTHORIZED) {

                // A customer with no employment detail starts from an empty one, so the fields
                // below are built blank.
                employmentDetails = customerJO.employmentDetail ?: EmploymentDetailJO()
                incomeInfo = IncomeSection(employmentDetails.personalAnnualIncome, employmentDetails.totalAnnualHouseholdIncome)
                val isNotPcmcAccount: Boolean = isNotPcmcAccount()

                // The employer section and street lines exist only when an employer is on file.
                if (employmentDetails.employer != null) {
                    employerInfo = EmployerSection(employmentDetails)
                    buildAddressLine1Item(employmentDetails.employerAddress)
                    buildAddressLine2Item(employmentDetails.employerAddress)
                }
                if (isNotPcmcAccount)
                {
                    employmentDetails.employerAddress?.apply {
                        // The stored country code is turned into the name the country spinner
                        // shows.
                        setCountryField(getCountryFromCountryCode(countryList, country))
                        buildCityItem(city, country)
                        // The postal item is built before the state, because the "CAN" branch of
                        // setStateField needs it.
                        setZipPostalField(country, postalCodeZip)
                        when (country) {
                            "CAN" -> {
                                // The province code is put into the shared validator before the
                                // postal item is validated against it.
                                provinceValidator.value = provinceState
                                postalCodeItem?.setInitialValue(provinceValidator)
                                postalCodeItem?.validateValue(provinceValidator)
                                setStateField(country, getProvinceNameFromProvinceCode(getCanadianProvinces(), provinceState))
                            }
                            "USA" -> {
                                setStateField(country, getStateNameFromStateCode(getUsStates(), provinceState))
                            }
                            else -> {
                                setStateField(country, provinceState)
                            }
                        }
                    }
                }
                // Progress is shown while the profile information is fetched;
                // ProfileLoadSubscriber receives the result.
                setSaving(true)
                profileInteractor.getProfileInformation().subscribe(ProfileLoadSubscriber<Any>(this))
            } else {
                loadCustomer(CustomerViewUpdater(this))
            }

        }

    }

    // Shown only when the customer has no mailing address and this is not the first load
    fun toggleMailingAddressPrompt(show: Boolean) {
        if (!isFirstLoad && customerJO.mailingAddress == null) {
            if (show) {
                view?.showMailingAddressPrompt()
            } else {
                view?.hideMailingAddressPrompt()
            }
        }
    }

    fun onPhoneSaved(isEditMode: Boolean, close: Boolean, phoneType: PhoneType) {
        setEditMode(isEditMode)
        // Only a primary phone saved without closing the screen is reported back to the view.
        if (!close && (phoneType == PhoneType.PRIMARY_PHONE)) {
            view?.onPrimaryPhoneSaved()
        }
    }

    fun savePhone(phone: PhoneContactJO, phoneType: PhoneType) {

        // Every type other than PRIMARY_PHONE is stored as the alternate phone. Then the next
        // queued step runs.
        when (phoneType) {
            PhoneType.PRIMARY_PHONE -> newCustomerJO.primaryPhone = phone
            else -> newCustomerJO.alternatePhone = phone
        }
        runPendingAction()

    }

    /**
     * copyTo is changed in place and returned, and its contactId is left untouched. The result is
     * marked overridden and not validated; copyPhoneAsValidated sets the reverse flags.
     */
    fun copyPhoneAsOverridden(copyTo: PhoneContactJO, copyFrom: PhoneContactJO): PhoneContactJO {
        copyTo.isIsMobile = copyFrom.isIsMobile
        copyTo.number = copyFrom.number
        copyTo.isValidated = false
        copyTo.isOverridden = true
        return copyTo
    }

    fun copyPhoneAsValidated(copyTo: PhoneContactJO, copyFrom: PhoneContactJO): PhoneContactJO {

        copyTo.isIsMobile = copyFrom.isIsMobile
        copyTo.number = copyFrom.number
        copyTo.isValidated = true
        copyTo.isOverridden = false

        return copyTo

    }

    private fun toOccupationLabels(list: List<OccupationTypeReferenceJO>?): List<String>? {
        // A null list gives null, which lets setOccupationField fall back to the first industry.
        // An empty list gives an empty list, with no fallback.
        return (list ?: return null).mapTo(ArrayList(list.size)) { it.label }
    }

    override fun handleError(error: ApiError) {
        // ApiErrorMessage is dropped here without any view change; other errors not listed go to
        // the base handler.
        when (error) {
            is ApiErrorSaveFailed -> view?.showSaveError()
            is ApiError.ApiErrorMessage -> {}
            else -> super.handleError(error)
        }
    }


    // The personal information edit screen (ProfileInformationEditActivity) reports its form state
    // and results through the members below.
    val analytics: AnalyticsManager
        get() = analyticsManager
    /**
     * Validity of the main form as last reported by the screen through setFormValid.
     */
    private var formValidState = false
    private var mailingFormValidState = false
    private var addressSearchActive = false
    /**
     * Set when a mailing address search returns an address; nothing here resets it.
     */
    var mailingAddressChanged = false
    /**
     * Read by updateSaveState. saveChanges receives its own parameter with the same name and
     * decides mailing deletion from that, not from this field.
     */
    var isMailingSameAsPrimaryAddress = false

    /**
     * This must run before any dropdown is built, since every builder reads these hints and
     * setCountryField reads countryList.
     */
    fun setDropdownHints(
            employmentStatusDropdownHint: String,
            occupationDropdownHint: String,
            industryDropdownHint: String,
            educationLevelDropdownHint: String,
            countryDropdownHint: String,
            provinceDropdownHint: String,
            stateDropdownHint: String,
            countryList: List<CountryReferenceJO>
    ) {
        this.employmentStatusDropdownHint = employmentStatusDropdownHint
        this.occupationDropdownHint = occupationDropdownHint
        this.industryDropdownHint = industryDropdownHint
        this.educationLevelDropdownHint = educationLevelDropdownHint
        this.countryDropdownHint = countryDropdownHint
        this.provinceDropdownHint = provinceDropdownHint
        this.stateDropdownHint = stateDropdownHint
        this.countryList = countryList
    }

    fun setFormValid(valid: Boolean) {
        formValidState = valid
        updateSaveState()
    }

    fun setMailingFormValid(valid: Boolean) {
        mailingFormValidState = valid
        updateSaveState()
    }

    fun setAddressSearchActive(active: Boolean) {
        addressSearchActive = active
    }

    // Save is offered for a valid form whose mailing part is valid too, unless the mailing
    // address is the primary one or the account has no mailing section.
    private fun updateSaveState() {
        // Example: for a PHX_ADDITIONAL account with a valid form and an invalid mailing part,
        // edit mode is still turned on.
        val noMailingSection = accountType == AccountKind.PHX_ADDITIONAL || accountType == AccountKind.PCMC_AUTHORIZED
        setEditMode(formValidState && (isMailingSameAsPrimaryAddress || noMailingSection || mailingFormValidState))
    }

    fun onPhoneNumberChanged(hasChanges: Boolean, isMobile: Boolean, phoneType: PhoneType) {
        // With no changes, saving is switched off whatever the form state.
        if (hasChanges) updateSaveState() else setEditMode(false)
    }

    // A picked address fills the matching section; a cancelled search (null) leaves it as it is.
    fun onAddressSearchResult(address: AddressContactJO?, isMailing: Boolean) {
        // Cleared even when the search is cancelled.
        addressSearchActive = false
        if (address == null) return
        if (isMailing) {
            mailingAddressChanged = true
            view?.updateMailingAddress(address, getCanadianProvinces())
        } else {
            view?.updatePrimaryAddress(address, getCanadianProvinces())
        }
    }

    // After the second factor the held save goes on where it stopped.
    fun onIdentityVerified() {
        runPendingAction()
    }

    fun onPhoneNumberEdited(phone: PhoneContactJO?, phoneType: PhoneType) {
        // A missing phone result abandons the whole save, not just this phone.
        if (phone != null) savePhone(phone, phoneType) else abandonSave()
    }

    fun onPhoneNumbersEdited(primaryPhone: PhoneContactJO?, alternatePhone: PhoneContactJO?) {
        // Both phones are needed; if either is missing, the save is dropped.
        if (primaryPhone != null && alternatePhone != null) {
            newCustomerJO.primaryPhone = primaryPhone
            newCustomerJO.alternatePhone = alternatePhone
            runPendingAction()
        } else {
            abandonSave()
        }
    }

    fun onEmailEdited(email: com.garvolia.phoenix.api.swagger.models.EmailContactJO?) {
        if (email != null) {
            newCustomerJO.email = email
            runPendingAction()
        } else {
            abandonSave()
        }
    }

    fun abandonSave() {
        // Clearing both lists drops any queued steps; showing the saved state then needs a new
        // saveChanges.
        pendingActions.clear()
        pendingRequests.clear()
        setSaving(false)
        view?.hideLoading()
    }

    // Builds the customer to send from the loaded one and the changed parts. Changed phones and
    // the e-mail are validated first; each answer queues an action, and when the queue is empty
    // the customer is patched.
    fun saveChanges(
            primaryAddress: AddressContactJO,
            isMailingSameAsPrimaryAddress: Boolean,
            primaryPhone: PhoneContactJO,
            secondaryPhone: PhoneContactJO,
            email: String?,
            hasPrimaryAddressChanged: Boolean,
            hasPrimaryPhoneChanged: Boolean,
            hasSecondaryPhoneChanged: Boolean,
            hasEmailChanged: Boolean,
            shouldDeleteMailingAddress: Boolean,
            mailingAddress: AddressContactJO?,
            hasEmploymentChanges: Boolean
    ) {
        // A JSON round trip through gson makes a separate copy, so the edits below leave the
        // loaded customerJO unchanged.
        newCustomerJO = gson.fromJson(gson.toJson(customerJO), CustomerJO::class.java)
        // Leftovers from an earlier save attempt are cleared before new requests are counted.
        pendingActions.clear()
        pendingRequests.clear()
        if (hasPrimaryAddressChanged) {
            newCustomerJO.primaryAddress = primaryAddress
        }
        if (shouldDeleteMailingAddress) {
            // When no mailing address is stored, the copy's mailing address becomes null rather
            // than a delete entry.
            if (isMailingSameAsPrimaryAddress || mailingAddress == null) {
                // The same address as the primary one: the stored mailing address is removed.
                newCustomerJO.mailingAddress = customerJO.mailingAddress?.let {
                    AddressContactJO().apply {
                        contactId = it.contactId
                        setAction("DELETE")
                    }
                }
            } else {
                // A separate mailing address replaces the stored one as given.
                newCustomerJO.mailingAddress = mailingAddress
            }
        }
        if (hasEmploymentChanges) {
            // Unless the employment form changed, the copy keeps the employment detail it was
            // loaded with.
            newCustomerJO.employmentDetail = buildEmploymentDetail()
        }
        setSaving(true)
        if (hasPrimaryPhoneChanged) {
            // The stored contact id is kept, so the server sees a change to the existing phone.
            primaryPhone.contactId = customerJO.primaryPhone?.contactId
            validatePhone(primaryPhone, PhoneType.PRIMARY_PHONE, 112)
        }
        if (hasSecondaryPhoneChanged) {
            // Example: "(416) 555-1234" gives "4165551234". An entry such as " - " gives "", so
            // the alternate phone is deleted and no validation request is made.
            val digits = (secondaryPhone.number ?: "").replace(Regex("[^0-9]"), "")
            if (digits.isEmpty()) {
                clearAlternatePhone()
            } else {
                secondaryPhone.contactId = customerJO.alternatePhone?.contactId
                validatePhone(secondaryPhone, PhoneType.ADDITIONAL_PHONE, 113)
            }
        }
        if (hasEmailChanged && email != null) {
            pendingRequests.add(ContactChange.EmailChange(email))
            // The e-mail is counted as a pending request before validation starts.
            profileInteractor.validateEmail(email).subscribe(EmailValidationSubscriber<Any>(this))
        }
        // Example: when only the address changed, no request was queued and pendingActions was
        // cleared above, so this call patches the customer at once.
        if (pendingRequests.isEmpty()) {
            runPendingAction()
        }
    }

    private fun validatePhone(phone: PhoneContactJO, phoneType: PhoneType, requestCode: Int) {
        // The number is stored back as digits only. The area code and local number then come from
        // the first three digits and the rest, with country code "1".
        val digits = (phone.number ?: "").replace(Regex("[^0-9]"), "")
        phone.number = digits
        val change = ContactChange.PhoneChange(phone, phoneType, requestCode)
        // The change is counted before the request is sent, so onPendingLoaded compares against
        // the full number of requests.
        pendingRequests.add(change)
        profileInteractor.validatePhoneNumber("1", getAreaCode(digits), getLocalNumber(digits))
                .subscribe(ValidationSubscriber<Any>(this, change))
    }

    // The employment detail as the form now shows it; the stored id (and an employer address the form does not show) is carried over.
    private fun buildEmploymentDetail(): EmploymentDetailJO {
        val lookup = referenceData
        val detail = EmploymentDetailJO()
        detail.employmentDetailId = employmentDetails.employmentDetailId
        // Status, industry, occupation and education are turned from the labels shown back into
        // reference objects.
        detail.employmentStatus(lookup?.findEmploymentStatusByLabel(employmentStatusItem.selectedValue))
        val industry = industryItem?.let { lookup?.findIndustryByLabel(it.selectedValue) }
        detail.industry(industry)
        // The occupation is looked up within the industry chosen above; with no occupation item,
        // none is set.
        occupationItem?.selectedValue?.let { detail.occupation(lookup?.findOccupationByLabel(industry, it)) }
        educationLevelItem?.selectedValue?.let { detail.currentEducationLevel(lookup?.findEducationLevelByLabel(it)) }
        employerInfo?.let {
            detail.employer(it.employerItem.value)
            detail.businessPhoneNumber(it.businessPhoneValue)
            detail.businessPhoneNumberExtension(it.extensionItem.value)
        }
        // The employer address is only written for the same case in which rebuildItemGroups shows
        // it.
        if (employerInfo != null && isNotPcmcAccount()) {
            val countryCode = getCountryCodeFromCountry(countryList, countryItem?.selectedValue)
            val state = stateItem?.valueBox?.value
            // No country field drawn (the bank holds no employer address): the held one is kept.
            detail.employerAddress(if (countryItem == null) employmentDetails.employerAddress else AddressContactJO().apply {
                addressLine1 = addressLine1Item?.value
                addressLine2 = addressLine2Item?.value
                country = countryCode
                // Canadian and US names are turned back into codes; for other countries the typed
                // text is stored as is.
                provinceState = when (countryCode) {
                    "CAN" -> app.util2.getProvinceCodeFromProvinceName(getCanadianProvinces(), state)
                    "USA" -> app.util2.getStateCodeFromStateName(getUsStates(), state)
                    else -> state
                }
                city = cityItem?.value
                postalCodeZip = postalCodeItem?.value
            })
        }
        // A null incomeInfo leaves both income values unset on the new detail.
        incomeInfo?.let {
            detail.personalAnnualIncome(it.personalIncome)
            detail.totalAnnualHouseholdIncome(it.householdIncome)
        }
        return detail
    }

    // Sends the customer the callback holds once a view is attached.
    private fun patchCustomer(callback: PatchCustomerCallback<ProfileEditView>) = runOnView(callback)

    // Shows the customer as loaded once a view is attached.
    private fun loadCustomer(updater: CustomerViewUpdater<ProfileEditView>) = runOnView(updater)

    // The action queue as the phone-pair validation (ContactMergeFunction) reaches it.
    @JvmField
    val viewActions = pendingActions

    /**
     * Static entry points that let Java callers reach members of a given presenter.
     */
    companion object {
        @JvmStatic
        fun runViewActions(presenter: EmploymentPresenter) = presenter.runPendingAction()

        // The presenter's members as its Java result handlers reach them.
        @JvmStatic
        fun onPendingLoaded(presenter: EmploymentPresenter) = presenter.onPendingLoaded()

        /**
         * Reads employmentDetails, which exists only after attachView has set it.
         */
        @JvmStatic
        fun getEmploymentDetails(presenter: EmploymentPresenter): EmploymentDetailJO = presenter.employmentDetails
    }
}
