package app.form.items

import amountinput.DecimalFieldItem
import android.text.InputType
import app.form.header.TextItem
import app.form.header.TextValidatedItem
import app.form.spinner.ChoiceItem
import app.form.spinner.SpinnerItem
import app.profile.phone.validation.FieldValidator
import app.util2.getListOfNames
import app.util2.getProvinceCodeFromProvinceName
import app.validation.NotEqualValidator
import com.garvolia.phoenix.api.swagger.models.ProvinceStateReferenceJO
import app.form.model.ChangeObserver
import app.form.model.Validator
import app.profile.phone.validation.EmailValidator
import app.profile.phone.validation.PhoneNumberRule
import app.validation.NotEmptyValidator
import app.validation.NotBlankValidator
import app.form.model.ObservableValue
import ca.pcfinancial.bank.R
import java.math.BigDecimal
import text.filter.InputRules

/**
 * Builds the form items that several screens share: phone, email and amount fields. The Kotlin callers
 * name some arguments differently (maxLength or charLimit, validator or validationRule, listener or
 * changeListener or onValueChanged, isOptional or isRequired), so each of those names is a parameter of
 * its own and the first one given is used. The "$default" forms take Kotlin's default-argument mask
 * for the Java callers: bit 1 shl i set means argument i was left out and takes its default.
 */
object FormItemFactory {

    /** A phone number field: the phone rule, and a not-empty check unless the number is optional. */
    fun createPhoneItem(
        optional: Boolean = false,
        value: String? = null,
        placeholderRes: Int = 0,
        disabled: Boolean = false
    ): TextValidatedItem {
        val builder = TextValidatedItem.Builder(if (placeholderRes != 0) placeholderRes else R.string.phone_number_placeholder)
        builder.validators.add(asStringRule(PhoneNumberRule(optional)))
        if (!optional) {
            builder.validators.add(NotEmptyValidator(R.string.er_04_0020))
        }
        builder.inputType(InputType.TYPE_CLASS_PHONE)
        builder.initialValue(value ?: "")
        builder.required = !optional
        builder.enabled = !disabled
        return builder.build()
    }

    @JvmStatic
    @JvmName("createPhoneItem\$default")
    fun createPhoneItemMasked(factory: FormItemFactory, optional: Boolean, value: String?, placeholderRes: Int, disabled: Boolean, mask: Int): TextValidatedItem =
        factory.createPhoneItem(
            mask and 1 == 0 && optional,
            if (mask and 2 != 0) null else value,
            if (mask and 4 != 0) 0 else placeholderRes,
            mask and 8 == 0 && disabled
        )

    /** An email address field, labelled by hint (or the plain email label). */
    fun createValidatedTextItem(
        value: String?,
        optional: Boolean = false,
        disabled: Boolean = false,
        hint: Int = 0,
        helperText: String? = null,
        listener: ChangeObserver<*>? = null,
        maxLength: Int = 0
    ): TextValidatedItem {
        val builder = TextValidatedItem.Builder(if (hint != 0) hint else R.string.email_label)
        builder.validators.add(asStringRule(EmailValidator(R.string.er_04_0021)))
        if (!optional) {
            builder.validators.add(NotEmptyValidator(R.string.er_04_0021))
        }
        builder.inputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        builder.initialValue(value ?: "")
        builder.helperText = helperText
        listener?.let { builder.listeners.add(asStringObserver(it)) }
        builder.maxLength = maxLength
        builder.required = !optional
        builder.enabled = !disabled
        return builder.build()
    }

    @JvmStatic
    @JvmName("createValidatedTextItem\$default")
    fun createValidatedTextItemMasked(
        factory: FormItemFactory, value: String?, optional: Boolean, disabled: Boolean, hint: Int,
        helperText: String?, listener: ChangeObserver<*>?, maxLength: Int, mask: Int
    ): TextValidatedItem =
        factory.createValidatedTextItem(
            value,
            mask and 2 == 0 && optional,
            mask and 4 == 0 && disabled,
            if (mask and 8 != 0) 0 else hint,
            if (mask and 16 != 0) null else helperText,
            if (mask and 32 != 0) null else listener,
            if (mask and 64 != 0) 0 else maxLength
        )

    /** A required email address field. */
    fun createEmailItem(value: String?): TextValidatedItem = createValidatedTextItem(value)

    /**
     * An amount field read as BigDecimal. Zero is refused unless allowZero, with the error of the
     * given validator (or the plain amount error).
     */
    fun createAmountItem(
        labelRes: Int,
        initialValue: BigDecimal? = null,
        formatter: InputRules? = null,
        validator: Validator<*>? = null,
        allowZero: Boolean = false,
        listener: ChangeObserver<*>? = null,
        isOptional: Boolean = false,
        maxLength: Int = 0,
        charLimit: Int = 0,
        validationRule: Validator<*>? = null,
        changeListener: ChangeObserver<*>? = null,
        onValueChanged: ((String?) -> Unit)? = null,
        isRequired: Boolean = !isOptional,
        isCreditLimit: Boolean = false,
        isCharLimitMatchesOptionalValue: Boolean = false
    ): DecimalFieldItem {
        val builder = TextItem.Builder(labelRes)
        builder.converter = formatter
        val rule = validator ?: validationRule
        rule?.let { builder.validators.add(asStringRule(it)) }
        if (!allowZero) {
            builder.validators.add(NonZeroAmountRule(rule?.errorCode() ?: R.string.er_04_0023))
        }
        // The listeners join after the initial value is set: they hear the user's changes only.
        val observers = ArrayList<ChangeObserver<String>>()
        (listener ?: changeListener)?.let { observers.add(asStringObserver(it)) }
        onValueChanged?.let { onChange ->
            observers.add(object : ChangeObserver<String> {
                override fun onChanged(model: app.form.model.ObservableValue<String>, oldValue: String?, newValue: String?) {
                    onChange(newValue)
                }
            })
        }
        builder.initialValue = initialValue?.toPlainString() ?: ""
        builder.maxLength = if (maxLength != 0) maxLength else charLimit
        builder.required = isRequired
        builder.enabled = true
        builder.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        return DecimalFieldItem(17, builder).also { it.valueObservers.addAll(observers) }
    }

    @JvmStatic
    @JvmName("createAmountItem\$default")
    fun createAmountItemMasked(
        factory: FormItemFactory, labelRes: Int, initialValue: BigDecimal?, formatter: InputRules?,
        validator: Validator<*>?, allowZero: Boolean, listener: ChangeObserver<*>?,
        isOptional: Boolean, mask: Int
    ): DecimalFieldItem =
        factory.createAmountItem(
            labelRes,
            if (mask and 2 != 0) null else initialValue,
            if (mask and 4 != 0) null else formatter,
            if (mask and 8 != 0) null else validator,
            mask and 16 == 0 && allowZero,
            if (mask and 32 != 0) null else listener,
            mask and 64 == 0 && isOptional
        )

    /** An amount field in dollars with a helper line under it (the fee note), at most maxLength long. */
    fun createCurrencyItem(
        labelRes: Int,
        initialValue: BigDecimal? = null,
        helperRes: Int? = null,
        maxLength: Int = 0,
        validator: Validator<*>? = null,
        lastItem: Boolean = false,
        listener: ChangeObserver<*>? = null
    ): DecimalFieldItem {
        val builder = TextItem.Builder(labelRes)
        validator?.let { builder.validators.add(asStringRule(it)) }
        listener?.let { builder.listeners.add(asStringObserver(it)) }
        builder.helperResId = helperRes
        builder.initialValue = initialValue?.toPlainString() ?: ""
        builder.maxLength = maxLength
        builder.lastItem = lastItem
        builder.required = true
        builder.enabled = true
        builder.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        return DecimalFieldItem(17, builder)
    }

    @JvmStatic
    @JvmName("createCurrencyItem\$default")
    fun createCurrencyItemMasked(
        factory: FormItemFactory, labelRes: Int, initialValue: BigDecimal?, helperRes: Int?, maxLength: Int,
        validator: Validator<*>?, lastItem: Boolean, listener: ChangeObserver<*>?, mask: Int
    ): DecimalFieldItem =
        factory.createCurrencyItem(
            labelRes,
            if (mask and 2 != 0) null else initialValue,
            if (mask and 4 != 0) null else helperRes,
            if (mask and 8 != 0) 0 else maxLength,
            if (mask and 16 != 0) null else validator,
            mask and 32 == 0 && lastItem,
            if (mask and 64 != 0) null else listener
        )

    /** The same call under the plain name, as some Java callers make it. */
    @JvmStatic
    @JvmName("createCurrencyItem")
    fun createCurrencyItemWithMask(
        factory: FormItemFactory, labelRes: Int, initialValue: BigDecimal?, helperRes: Int?, maxLength: Int,
        validator: Validator<*>?, lastItem: Boolean, listener: ChangeObserver<*>?, mask: Int
    ): DecimalFieldItem =
        createCurrencyItemMasked(factory, labelRes, initialValue, helperRes, maxLength, validator, lastItem, listener, mask)

    /*
     * The address fields of the address and employment sections. The mailing flag names the
     * section the field serves; the fields are the same for both.
     */

    /** The street line of an address (number and street), required unless optional. */
    fun createStreetAddressItem(
        value: String?,
        isMailingAddress: Boolean = false,
        enabled: Boolean = true,
        optional: Boolean = false,
        lastItem: Boolean = false
    ): TextValidatedItem = addressLine(R.string.street_address_label, value, enabled, optional, lastItem,
        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS or InputType.TYPE_TEXT_FLAG_CAP_WORDS)

    @JvmStatic
    @JvmName("createStreetAddressItem")
    fun createStreetAddressItemMasked(
        factory: FormItemFactory, value: String?, isMailingAddress: Boolean, enabled: Boolean, optional: Boolean,
        lastItem: Boolean, mask: Int
    ): TextValidatedItem =
        factory.createStreetAddressItem(
            value,
            mask and 2 == 0 && isMailingAddress,
            mask and 4 != 0 || enabled,
            mask and 8 == 0 && optional,
            mask and 16 == 0 && lastItem
        )

    /** The apartment or unit of an address, which may stay empty. */
    fun createAptUnitItem(
        value: String?,
        isMailingAddress: Boolean = false,
        enabled: Boolean = true,
        lastItem: Boolean = false
    ): TextValidatedItem = addressLine(R.string.apt_unit_label, value, enabled, true, lastItem,
        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS)

    @JvmStatic
    @JvmName("createAptUnitItem")
    fun createAptUnitItemMasked(
        factory: FormItemFactory, value: String?, isMailingAddress: Boolean, enabled: Boolean, lastItem: Boolean,
        mask: Int
    ): TextValidatedItem =
        factory.createAptUnitItem(
            value,
            mask and 2 == 0 && isMailingAddress,
            mask and 4 != 0 || enabled,
            mask and 8 == 0 && lastItem
        )

    /** The city of an address in the given country, required. */
    fun createCityItem(
        value: String?,
        enabled: Boolean = true,
        countryCode: String? = null,
        isMailingAddress: Boolean = false,
        lastItem: Boolean = false
    ): TextValidatedItem = addressLine(R.string.city_label, value, enabled, false, lastItem,
        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS)

    @JvmStatic
    @JvmName("createCityItem")
    fun createCityItemMasked(
        factory: FormItemFactory, value: String?, enabled: Boolean, countryCode: String?, isMailingAddress: Boolean,
        lastItem: Boolean, mask: Int
    ): TextValidatedItem =
        factory.createCityItem(
            value,
            mask and 2 != 0 || enabled,
            if (mask and 4 != 0) null else countryCode,
            mask and 8 == 0 && isMailingAddress,
            mask and 16 == 0 && lastItem
        )

    /**
     * The Canadian province picker. The picked province's code goes into the postal code's
     * validator, and the postal code is checked again against it.
     */
    fun createProvinceDropdown(
        provinceName: String?,
        hint: String,
        validator: FieldValidator,
        postalCodeItem: TextItem,
        provinces: List<ProvinceStateReferenceJO>,
        enabled: Boolean = true
    ): ChoiceItem {
        // labelled "Province" above the list, as the other forms' province dropdowns
        val builder = SpinnerItem.Builder(enabled, hint, R.string.province_label, provinces.map { it.name ?: "" }.toTypedArray())
        builder.validators.add(NotEqualValidator(hint, R.string.er_04_0027))
        builder.initialValue = provinceName ?: hint
        val item = SpinnerItem(builder)
        item.valueObservers.add(object : ChangeObserver<String> {
            override fun onChanged(model: ObservableValue<String>, oldValue: String?, newValue: String?) {
                validator.value = getProvinceCodeFromProvinceName(provinces, newValue)
                postalCodeItem.validate()
            }
        })
        return item
    }

    @JvmStatic
    @JvmName("createProvinceDropdown")
    fun createProvinceDropdownMasked(
        factory: FormItemFactory, provinceName: String?, hint: String, validator: FieldValidator,
        postalCodeItem: TextItem, provinces: List<ProvinceStateReferenceJO>, enabled: Boolean, mask: Int
    ): ChoiceItem =
        factory.createProvinceDropdown(provinceName, hint, validator, postalCodeItem, provinces, mask and 32 != 0 || enabled)

    private fun addressLine(labelRes: Int, value: String?, enabled: Boolean, optional: Boolean, lastItem: Boolean,
                            inputType: Int): TextValidatedItem {
        val builder = TextValidatedItem.Builder(labelRes)
        if (!optional) {
            builder.validators.add(NotBlankValidator(R.string.er_08_0026))
        }
        builder.inputType(inputType)
        builder.initialValue(value ?: "")
        builder.required = !optional
        builder.enabled = enabled
        builder.lastItem = lastItem
        return builder.build()
    }

    @Suppress("UNCHECKED_CAST")
    private fun asStringObserver(observer: ChangeObserver<*>): ChangeObserver<String> = observer as ChangeObserver<String>

    @Suppress("UNCHECKED_CAST")
    private fun asStringRule(rule: Validator<*>): Validator<String> = rule as Validator<String>

    /** Refuses an amount of zero; an empty or unreadable amount is left to the other validators. */
    private class NonZeroAmountRule(private val errorResId: Int) : Validator<String> {
        override fun isValid(): Boolean = true

        override fun matches(newValue: String?): Boolean {
            val amount = newValue?.replace(',', '.')?.filter { it.isDigit() || it == '.' }?.toBigDecimalOrNull()
                ?: return true
            return amount.signum() != 0
        }

        override fun errorCode(): Int = errorResId
    }

    /** An amount field under the name the alert settings screen gives it: the amount rules as given. */
    @JvmStatic
    fun createAmountField(labelRes: Int, initialValue: BigDecimal?, formatter: InputRules?, validator: Validator<*>?,
                          allowZero: Boolean): DecimalFieldItem =
        createAmountItem(labelRes, initialValue, formatter, validator, allowZero)
}
