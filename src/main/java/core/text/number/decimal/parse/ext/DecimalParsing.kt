package core.text.number.decimal.parse.ext

import java.math.BigDecimal
import java.text.DecimalFormatSymbols

/**
 * The amount typed in a field, read with the locale's separators ("1 234,50" in French): grouping
 * separators and spaces are skipped and the decimal separator is read as a point. Text that holds
 * no number (an empty field) gives null.
 */
fun String.toBigDecimal(symbols: DecimalFormatSymbols): BigDecimal? {
    val plain = StringBuilder()
    for (c in this) {
        when {
            c == symbols.decimalSeparator -> plain.append('.')
            c.isDigit() || c == symbols.minusSign || c == '-' -> plain.append(if (c == symbols.minusSign) '-' else c)
        }
    }
    return plain.toString().toBigDecimalOrNull()
}
