/*
 * Serves as the MonthAdapter's day-state provider, month range checker and selection listener,
 * with fromDate and untilDate as the current choice they share. The layout is built in code: the
 * month list takes the height left above a row of clear and done buttons. isDisabled is the one
 * rule for allowed days, checked first by onDateSelected and getDayState. canAddPrevious and
 * canAddNext apply the same bounds a month at a time.
 */
package com.garvolia.phoenix.common.datepicker.clearbale;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.DateRestriction;
import app.calendar.MonthAdapter;
import app.ui.res.callback.DateSelectionListener;
import app.ui.res.callback.DayStateProvider;
import app.ui.res.callback.MonthRangeChecker;
import app.ui.res.style.DayStyle;
import app.ui.res.style.MonthStyle;

import ca.pcfinancial.bank.R;

import java.util.Calendar;

/**
 * Picks a date, or a range of dates, on the scrolling month calendar, and can clear the choice.
 * Extras: FROM_KEY / UNTIL_KEY (Calendar, the current choice), DISABLE_DAY_KEY (DateRestriction),
 * RANGE_START_KEY / RANGE_END_KEY (Calendar, the first and last day that can be picked, or null),
 * IS_RANGE_SELECTION_KEY (boolean). The result is RESULT_OK with FROM_KEY and UNTIL_KEY; after
 * "clear" both are absent.
 */
public class ClearableDatePickerActivity extends AppCompatActivity implements DateSelectionListener, DayStateProvider, MonthRangeChecker {
    /**
     * The current choice; a null untilDate means either a single day or a range whose end has not
     * been tapped yet.
     */
    public Calendar fromDate;
    public Calendar untilDate;
    public DateRestriction restriction;
    public Calendar rangeStart;
    public Calendar rangeEnd;
    public boolean rangeSelection;
    public MonthAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        fromDate = (Calendar) intent.getSerializableExtra("FROM_KEY");
        untilDate = (Calendar) intent.getSerializableExtra("UNTIL_KEY");
        restriction = (DateRestriction) intent.getSerializableExtra("DISABLE_DAY_KEY");
        rangeStart = (Calendar) intent.getSerializableExtra("RANGE_START_KEY");
        rangeEnd = (Calendar) intent.getSerializableExtra("RANGE_END_KEY");
        rangeSelection = intent.getBooleanExtra("IS_RANGE_SELECTION_KEY", false);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        RecyclerView calendar = new RecyclerView(this);
        adapter = new MonthAdapter(new MonthStyle(this, calendar), new DayStyle(this, calendar));
        adapter.setDateState(this);
        adapter.setRangeChecker(this);
        adapter.setSelectionListener(this);
        calendar.setLayoutManager(new LinearLayoutManager(this));
        calendar.setAdapter(adapter);
        root.addView(calendar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout buttons = new LinearLayout(this);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button clear = new Button(this);
        clear.setText(R.string.date_picker_clear);
        // Clear still returns RESULT_OK, so a caller tells it apart from the back key, which
        // leaves RESULT_CANCELED, by the missing keys.
        clear.setOnClickListener(v -> finishWith(null, null));
        Button done = new Button(this);
        done.setText(R.string.date_picker_done);
        done.setOnClickListener(v -> finishWith(fromDate, untilDate));
        buttons.addView(clear, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(done, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    public void finishWith(Calendar from, Calendar until) {
        Intent result = new Intent();
        if (from != null) {
            result.putExtra("FROM_KEY", from);
        }
        if (until != null) {
            result.putExtra("UNTIL_KEY", until);
        }
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    /**
     * clear() zeroes every field, the time included, before the date is set, so two calls for the
     * same day are equal. The month is zero-based as in Calendar.MONTH, and the lenient default
     * rolls overflow forward: month 1, day 30 lands in March.
     */
    public static Calendar day(int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, dayOfMonth);
        return calendar;
    }

    public static Calendar startOfDay(Calendar calendar) {
        return calendar == null ? null : day(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Today is taken at midnight. With DISABLE_PAST, yesterday is before it and disabled while
     * today is not. rangeStart and rangeEnd are inclusive, so a day equal to either bound stays
     * allowed.
     */
    public boolean isDisabled(Calendar day) {
        Calendar today = startOfDay(Calendar.getInstance());
        if (restriction == DateRestriction.DISABLE_FUTURE && day.after(today)) {
            return true;
        }
        if (restriction == DateRestriction.DISABLE_PAST && day.before(today)) {
            return true;
        }
        Calendar first = startOfDay(rangeStart);
        Calendar last = startOfDay(rangeEnd);
        return (first != null && day.before(first)) || (last != null && day.after(last));
    }

    /**
     * A first tap starts a new choice; with range selection a later tap on or after the start ends
     * the range, and a tap before it starts the range again.
     */
    @Override
    public void onDateSelected(int year, int month, int dayOfMonth) {
        Calendar picked = day(year, month, dayOfMonth);
        if (isDisabled(picked)) {
            return;
        }
        Calendar from = startOfDay(fromDate);
        // Without range selection, every tap restarts the choice. With it, a tap restarts when
        // there is no start yet, when a range is already complete, or when it falls before the
        // start. Example: start on the 10th, then a tap on the 15th makes the range 10th to 15th;
        // a third tap, on the 12th, starts over at the 12th. A tap on the start day itself sets
        // until equal to from.
        if (!rangeSelection || from == null || untilDate != null || picked.before(from)) {
            fromDate = picked;
            untilDate = null;
        } else {
            untilDate = picked;
        }
    }

    @Override
    public int getDayState(int year, int month, int dayOfMonth) {
        Calendar day = day(year, month, dayOfMonth);
        if (isDisabled(day)) {
            return 3;
        }
        Calendar from = startOfDay(fromDate);
        Calendar until = startOfDay(untilDate);
        if (from == null) {
            return 0;
        }
        if (until == null || until.equals(from)) {
            return day.equals(from) ? 7 : 0;
        }
        if (day.equals(from)) {
            return 5;
        }
        if (day.equals(until)) {
            return 6;
        }
        return day.after(from) && day.before(until) ? 4 : 0;
    }

    @Override
    public boolean canAddPrevious(int year, int month) {
        // The first of the month minus one day is the previous month's last day; for month 0 it
        // falls in December of the year before. No earlier month is added when that day is before
        // rangeStart, or, under DISABLE_PAST, before today.
        Calendar lastOfPrevious = day(year, month, 1);
        lastOfPrevious.add(Calendar.DAY_OF_MONTH, -1);
        Calendar first = startOfDay(rangeStart);
        if (first != null && lastOfPrevious.before(first)) {
            return false;
        }
        return restriction != DateRestriction.DISABLE_PAST || !lastOfPrevious.before(startOfDay(Calendar.getInstance()));
    }

    @Override
    public boolean canAddNext(int year, int month) {
        // The first of the month plus one month is the next month's first day; month 11 rolls into
        // January of the next year. It is checked against rangeEnd, and under DISABLE_FUTURE
        // against today.
        Calendar firstOfNext = day(year, month, 1);
        firstOfNext.add(Calendar.MONTH, 1);
        Calendar last = startOfDay(rangeEnd);
        if (last != null && firstOfNext.after(last)) {
            return false;
        }
        return restriction != DateRestriction.DISABLE_FUTURE || !firstOfNext.after(startOfDay(Calendar.getInstance()));
    }
}
