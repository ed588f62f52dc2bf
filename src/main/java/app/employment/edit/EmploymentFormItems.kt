package app.employment.edit

import app.form.header.TextItem
import app.form.items.FormItemFactory
import app.form.model.ChangeObserver
import app.form.model.ObservableValue
import app.form.spinner.ChoiceItem
import app.form.spinner.SpinnerItem
import app.profile.phone.validation.FieldValidator
import app.util2.getListOfNames
import app.util2.getProvinceCodeFromProvinceName
import app.util2.getProvinceNameFromProvinceCode
import app.validation.NotEqualValidator
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.api.swagger.models.ProvinceStateReferenceJO

/**
 * The employer address's fields on the employment screen.
 */

/** A text field of the address: its label, the saved value (empty when none) and whether it can be edited. */
private fun addressItem(labelResId: Int, value: String?, enabled: Boolean): TextItem =
    TextItem.Builder(labelResId).apply {
        this.enabled = enabled
        lastItem = false
        initialValue = value ?: ""
    }.build()

fun FormItemFactory.createStreetAddressItem(value: String?, enabled: Boolean): TextItem =
    addressItem(R.string.street_address_label, value, enabled)

fun FormItemFactory.createAptUnitItem(value: String?, enabled: Boolean): TextItem =
    addressItem(R.string.apt_unit_label, value, enabled)

/** The city field; it is the same whatever the country. */
@Suppress("UNUSED_PARAMETER")
fun FormItemFactory.createCityItem(value: String?, countryCode: String?, enabled: Boolean): TextItem =
    addressItem(R.string.city_label, value, enabled)

/**
 * The Canadian province dropdown, built as the US state dropdown is: the provinces' names, where
 * leaving the hint selected counts as no choice. Choosing a province gives its code to the postal
 * code validator (FieldValidator) and checks the postal code field again.
 */
fun FormItemFactory.createProvinceDropdown(
    value: String?,
    hint: String,
    validator: FieldValidator,
    postalCodeItem: TextItem,
    provinces: List<ProvinceStateReferenceJO>
): ObservableValue<String> = SpinnerItem.Builder(false, hint, R.string.province_label, provinces.getListOfNames().toTypedArray()).apply {
    addValidator(NotEqualValidator(hint, R.string.er_04_0027))
    addOnValueChangedListener(object : ChangeObserver<String> {
        override fun onValueChanged(model: ObservableValue<String>, oldValue: String?, newValue: String?) {
            validator.value = getProvinceCodeFromProvinceName(provinces, newValue)
            postalCodeItem.validate()
        }
    })
    value?.let { setInitialValue(it) }
}.build()

/** The Canadian provinces the province dropdown offers, with the saved province's code to select. */
class ProvinceDropdown(val provinces: List<ProvinceStateReferenceJO>) {
    var defaultValue: String? = null
}

/** The dropdown offers the provinces' names. */
fun ChoiceItem.setDropdown(dropdown: ProvinceDropdown) {
    items = dropdown.provinces.getListOfNames().toTypedArray()
}

/** The dropdown shows the province of the dropdown's code, when it has one. */
fun ChoiceItem.refresh(dropdown: ProvinceDropdown) {
    getProvinceNameFromProvinceCode(dropdown.provinces, dropdown.defaultValue)?.let { setInitialValue(it) }
}
