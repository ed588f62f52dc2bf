@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.util2

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import java.math.BigDecimal
import java.security.SecureRandom

/**
 * Text helpers: placeholder filling, HTML text, phone numbers, money strings and file names.
 */

private val PLACEHOLDER = Regex("\\{([^{}]*)\\}")

/**
 * Fills the placeholders in braces with the values: "{0}", "{1}"... take the value at that index, and
 * a named one ("{name}") the next value in order; a placeholder with no value left stays as it is.
 * "{0} to {1}" with "a", "b" gives "a to b".
 */
fun String.replaceBraces(vararg values: String?): String {
    var next = 0
    return PLACEHOLDER.replace(this) { match ->
        val index = match.groupValues[1].trim().toIntOrNull() ?: next++
        if (index in values.indices) values[index] ?: "" else match.value
    }
}

@JvmName("replaceBracesIn")
fun replaceBraces(template: String, vararg values: String?): String = template.replaceBraces(*values)

fun format(template: String, vararg values: String?): String = template.replaceBraces(*values)

fun formatString(template: String, vararg values: String?): String = template.replaceBraces(*values)

/** Puts each value in place of its "<key>" token. */
fun replaceAngleBraceTokens(template: String, vararg tokens: Pair<String?, String?>): String {
    var result = template
    tokens.forEach { (key, value) -> if (key != null) result = result.replace("<$key>", value ?: "") }
    return result
}

/** The HTML text as styled text. */
fun fromHtml(html: String): Spanned = html.formatHtml()

fun formatText(text: String): Spanned = text.formatHtml()

/** The text with each (start, end) range given the style (a Typeface style such as Typeface.BOLD). */
fun applyStyleToSections(text: String, sections: List<Pair<Int, Int>>, style: Int = Typeface.BOLD): SpannableString {
    val styled = SpannableString(text)
    sections.forEach { styled.setSpan(StyleSpan(style), it.first, it.second, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) }
    return styled
}

/** Overwrites every character with a random letter or digit, so that a secret does not stay in memory. */
fun randomizeChars(chars: CharArray) {
    val alphabet = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
    val random = SecureRandom()
    for (i in chars.indices) {
        chars[i] = alphabet[random.nextInt(alphabet.length)]
    }
}

/** A ten-digit number as "(416) 555-0123" (a leading 1 is dropped); other numbers as given. */
fun formatPhoneNumber(number: String): String {
    var digits = number.filter { it.isDigit() }
    if (digits.length == 11 && digits.startsWith("1")) digits = digits.substring(1)
    if (digits.length != 10) return number
    return "(${digits.substring(0, 3)}) ${digits.substring(3, 6)}-${digits.substring(6)}"
}

fun String.toMaskedPhoneNumber(): String = formatPhoneNumber(this)

/** "$1,234.50" as 1234.50; text that holds no number throws NumberFormatException (callers catch it). */
fun String.moneyStringToDecimal(): BigDecimal =
    filter { it.isDigit() || it == '.' || it == '-' }.toBigDecimal()

/** The URL with the parameters added as its query string (URL-encoded). */
fun buildUrlWithParams(url: String, params: Map<String, String>): String {
    val builder = android.net.Uri.parse(url).buildUpon()
    params.forEach { (key, value) -> builder.appendQueryParameter(key, value) }
    return builder.build().toString()
}

/**
 * Adds the name to the list, made unique with " (1)", " (2)"... before its extension when the list
 * holds it already; returns the name added.
 */
fun addUniquelyInList(names: MutableList<String>, name: String): String {
    var candidate = name
    var count = 1
    val dot = name.lastIndexOf('.')
    val base = if (dot > 0) name.substring(0, dot) else name
    val extension = if (dot > 0) name.substring(dot) else ""
    while (names.contains(candidate)) {
        candidate = "$base ($count)$extension"
        count++
    }
    names.add(candidate)
    return candidate
}
