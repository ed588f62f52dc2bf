package app.extensions

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

/**
 * The date this text gives in the pattern, or null when it does not read as one. The pattern may
 * name the month with "m" as the date-of-birth format resource does ("dd/mm/yyyy"): a date has no
 * minutes, so "m" is read as the month.
 */
fun String.parseLocalDate(pattern: String): LocalDate? =
    try {
        LocalDate.parse(this, DateTimeFormatter.ofPattern(pattern.replace('m', 'M')))
    } catch (e: DateTimeParseException) {
        null
    }
