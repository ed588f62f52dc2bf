package app.util

import app.dashboard.model.DateFormattingKt
import app.util2.toLocalDate
import java.util.Calendar

/**
 * The calendar's day as the server reads dates (the local date in the server format).
 */
fun Calendar.toServerFormat(): String = DateFormattingKt.formatForServer(toLocalDate())
