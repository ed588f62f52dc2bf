package app.dashboard.model

import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import java.util.Locale

/**
 * The date helpers of DateFormattingKt in the extension form that Kotlin callers use (insights
 * graphs, message threads).
 */

fun OffsetDateTime.isEqualOrGreaterIgnoreTime(date: OffsetDateTime): Boolean = DateFormattingKt.isEqualOrGreaterIgnoreTime(this, date)

val OffsetDateTime.isToday: Boolean
    get() = DateFormattingKt.isToday(this)

val OffsetDateTime.isThisWeek: Boolean
    get() = DateFormattingKt.isThisWeek(this)

val OffsetDateTime.isThisMonth: Boolean
    get() = DateFormattingKt.isThisMonth(this)

fun OffsetDateTime.getMonthShortName(): String = DateFormattingKt.getMonthShortName(this)

fun OffsetDateTime.getStartOfMonth(): OffsetDateTime = DateFormattingKt.getStartOfMonth(this)

fun OffsetDateTime.getStartOfWeek(): OffsetDateTime = DateFormattingKt.getStartOfWeek(this)

fun OffsetDateTime.getEndOfWeek(): OffsetDateTime = DateFormattingKt.getEndOfWeek(this)

/** The local date as a label, in the app's locale and the device's zone. */
fun OffsetDateTime.formatLocalDateAsLabel(): String = DateFormattingKt.formatLocalDateAsLabel(this, null, null, 3)

fun OffsetDateTime.formatLocalTimeAsLabel(userLocale: Locale, zoneId: ZoneId): String =
    DateFormattingKt.formatLocalTimeAsLabel(this, userLocale, zoneId)

/** The date as the server takes it. */
fun LocalDate.formatForServer(): String = DateFormattingKt.formatForServer(this)
