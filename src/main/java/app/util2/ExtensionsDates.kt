@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.util2

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Date helpers. The server sends and takes dates as "yyyy-MM-dd"; screens show them as "MMM d, yyyy"
 * ("d MMM yyyy" in French); the bank's day is the one in Toronto.
 */

const val SERVER_DATE_PATTERN = "yyyy-MM-dd"
private const val EST_ZONE = "America/Toronto"

private fun displayPattern(locale: Locale): String = if (locale.language == "fr") "d MMM yyyy" else "MMM d, yyyy"

/** The date part of a server date or date-time ("2020-05-01" or "2020-05-01T10:00:00Z"). */
fun getServerDate(date: String): LocalDate = LocalDate.parse(date.take(10), DateTimeFormatter.ofPattern(SERVER_DATE_PATTERN))

/** A server date. */
fun parseDate(date: String): LocalDate = getServerDate(date)

/**
 * The text read with the pattern given; null when it does not match. The pattern is a screen's
 * date format resource ("dd/mm/yyyy"), whose m stands for the month.
 */
fun parseDate(date: String?, pattern: String): LocalDate? {
    if (date == null) return null
    return try {
        LocalDate.parse(date, DateTimeFormatter.ofPattern(pattern.replace('m', 'M'), Locale.getDefault()))
    } catch (e: RuntimeException) {
        null
    }
}

/** A date as the screens show it (see [toDateString]); null when it does not read as one. */
fun parseDateString(date: String, locale: Locale = Locale.getDefault()): Date? {
    val format = SimpleDateFormat(displayPattern(locale), locale)
    format.isLenient = false
    return try {
        format.parse(date)
    } catch (e: ParseException) {
        null
    }
}

/** Java's form of the call with defaults: bit 1 of mask takes the default locale. */
fun parseDateString(date: String, locale: Locale?, mask: Int): Date? =
    parseDateString(date, if (mask and 1 != 0 || locale == null) Locale.getDefault() else locale)

@JvmName("parseDateString\$default")
fun parseDateStringWithMask(date: String, locale: Locale?, mask: Int): Date? = parseDateString(date, locale, mask)

/** A date shown on screen, for the server; null when it does not read as one. */
fun formatDateToServerDate(date: String?, locale: Locale = Locale.getDefault()): String? {
    if (date == null) return null
    val parsed = parseDateString(date, locale) ?: return null
    return SimpleDateFormat(SERVER_DATE_PATTERN, Locale.US).format(parsed)
}

/** The day of a server date. */
fun String.toCalendar(): Calendar {
    val local = getServerDate(this)
    val calendar = Calendar.getInstance()
    calendar.clear()
    calendar.set(local.year, local.monthValue - 1, local.dayOfMonth)
    return calendar
}

fun Calendar.toLocalDate(): LocalDate = LocalDate.of(get(Calendar.YEAR), get(Calendar.MONTH) + 1, get(Calendar.DAY_OF_MONTH))

fun Calendar.toOffsetDateTime(): OffsetDateTime =
    OffsetDateTime.ofInstant(Instant.ofEpochMilli(timeInMillis), ZoneId.of(DateTimeUtils.toZoneId(timeZone).id))

/** The day as the screens show it. */
fun Calendar.toDateString(): String {
    val locale = Locale.getDefault()
    val format = SimpleDateFormat(displayPattern(locale), locale)
    format.timeZone = timeZone
    return format.format(time)
}

/** The day for the server. */
fun Calendar.toServerDate(): LocalDate = toLocalDate()

/** A server date as the screens show it. */
fun formatDate(date: String): String =
    getServerDate(date).format(DateTimeFormatter.ofPattern(displayPattern(Locale.getDefault()), Locale.getDefault()))

fun formatDateAsLabel(date: String): String = formatDate(date)

/** The day of the time given, in Toronto, for the server. */
fun getCurrentESTDateString(calendar: Calendar): String {
    val format = SimpleDateFormat(SERVER_DATE_PATTERN, Locale.US)
    format.timeZone = TimeZone.getTimeZone(EST_ZONE)
    return format.format(calendar.time)
}

/** Sets the time of day to 00:00:00.000. */
fun Calendar.defaultToMidnight() {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

/** Java's form of the call with defaults: bit 1 of mask takes the default locale. */
@JvmName("formatDateToServerDate\$default")
fun formatDateToServerDateWithMask(date: String?, locale: Locale?, mask: Int): String? =
    formatDateToServerDate(date, if (mask and 1 != 0 || locale == null) Locale.getDefault() else locale)

@JvmName("dateStringOf")
fun toDateString(calendar: Calendar?): String? = calendar?.toDateString()
