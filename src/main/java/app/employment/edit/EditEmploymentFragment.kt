/*
 * Shows an editable employment form for one customer and turns the edited fields back into that
 * customer's record. onViewCreated reads the customer and country list from the arguments, gives
 * them and the placeholder strings to the presenter, and seeds the employer, address, country,
 * city, postal and province or state fields from the saved employment detail. The presenter then
 * drives the screen through the view methods: renderForm binds the grouped items to the
 * RecyclerView, and the loading, error and support methods switch views on and off. hideProgress
 * reads the presenter's current selections into a new EmploymentDetailJO on the customer and
 * submits it, and submitCustomer passes the customer on to the navigator.
 */
package app.employment.edit

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import app.di.markers.AppComponent
import amountinput.DecimalFieldDelegate
import app.presenter.BaseFragment
import app.profile.contact.edit.ContactEditCallback
import app.profile.contact.edit.ProgressView
import app.profile.edit.state.ContactSection
import app.util2.getCountryCodeFromCountry
import app.util2.getCountryFromCountryCode
import app.util2.getProvinceCodeFromProvinceName
import app.util2.getProvinceNameFromProvinceCode
import app.util2.getStateCodeFromStateName
import app.util2.getStateNameFromStateCode
import app.util2.isEmployedState
import app.util2.setupActionBar
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.App
import com.garvolia.phoenix.api.swagger.models.AddressContactJO
import com.garvolia.phoenix.api.swagger.models.CountryReferenceJO
import com.garvolia.phoenix.api.swagger.models.CustomerJO
import com.garvolia.phoenix.api.swagger.models.EmploymentDetailJO
import com.garvolia.phoenix.ui.LoadingSpinner
import ui.group.GroupedItemList
import ui.group.LabelProvider
import app.form.binding.DividerItemBinder
import app.form.binding.SimpleTextHeaderItemBinder
import app.form.binding.TextItemBinder
import app.ui.hintspinner.HintSpinnerRenderer
import app.form.ui.FormController

class EditEmploymentFragment : BaseFragment<EmploymentPresenter>(), EmploymentFieldsView, ProgressView {

    /**
     * Host callback that receives the section change, the loading flag and the finished customer;
     * every use is null-safe, so with no host the screen still works but reports nothing.
     */
    var navigator: ContactEditCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A fragment recreated from its arguments reports to its host screen, which set it first.
        if (navigator == null) navigator = context as? ContactEditCallback
    }

    /**
     * App.component must be an AppComponent, or this cast throws ClassCastException before the
     * presenter exists.
     */
    override fun createPresenter(): EmploymentPresenter {
        return (App.component as AppComponent).let { appComponent ->
            val dashboardFlow = appComponent.createDashboardFlow()
            val applicationContext = appComponent.applicationContextProvider.get()
            val networkConfig = appComponent.networkConfig.get()
            val cardListStore = appComponent.statementRepositoryUse.get()

            EmploymentPresenter(dashboardFlow, applicationContext, networkConfig, cardListStore)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_employment
    }

    /**
     * Runs on every resume, so the host is told again that the EMPLOYMENT section is active each
     * time the screen comes back.
     */
    override fun onResume() {
        super.onResume()
        navigator?.onContactChanged(this, ContactSection.EMPLOYMENT)
        navigator?.showEmailMessage(getString(R.string.update_personal_info_submit_cta))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Retry turns submit off, shows progress and reloads the profile, with the result going to
        // an EmploymentResultConsumer built on the presenter.
        view.findViewById<Button>(ViewIds.buttonTryAgain)
            .setOnClickListener {
                presenter.apply {
                    submitEnabled = false
                    progressVisible = true
                    profileInformationInteractor.load().subscribe(EmploymentResultConsumer<Any>(this))
                }
            }
        // A missing customer argument falls back to an empty CustomerJO, so the seeding below
        // works on a blank record.
        val customer = arguments?.getSerializable("intent_extra_key_customer_jo") as CustomerJO?
            ?: CustomerJO()
        // The country list is required: with no such argument, null is cast to a non-null List and
        // this line throws.
        val countryList = arguments?.getSerializable("intent_extra_key_country_list") as List<CountryReferenceJO>
        // The placeholder strings reach the presenter before any field below is built from the
        // saved data.
        presenter.employmentStatusHint = getString(R.string.employment_status_placeholder)
        presenter.occupationHint = getString(R.string.occupation_placeholder)
        presenter.industryHint = getString(R.string.industry_placeholder)
        presenter.educationHint = getString(R.string.education_level_placeholder)
        presenter.countryHint = getString(R.string.country_placeholder)
        presenter.provinceHint = getString(R.string.province_placeholder)
        presenter.stateHint = getString(R.string.state_placeholder)
        presenter.apply {
            this.customer = customer
            this.countryList = countryList
            // A customer with no employment detail gets an empty one, so employmentDetails is
            // non-null from here on, and the income sub-form starts from the two saved income
            // values, either of which may be null.
            employmentDetails = customer.employmentDetail ?: EmploymentDetailJO()
            incomeSubForm = IncomeSection(
                employmentDetails.personalAnnualIncome,
                employmentDetails.totalAnnualHouseholdIncome
            )
            val notPcmc = isNotPcmc()

            // The employer section and both address lines are built only when an employer name was
            // saved.
            if (employmentDetails.employer != null) {
                incomeSection = EmployerSection(employmentDetails)
                buildAddressLine1Field(employmentDetails.employerAddress)
                buildAddressLine2Field(employmentDetails.employerAddress)
            }
            // Country, city, postal code and province or state are seeded only when isNotPcmc() is
            // true and an employer address exists; otherwise those items keep whatever the
            // presenter built.
            if (notPcmc) {
                employmentDetails.employerAddress?.let {
                    buildCountryDropdown(getCountryFromCountryCode(countryList, it.country))
                    buildCityField(it.city, it.country)
                    buildZipOrPostalField(it.country, it.postalCodeZip)
                    // The saved value is a code. For USA it becomes the state name from
                    // getUsStates(), and for CAN the province name from getCanadianProvinces(),
                    // after the code is preselected on the dropdown. Any other country keeps the
                    // raw saved text.
                    var provinceState = it.provinceState
                    when (it.country) {
                        "USA" -> provinceState = getStateNameFromStateCode(getUsStates(), provinceState)

                        "CAN" -> {
                            // Preselect the saved province on the province dropdown
                            getProvinceDropdown().defaultValue = provinceState
                            // provinceItem may be null, and then the preselection above only
                            // changes the dropdown object.
                            provinceItem?.setDropdown(getProvinceDropdown())
                            provinceItem?.refresh(getProvinceDropdown())
                            provinceState = getProvinceNameFromProvinceCode(getCanadianProvinces(), provinceState)
                        }
                    }
                    buildStateOrProvinceField(it.country, provinceState)
                }
            }
        }
    }

    /**
     * Builds a new FormController adapter on every call, with five binders for text, decimal,
     * hint-spinner, header and divider rows, all resolving labels through getString.
     */
    override fun renderForm(form: GroupedItemList, highlightedRow: Int?) {
        val formRenderer = FormController(requireContext(), form)
        val stringProvider = LabelProvider { getString(it) }
        formRenderer.register(
            TextItemBinder(
                R.layout.custom_form_text_input_item_with_padding,
                R.id.form_text_input_item,
                stringProvider,
                formRenderer
            ),
            DecimalFieldDelegate(
                R.layout.custom_form_text_input_item_with_padding,
                R.id.form_text_input_item,
                stringProvider,
                formRenderer
            ),
            HintSpinnerRenderer(
                R.layout.custom_form_labeled_hint_spinner,
                R.id.labeled_spinner_input_item,
                stringProvider,
                formRenderer
            ),
            SimpleTextHeaderItemBinder(
                R.layout.custom_form_text_header_item,
                R.id.edit_employment_text_view
            ),
            DividerItemBinder(R.layout.custom_form_divider_item)
        )
        view?.findViewById<RecyclerView>(ViewIds.edit_employment_recycler_view)
            ?.adapter = formRenderer

        // After the new adapter is set, a given highlightedRow, for example 7, is scrolled into
        // view; a null row leaves the list at the top.
        highlightedRow?.let {
            view?.findViewById<RecyclerView>(ViewIds.edit_employment_recycler_view)
                ?.scrollToPosition(it)
        }
    }

    override fun showSupportText() {
        view?.findViewById<TextView>(ViewIds.edit_employment_support_text)
            ?.visibility = View.VISIBLE
    }

    override fun showErrorView() {
        view?.findViewById<View>(ViewIds.edit_employment_error_view)
                    ?.visibility = View.VISIBLE
    }

    override fun hideErrorView() {
        view?.findViewById<View>(ViewIds.edit_employment_error_view)
            ?.visibility = View.GONE
    }

    /**
     * The list returns to VISIBLE here, mirroring showLoading, which only makes it INVISIBLE so
     * the layout keeps its space while the spinner shows.
     */
    override fun hideLoading() {
        view?.findViewById<LoadingSpinner>(ViewIds.edit_employment_loading_spinner)?.hide()
        view?.findViewById<RecyclerView>(ViewIds.edit_employment_recycler_view)?.visibility = View.VISIBLE
    }

    override fun showLoading() {
        view?.findViewById<RecyclerView>(ViewIds.edit_employment_recycler_view)?.visibility = View.INVISIBLE
        view?.findViewById<LoadingSpinner>(ViewIds.edit_employment_loading_spinner)?.show()
    }

    override fun submitCustomer(customerJO: CustomerJO) {
        navigator?.showCustomer(customerJO)
    }

    override fun setEditable(editable: Boolean) {
        navigator?.setLoading(editable)
    }

    /**
     * Sets the action bar title and the back icon only; no progress view is touched.
     */
    override fun showProgress() {
        setupActionBar(
            titleResId = R.string.employment_status_header,
            homeIconResId = R.drawable.ic_back_pcfred
        )
    }

    /**
     * Rebuilds the customer's employment detail from the form rather than editing the saved one,
     * keeping only the saved employmentDetailId. Any field whose item is null or unselected stays
     * unset on the new detail.
     */
    override fun hideProgress() {
        presenter.customer.apply {
            val jo = EmploymentDetailJO().apply {
                employmentDetailId = presenter.employmentDetails.employmentDetailId

                // The displayed status label is mapped back to its reference entry; with no
                // dropdownOptions or an unknown label the status is set to null.
                employmentStatus(presenter.dropdownOptions?.findEmploymentStatusByLabel(
                    presenter.employmentStatusItem.selectedValue
                ))

                // Occupation is resolved inside the selected industry's occupation list, so if the
                // industry label matches nothing, the occupation also ends up null.
                presenter.industryItem?.let {
                    val selectedIndustry = if (presenter.dropdownOptions !== null) {
                        presenter.dropdownOptions?.findIndustryByLabel(it.selectedValue)
                    } else {
                        null
                    }
                    industry(selectedIndustry)

                    presenter.occupationItem?.let { occupationItem ->
                        occupationItem.selectedValue?.let {
                            occupation(
                                presenter.dropdownOptions?.findOccupationByLabel(
                                    selectedIndustry,
                                    it
                                )
                            )
                        }
                    }
                }

                // Education is set only when a value is selected, so an unselected item leaves it
                // unset instead of null-assigned.
                presenter.educationItem?.let {
                    it.selectedValue?.let { selectedValue ->
                        currentEducationLevel(presenter.dropdownOptions?.findEducationLevelByLabel(selectedValue))
                    }
                }

                // Employer name, business phone and extension come from the employer section and
                // are skipped when no employer section was built.
                presenter.incomeSection?.let {
                    employer(it.employerNameItem.value)
                    businessPhoneNumber(it.businessPhoneValue)
                    businessPhoneNumberExtension(it.employerPhoneExtensionItem.value)
                }

                // The employer address is written only when isNotPcmc() is true and the selected
                // status enum passes isEmployedState. Otherwise the new detail has no employer
                // address, even if one was saved.
                if (presenter.isNotPcmc() &&
                    presenter.selectedEmploymentStatus?.enum?.let { isEmployedState(it) } == true
                ) {
                    employerAddress(AddressContactJO().apply {
                        addressLine1(presenter.addressLine1Item?.value)
                        addressLine2(presenter.addressLine2Item?.value)

                        val countryValue = getCountryCodeFromCountry(
                            presenter.countryList, presenter.countryItem?.selectedValue
                        )
                        country(countryValue)

                        // The province or state name is converted back to a code for CAN and USA,
                        // the reverse of the mapping in onViewCreated. Any other country sends the
                        // typed text as it stands.
                        val stateValue = when (countryValue) {
                            "CAN" -> getProvinceCodeFromProvinceName(
                                presenter.getCanadianProvinces(), presenter.stateItem?.valueBox?.value
                            )

                            "USA" -> getStateCodeFromStateName(
                                presenter.getUsStates(), presenter.stateItem?.valueBox?.value
                            )

                            else -> presenter.stateItem?.valueBox?.value // other
                        }
                        provinceState(stateValue)

                        city(presenter.cityItem?.value)
                        postalCodeZip(presenter.postalCodeItem?.value)
                    })
                }

                // The income values are copied from the sub-form as it is at submit time.
                presenter.incomeSubForm.apply {
                    personalAnnualIncome(personalIncome)
                    totalAnnualHouseholdIncome(householdIncome)
                }
            }

            employmentDetail(jo)
        }
        // The built customer goes out through the presenter's attached view; when no view is
        // attached, nothing is submitted.
        presenter.attachedView()?.submitCustomer(presenter.customer)
    }

    // The view's names for the parts above: the group is the form, the customer is submitted,
    // the error and the fields are the error view and the support text.
    override fun showGroup(groupedItemList: GroupedItemList, num: Int?) = renderForm(groupedItemList, num)

    override fun setCustomer(customerJO: CustomerJO) = submitCustomer(customerJO)

    override fun showError() = showErrorView()

    override fun hideFields() = hideErrorView()

    override fun showFields() = showSupportText()
}
