package app.insights.adapters

import java.util.Calendar
import app.calendar.CalendarEventListener
import app.ui.common.ButtonState

/*
 * The date picker presenter's names for what its screen does, joined to the screen's own steps
 * (InsightsView).
 */

/** The first and last dates that can be picked. */
fun InsightsView.showDateRange(first: Calendar, last: Calendar) = setDateLimits(first, last)

fun InsightsView.getCustomStartCalendar(): Calendar? = getFromDate()

fun InsightsView.getCustomEndCalendar(): Calendar? = getUntilDate()

fun InsightsView.setButtonState(state: ButtonState) = setApplyState(state)

/** A custom range replaces the preset choice. */
fun InsightsView.refreshDateRangeLabel() = clearRadioSelection()

/** A preset range was chosen: the preset tab shows. */
fun InsightsView.showDateRangeError() = selectSecondTab()

fun InsightsView.showPresetRange() = selectSecondTab()

fun InsightsView.showCustomRange(start: Calendar, end: Calendar) = setSelectedDates(start, end)

fun InsightsView.showThreeMonthRange() = selectThreeMonths()

fun InsightsView.showYesterdayRange() = selectThisMonth()

/** The presenter hears the calendar's range changes while it is attached. */
fun InsightsView.setPresenter(listener: CalendarEventListener?) = setDateRangeListener(listener)
