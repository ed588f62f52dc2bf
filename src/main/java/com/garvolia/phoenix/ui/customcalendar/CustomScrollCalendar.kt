/*
 * A scrolling month calendar view that lets the user pick either one date or a from–until range,
 * and shows the picked dates in its title. A horizontal RecyclerView, backed by a lazily built
 * MonthAdapter and snapped one page at a time by a PagerSnapHelper, shows the months. The inner
 * ScrollListener enables or hides the arrow buttons and fades the month label while the list
 * moves. Day clicks and day-state queries go from the adapter, through the listeners wired in
 * setupListeners, to onDateClicked and getDateState. Both read the shared from, until, startDate,
 * restriction and time-zone fields, and setting from or until refreshes the title, the listener
 * and the adapter.
 */
package com.garvolia.phoenix.ui.customcalendar

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import app.calendar.CalendarEventListener
import app.calendar.DateRestriction
import app.calendar.MonthAdapter
import app.common.ui.CalendarFactory
import app.util2.replaceBraces
import app.util2.toDateString
import ca.pcfinancial.bank.R
import androidx.recyclerview.widget.PagerSnapHelper
import app.ui.res.callback.DateSelectionListener
import app.ui.res.callback.DayStateProvider
import app.ui.res.callback.MonthRangeChecker
import app.ui.res.model.MonthData
import app.ui.res.style.DayStyle
import app.ui.res.style.MonthStyle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import java.util.Calendar
import java.util.TimeZone

class CustomScrollCalendar : g1.a.a.g {
    /**
     * The setter passes the old and new value to setButtonState, so the tint changes only when the
     * value flips. The enabled flag is reapplied on every assignment.
     */
    private var leftButtonActive: Boolean = true
        set(value) {
            val button = findViewById<ImageButton>(ViewIds.leftButton)
            setButtonState(button, value, field)
            field = value
        }

    private var smoothScrolling: Boolean = false

    private var rightButtonActive: Boolean = true
        set(value) {
            val btn = findViewById<ImageButton>(ViewIds.rightButton)
            setButtonState(btn, value, field)
            field = value
        }

    /**
     * The field is assigned first, so updateTitle and the adapter redraw already see the new
     * value. The adapter is then cut down to the month of the new date. A null value skips that
     * cut but still calls onReset and redraws.
     */
    var from: Calendar? = null
        set(value) {
            field = value
            updateTitle()
            onDateRangeChangedListener?.onReset()
            refreshMonthRange(value?.get(Calendar.MONTH), value?.get(Calendar.YEAR))
            calendarAdapter?.notifyDataSetChanged()
        }
    /**
     * This works like the from setter, except that it calls onReady. A non-null value also reduces
     * the adapter to the month holding this date.
     */
    var until: Calendar? = null
        set(value) {
            field = value
            updateTitle()
            onDateRangeChangedListener?.onReady()
            refreshMonthRange(value?.get(Calendar.MONTH), value?.get(Calendar.YEAR))
            calendarAdapter?.notifyDataSetChanged()
        }
    var singleSelection: Boolean = false
    /**
     * This is read by canAddPrevious whenever the adapter asks whether an earlier month may be
     * added. Setting it only redraws the adapter.
     */
    var minDate: Calendar? = null
        set(value) {
            field = value
            calendarAdapter?.notifyDataSetChanged()
        }
    var maxDate: Calendar? = null
        set(value) {
            field = value
            calendarAdapter?.notifyDataSetChanged()
        }
    private var calendarAdapter : MonthAdapter? = null
    private val pagerSnapHelper = PagerSnapHelper()
    private val scrollListener = ScrollListener()

    /**
     * Property initializers run in declaration order, so useEstTimeZone still holds false here.
     * This instance therefore uses the device's default zone unless startDate is reassigned later.
     */
    var startDate: Calendar = getCalendarInstance()

    /**
     * When true, isDateDisabled reports the startDate day as disabled, so getDateState returns 1
     * for it before any other check.
     */
    private var startDayBlocked = false
    /**
     * A null value leaves no restriction beyond the blocked start day. Only DISABLE_FUTURE and
     * DISABLE_PAST add rules in isDateDisabled.
     */
    var calendarDisabledDateType: DateRestriction? = null
    /**
     * This is consulted only under DISABLE_FUTURE. When false, days more than one year before
     * startDate are disabled.
     */
    var allowSelectionBeforeOneYearFromToday = false
    //default to 365 if not being set
    var futureDayLimit = 365
    private var onDateRangeChangedListener: CalendarEventListener? = null
    /**
     * The flag is read on each call to getCalendarInstance and passed to every CalendarFactory
     * call. Changing it later does not convert startDate or from/until values that already exist.
     */
    var useEstTimeZone = false
    /**
     * This is read only in onFinishInflate. When it is false at that point, the RecyclerView never
     * gets an adapter, a layout manager, snapping or the scroll listener.
     */
    private var isHorizontal = true

    /**
     * When useEstTimeZone is true, this returns the current time in the America/Toronto zone.
     * Otherwise it uses the default zone.
     */
    private fun getCalendarInstance() : Calendar {
        return if (useEstTimeZone) {
            Calendar.getInstance( TimeZone.getTimeZone("America/Toronto"))
        } else {
            Calendar.getInstance()
        }
    }

    /**
     * The adapter is created once, on first use, with month and day styles that hold a reference
     * to this view. Later calls return the same instance.
     */
    private fun getCustomScrollCalendarAdapter(): MonthAdapter {
        if (calendarAdapter == null) {
            val dateProvider = MonthStyle(context, this)
            val rangeProvider = DayStyle(context, this)
            calendarAdapter = MonthAdapter(dateProvider, rangeProvider)
        }
        return calendarAdapter ?: throw NullPointerException()
    }

    /**
     * Each constructor looks up child views by id right after super returns. It then wires the
     * buttons and listeners and sets the initial title, so those children must already exist at
     * that point.
     */
    constructor(context: Context) : super(context) {
        setupButtons()
        setupListeners()
        updateTitle()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupButtons()
        setupListeners()
        updateTitle()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupButtons()
        setupListeners()
        updateTitle()
    }

    /**
     * The adapter is created first because the overridden setters below forward each listener to
     * calendarAdapter. Without it, the safe calls would skip the adapter and only the superclass
     * would receive the listeners.
     */
    fun setupListeners() {
        getCustomScrollCalendarAdapter()
        setOnDateClickListener(object : DateSelectionListener {
            override fun onDateSelected(year: Int, month: Int, day: Int) {
                onDateClicked(this@CustomScrollCalendar, year, month, day)
            }
        })
        setDateWatcher(object : DayStateProvider {
            override fun getDayState(year: Int, month: Int, day: Int): Int {
                return getDateState(this@CustomScrollCalendar, year, month, day)
            }
        })
        setMonthScrollListener(object : MonthRangeChecker {
            // This allows an earlier month when there is no minDate, or when minDate compares
            // strictly before the calendar built from the given year and month.
            override fun canAddPrevious(year: Int, month: Int): Boolean {
                val calendar = CalendarFactory.createCalendar(year, month, useEstTimeZone)
                val minDate = this@CustomScrollCalendar.minDate
                return minDate == null || minDate.compareTo(calendar) < 0
            }

            // This mirrors canAddPrevious. A later month is allowed when maxDate is null or
            // compares strictly after the calendar built for that month.
            override fun canAddNext(year: Int, month: Int): Boolean {
                val calendar = CalendarFactory.createCalendar(year, month, useEstTimeZone)
                val maxDate = this@CustomScrollCalendar.maxDate
                return maxDate == null || maxDate.compareTo(calendar) > 0
            }
        })
    }

    /**
     * Each arrow scrolls the list by its full measured width, which is one snapped page. Before
     * any scroll happens, the month label is filled from the current month.
     */
    fun setupButtons() {
        findViewById<ImageButton>(ViewIds.leftButton).setOnClickListener {
            smoothScrolling = false
            findViewById<RecyclerView>(ViewIds.recyclerView).smoothScrollBy(-findViewById<RecyclerView>(ViewIds.recyclerView).measuredWidth, 0)
        }
        findViewById<ImageButton>(ViewIds.rightButton).setOnClickListener {
            smoothScrolling = false
            findViewById<RecyclerView>(ViewIds.recyclerView).smoothScrollBy(findViewById<RecyclerView>(ViewIds.recyclerView).measuredWidth, 0)
        }

        val calendar = getCalendarInstance()
        val monthLabel = MonthData(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH))
        val tv = findViewById<TextView>(ViewIds.monthLabel)
        if (q2) {
            tv.text = monthLabel.primaryTitle()
        } else {
            tv.text = monthLabel.secondaryTitle()
        }
    }

    /**
     * With no from date, the title is the default resource string, even if until is set. With only
     * from, the title is that date's string. With both dates, the two strings are put into the
     * range format through replaceBraces, from first.
     */
    fun updateTitle() {
        var title = resources.getString(R.string.date_filter_date_title)
        if (from != null) {
            if (until == null) {
                title = from?.toDateString() ?: ""
            } else {
                val format = resources.getString(R.string.date_to_date_label)
                val untilS = until?.toDateString() ?: ""
                val fromS = from?.toDateString() ?: ""
                title = format.replaceBraces(fromS, untilS)
            }
        }
        val tv = findViewById<TextView>(ViewIds.title)
        tv.text = title
    }

    /**
     * The custom layout manager refreshes the arrows and month label after every completed layout.
     * As a result, the first layout already shows the right state before any scroll event.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        if(isHorizontal){
            findViewById<RecyclerView>(ViewIds.recyclerView).adapter = getCustomScrollCalendarAdapter()
            val lm: LinearLayoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                override fun onLayoutCompleted(state: RecyclerView.State?) {
                    super.onLayoutCompleted(state)
                    scrollListener.updateButtonsAndTitle()
                }
            }
            findViewById<RecyclerView>(ViewIds.recyclerView).layoutManager = lm
            pagerSnapHelper.attachToRecyclerView(findViewById<RecyclerView>(ViewIds.recyclerView))
            findViewById<RecyclerView>(ViewIds.recyclerView).addOnScrollListener(scrollListener)
        }
    }

    fun setIsHorizontal(horizontal: Boolean) {
        isHorizontal = horizontal
    }

    fun setStartDayBlocked(blocked: Boolean) {
        startDayBlocked = blocked
    }

    fun setOnDateRangeChangedListener(listener: CalendarEventListener?) {
        onDateRangeChangedListener = listener
    }

    /**
     * These overrides hand each listener to both the superclass and the adapter. If the adapter
     * does not exist yet, only the superclass gets it.
     */
    override fun setDateWatcher(watcher: DayStateProvider?) {
        super.setDateWatcher(watcher)
        calendarAdapter?.setDateState(watcher)
    }

    override fun setMonthScrollListener(listener: MonthRangeChecker?) {
        super.setMonthScrollListener(listener)
        calendarAdapter?.setRangeChecker(listener)
    }

    override fun setOnDateClickListener(listener: DateSelectionListener?) {
        super.setOnDateClickListener(listener)
        calendarAdapter?.setSelectionListener(listener)
    }

    /**
     * This replaces the adapter's whole month list with the single month given, so other pages
     * disappear until the adapter adds them again. The arguments come month first. For example,
     * month 2 of year Y gives months = [MonthData(Y, 2)], while a null month or year changes
     * nothing.
     */
    fun refreshMonthRange(month: Int?, year: Int?) {
        if (year == null || month == null) return
        val calendarAdapter = calendarAdapter ?: return
        val list: List<MonthData> = listOf(MonthData(year, month))
        calendarAdapter.months.clear()
        calendarAdapter.months.addAll(list)
        calendarAdapter.notifyDataSetChanged()
    }

    /**
     * Across callbacks, this listener tracks three flags: whether a horizontal scroll has
     * happened, whether the current drag has already faded the label, and whether the label is
     * faded.
     */
    inner class ScrollListener : RecyclerView.OnScrollListener() {
        private var wasScrolling: Boolean = false
        private var draggingNotified: Boolean = false
        private val fadeInAnimation: Animation
        private val fadeOutAnimation: Animation
        private var monthLabelFaded: Boolean = false
        /**
         * Going idle after a scroll re-enables both arrows, recomputes their state and the label,
         * and fades the label back in. It also clears draggingNotified, so the next drag fades the
         * label again. A drag fades the label out only once per gesture.
         */
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (wasScrolling) {
                    wasScrolling = false
                    findViewById<ImageButton>(ViewIds.rightButton).isEnabled = true
                    findViewById<ImageButton>(ViewIds.leftButton).isEnabled = true
                    updateButtonsAndTitle()
                    animateMonthLabel(true)
                    draggingNotified = false
                }
            } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                if (!draggingNotified) {
                    animateMonthLabel(false)
                    draggingNotified = true
                }
            }
        }

        /**
         * Any horizontal movement disables both arrows, so they cannot be pressed while the list
         * moves. Reaching either end restores the arrows and the label at once, without waiting
         * for the idle state.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dx != 0) {
                wasScrolling = true
                findViewById<ImageButton>(ViewIds.rightButton).isEnabled = false
                findViewById<ImageButton>(ViewIds.leftButton).isEnabled = false
            }
            if (!recyclerView.canScrollHorizontally(-1) || !recyclerView.canScrollHorizontally(1)) {
                wasScrolling = false
                findViewById<ImageButton>(ViewIds.rightButton).isEnabled = true
                findViewById<ImageButton>(ViewIds.leftButton).isEnabled = true
                updateButtonsAndTitle()
                animateMonthLabel(true)
            }
        }

        /**
         * Each arrow's state follows whether the list can still scroll that way. The month label
         * copies the title text of the page the snap helper now centres. If no snapped page is
         * found, the label text becomes null.
         */
        fun updateButtonsAndTitle() {
            leftButtonActive = findViewById<RecyclerView>(ViewIds.recyclerView)?.canScrollHorizontally(-1) ?: true
            rightButtonActive = findViewById<RecyclerView>(ViewIds.recyclerView)?.canScrollHorizontally(1) ?: true
            val pagerView = pagerSnapHelper.findSnapView(findViewById<RecyclerView>(ViewIds.recyclerView)?.layoutManager)
            val title = pagerView?.findViewById<TextView>(ViewIds.title)
            findViewById<TextView>(ViewIds.monthLabel).text = title?.text
        }

        /**
         * The monthLabelFaded flag stops a repeated fade in or fade out from restarting the same
         * animation. Clearing the current animation first lets a fade in cut off a fade out that
         * is still running.
         */
        fun animateMonthLabel(show: Boolean) {
            if (!show) {
                if (!monthLabelFaded) {
                    // Keep the label visible when the list cannot scroll in either direction
                    if (findViewById<RecyclerView>(ViewIds.recyclerView)?.canScrollHorizontally(-1) == false && findViewById<RecyclerView>(ViewIds.recyclerView)?.canScrollHorizontally(1) == false) {
                        return
                    }
                    findViewById<TextView>(ViewIds.monthLabel).clearAnimation()
                    findViewById<TextView>(ViewIds.monthLabel).startAnimation(fadeOutAnimation)
                    monthLabelFaded = true
                }
            } else if (monthLabelFaded) {
                findViewById<TextView>(ViewIds.monthLabel).clearAnimation()
                findViewById<TextView>(ViewIds.monthLabel).startAnimation(fadeInAnimation)
                monthLabelFaded = false
            }
        }

        /**
         * Both fades last 275 ms. fillAfter keeps the final alpha, so the label stays invisible
         * after fading out until the fade in runs.
         */
        init {
            fadeInAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in).apply {
                duration = 275
                fillAfter = true
            }
            fadeOutAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_out).apply {
                duration = 275
                fillAfter = true
            }
        }
    }

    // Returns the state code the calendar uses to draw the given day
    fun getDateState(calendar: CustomScrollCalendar, year: Int, month: Int, day: Int): Int {

        // The checks run in this order: a disabled day gives 1. The from day gives 5 when a
        // different until exists, otherwise 7. The until day gives 6. A day inside from..until,
        // compared through times rebuilt by CalendarFactory, gives 4. The startDate day gives 1 if
        // blocked, else 2. Any other day gives 0. For example, with from = day 3 and until = day
        // 6, day 4 gives 4 and day 3 gives 5.
        if (!calendar.isDateDisabled(year, month, day)) {
            if (calendar.isSameDay(calendar.from, year, month, day)) {
                if (calendar.until != null && calendar.until != calendar.from) {
                    return 5
                }
                return 7
            } else if (calendar.isSameDay(calendar.until, year, month, day)) {
                return 6
            } else if (calendar.from != null && calendar.until != null &&
                    CalendarFactory.createCalendar(calendar.from!!.get(Calendar.YEAR), calendar.from!!.get(Calendar.MONTH), calendar.from!!.get(Calendar.DATE), calendar.useEstTimeZone).timeInMillis <= CalendarFactory.createCalendar(year, month, day, calendar.useEstTimeZone).timeInMillis &&
                    CalendarFactory.createCalendar(calendar.until!!.get(Calendar.YEAR), calendar.until!!.get(Calendar.MONTH), calendar.until!!.get(Calendar.DATE), calendar.useEstTimeZone).timeInMillis >= CalendarFactory.createCalendar(year, month, day, calendar.useEstTimeZone).timeInMillis) {
                return 4
            } else {
                if (calendar.isStartDate(year, month, day)) {
                    return if (calendar.startDayBlocked) 1 else 2
                }
                return 0
            }
        } else {
            return 1
        }
    }

    /**
     * Clicks on disabled days are ignored. In range mode, clicking the current from day clears
     * both ends. If from is set without until and the new day is not earlier than from, the new
     * day becomes until. Any other click starts a new range. For example, with from = day 10:
     * clicking day 8 moves from to 8, then clicking 12 sets until to 12, then clicking 14 starts
     * over with from = 14.
     */
    fun onDateClicked(calendar: CustomScrollCalendar, year: Int, month: Int, day: Int) {
        if (!calendar.isDateDisabled(year, month, day)) {
            val newDate: Calendar? = CalendarFactory.createCalendar(year, month, day, calendar.useEstTimeZone)

            // With singleSelection on, until is never changed here. Clicking the selected day
            // again clears from, and any other day replaces it.
            if (calendar.singleSelection) {
                calendar.from = if (calendar.from != null && calendar.from!! == newDate) null else newDate
            } else {
                if (calendar.from != null && calendar.from!! == newDate) {
                    calendar.from = null
                    calendar.until = null
                } else if (calendar.from != null
                        && calendar.until == null
                        && (newDate == null || CalendarFactory.createCalendar(newDate.get(Calendar.YEAR), newDate.get(Calendar.MONTH), newDate.get(Calendar.DATE), calendar.useEstTimeZone).timeInMillis
                                >= CalendarFactory.createCalendar(calendar.from!!.get(Calendar.YEAR), calendar.from!!.get(Calendar.MONTH), calendar.from!!.get(Calendar.DATE), calendar.useEstTimeZone).timeInMillis)) {
                    if (calendar.until == null) {
                        calendar.until = newDate
                    }
                } else {
                    // Both setters run in turn, so the listener receives onReset and then onReady
                    // with until null.
                    calendar.from = newDate
                    calendar.until = null
                }
            }
        }
    }

    /**
     * The blocked start day is checked first and applies whatever the restriction type. Each
     * restriction compares the candidate day against a clone of startDate normalized to
     * 01:00:00.000, and the candidate day gets that same clock time, so only the calendar dates
     * are compared.
     */
    fun isDateDisabled(year: Int, month: Int, day: Int): Boolean {
        if (startDayBlocked && isStartDate(year, month, day)) {
            return true
        }

        if (calendarDisabledDateType != null) {
            when (calendarDisabledDateType) {
                DateRestriction.DISABLE_FUTURE -> {

                    // Working on a clone leaves startDate unchanged by the field writes below.
                    val startDateCalendar = startDate.clone() as Calendar
                    clearTime(startDateCalendar, 1)
                    val startDateTimeInMillis = startDateCalendar.timeInMillis
                    startDateCalendar[Calendar.YEAR] = year
                    startDateCalendar[Calendar.MONTH] = month
                    startDateCalendar[Calendar.DAY_OF_MONTH] = day
                    val testDate = startDateCalendar.timeInMillis

                    //disable dates after the start date
                    if (startDateTimeInMillis < testDate) {
                        return true
                    }

                    // For example, with startDate on day 15 of month 5 in year Y, days after it
                    // are disabled above. Here, days before day 15 of month 5 in year Y-1 are also
                    // disabled, while that exact day stays selectable.
                    if (!allowSelectionBeforeOneYearFromToday) {
                        val startDateCalendarLater = startDate.clone() as Calendar
                        clearTime(startDateCalendarLater, 1)

                        //one year before the start date
                        val startDateLater = startDateCalendarLater[Calendar.YEAR] - 1
                        startDateCalendarLater[Calendar.YEAR] = startDateLater
                        val startDateTimeWithOneYearSubtracted = startDateCalendarLater.timeInMillis
                        startDateCalendarLater[Calendar.YEAR] = year
                        startDateCalendarLater[Calendar.MONTH] = month
                        startDateCalendarLater[Calendar.DAY_OF_MONTH] = day
                        val testDate2 = startDateCalendarLater.timeInMillis

                        if (startDateTimeWithOneYearSubtracted > testDate2) {
                            return true
                        }
                    }
                }
                DateRestriction.DISABLE_PAST -> {

                    val startDateCalendar = startDate.clone() as Calendar
                    clearTime(startDateCalendar, 1)
                    val startDateTimeInMillis = startDateCalendar.timeInMillis
                    startDateCalendar[Calendar.YEAR] = year
                    startDateCalendar[Calendar.MONTH] = month
                    startDateCalendar[Calendar.DAY_OF_MONTH] = day
                    val testDate = startDateCalendar.timeInMillis

                    //disable dates before the start date
                    if (startDateTimeInMillis > testDate) {
                        return true
                    }

                    // The limit is counted from the current moment plus futureDayLimit days, with
                    // its clock time kept rather than cleared, and the candidate takes that same
                    // clock time. With 365, today plus 365 days is allowed and today plus 366 days
                    // is disabled.
                    val futureDaysLimit = futureDayLimit
                    val futureLimitCalendar = getCalendarInstance()
                    futureLimitCalendar.add(Calendar.DATE, futureDaysLimit)
                    val futureLimitTime = futureLimitCalendar.timeInMillis
                    futureLimitCalendar[Calendar.YEAR] = year
                    futureLimitCalendar[Calendar.MONTH] = month
                    futureLimitCalendar[Calendar.DAY_OF_MONTH] = day
                    val testDate2 = futureLimitCalendar.timeInMillis

                    //disable dates after the future day limit
                    if (futureLimitTime < testDate2) {
                        return true
                    }
                }
                else -> {}
            }
        }
        return false
    }

    /**
     * Both sides are rebuilt by CalendarFactory from year, month and day with the same zone flag.
     * Any time of day stored in the given Calendar is therefore ignored. A null calendar never
     * matches.
     */
    fun isSameDay(calendar: Calendar?, year: Int, month: Int, day: Int): Boolean {

        if (calendar == null){
            return false
        }

        val a = CalendarFactory.createCalendar(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DATE], useEstTimeZone)
        val b = CalendarFactory.createCalendar(year, month, day, useEstTimeZone)
        return a.timeInMillis == b.timeInMillis
    }

    /**
     * Enabling tints the arrow black and disabling tints it transparent, so a disabled arrow is
     * invisible. The tint is applied only when the state changes, but the enabled flag is always
     * set.
     */
    fun setButtonState(iv: ImageView, value: Boolean, old: Boolean) {
        if (old != value) {
            if (value) {
                iv.setColorFilter(ContextCompat.getColor(context, R.color.black), PorterDuff.Mode.SRC_IN)
            } else {
                iv.setColorFilter(ContextCompat.getColor(context, R.color.transparent), PorterDuff.Mode.SRC_IN)
            }
        }
        iv.isEnabled = value
    }

    /**
     * This sets the hour of the day to i and zeroes the minutes, seconds and milliseconds. Every
     * caller in this class passes 1.
     */
    fun clearTime(calendar: Calendar, i: Int) {
        calendar[Calendar.HOUR_OF_DAY] = i
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar.set(Calendar.MILLISECOND, 0)
    }

    /**
     * A copy of startDate, normalized to 01:00, is compared with the same copy moved to the given
     * year, month and day. The two times are equal only when the date is startDate's calendar day
     * in startDate's own zone.
     */
    fun isStartDate(year: Int, month: Int, day: Int): Boolean {
        val startDateCalendar = startDate.clone() as Calendar
        clearTime(startDateCalendar, 1)
        val startDateTime = startDateCalendar.time.time
        startDateCalendar[Calendar.YEAR] = year
        startDateCalendar[Calendar.MONTH] = month
        startDateCalendar[Calendar.DAY_OF_MONTH] = day
        val returnCalDate = startDateCalendar.time.time
        return startDateTime == returnCalDate
    }

}
