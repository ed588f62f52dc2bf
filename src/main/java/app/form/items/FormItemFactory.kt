package app.form.items

import amountinput.DecimalFieldItem
import android.text.InputType
import app.form.header.TextItem
import app.form.header.TextValidatedItem
import app.form.model.ChangeObserver
import app.form.model.Validator
import app.profile.phone.validation.EmailValidator
import app.profile.phone.validation.PhoneNumberRule
import app.validation.NotEmptyValidator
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
        (listener ?: changeListener)?.let { builder.listeners.add(asStringObserver(it)) }
        onValueChanged?.let { onChange ->
            builder.listeners.add(object : ChangeObserver<String> {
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
        return DecimalFieldItem(2, builder)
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
        return DecimalFieldItem(2, builder)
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
}
