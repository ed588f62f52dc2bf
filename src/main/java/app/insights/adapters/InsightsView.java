/*
 * Defines what the insights date selection screen must support: choosing a preset or custom range,
 * showing a calendar, setting button states and returning the chosen dates. It mixes two date
 * types. The picker exchanges java.util.Calendar values, while the range options and the returned
 * result use threeten OffsetDateTime.
 */
package app.insights.adapters;

import app.presenter.BaseView;
import app.ui.common.ButtonState;
import app.calendar.CalendarEventListener;

import com.garvolia.phoenix.insights.models.InsightsDateSelectionOptions;

import java.util.Calendar;

public interface InsightsView extends BaseView {
    void clearSelection();

    void closeDateSelection();

    void dismissDialog();

    /**
     * getStartDate and getEndDate read the current range back as Calendar values.
     */
    Calendar getEndDate();

    Calendar getStartDate();

    void hideInfo();

    void hideSelection();

    void onDatesSelected(Calendar startDate, Calendar endDate);

    void resetSelection();

    void setCalendarListener(CalendarEventListener listener);

    void setCtaState(ButtonState state);

    /**
     * Fills in the current selection, given as an option plus its start and end dates.
     */
    void setDateRangeOptions(InsightsDateSelectionOptions options, org.threeten.bp.OffsetDateTime startDate, org.threeten.bp.OffsetDateTime endDate);

    void setSelectedDates(Calendar start, Calendar end);

    void showCustomDateRange();

    void showDatePicker();

    void showInfo();

    void showSuccess();

    void close();

    // The steps of the date picker screen under the names it implements them by.

    void clearDates();

    void clearRadioSelection();

    Calendar getFromDate();

    Calendar getUntilDate();

    void hideCalendar();

    void showCalendar();

    void hideRadioButtons();

    void showRadioButtons();

    /** The chosen option and dates go back to the screen that opened the picker. */
    void returnResult(InsightsDateSelectionOptions options, org.threeten.bp.OffsetDateTime startDate, org.threeten.bp.OffsetDateTime endDate);

    void selectSecondTab();

    void selectThisMonth();

    void selectThreeMonths();

    void selectSixMonths();

    void selectTwelveMonths();

    void setApplyState(ButtonState state);

    void setDateLimits(Calendar start, Calendar end);

    void setDateRangeListener(CalendarEventListener listener);
}
