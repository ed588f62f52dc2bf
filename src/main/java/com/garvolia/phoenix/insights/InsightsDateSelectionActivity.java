/*
 * Lets the user pick an insights date range and returns it to the caller through setResult. The
 * range is either a custom range on a calendar (tab 0) or a preset period chosen from radio
 * buttons (tab 1). onPostCreate seeds the InsightsDatePresenter from the intent extras. Tab
 * changes and radio clicks then update the presenter's option and dates, and the clear menu item
 * resets them. The apply button sends the selection back with RESULT_OK, while close and the home
 * button finish with RESULT_CANCELED. Most InsightsView methods are thin wrappers over the
 * calendar, radio group, tabs and apply button, and several aliases map onto the same steps.
 */
package com.garvolia.phoenix.insights;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import com.google.android.material.tabs.TabLayout;
import com.garvolia.phoenix.App;
import com.garvolia.phoenix.insights.models.InsightsDateSelectionOptions;
import com.garvolia.phoenix.ui.CTAButton;
import com.garvolia.phoenix.ui.customcalendar.CustomScrollCalendar;

import app.ids.ViewIds;
import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.di.markers.AppComponent;
import app.insights.adapters.InsightsDatePresenter;
import app.insights.adapters.InsightsView;
import app.ui.common.ButtonState;
import app.calendar.CalendarEventListener;
import app.calendar.DateRestriction;
import app.presenter.BaseActivity;
import app.mvp.lifecycle.Presenter;
import app.dashboard.model.CollectionUtils;
import app.dashboard.model.DateFormattingKt;

import app.util2.d;

import org.threeten.bp.OffsetDateTime;

import java.util.Calendar;
import java.util.HashMap;

/**
 * The activity serves as its own tab-selection listener and as the click listener for the four
 * preset radio buttons; onCreate registers both.
 */
public final class InsightsDateSelectionActivity extends BaseActivity<InsightsView, InsightsDatePresenter> implements InsightsView, TabLayout.OnTabSelectedListener, View.OnClickListener {
    /**
     * Map from view id to View, created on first use and filled by findCachedViewById.
     */
    public HashMap cachedViews;

    @Override
    public int getLayoutId() {
        return R.layout.activity_insights_date_selection;
    }

    /**
     * presenter.requestCount stores the current tab position, and a selection equal to it is
     * ignored. Position 0 hides the presets and asks the presenter for the custom range. Position
     * 1 logs a screen-appear analytics event, hides the calendar and shows the presets. Any other
     * position is only recorded.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab == null) {
            return;
        }

        final InsightsDatePresenter presenter = (InsightsDatePresenter) presenterHost.presenter;
        int i = tab.getPosition();

        if (presenter.requestCount == i) {
            return;
        } else {
            presenter.requestCount = i;
            if (i == 0) {
                InsightsView insightsView = (InsightsView) presenter.getView();

                if (insightsView != null) {
                    insightsView.hideRadioButtons();
                }

                presenter.showCustomDateRange();
            } else if (i == 1) {
                AnalyticsManager analyticsManager = presenter.analyticsManager;
                Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
                analyticsManager.trackState(new ScreenAppearAnalyticsData("android:insights tool:date range",
                        "android:insights tool:date range", "insights tool", "date selection", null, null, 48));

                InsightsView insightsView2 = (InsightsView) presenter.getView();
                if (insightsView2 != null) {
                    insightsView2.hideCalendar();
                }
                InsightsView insightsView3 = (InsightsView) presenter.getView();
                if (insightsView3 != null) {
                    insightsView3.showRadioButtons();
                }
            }
        }
    }

    /**
     * Nothing is undone when a tab loses selection; onTabSelected does all the switching.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void clearDates() {
        ((CustomScrollCalendar) findCachedViewById(ViewIds.calendar_view)).setFrom(null);
        ((CustomScrollCalendar) findCachedViewById(ViewIds.calendar_view)).setUntil(null);
    }

    @Override
    public void clearRadioSelection() {
        ((RadioGroup) findCachedViewById(ViewIds.radio_button_group)).clearCheck();
    }

    @Override
    public void close() {
        // Cancels with no data intent, unlike returnResult, which sends RESULT_OK with extras.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public Presenter createPresenter() {
        // App.branchLocator is never set in this class and is cast without a check, so a
        // RouterFactory must be stored there before this screen creates its presenter.
        AppComponent.RouterFactory branchLocator = (AppComponent.RouterFactory) App.branchLocator;
        return new InsightsDatePresenter(branchLocator.appComponent.applicationContextProvider.get(), branchLocator.appComponent.httpClientProvider.get(), branchLocator.appComponent.sessionStore.get(), branchLocator.appComponent.dashboardPresenter.get());
    }

    @Override
    public Calendar getFromDate() {
        return ((CustomScrollCalendar) findCachedViewById(ViewIds.calendar_view)).getFrom();
    }

    @Override
    public Calendar getUntilDate() {
        return ((CustomScrollCalendar) findCachedViewById(ViewIds.calendar_view)).getUntil();
    }

    @Override
    public void hideCalendar() {
        CustomScrollCalendar calendar_view = (CustomScrollCalendar) findCachedViewById(ViewIds.calendar_view);
        Intrinsics.checkExpressionValueIsNotNull(calendar_view, "calendar_view");
        Intrinsics.checkNotNullParameter(calendar_view, "$this$hide");
        calendar_view.setVisibility(8);
    }

    @Override
    public void hideRadioButtons() {
        RadioGroup radio_button_group = (RadioGroup) findCachedViewById(ViewIds.radio_button_group);
        Intrinsics.checkExpressionValueIsNotNull(radio_button_group, "radio_button_group");
        Intrinsics.checkNotNullParameter(radio_button_group, "$this$hide");
        radio_button_group.setVisibility(8);
    }

    @Override
    public void onClick(final View view) {
        // Only the four preset RadioButtons are registered with this listener, so other views are
        // ignored.
        if (view != null && view instanceof RadioButton) {
            final InsightsDatePresenter presenter = (InsightsDatePresenter)presenterHost.presenter;
            final int id = ((RadioButton) view).getId();
            InsightsView insightsView = (InsightsView) presenter.getView();

            if (insightsView != null) {
                insightsView.clearDates();
            }

            // Every preset click first wipes the calendar range and the presenter's dates and
            // enables apply, so an unmapped id leaves no stale range behind.
            presenter.endDate = null;
            presenter.startDate = null;
            InsightsView insightsView2 = (InsightsView) presenter.getView();
            if (insightsView2 != null) {
                insightsView2.setApplyState(ButtonState.NORMAL);
            }

            OffsetDateTime date = null;

            // Maps the clicked button to its option and to the start date of its range, taken from
            // the presenter's values; this_month takes the yesterday value. An id outside these
            // four leaves the option unchanged and both dates null.
            switch (id) {
                case R.id.six_months:
                    presenter.userDateSelectionOption = InsightsDateSelectionOptions.SIX_MONTHS;
                    date = presenter.sixMonthsAgo.getValue();
                    break;
                case R.id.this_month:
                    presenter.userDateSelectionOption = InsightsDateSelectionOptions.THIS_MONTH;
                    date = presenter.yesterday.getValue();
                    break;
                case R.id.three_months:
                    presenter.userDateSelectionOption = InsightsDateSelectionOptions.THREE_MONTHS;
                    date = presenter.threeMonthsAgo.getValue();
                    break;
                case R.id.twelve_months:
                    presenter.userDateSelectionOption = InsightsDateSelectionOptions.TWELVE_MONTHS;
                    date = presenter.twelveMonthsAgo.getValue();
                    break;
                default:
                    break;
            }

            // A preset range runs from the chosen date up to today
            if (date != null) {
                // presenter.endDate receives the earlier, chosen date and startDate receives
                // today. The apply handler passes them to returnResult in reverse order, so
                // three_months yields selected_start_date from the threeMonthsAgo value and
                // selected_end_date as today.
                presenter.endDate = date;
                presenter.startDate = presenter.todayDate;
            }
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intrinsics.checkNotNullParameter(this, "$this$setupActionBar");
        d.a(this, R.string.filter_insights_label, R.drawable.close_black, null);
        ((CTAButton) findCachedViewById(ViewIds.apply_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Logs a toolUsage event, then returns the current option with the presenter's
                // dates, endDate first. With no view attached, nothing is returned and the screen
                // stays open.
                InsightsDatePresenter presenter = (InsightsDatePresenter) InsightsDateSelectionActivity.this.presenterHost.presenter;
                AnalyticsManager analyticsManager = presenter.analyticsManager;
                Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
                Pair[] pairArr = new Pair[1];

                pairArr[0] = new Pair("cd.toolName", "insights:apply date selection");
                analyticsManager.trackEvent("toolUsage", CollectionUtils.mapOf(pairArr));

                InsightsView insightsView = (InsightsView) presenter.getView();
                if (insightsView != null) {
                    InsightsDateSelectionOptions selectionOption;
                    InsightsDateSelectionOptions userDateSelectionOption = presenter.userDateSelectionOption;

                    // onPostCreate sets userDateSelectionOption unconditionally, falling back to
                    // DEFAULT, so this exception only fires if apply is pressed before
                    // onPostCreate has run.
                    if (userDateSelectionOption != null) {
                        selectionOption = userDateSelectionOption;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("userDateSelectionOption");
                        throw null;
                    }


                    insightsView.returnResult(selectionOption, presenter.endDate, presenter.startDate);
                }
            }
        });
        TabLayout tab_layout = (TabLayout) findCachedViewById(ViewIds.tab_layout);
        InsightsDateSelectionActivity listener = this;
        // Once registered, tab taps and selectSecondTab both reach onTabSelected.
        tab_layout.addOnTabSelectedListener(listener);

        ((CustomScrollCalendar) findCachedViewById(ViewIds.calendar_view)).setCalendarDisabledDateType(DateRestriction.DISABLE_FUTURE);
        ((CustomScrollCalendar) findCachedViewById(ViewIds.calendar_view)).setAllowSelectionBeforeOneYearFromToday(true);
        ((RadioButton) findCachedViewById(ViewIds.this_month)).setOnClickListener(this);
        ((RadioButton) findCachedViewById(ViewIds.three_months)).setOnClickListener(this);
        ((RadioButton) findCachedViewById(ViewIds.six_months)).setOnClickListener(this);
        ((RadioButton) findCachedViewById(ViewIds.twelve_months)).setOnClickListener(this);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Supplies the clear item that onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.clear_item, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        int itemId = menuItem.getItemId();
        if (itemId != android.R.id.home) {
            if (itemId == R.id.clear) {
                // Clear wipes both the calendar and the radio selection, nulls the presenter's
                // dates and sets the current option to DEFAULT.
                InsightsDatePresenter presenter = (InsightsDatePresenter) presenterHost.presenter;
                InsightsView insightsView = (InsightsView) presenter.getView();
                if (insightsView != null) {
                    insightsView.clearDates();
                }

                InsightsView insightsView2 = (InsightsView) presenter.getView();
                if (insightsView2 != null) {
                    insightsView2.clearRadioSelection();
                }

                presenter.endDate = null;
                presenter.startDate = null;
                presenter.userDateSelectionOption = InsightsDateSelectionOptions.DEFAULT;

                // Applying is only possible when the cleared selection differs from the initial one
                if (presenter.dateSelectionOption == InsightsDateSelectionOptions.DEFAULT) {
                    InsightsView insightsView3 = (InsightsView) presenter.getView();
                    if (insightsView3 != null) {
                        insightsView3.setApplyState(ButtonState.DISABLED);
                    }
                } else {
                    InsightsView insightsView4 = (InsightsView) presenter.getView();
                    if (insightsView4 != null) {
                        insightsView4.setApplyState(ButtonState.NORMAL);
                    }
                }
            }
        } else {
            // Home closes through close, which returns RESULT_CANCELED, and does nothing while no
            // view is attached.
            InsightsDatePresenter presenter = (InsightsDatePresenter) presenterHost.presenter;

            InsightsView insightsView = (InsightsView) presenter.getView();

            if (insightsView != null) {
                insightsView.close();
            }
        }

        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        InsightsDatePresenter presenter = (InsightsDatePresenter) this.presenterHost.presenter;
        Intent intent = getIntent();
        // Every extra is optional. A missing option becomes DEFAULT, and a missing date leaves the
        // matching Calendar null.
        InsightsDateSelectionOptions serializableExtra = (InsightsDateSelectionOptions) intent.getSerializableExtra("date_selection_option");
        Calendar customEndCalendar = null;

        Intent intent2 = getIntent();
        OffsetDateTime minDate = (OffsetDateTime) intent2.getSerializableExtra("min_date");
        Intent intent3 = getIntent();
        OffsetDateTime maxDate = (OffsetDateTime) intent3.getSerializableExtra("max_date");
        Intent intent4 = getIntent();
        OffsetDateTime selectedStartDate = (OffsetDateTime) intent4.getSerializableExtra("selected_start_date");
        Intent intent5 = getIntent();
        OffsetDateTime selectedEndDate = (OffsetDateTime) intent5.getSerializableExtra("selected_end_date");
        if (presenter == null) {
            throw null;
        }
        if (serializableExtra == null) {
            serializableExtra = InsightsDateSelectionOptions.DEFAULT;
        }
        // dateSelectionOption keeps the option the screen opened with, for the clear check in
        // onOptionsItemSelected, while userDateSelectionOption tracks the current choice.
        presenter.dateSelectionOption = serializableExtra;
        presenter.userDateSelectionOption = serializableExtra;
        Calendar startCalendar = null;
        // min_date and max_date become the presenter's startCalendar and endCalendar; the
        // previously selected dates become its customStartCalendar and customEndCalendar.
        if (minDate != null) {
            startCalendar = DateFormattingKt.toCalendar(minDate);
        }
        presenter.startCalendar = startCalendar;
        Calendar endCalendar = null;
        if (maxDate != null) {
            endCalendar = DateFormattingKt.toCalendar(maxDate);
        }
        presenter.endCalendar = endCalendar;
        Calendar customStartCalendar = null;
        if (selectedStartDate != null) {
            customStartCalendar = DateFormattingKt.toCalendar(selectedStartDate);
        }
        presenter.customStartCalendar = customStartCalendar;
        if (selectedEndDate != null) {
            customEndCalendar = DateFormattingKt.toCalendar(selectedEndDate);
        }
        presenter.customEndCalendar = customEndCalendar;
    }

    @Override
    public void returnResult(InsightsDateSelectionOptions options, final OffsetDateTime startDate, final OffsetDateTime endDate) {
        // Writes the same extra keys that onPostCreate reads and omits any null date. For example,
        // a cleared DEFAULT selection returns only date_selection_option.
        Intrinsics.checkNotNullParameter(options, "options");
        Intent intent = new Intent();
        intent.putExtra("date_selection_option", options);
        if (startDate != null) {
            intent.putExtra("selected_start_date", startDate);
        }

        if (endDate != null) {
            intent.putExtra("selected_end_date", endDate);
        }

        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void selectSecondTab() {
        // Index 1 is the preset tab, and Tab.select notifies the registered listener so that
        // onTabSelected switches the views. If there is no tab at index 1, nothing happens.
        TabLayout.Tab bVar = ((TabLayout) findCachedViewById(ViewIds.tab_layout)).getTabAt(1);
        if (bVar != null) {
            bVar.select();
        }
    }

    @Override
    public void selectSixMonths() {
        // setChecked does not fire the OnClickListener, so checking a preset here changes only the
        // radio group and not the presenter's option or dates.
        RadioButton six_months = (RadioButton) findCachedViewById(ViewIds.six_months);
        Intrinsics.checkExpressionValueIsNotNull(six_months, "six_months");
        six_months.setChecked(true);
    }

    @Override
    public void selectThisMonth() {
        RadioButton this_month = (RadioButton) findCachedViewById(ViewIds.this_month);
        Intrinsics.checkExpressionValueIsNotNull(this_month, "this_month");
        this_month.setChecked(true);
    }

    @Override
    public void selectTwelveMonths() {
        RadioButton twelve_months = (RadioButton)findCachedViewById(ViewIds.twelve_months);
        Intrinsics.checkExpressionValueIsNotNull(twelve_months, "twelve_months");
        twelve_months.setChecked(true);
    }

    @Override
    public void setApplyState(ButtonState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        ((CTAButton) findCachedViewById(ViewIds.apply_button)).setState(state);
    }

    @Override
    public void setDateLimits(final Calendar start, final Calendar end) {
        // Both bounds are required and set the calendar's minimum and maximum dates, alongside the
        // future-date restriction set in onCreate.
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(end, "end");
        ((CustomScrollCalendar) findCachedViewById(ViewIds.calendar_view)).setMinDate(start);
        ((CustomScrollCalendar) findCachedViewById(ViewIds.calendar_view)).setMaxDate(end);
    }

    @Override
    public void setDateRangeListener(CalendarEventListener listener) {
         ((CustomScrollCalendar) findCachedViewById(ViewIds.calendar_view)).setOnDateRangeChangedListener(listener);
    }

    @Override
    public void setSelectedDates(final Calendar start, final Calendar end) {
        // Both ends are required here; clearDates is the way to empty the selection.
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(end, "end");
        ((CustomScrollCalendar) findCachedViewById(ViewIds.calendar_view)).setFrom(start);
        ((CustomScrollCalendar) findCachedViewById(ViewIds.calendar_view)).setUntil(end);
    }

    @Override
    public void showCalendar() {
        CustomScrollCalendar calendar_view = (CustomScrollCalendar) findCachedViewById(ViewIds.calendar_view);
        Intrinsics.checkExpressionValueIsNotNull(calendar_view, "calendar_view");
        Intrinsics.checkNotNullParameter(calendar_view, "$this$show");
        calendar_view.setVisibility(0);
    }

    @Override
    public void showRadioButtons() {
        RadioGroup radio_button_group = (RadioGroup) findCachedViewById(ViewIds.radio_button_group);
        Intrinsics.checkExpressionValueIsNotNull(radio_button_group, "radio_button_group");
        Intrinsics.checkNotNullParameter(radio_button_group, "$this$show");
        radio_button_group.setVisibility(0);
    }

    // Looks up views by id once and caches them
    public View findCachedViewById(int i) {
        // A missing view is cached as null and looked up again on the next call.
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.cachedViews.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void selectThreeMonths() {
        ((RadioButton) findCachedViewById(ViewIds.three_months)).setChecked(true);
    }

    // InsightsView's other names for the same steps.

    @Override
    public void clearSelection() {
        clearDates();
    }

    @Override
    public void resetSelection() {
        clearRadioSelection();
    }

    /**
     * Both closing aliases cancel with RESULT_CANCELED and return no dates.
     */
    @Override
    public void closeDateSelection() {
        close();
    }

    @Override
    public void dismissDialog() {
        close();
    }

    @Override
    public Calendar getStartDate() {
        return getFromDate();
    }

    @Override
    public Calendar getEndDate() {
        return getUntilDate();
    }

    /**
     * The info pair toggles the preset radio group, and showDatePicker with hideSelection toggles
     * the calendar.
     */
    @Override
    public void showInfo() {
        showRadioButtons();
    }

    @Override
    public void hideInfo() {
        hideRadioButtons();
    }

    @Override
    public void showDatePicker() {
        showCalendar();
    }

    @Override
    public void hideSelection() {
        hideCalendar();
    }

    /** The custom range: the calendar instead of the preset choices. */
    @Override
    public void showCustomDateRange() {
        hideRadioButtons();
        showCalendar();
    }

    @Override
    public void onDatesSelected(Calendar startDate, Calendar endDate) {
        // Only moves the calendar's selection; the presenter's dates are not touched here.
        setSelectedDates(startDate, endDate);
    }

    @Override
    public void setCalendarListener(CalendarEventListener listener) {
        setDateRangeListener(listener);
    }

    @Override
    public void setCtaState(ButtonState state) {
        setApplyState(state);
    }

    @Override
    public void setDateRangeOptions(InsightsDateSelectionOptions options, OffsetDateTime startDate, OffsetDateTime endDate) {
        // Sends the result and finishes with RESULT_OK, exactly as returnResult does.
        returnResult(options, startDate, endDate);
    }

    /** A usable range is chosen: it can be applied. */
    @Override
    public void showSuccess() {
        setApplyState(ButtonState.NORMAL);
    }
}
