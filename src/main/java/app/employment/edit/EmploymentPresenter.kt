/*
 * Runs an editable employment form. It keeps the chosen employment status, industry and country
 * alongside one form item per field, and rebuilds the whole GroupedItemList when a choice changes
 * which fields apply. Three change observers, on the status, industry and country dropdowns, call
 * the build* methods in a set order and then buildForm. buildForm gathers the non-null items into
 * groups, wires enabled and validity listeners to the view, and registers a navigation listener
 * that hands the latest form to the view. The first attach starts loading profile information and
 * records a screen-appear analytics state.
 */
package app.employment.edit

import app.account.cache.ProvinceStateListRepository
import app.analytics.AnalyticsManager
import app.analytics.ScreenAppearAnalyticsData
import app.dashboard.model.AccountKind
import app.form.divider.DividerItem
import app.form.header.SimpleTextHeaderItem
import app.form.header.TextItem
import app.form.items.EmptyOrTwoCharRule
import app.form.items.FormItemFactory
import app.form.model.ChangeObserver
import app.form.model.EnabledListener
import app.form.model.ObservableValue
import app.form.model.Validator
import app.form.model.ValidityListener
import app.form.spinner.ChoiceItem
import app.form.spinner.SpinnerItem
import app.mvp.lifecycle.Presenter
import app.mvp.lifecycle.PresenterHost
import app.presenter.BasePresenter
import app.profile.information.ProfileInformationInteractor
import app.profile.phone.validation.FieldValidator
import app.profile.phone.validation.PostalCodeRule
import app.session2.LocalStore
import app.util2.getCountryCodeFromCountry
import app.util2.getListOfNames
import app.util2.isEmployedState
import app.util2.isUnemployedState
import app.validation.LengthRangeValidator
import app.validation.NotEqualValidator
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.api.swagger.models.AddressContactJO
import com.garvolia.phoenix.api.swagger.models.CountryReferenceJO
import com.garvolia.phoenix.api.swagger.models.CustomerJO
import com.garvolia.phoenix.api.swagger.models.EmploymentDetailJO
import com.garvolia.phoenix.api.swagger.models.EmploymentIndustryReferenceJO
import com.garvolia.phoenix.api.swagger.models.EmploymentStatusReferenceJO
import com.garvolia.phoenix.api.swagger.models.OccupationTypeReferenceJO
import com.garvolia.phoenix.api.swagger.models.ProvinceStateReferenceJO
import text.filter.InputRules
import forms.core.text.formatter.MaxLengthFormatter as MaxLengthRule
import forms.core.text.formatter.PostalCodeFormatter as SanitizeRule
import ui.group.GroupedItemList
import ui.group.ItemGroup

/**
 * provinceStateListRepository supplies the Canadian province and US state lists, and localStore's
 * account kind decides whether the address group is shown.
 */
class EmploymentPresenter(
    val profileInformationInteractor: ProfileInformationInteractor,
    val analyticsManager: AnalyticsManager,
    val localStore: LocalStore,
    val provinceStateListRepository: ProvinceStateListRepository
) : BasePresenter<PresenterHost>() {

    lateinit var customer: CustomerJO
    /**
     * Stays null until lookup data is assigned; until then every dropdown builder falls back to an
     * empty array of labels.
     */
    @JvmField var dropdownOptions: EmploymentLookup? = null
    lateinit var form: GroupedItemList
    lateinit var employmentDetails: EmploymentDetailJO
    lateinit var employmentStatusItem: ChoiceItem
    /**
     * Read when the status dropdown is rebuilt, to restore its displayed value, and written by the
     * status listener from the newly chosen label.
     */
    @JvmField var selectedEmploymentStatus: EmploymentStatusReferenceJO? = null
    /**
     * A null item is left out of the form by buildForm, so nulling a field (as
     * clearDependentFields does) hides it on the next rebuild.
     */
    var industryItem: ChoiceItem? = null
    @JvmField var selectedIndustry: EmploymentIndustryReferenceJO? = null
    var occupationItem: ChoiceItem? = null
    var educationItem: ChoiceItem? = null
    /**
     * Besides being a form group, its presence gates the address group in buildForm; the status
     * listener sets it when an employed status is chosen.
     */
    var incomeSection: EmployerSection? = null
    var countryItem: ChoiceItem? = null
    var addressLine1Item: TextItem? = null
    var addressLine2Item: TextItem? = null
    /**
     * Typed as an ObservableValue because it holds a province dropdown, a US state spinner or a
     * free-text field, depending on the country code.
     */
    var stateItem: ObservableValue<String>? = null
    var cityItem: TextItem? = null
    var postalCodeItem: TextItem? = null
    /**
     * Handed to showForm at the next navigation and then cleared, so each value is used once.
     */
    var pendingStepId: Int? = null
    /**
     * Always added as the last group, so it must be assigned before buildForm runs.
     */
    lateinit var incomeSubForm: IncomeSection
    lateinit var countryList: List<CountryReferenceJO>
    /**
     * The hint strings double as the placeholder values that each NotEqualValidator rejects, so a
     * dropdown still showing its hint fails validation.
     */
    lateinit var employmentStatusHint: String
    lateinit var occupationHint: String
    lateinit var industryHint: String
    lateinit var educationHint: String
    lateinit var countryHint: String
    lateinit var provinceHint: String
    lateinit var stateHint: String

    /**
     * The index picks which handler in EmploymentChangeListener runs: 0 country, 1 employment
     * status, 2 industry.
     */
    private val employmentStatusListener = EmploymentChangeListener(this, 1)
    private val industryListener = EmploymentChangeListener(this, 2)
    private val countryListener = EmploymentChangeListener(this, 0)
    /**
     * Shared by the Canadian postal code field and the province dropdown, which receives it
     * together with the postal item.
     */
    val postalCodeValidator by lazy {
        FieldValidator(R.string.er_09_0004)
    }
    private val zipCodeValidator by lazy { PostalCodeRule(R.string.er_04_0028) }

    private class EmploymentChangeListener(
        private val presenter: EmploymentPresenter,
        private val index: Int
    ) : ChangeObserver<String> {
        override fun onValueChanged(
            observable: ObservableValue<String>,
            oldValue: String?,
            newValue: String?
        ) {
            when (index) {
                0 -> {
                    onCountryChanged(oldValue, newValue)
                    return
                }
                1 -> {
                    onEmploymentStatusChanged(oldValue, newValue)
                    return
                }
                2 -> {
                    onIndustryChanged(observable, oldValue, newValue)
                    return
                }
                else -> {}
            }
            // Reached only for an index other than 0, 1 or 2, and the three listeners above are
            // built with those indexes alone.
            throw NullPointerException()
        }

        private fun onEmploymentStatusChanged(oldValue: String?, newValue: String?) {
            val presenter = this.presenter
            val lookup = presenter.dropdownOptions
            // Changes reported with no previous value are ignored, so this handler acts only when
            // one status label replaces another.
            if (oldValue != null) {
                presenter.selectedEmploymentStatus = lookup?.statusByLabel?.get(newValue)

                val previousStatus = presenter.dropdownOptions?.statusByLabel?.get(oldValue)?.enum
                val selectedEmploymentStatus = presenter.selectedEmploymentStatus
                // An unknown label, or no lookup data, leaves the form as it is.
                if (selectedEmploymentStatus == null) {
                    return
                }
                // The rebuild happens only when crossing into a category. Going from an unemployed
                // status to an employed one clears everything and builds the employed fields,
                // while moving between two employed statuses keeps the fields the user has filled.
                when (isEmployedState(selectedEmploymentStatus.enum)) {
                    true -> {
                        if (previousStatus == null || !isEmployedState(previousStatus)) {
                            presenter.clearDependentFields()
                            presenter.buildIndustryDropdown(null)
                            presenter.buildOccupationDropdown(null)
                            presenter.incomeSection = EmployerSection()
                            presenter.buildAddressLine1Field(null)
                            presenter.buildAddressLine2Field(null)
                            // The country starts with no value, so buildForm shows only the
                            // country dropdown from the address fields until a country is picked.
                            presenter.buildCountryDropdown(null)
                            presenter.buildStateOrProvinceField("CAN", null)
                            presenter.buildCityField(null, null)
                            presenter.buildZipOrPostalField(null, null)
                            presenter.buildForm()
                        }
                    }
                    else -> when (isUnemployedState(selectedEmploymentStatus.enum)) {
                        true -> {
                            if (previousStatus == null || !isUnemployedState(previousStatus)) {
                                presenter.clearDependentFields()
                                presenter.buildForm()
                            }
                        }
                        else -> if (previousStatus != EmploymentStatusReferenceJO.EnumEnum.STUDENT) {
                            presenter.clearDependentFields()
                            presenter.buildEducationDropdown(null)
                            presenter.buildForm()
                        }
                    }
                }
            }
        }

        private fun onCountryChanged(oldValue: String?, newValue: String?) {
            // A first report with no previous value, or a re-report of the same country, changes
            // nothing.
            if (oldValue != null && oldValue != newValue) {
                presenter.run {
                    // buildForm's navigation listener passes this value to showForm and then
                    // clears it.
                    pendingStepId = 7
                    buildCountryDropdown(newValue)
                    // Every address field is rebuilt for the new country code. With a null or
                    // unrecognised code, the zip and state builders fall back to their generic
                    // free-text variants.
                    val code = getCountryCodeFromCountry(countryList, newValue)
                    buildCityField(null, code)
                    // The zip field is built before the state field because the Canadian province
                    // dropdown needs an existing postalCodeItem.
                    buildZipOrPostalField(code, null)
                    buildStateOrProvinceField(code, null)
                    buildAddressLine1Field(null)
                    buildAddressLine2Field(null)
                    buildForm()
                }
            }
        }

        private fun onIndustryChanged(observable: ObservableValue<String>, oldValue: String?, newValue: String?) {
            // Any switch to a different industry, including a first real choice off the hint
            // (reported with no previous value), updates selectedIndustry and resets the
            // occupation list. A rebuilt dropdown's initial value is no pick: it is reported
            // before that dropdown becomes industryItem.
            if (oldValue != newValue && (oldValue != null || observable === presenter.industryItem)) {
                // Must be set before buildOccupationDropdown, which reads the occupation types
                // from selectedIndustry.
                presenter.selectedIndustry = presenter.dropdownOptions?.industryByLabel?.get(newValue)
                presenter.buildIndustryDropdown(newValue)
                presenter.buildOccupationDropdown(null)
                presenter.buildForm()
            }
        }
    }

    fun getCanadianProvinces() = provinceStateListRepository.canadianProvinces

    fun getUsStates() = provinceStateListRepository.usStates

    /**
     * True for every account kind other than the two PCMC kinds; buildForm adds the address group
     * only when this holds.
     */
    fun isNotPcmc(): Boolean {
        return this.localStore.accountKind() !in listOf(
            AccountKind.PCMC_PRIMARY,
            AccountKind.PCMC_AUTHORIZED
        )
    }

    fun buildForm() {
        // A fresh list each time, so groups from the previous build are dropped and only the
        // current items are shown.
        this.form = GroupedItemList()

        ItemGroup().apply {
            appendItem(employmentStatusItem)
            // A pick that rebuilds no form (an occupation, an education level)
            // reaches the form through its group's listeners, which addItem gives the item.
            industryItem?.let { addItem(it) }
            occupationItem?.let { addItem(it) }
            educationItem?.let { addItem(it) }
        }.also { this.form.addGroup(it) }

        // The income group and the address group appear only while incomeSection is set.
        incomeSection?.let {
            form.addGroup(it)
            if (isNotPcmc()) {
                ItemGroup().apply {
                    appendItem(DividerItem(R.color.silver))
                    appendItem(
                        SimpleTextHeaderItem(
                            R.string.employment_address,
                            null,
                            null
                        )
                    )
                    countryItem?.let {
                        addItem(it)
                        // The address lines, state, city and postal code are added only once the
                        // country dropdown holds a value.
                        if (it.valueBox.value != null) {
                            addressLine1Item?.let { item -> addItem(item) }
                            addressLine2Item?.let { item -> addItem(item) }
                            stateItem?.let { item -> addItem(item) }
                            cityItem?.let { item -> addItem(item) }
                            postalCodeItem?.let { item -> addItem(item) }
                        }
                    }
                    appendItem(DividerItem(R.color.silver))
                }.also { this.form.addGroup(it) }
            }
        }

        // incomeSubForm is lateinit, so calling buildForm before it has been assigned (for example
        // by clearDependentFields) throws.
        this.form.addGroup(this.incomeSubForm)
        this.form.listener = object : EnabledListener {
            override fun onEnabledChanged(enabled: Boolean) {
                (view as EmploymentFieldsView?)?.setEditable(enabled)
            }
        }.also {
            // Called once right away, so the view's editable state matches the new form before any
            // change arrives.
            it.onEnabledChanged(form.allChecked())
        }
        this.form.clickListener = object : ValidityListener {
            override fun onValidityChanged(valid: Boolean) {
                (view as EmploymentFieldsView?)?.setEditable(form.allChecked())
            }
        }.also {
            // This initial call passes anyChecked, but the listener body ignores its argument and
            // always applies allChecked.
            it.onValidityChanged(form.anyChecked())
        }
        // The listener reads form and pendingStepId when navigation happens, not when it is
        // registered, so it shows whichever form was built last.
        addNavigationListener(object : Presenter.NavigationListener<PresenterHost> {
            override fun onNavigate(host: PresenterHost, added: Boolean, removed: Boolean) {
                (host as EmploymentFieldsView).run {
                    showForm(this@EmploymentPresenter.form, this@EmploymentPresenter.pendingStepId)
                    this@EmploymentPresenter.pendingStepId = null
                    showFields()
                }
            }
        })
    }

    /**
     * Does nothing when no view is attached; the same holds for setProgressVisible below.
     */
    fun setSubmitEnabled(enabled: Boolean) {
        (this.view as EmploymentFieldsView?)?.let {
            (if (enabled) it.enableSubmit() else it.disableSubmit())
        }
    }

    fun setProgressVisible(visible: Boolean) {
        (this.view as EmploymentFieldsView?)?.let { (if (visible) it.showLoading() else it.hideLoading()) }
    }

    /**
     * The status dropdown is rebuilt first, from selectedEmploymentStatus, so it keeps the current
     * choice. The address lines are kept, but with countryItem null buildForm does not show them.
     */
    fun clearDependentFields() {
        buildEmploymentStatusDropdown()
        this.selectedIndustry = null
        this.industryItem = null
        this.occupationItem = null
        this.educationItem = null
        this.incomeSubForm = IncomeSection(null, null)
        this.incomeSection = null
        this.countryItem = null
        this.stateItem = null
        this.cityItem = null
        this.postalCodeItem = null
    }

    /**
     * Returns null for a null list, which buildOccupationDropdown treats as a signal to fall back
     * to the first industry.
     */
    fun toLabels(items: List<OccupationTypeReferenceJO>?): List<String>? {
        return items?.let { list ->
            list.map { it.label }
        }
    }

    /**
     * For example, "USA" gives a zip field capped at 5 characters. Any other code, including null,
     * gives a field capped at 6 characters and validated to a length of 1 to 6.
     */
    fun buildZipOrPostalField(countryCode: String?, value: String?) {
        when (countryCode) {
            "CAN" -> this.postalCodeItem = TextItem.Builder(R.string.postal_code_label).apply {
                validators.add(postalCodeValidator)
                multiline = false
                // Android input type: text class, visible-password variation, sentence capitalisation
                inputType = 16529
                converter = SanitizeRule()
                lastItem = false
                initialValue = value ?: ""
            }.build()
            "USA" -> this.postalCodeItem = createTextValidatedItem(
                R.string.zip_code_label,
                value,
                this.zipCodeValidator,
                MaxLengthRule(5)
            )
            else -> this.postalCodeItem = createTextValidatedItem(
                R.string.zip_or_postal_label,
                value,
                LengthRangeValidator(R.string.er_04_0028, 1, 6),
                MaxLengthRule(6)
            )
        }
    }

    fun buildAddressLine1Field(address: AddressContactJO?) {
        this.addressLine1Item =
            FormItemFactory.createStreetAddressItem(address?.addressLine1, enabled = true)
    }

    fun buildAddressLine2Field(address: AddressContactJO?) {
        this.addressLine2Item =
            FormItemFactory.createAptUnitItem(address?.addressLine2, enabled = true)
    }

    fun buildCityField(value: String?, countryCode: String?) {
        this.cityItem =
            FormItemFactory.createCityItem(value, countryCode = countryCode, enabled = true)
    }

    /**
     * For "CAN", stateItem is replaced only when a postal item already exists; otherwise it keeps
     * its previous value. Null and unlisted codes get a text field limited to two characters.
     */
    fun buildStateOrProvinceField(countryCode: String?, value: String?) {
        when (countryCode) {
            "CAN" -> {
                val postalCodeItem = this.postalCodeItem
                if (postalCodeItem != null) {
                    this.stateItem = FormItemFactory.createProvinceDropdown(
                        value,
                        this.provinceHint,
                        postalCodeValidator,
                        postalCodeItem,
                        getCanadianProvinces()
                    )
                }
                return
            }
            "USA" -> {
                this.stateItem = SpinnerItem.Builder(
                    false,
                    this.stateHint,
                    R.string.state_label,
                    getUsStates().getListOfNames().toTypedArray()
                ).apply {
                    addValidator(NotEqualValidator(stateHint, R.string.er_04_0027))
                    // Without a value, the spinner starts on stateHint, which the validator above
                    // rejects.
                    value?.let { setInitialValue(value) }
                }.build()
                return
            }
        }
        this.stateItem = TextItem.Builder(R.string.state_province_region_label).apply {
            validators.add(EmptyOrTwoCharRule())
            converter = MaxLengthRule(2)
            lastItem = false
            value?.let { initialValue = value }
        }.build() as ObservableValue<String>
    }

    fun buildCountryDropdown(value: String?) {
        this.countryList.isEmpty()
        // The spinner shows country names, while callers convert the chosen name to a code with
        // getCountryCodeFromCountry.
        this.countryItem = SpinnerItem.Builder(
            false,
            this.countryHint,
            R.string.country_menu_dropdown_label,
            this.countryList.map { it.name }.toTypedArray<String>()
        ).apply {
            // Picks reach onCountryChanged through this listener, which rebuilds every address
            // field.
            addOnValueChangedListener(this@EmploymentPresenter.countryListener)
            addValidator(NotEqualValidator(this@EmploymentPresenter.countryHint, R.string.er_04_0024))
            value?.let { setInitialValue(value) }
        }.build()
    }

    fun buildEmploymentStatusDropdown() {
        // Built through the SpinnerItem constructor and not build(); its initial value comes from
        // selectedEmploymentStatus, so a rebuild after clearDependentFields keeps the choice
        // shown.
        this.employmentStatusItem = SpinnerItem(
            SpinnerItem.Builder(
                true,
                this.employmentStatusHint,
                R.string.employment_status_label,
                this.dropdownOptions?.statusLabels ?: arrayOf()
            ).apply {
                addOnValueChangedListener(this@EmploymentPresenter.employmentStatusListener)
                addValidator(NotEqualValidator(this@EmploymentPresenter.employmentStatusHint, R.string.er_04_0006))
                this@EmploymentPresenter.selectedEmploymentStatus?.label?.let {
                    setInitialValue(it)
                }
            }
        )
    }

    fun buildEducationDropdown(initialValue: String?) {
        // Has no change listener, so an education pick does not rebuild the form.
        this.educationItem = SpinnerItem(
            SpinnerItem.Builder(
                true,
                this.educationHint,
                R.string.current_education_label,
                this.dropdownOptions?.educationLabels ?: arrayOf()
            ).apply {
                addValidator(NotEqualValidator(this@EmploymentPresenter.educationHint, R.string.er_04_0022))
                if (initialValue != null) {
                    setInitialValue(initialValue)
                }
            }
        )
    }

    fun buildIndustryDropdown(initialValue: String?) {
        this.industryItem = SpinnerItem.Builder(
            true,
            this.industryHint,
            R.string.industry_label,
            this.dropdownOptions?.industryLabels ?: arrayOf()
        ).apply {
            // The rebuilt dropdown's own initial value is reported before it is assigned to
            // industryItem; onIndustryChanged relies on that to skip it.
            addOnValueChangedListener(this@EmploymentPresenter.industryListener)
            addValidator(NotEqualValidator(this@EmploymentPresenter.industryHint, R.string.er_04_0012))
            if (initialValue != null) {
                setInitialValue(initialValue)
            }
        }.build()
    }

    fun buildOccupationDropdown(initialValue: String?) {
        // The labels come from the selected industry's occupation types. If there is no selection,
        // or its list is null, the occupations of the first industry label are used. If both are
        // null, the spinner gets an empty array.
        var occupationLabels = this.selectedIndustry
            .let { industry -> toLabels(industry?.occupationTypes) }
        if (occupationLabels == null) {
            occupationLabels = toLabels(
                this.dropdownOptions?.run {
                    findIndustryByLabel(industryLabels?.get(0))
                }?.occupationTypes
            )
        }
        this.occupationItem = SpinnerItem.Builder(
            true,
            this.occupationHint,
            R.string.occupation_label,
            (occupationLabels ?: listOf()).toTypedArray()
        ).apply {
            addValidator(NotEqualValidator(this@EmploymentPresenter.occupationHint, R.string.er_04_0012))
            if (initialValue != null) {
                setInitialValue(initialValue)
            }
        }.build()
    }

    fun createTextValidatedItem(
        titleId: Int,
        initialValue: String?,
        validator: Validator<String>,
        inputRules: InputRules
    ): TextItem {
        // Shared by the zip field variants; a null initial value becomes an empty string.
        return TextItem.Builder(titleId).apply {
            validators.add(validator)
            converter = inputRules
            lastItem = false
            this.initialValue = initialValue ?: ""
        }.build()
    }

    override fun attachView(
        view: PresenterHost,
        initial: Boolean,
        recovered: Boolean
    ) {
        (view as EmploymentFieldsView).apply {
            // Work happens only on the first attach; a recovered or repeated attach leaves the
            // current form untouched.
            if (initial) {
                // The loading indicator is turned on before the request, and
                // EmploymentResultConsumer receives this presenter to handle the result.
                setProgressVisible(true)
                this@EmploymentPresenter.profileInformationInteractor.getProfileInformation().subscribe(
                    EmploymentResultConsumer<Any>(this@EmploymentPresenter)
                )

                this@EmploymentPresenter.analyticsManager.trackState(
                    ScreenAppearAnalyticsData(
                        "android:profile management:personal information:employment status",
                        "android:profile management:personal information:employment status",
                        "profile management",
                        "personal information"
                    )
                )
            }
        }
    }

    /** The retry's names for setSubmitEnabled and setProgressVisible, keeping the last value set. */
    var submitEnabled: Boolean = false
        /**
         * The stored value is kept before it is forwarded, so the property reads back the last
         * value even while no view is attached.
         */
        @JvmName("changeSubmitEnabled") set(value) {
            field = value
            setSubmitEnabled(value)
        }

    var progressVisible: Boolean = false
        @JvmName("changeProgressVisible") set(value) {
            field = value
            setProgressVisible(value)
        }

    /** The attached view, as the employment screen it is. */
    override fun attachedView(): EmploymentFieldsView? = view as EmploymentFieldsView?

    private val provinceChoices by lazy { ProvinceDropdown(getCanadianProvinces()) }

    /** The province choices of the Canadian state field, with the province to preselect. */
    fun getProvinceDropdown(): ProvinceDropdown = provinceChoices

    /** The state field while the country chosen is Canada (the province dropdown). */
    val provinceItem: ChoiceItem?
        get() = (stateItem as? ChoiceItem)?.takeIf { getCountryCodeFromCountry(countryList, countryItem?.selectedValue) == "CAN" }

    /**
     * Reading employmentDetails before it has been assigned throws, since it is a lateinit
     * property.
     */
    companion object {
        /** The employment details being edited, as the lookup's consumer reads them. */
        @JvmStatic
        fun requireEmploymentDetails(presenter: EmploymentPresenter): EmploymentDetailJO = presenter.employmentDetails
    }
}
