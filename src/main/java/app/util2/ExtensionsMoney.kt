@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.util2

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * Money as text.
 */

/** The amount as Canadian dollars ("$1,234.50"); with showCents false the cents are dropped ("$1,235"). */
fun formatAmount(amount: Number, showCents: Boolean = true): String {
    val format = NumberFormat.getCurrencyInstance(Locale.CANADA)
    if (!showCents) {
        format.maximumFractionDigits = 0
        format.minimumFractionDigits = 0
    }
    return format.format(amount)
}

/** Java's form of the call with defaults: bit 1 of mask shows the cents. */
fun formatAmount(amount: BigDecimal, showCents: Boolean, mask: Int): String =
    formatAmount(amount, mask and 1 != 0 || showCents)

/** The amount in the currency, for the locale; withSign puts "+" before an amount above zero. */
fun BigDecimal.formatCurrency(currencyCode: String, locale: Locale, withSign: Boolean = false): String {
    val format = NumberFormat.getCurrencyInstance(locale)
    format.currency = Currency.getInstance(currencyCode)
    val text = format.format(this)
    return if (withSign && signum() > 0) "+$text" else text
}

/** Java's form of the call with defaults: bit 3 of mask leaves the sign off. */
fun formatCurrency(amount: BigDecimal, currencyCode: String, locale: Locale, withSign: Boolean, mask: Int): String =
    amount.formatCurrency(currencyCode, locale, mask and 4 == 0 && withSign)

/** The amount in the currency, for the language code ("en" or "fr") as used in Canada. */
fun BigDecimal.formatAsCurrency(currencyCode: String, languageCode: String, withSign: Boolean = false): String =
    formatCurrency(currencyCode, Locale(languageCode, "CA"), withSign)

fun formatAsCurrencyWithDefaults(amount: BigDecimal, currencyCode: String, languageCode: String, withSign: Boolean, mask: Int): String =
    amount.formatAsCurrency(currencyCode, languageCode, mask and 4 == 0 && withSign)
