/*
 * Keeps the date range chosen on the insights date screen and drives the view's date picker,
 * button state and range label. Presenter behaviour comes from the two-factor base class, and
 * calendar events arrive through the listener. onReady reads the view's custom start calendar into
 * startDate and enables the button. onReset reads the custom end calendar into endDate, records a
 * custom DATE choice, disables the button and refreshes the label. On a restored attach,
 * attachView replays the stored choice onto the view, and showCustomDateRange sets the picker
 * bounds from startCalendar and endCalendar.
 */
package app.insights.adapters

import app.analytics.AnalyticsManager
import app.analytics.ScreenAppearAnalyticsData
import app.calendar.CalendarEventListener
import app.network.interceptor.TwoFactorInterceptor
import app.presenter.TwoFactorPresenter
import app.secure.prefs.SettingsStore
import app.session.LogoutCoordinator
import app.ui.common.ButtonState
import app.util2.toOffsetDateTime
import com.garvolia.phoenix.insights.models.InsightsDateSelectionOptions
import org.threeten.bp.OffsetDateTime as j
import java.util.Calendar

class InsightsDatePresenter(
    @JvmField val analyticsManager: AnalyticsManager,
    twoFAInterceptor: TwoFactorInterceptor,
    preferencesStore: SettingsStore,
    sessionInteractor: LogoutCoordinator
) : TwoFactorPresenter<InsightsView>(twoFAInterceptor, preferencesStore, sessionInteractor),
        CalendarEventListener {
    /**
     * The start and end of the chosen range as OffsetDateTime values; both stay null until the
     * calendar callbacks assign them.
     */
    @JvmField var startDate: j? = null
    @JvmField var endDate: j? = null
    /**
     * The option the user picked; attachView reads it whenever the view is restored, so it must be
     * assigned before such an attach.
     */
    lateinit var userDateSelectionOption: InsightsDateSelectionOptions
    @JvmField var dateSelectionOption: InsightsDateSelectionOptions = InsightsDateSelectionOptions.DEFAULT
    /**
     * These are the picker bounds used by showCustomDateRange; when they are unset it falls back
     * to today and to one year after the start.
     */
    lateinit var startCalendar: Calendar
    lateinit var endCalendar: Calendar
    /**
     * The custom range is replayed to a restored view only when both of these are initialized.
     */
    lateinit var customStartCalendar: Calendar
    lateinit var customEndCalendar: Calendar
    @JvmField var requestCount: Int = 0

    val today = Calendar.getInstance()
    /**
     * todayDate is captured once at construction, so the derived dates below count back from when
     * the presenter was built, not from when they are first read.
     */
    @JvmField val todayDate: j = j.now()
    /**
     * Each derived date is computed on first access and then cached.
     */
    @JvmField val yesterday: Lazy<j> = lazy { todayDate.minusDays(1L) }
    @JvmField val threeMonthsAgo: Lazy<j> = lazy { todayDate.minusMonths(3L) }
    @JvmField val sixMonthsAgo: Lazy<j> = lazy { todayDate.minusMonths(6L) }
    @JvmField val twelveMonthsAgo: Lazy<j> = lazy { todayDate.minusMonths(12L) }


    fun showCustomDateRange() {
        analyticsManager.trackState(
                ScreenAppearAnalyticsData(
                        "android:insights tool:date selection",
                        "android:insights tool:date selection",
                        "insights tool",
                        "date selection", null, null
                )
        )

        // With no stored startCalendar, the earliest selectable day is today.
        val firstSelectableDate = if (::startCalendar.isInitialized) startCalendar else today
        // A copy of endCalendar, so subtracting a month below leaves endCalendar itself as it is.
        var lastSelectableDate = if (::endCalendar.isInitialized) endCalendar.clone() as Calendar else null

        // With no endCalendar, the last date starts as one year after the first date; after the
        // month is taken off below, a start in March ends in February of the next year.
        if (lastSelectableDate == null) {
            // Default last date is exactly a year ahead
            lastSelectableDate = (firstSelectableDate.clone() as Calendar).apply { add(Calendar.YEAR, 1) }
        }
        // Subtract a month from the last selectable date
        lastSelectableDate!!.add(Calendar.MONTH, -1)
        // The bounds are sent before the picker is shown.
        view?.showDateRange(firstSelectableDate, lastSelectableDate)
        view?.showDatePicker()
    }

    override fun onReady() {
        startDate = view?.getCustomStartCalendar()?.toOffsetDateTime()
        // The button is enabled only if the view returned a start calendar; a missing view or
        // calendar leaves startDate null and the button unchanged.
        startDate?.apply {
            view?.let { presenter -> presenter.setButtonState(ButtonState.NORMAL) }
        }
    }
    override fun onReset() {
        endDate = view?.getCustomEndCalendar()?.toOffsetDateTime()
        // A null end calendar leaves the stored option, button and label untouched.
        endDate?.apply {
            userDateSelectionOption = InsightsDateSelectionOptions.DATE
            view?.run {
                setButtonState(ButtonState.DISABLED)
                refreshDateRangeLabel()
            }
        }
    }

    override fun attachView(view: InsightsView, restored: Boolean, forceRefresh: Boolean) {
        // The base class attaches first, so this.view is set for the calls below.
        super.attachView(view, restored, forceRefresh)

        if (restored) {

            if (userDateSelectionOption != InsightsDateSelectionOptions.DEFAULT) {
                this.view?.setButtonState(ButtonState.NORMAL)
            }

            // Preset choices (neither DEFAULT nor DATE) make the view show its range error;
            // DEFAULT and DATE reopen the picker instead, which also tracks the screen again.
            if ((userDateSelectionOption != InsightsDateSelectionOptions.DEFAULT) && (userDateSelectionOption != InsightsDateSelectionOptions.DATE)) {
                this.view?.showDateRangeError()
            } else {
                showCustomDateRange()
            }

            // Then the matching range is marked on the view; THIS_MONTH maps to
            // showYesterdayRange, and DEFAULT does nothing.
            when (userDateSelectionOption) {
                InsightsDateSelectionOptions.DATE -> if (::customStartCalendar.isInitialized && ::customEndCalendar.isInitialized) {
                    this.view?.showCustomRange(customStartCalendar, customEndCalendar)
                }
                InsightsDateSelectionOptions.THREE_MONTHS -> this.view?.showThreeMonthRange()
                InsightsDateSelectionOptions.SIX_MONTHS -> this.view?.selectSixMonths()
                InsightsDateSelectionOptions.TWELVE_MONTHS -> this.view?.selectTwelveMonths()
                InsightsDateSelectionOptions.THIS_MONTH -> this.view?.showYesterdayRange()
                else -> {}
            }
        }
        // The presenter link is set on every attach, restored or not, and detachView clears it.
        view.setPresenter(this)
    }

    override fun detachView(view: InsightsView) {
        super.detachView(view)
        view.setPresenter(null)
    }

}
