package com.garvolia.phoenix.common.datepicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import app.calendar.CalendarEventListener
import app.calendar.DateRestriction
import app.ids.ViewIds
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.ui.customcalendar.CustomScrollCalendar
import java.util.Calendar

/**
 * The date picker that the payment, transfer and travel-notice screens open for a result: one day
 * (or, unless the caller turns range mode off, a range) on the scroll calendar, within the restriction and limits the
 * caller gives. The picked day comes back under "FROM_KEY" (and the range's end under
 * "UNTIL_KEY") with RESULT_OK; closing without a pick returns RESULT_CANCELED.
 */
class CalendarDatePickerActivity : AppCompatActivity() {

    private lateinit var calendar: CustomScrollCalendar
    private lateinit var doneButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calendar_date_picker)
        val startMode = intent.getBooleanExtra(EXTRA_START_MODE, true)
        val titleRes = when {
            !intent.getBooleanExtra(EXTRA_START_OR_END_TITLE, false) -> R.string.date_picker_title
            startMode -> R.string.date_picker_start_title
            else -> R.string.date_picker_end_title
        }
        setTitle(titleRes)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        calendar = findViewById(ViewIds.calendar_view)
        doneButton = findViewById(R.id.date_picker_done)
        val rangeMode = intent.getBooleanExtra(EXTRA_RANGE_MODE, false)
        calendar.singleSelection = !rangeMode
        calendar.calendarDisabledDateType = intent.getSerializableExtra(EXTRA_RESTRICTION) as DateRestriction?
        // The first day that may be picked (the next business day of a transfer or payment).
        (intent.getSerializableExtra(EXTRA_FIRST_DAY) as Calendar?)?.let { calendar.minDate = it }
        // Today may be picked only when the caller allows a transfer that starts today.
        calendar.setStartDayBlocked(!intent.getBooleanExtra(EXTRA_TODAY_ALLOWED, true))
        if (intent.hasExtra(EXTRA_WITHIN_MILLIS)) {
            calendar.maxDate = Calendar.getInstance().apply {
                timeInMillis += intent.getLongExtra(EXTRA_WITHIN_MILLIS, 0L)
            }
        }
        calendar.setOnDateRangeChangedListener(object : CalendarEventListener {
            override fun onReady() = updateDone(rangeMode)

            override fun onReset() = updateDone(rangeMode)
        })
        (intent.getSerializableExtra(EXTRA_FROM) as Calendar?)?.let { calendar.from = it }
        if (rangeMode) {
            (intent.getSerializableExtra(EXTRA_UNTIL) as Calendar?)?.let { calendar.until = it }
        }
        updateDone(rangeMode)
        doneButton.setOnClickListener {
            setResult(Activity.RESULT_OK, Intent()
                    .putExtra("FROM_KEY", calendar.from)
                    .putExtra("UNTIL_KEY", if (rangeMode) calendar.until ?: calendar.from else null))
            finish()
        }
    }

    /** A single day is ready once picked; a range once its first day is (a one-day range). */
    private fun updateDone(rangeMode: Boolean) {
        doneButton.isEnabled = calendar.from != null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            setResult(Activity.RESULT_CANCELED)
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val EXTRA_FROM = "date_picker_from"
        private const val EXTRA_UNTIL = "date_picker_until"
        private const val EXTRA_RESTRICTION = "date_picker_restriction"
        private const val EXTRA_RANGE_MODE = "date_picker_range_mode"
        private const val EXTRA_FIRST_DAY = "date_picker_first_day"
        private const val EXTRA_TODAY_ALLOWED = "date_picker_today_allowed"
        private const val EXTRA_WITHIN_MILLIS = "date_picker_within_millis"
        private const val EXTRA_START_MODE = "date_picker_start_mode"
        private const val EXTRA_START_OR_END_TITLE = "date_picker_start_or_end_title"

        /**
         * The picker for [preSelectedDate] (and [untilDate]; a range unless [isRangeMode] is false) under
         * [dateRestriction]. [nextDay] or [calendarStartDate] is the first day that may be picked;
         * [enableScheduleTransfer] false blocks today; [requiredSelectWithinDaysTime] (ms from now)
         * is the last. [isStartDateMode] with [isScreenTitleResIdStartOrEndDate] titles the screen
         * for a start or an end date. The remaining flags are the callers' display choices that
         * this calendar has no use for.
         */
        @JvmStatic
        @JvmOverloads
        fun createIntent(
            context: Context,
            preSelectedDate: Calendar?,
            dateRestriction: DateRestriction?,
            untilDate: Calendar? = null,
            isRangeMode: Boolean = true,
            calendarMode: Int = 0,
            nextDay: Calendar? = null,
            enableScheduleTransfer: Boolean = true,
            hidePendingDate: Boolean = false,
            disableClickingOnDisabledDates: Boolean = false,
            requiredSelectWithinDaysTime: Long? = null,
            isSingleSelectionRequired: Boolean = true,
            dateRange: Int = 0,
            calendarStartDate: Calendar? = null,
            isStartDateMode: Boolean = true,
            isScreenTitleResIdStartOrEndDate: Boolean = false
        ): Intent = Intent(context, CalendarDatePickerActivity::class.java).apply {
            putExtra(EXTRA_FROM, preSelectedDate)
            putExtra(EXTRA_UNTIL, untilDate)
            putExtra(EXTRA_RESTRICTION, dateRestriction)
            putExtra(EXTRA_RANGE_MODE, isRangeMode)
            putExtra(EXTRA_FIRST_DAY, nextDay ?: calendarStartDate)
            putExtra(EXTRA_TODAY_ALLOWED, enableScheduleTransfer)
            requiredSelectWithinDaysTime?.let { putExtra(EXTRA_WITHIN_MILLIS, it) }
            putExtra(EXTRA_START_MODE, isStartDateMode)
            putExtra(EXTRA_START_OR_END_TITLE, isScreenTitleResIdStartOrEndDate)
        }
    }
}
