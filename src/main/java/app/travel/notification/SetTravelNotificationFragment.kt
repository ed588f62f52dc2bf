/*
 * Builds and drives a travel-notice form: a country spinner, a province or state spinner, a
 * multiple-countries switch that shows or hides a text field for the other countries, and a
 * comments field. The date range is chosen in a separate picker activity, and its result is passed
 * to the presenter. When the country changes, the province or state spinner is swapped based on
 * the country code. On submit, the current field values are read into a TravelNotificationJO and
 * posted through the presenter's interactor. showSummary builds every form item, so it must run
 * before any method that reads them.
 */
package app.travel.notification

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import app.calendar.DateRestriction
import app.common.ui.DialogHelper
import app.dashboard.model.formatForServer
import app.form.binding.SimpleTextHeaderItemBinder
import app.form.binding.SwitchItemBinder
import app.form.binding.TextItemBinder
import app.input.MaxLengthFilter
import app.form.header.TextValidatedItem
import app.form.items.ProvinceSelectListener
import app.form.items.ValidatorRefreshListener
import app.form.model.untyped.ChangeObserver
import app.form.model.untyped.ObservableValue
import app.form.model.ValidityListener
import app.form.spinner.ChoiceItem
import app.form.spinner.SpinnerItem
import app.form.toggle.SwitchItem
import app.form.ui.FormController
import app.presenter.BaseFragment
import app.ui.common.ButtonState
import app.ui.hintspinner.HintSpinnerRenderer
import app.util2.getCountryCodeFromCountry
import app.util2.getCountryFromCountryCode
import app.util2.getListOfNames
import app.util2.getProvinceCodeFromProvinceName
import app.util2.getProvinceNameFromProvinceCode
import app.util2.getStateCodeFromStateName
import app.util2.getStateNameFromStateCode
import app.util2.toLocalDate
import app.validation.NotBlankValidator
import app.validation.NotEqualValidator
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.App
import app.di.markers.AppComponent
import com.garvolia.phoenix.api.swagger.models.CountryReferenceJO
import com.garvolia.phoenix.api.swagger.models.ProvinceStateReferenceJO
import com.garvolia.phoenix.api.swagger.models.TravelNotificationJO
import com.garvolia.phoenix.common.datepicker.CalendarDatePickerActivity
import com.garvolia.phoenix.profile.travel.TravelNotificationActivity
import java.util.Calendar
import kotlinx.android.synthetic.main.fragment_set_travel_notification.*
import ui.group.GroupedItemList
import ui.group.ItemGroup

/**
 * Most members are view callbacks that the presenter invokes. The lateinit items throw if they are
 * read before showSummary has assigned them.
 */
class SetTravelNotificationFragment : BaseFragment<AddDetailsPresenter>(), TravelNotificationDetailsView {

    init {
        // Marks the fragment as adding to the options menu from the moment it is created, before
        // any lifecycle callback runs.
        setHasOptionsMenu(true)
    }

    override fun getLayoutId() = R.layout.fragment_set_travel_notification
    /**
     * Holds the country display name, not a code, so readers convert it through
     * presenter.countryList.
     */
    lateinit var countrySpinnerValidatedItem: ChoiceItem
    /**
     * Replaced each time the country switches between Canada and the USA, and still unset until
     * one of those is chosen, so readers test isInitialized first.
     */
    lateinit var provinceOrStateSpinnerValidatedItem: ChoiceItem
    lateinit var checkboxItem: SwitchItem
    lateinit var commentValidatedItem: TextValidatedItem
    lateinit var additionalCountriesTextValidatedItem: TextValidatedItem
    /**
     * Validity cached by the form's listener in showSummary, then passed back to updateSaveState
     * after a date is picked.
     */
    var formValid: Boolean = false

    lateinit var countrySubForm: ItemGroup
    lateinit var additionalCountriesSubForm: ItemGroup
    /**
     * Receives the country group, the additional-countries group and the comments group, in that
     * order.
     */
    val form = GroupedItemList()

    override fun getCurrentTravelNotification(): TravelNotificationJO? {
        val interactor = presenter
        // A null selection falls through to whatever getCountryCodeFromCountry returns for null,
        // which feeds the when below.
        val country = countrySpinnerValidatedItem.observable.value as String?
        val selectedCountryCode = getCountryCodeFromCountry(interactor.countryList, country)
        // The province or state name becomes a code only when the country code is CAN or USA, and
        // each uses its own presenter list. Any other country, including one left after showRetry
        // removed the spinner, gives a null stateCode.
        val selectedStateCode = if (::provinceOrStateSpinnerValidatedItem.isInitialized) {
            val provinceOrState = provinceOrStateSpinnerValidatedItem.observable.value as String?

            when (selectedCountryCode) {
                "CAN" -> interactor.fromProvinces?.let { provinces -> getProvinceCodeFromProvinceName(provinces, provinceOrState) }
                "USA" -> interactor.untilProvinces?.let { states -> getStateCodeFromStateName(states, provinceOrState) }
                else -> null
            }
        } else {
            null
        }
        return TravelNotificationJO().apply {
            countryCode = selectedCountryCode
            stateCode = selectedStateCode
            // Both dates come from the presenter, not the form, so they stay null until the picker
            // returns a range.
            startDate = presenter.fromDate?.toLocalDate()?.formatForServer()
            endDate = presenter.untilDate?.toLocalDate()?.formatForServer()
            comments = (commentValidatedItem.observable.value as String?).orEmpty()
            // An unset switch counts as a single-country trip.
            setMultipleCountries((checkboxItem.observable.value as Boolean?) ?: false)
            // Text for the extra countries is sent only while the switch is on, so text typed and
            // then hidden is dropped.
            if (checkboxItem.observable.value == true) {
                countryComments = (additionalCountriesTextValidatedItem.observable.value as String?).orEmpty()
            }
        }
    }

    override fun setDates(fromDate: Calendar?, untilDate: Calendar?) {
        // The current range seeds the picker, and past dates cannot be chosen. The result comes
        // back in onActivityResult under DATE_PICKER_REQUEST_CODE.
        startActivityForResult(
            CalendarDatePickerActivity.createIntent(
                requireContext(),
                fromDate,
                DateRestriction.DISABLE_PAST,
                untilDate,
                disableClickingOnDisabledDates = true
            ), DATE_PICKER_REQUEST_CODE
        )
    }

    override fun showCountries(statesList: List<ProvinceStateReferenceJO>, currentActiveState: String?) {
        var currentActiveStateInternal = currentActiveState
        // A spinner shown before is removed and its prefill is dropped. For example, a summary for
        // Canada prefills the province, but switching to the USA afterwards opens an empty state
        // spinner.
        if (::provinceOrStateSpinnerValidatedItem.isInitialized) {
            if (countrySubForm.contains(provinceOrStateSpinnerValidatedItem)) {
                countrySubForm.remove(provinceOrStateSpinnerValidatedItem)
            }
            // A replaced spinner starts without a selection
            currentActiveStateInternal = null
        }
        val placeholder = getString(R.string.state_placeholder)
        val spinnerBuilder = SpinnerItem.Builder(
                true,
                placeholder,
                R.string.state_label,
                (statesList.getListOfNames()).toTypedArray())
                .also {
                    // A selection equal to the placeholder text counts as no choice and fails
                    // validation.
                    it.addValidator(NotEqualValidator(placeholder, R.string.er_04_0030))
                    it.addChangeObserver(ValidatorRefreshListener(null, statesList, null))
                    currentActiveStateInternal?.let { state -> it.setInitialValue(state) }
                }

        val stateItem = spinnerBuilder.build()

        // Appended after the country spinner, which showSummary placed at index 0.
        countrySubForm.add(stateItem)
        provinceOrStateSpinnerValidatedItem = stateItem
    }

    override fun showError() {
        DialogHelper.showError02DialogWithDefaults(requireContext())
    }

    override fun hideKeyboard() {
        // The date button asks the presenter's attached view to open the picker with the dates the
        // presenter already holds.
        setDateCTA.setOnClickListener {
            presenter.run {
                view?.setDates(fromDate, untilDate)
            }
        }
        submitButton.setOnClickListener {
            presenter.run {
                // The button is disabled and loading is shown before the request, and
                // ResultObserver receives the outcome from here on.
                view?.setButtonState(ButtonState.DISABLED)
                setLoading(true)
                // Nothing is posted when the presenter has no attached view.
                val travelNotification = view?.getCurrentTravelNotification()

                if (travelNotification != null) {
                    interactor.apply {
                        // The interactor is filled from the built notification before the post
                        // command runs, and the mapper receives the same object.
                        populateTravelNotification(travelNotification)
                        postTravelNotificationCommand
                                .toSingle()
                                .flatMap<Any>(SetTravelNotificationMapper<Any, Any>(this, travelNotification) as io.reactivex.functions.Function<Any?, io.reactivex.SingleSource<Any>>)
                                .subscribe(ResultObserver<Any>(this@run))
                    }
                }
            }
        }
    }

    override fun showDateRange(dateRange: String?) {
        // A null range hides the summary row and turns the button label back from change to set.
        if (dateRange != null) {
            dateText.text = dateRange
            dateContainer.visibility = View.VISIBLE
            setDateCTA.text = resources.getText(R.string.change_travel_dates_label)
        } else {
            dateContainer.visibility = View.GONE
            setDateCTA.text = resources.getText(R.string.set_travel_dates_label)
        }
    }

    override fun showRetry() {
        // Calling this before any province or state spinner exists does nothing.
        if (!::provinceOrStateSpinnerValidatedItem.isInitialized) return

        if (countrySubForm.contains(provinceOrStateSpinnerValidatedItem)) {
            countrySubForm.remove(provinceOrStateSpinnerValidatedItem)
        }
    }

    override fun showLoading() = set_travel_notif_loading_spinner.show()

    override fun hideLoading() = set_travel_notif_loading_spinner.hide()

    override fun setButtonState(state: ButtonState) = submitButton.setState(state)

    /**
     * The global factory is cast to the app component factory, so a factory of another type throws
     * ClassCastException.
     */
    override fun createPresenter(): AddDetailsPresenter = (App.inboxFactory as AppComponent.InboxFactory).addDetailsPresenter()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker leaves the dates and save state as they were.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            DATE_PICKER_REQUEST_CODE -> {
                if (data != null) {
                    // Read before setDates, so the save state is refreshed with the form's current
                    // validity alongside the new dates.
                    val valid = formValid
                    // The picker returns both bounds as Calendar extras, and either one may be
                    // missing and so null.
                    val fd = data.getSerializableExtra("FROM_KEY") as Calendar?

                    val ud = data.getSerializableExtra("UNTIL_KEY") as Calendar?

                    presenter.setDates(fd, ud)
                    presenter.updateSaveState(valid)
                }
            }
        }
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // No transition while the activity is popping back
        return if (TravelNotificationActivity.isPopping) {
            // A zero-length animation replaces the transition that super would supply.
            NoOpAnimation().apply { duration = 0 }
        } else {
            super.onCreateAnimation(transit, enter, nextAnim)
        }
    }

    /**
     * Adds nothing to Animation, whose default transformation is empty, so running it leaves the
     * view unchanged.
     */
    class NoOpAnimation : Animation()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /**
         * The list is stored under this key by newInstance. newInstance leaves arguments unset
         * when it is given a null list, and the form then offers no country.
         */
        presenter.countryList = arguments?.getSerializable("intent_extra_key_country_list") as List<CountryReferenceJO>? ?: emptyList()
    }

    override fun showSummary(summary: TravelNotificationJO?, countryList: List<String>) {
        countrySubForm = ItemGroup()

        // One limit of 150 characters is shared by the input filter and the maxLength of both text
        // fields.
        val character = 150
        val maxLengthFilter = MaxLengthFilter(character)
        val choiceLabel = getString(R.string.country_placeholder)
        val spinnerBuilder = SpinnerItem.Builder(
                false,
                choiceLabel,
                getString(R.string.country_label),
                countryList.toTypedArray()).also {
            // The country choice is rejected while it still equals the placeholder label.
            it.addValidator(NotEqualValidator(choiceLabel, R.string.er_04_0024))
            // Maps the new name to a code. USA shows the state spinner, CAN shows the province
            // spinner, and anything else removes the spinner through showRetry. Each spinner is
            // prefilled from the stateCode of the interactor's current notification.
            it.addChangeObserver(object : ChangeObserver {
                override fun onChanged(value: ObservableValue, oldValue: Any?, newValue: Any?) {
                    val newCountry = newValue as String
                    val detailsPresenter = presenter
                    val countryCode = getCountryCodeFromCountry(detailsPresenter.countryList, newCountry)

                    when (countryCode) {
                        "USA" -> detailsPresenter.untilProvinces?.let { states ->
                            detailsPresenter.view?.showCountries(
                                    states, getStateNameFromStateCode(states, detailsPresenter.interactor.currentTravelNotification?.stateCode))
                        }
                        "CAN" -> detailsPresenter.fromProvinces?.let { provinces ->
                            detailsPresenter.view?.showProvinces(
                                    provinces, getProvinceNameFromProvinceCode(provinces, detailsPresenter.interactor.currentTravelNotification?.stateCode))
                        }
                        else -> detailsPresenter.view?.showRetry()
                    }
                }
            })

            // The saved country is preselected only when its code is found in
            // presenter.countryList.
            summary?.let { current ->
                getCountryFromCountryCode(presenter.countryList, current.countryCode)?.let { country ->
                    it.setInitialValue(country)
                }
            }
        }

        countrySpinnerValidatedItem = SpinnerItem(spinnerBuilder)

        // Index 0 puts the country spinner ahead of any province or state spinner in the group.
        countrySubForm.insert(countrySpinnerValidatedItem, 0)

        // Multiple countries checkbox
        checkboxItem = SwitchItem(SwitchItem.Builder(R.string.country_travel_multiple_checkbox).also {
            // The switch starts in the saved state, and the observer below shows or hides the
            // extra-countries field whenever it flips.
            it.checked = summary?.isMultipleCountries() ?: false
            it.addChangeObserver(object : ChangeObserver {
                override fun onChanged(value: ObservableValue, oldValue: Any?, newValue: Any?) {
                    (newValue as Boolean?)?.let { setAdditionalCountriesVisible(it) }
                }
            })
        })

        // Additional countries section
        additionalCountriesSubForm = ItemGroup()

        // Saved extra-country text is reused only when the summary says the trip covers several
        // countries. Otherwise the field starts empty.
        val additionalCountriesStr = when {
            summary?.isMultipleCountries() == true -> summary.getCountryComments()
            else -> ""
        }

        additionalCountriesTextValidatedItem = TextValidatedItem(TextValidatedItem.Builder(R.string.additional_countries_label)
                .also {
                    it.multiline = true
                    it.maxLength = character
                    it.helperEnabled = true
                    it.helperResId = R.string.additional_countries_placeholder
                    it.inputFilter = maxLengthFilter
                    it.lastItem = false
                    // The field must not be blank, but it takes part in the form only while it
                    // sits in additionalCountriesSubForm, that is, while the switch is on.
                    it.validators.add(NotBlankValidator(R.string.er_26_007))
                    it.text = additionalCountriesStr
                })

        // Comments Section
        commentValidatedItem = TextValidatedItem(TextValidatedItem.Builder(R.string.comments_label)
                .also {
                    it.multiline = true
                    it.maxLength = character
                    it.inputFilter = maxLengthFilter
                    it.lastItem = false
                    // Comments have no validator, so they may be left empty.
                    it.text = summary?.getComments() ?: ""
                })

        lateinit var roadNotificationsSubForm: ItemGroup

        // The valid argument is ignored, and validity is recomputed across the whole form each
        // time so the save state reflects every group.
        val onMyIsValid = object : ValidityListener {
            override fun onValidityChanged(valid: Boolean) {
                formValid = form.isValid()
                presenter.updateSaveState(formValid)
            }
        }

        additionalCountriesSubForm.add(checkboxItem)

        roadNotificationsSubForm = ItemGroup().apply {
            add(commentValidatedItem)
        }

        // The order in which the groups are added is the order in which the form shows them.
        form.addGroup(countrySubForm)
        form.addGroup(additionalCountriesSubForm)
        form.addGroup(roadNotificationsSubForm)

        // Done after the groups are added, so a saved multi-country summary shows its
        // extra-countries field from the start.
        if (summary?.isMultipleCountries() == true) {
             setAdditionalCountriesVisible(true)
        }

        form.clickListener = onMyIsValid
        // Runs the form's validation once so the save state is set before the user edits anything.
        onMyIsValid.onValidityChanged(form.validate())

        // The controller becomes the list adapter. The renderers registered below cover the
        // spinner, switch, text and header item types.
        val formController = FormController(requireContext(), form)
        val strProvider = ContextStringProvider(this)

        val textInputBinder = TextItemBinder(
                R.layout.custom_form_text_input_item_with_padding,
                R.id.form_text_input_item,
                strProvider,
                formController)
        val headerBinder = SimpleTextHeaderItemBinder(
                R.layout.custom_form_simple_header_item_for_description,
                R.id.simple_text_header)

        val spinneryBinder = HintSpinnerRenderer(
                R.layout.custom_form_labeled_hint_spinner,
                R.id.labeled_spinner_input_item,
                strProvider,
                formController)

        val checkBoxBinder = SwitchItemBinder(
                R.layout.custom_checkbox_item,
                R.id.checkbox,
                strProvider)

        formController.registerRenderers(spinneryBinder,
                checkBoxBinder,
                textInputBinder,
                headerBinder)

        formContainer.adapter = formController
        // Read again after the adapter is attached, and passed to the presenter as the final
        // initial save state.
        formValid = form.isValid()

        presenter.updateSaveState(formValid)
    }

    /**
     * Adds or removes the extra-countries field. Once removed, it is hidden from both the list and
     * validation.
     */
    fun setAdditionalCountriesVisible(visibility: Boolean) {
        if (visibility) additionalCountriesSubForm.add(additionalCountriesTextValidatedItem) else additionalCountriesSubForm.remove(additionalCountriesTextValidatedItem)
    }

    override fun showProvinces(provinceList: List<ProvinceStateReferenceJO>, currentActiveProvince: String?) {
        var currentActiveProvinceInternal = currentActiveProvince
        // Same replacement rule as showCountries: only the first province or state spinner keeps
        // the prefilled value.
        if (::provinceOrStateSpinnerValidatedItem.isInitialized) {
            if (countrySubForm.contains(provinceOrStateSpinnerValidatedItem)) {
                countrySubForm.remove(provinceOrStateSpinnerValidatedItem)
            }
            // A replaced spinner starts without a selection
            currentActiveProvinceInternal = null
        }
        val placeholder = getString(R.string.province_placeholder)

        val spinnerBuilder = SpinnerItem.Builder(true, placeholder,
                R.string.province_label,
                provinceList.getListOfNames()
                        .toTypedArray()).also {
            it.addValidator(NotEqualValidator(placeholder, R.string.er_04_0009))
            // A province choice is observed by ProvinceSelectListener, while states use
            // ValidatorRefreshListener.
            it.addChangeObserver(ProvinceSelectListener(null, provinceList, null))
            currentActiveProvinceInternal?.let { instance -> it.setInitialValue(instance) }
        }

        val provinceItem = spinnerBuilder.build()

        // Stored in the same field as the state spinner, so getCurrentTravelNotification and
        // showRetry handle either kind.
        countrySubForm.add(provinceItem)
        provinceOrStateSpinnerValidatedItem = provinceItem
    }

    companion object {
        /**
         * Matches the picker result in onActivityResult to the request sent from setDates.
         */
        private const val DATE_PICKER_REQUEST_CODE = 9

        @JvmStatic
        fun newInstance(countryList: List<CountryReferenceJO>?): SetTravelNotificationFragment {
            val pushSettingsFragment = SetTravelNotificationFragment()
            // A null list leaves arguments unset, and onViewCreated then uses an empty country
            // list.
            if (countryList != null) {
                val args = Bundle()
                // Copied into an ArrayList, which is Serializable, so the list can be stored in
                // the Bundle and read back in onViewCreated.
                args.putSerializable("intent_extra_key_country_list", ArrayList(countryList))
                pushSettingsFragment.arguments = args
            }
            return pushSettingsFragment
        }
    }
}
