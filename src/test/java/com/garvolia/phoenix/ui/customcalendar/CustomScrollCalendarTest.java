/*
 * Exercises CustomScrollCalendar's range picking under Robolectric. Each test starts from a
 * calendar whose start date is 20 March 2024, taps days through onDateClicked, then reads getFrom,
 * getUntil and the integer state that getDateState gives for a day. The calendar passes itself as
 * the first argument to both calls, and the expected states are fixed numbers compared exactly.
 */
package com.garvolia.phoenix.ui.customcalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;

import app.calendar.DateRestriction;

/**
 * The date-range rules of the calendar used by the Insights date selection (and the travel, bill
 * and transfer date pickers): taps build a range, the days get their drawing states, and
 * restricted days can't be picked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CustomScrollCalendarTest {
    private CustomScrollCalendar calendar;

    @Before
    public void setUp() {
        calendar = new CustomScrollCalendar(RuntimeEnvironment.getApplication());
        Calendar start = Calendar.getInstance();
        // 20 March 2024 at 9:30 is the reference day: the state 2 in the first test and the
        // one-year window in the last test are reckoned from it.
        start.set(2024, Calendar.MARCH, 20, 9, 30, 0);
        calendar.setStartDate(start);
    }

    @Test
    public void twoTapsMakeARangeAndTappingItsStartClearsIt() {
        calendar.onDateClicked(calendar, 2024, Calendar.MARCH, 3);
        calendar.onDateClicked(calendar, 2024, Calendar.MARCH, 5);

        // After taps on 3 and 5 March, day 3 reads 5, day 4 between them reads 4, day 5 reads 6
        // and day 6 reads 0; the start date, 20 March, reads 2 although it lies outside the range.
        assertEquals(5, calendar.getDateState(calendar, 2024, Calendar.MARCH, 3));
        assertEquals(4, calendar.getDateState(calendar, 2024, Calendar.MARCH, 4));
        assertEquals(6, calendar.getDateState(calendar, 2024, Calendar.MARCH, 5));
        assertEquals(0, calendar.getDateState(calendar, 2024, Calendar.MARCH, 6));
        assertEquals(2, calendar.getDateState(calendar, 2024, Calendar.MARCH, 20));

        // A tap on 3 March, the range's first day, leaves both ends null rather than starting a
        // new range there.
        calendar.onDateClicked(calendar, 2024, Calendar.MARCH, 3);
        assertNull(calendar.getFrom());
        assertNull(calendar.getUntil());
    }

    @Test
    public void aTapBeforeTheStartOfTheRangeStartsANewOne() {
        calendar.onDateClicked(calendar, 2024, Calendar.MARCH, 10);
        // 4 March comes before the first tap on 10 March, so it becomes the new start and the end
        // stays null; a lone picked day reads 7, not the 5 of a range's first day.
        calendar.onDateClicked(calendar, 2024, Calendar.MARCH, 4);

        assertEquals(4, calendar.getFrom().get(Calendar.DAY_OF_MONTH));
        assertNull(calendar.getUntil());
        assertEquals(7, calendar.getDateState(calendar, 2024, Calendar.MARCH, 4));
    }

    @Test
    public void futureDaysAndDaysOverAYearBackCannotBePicked() {
        // Relative to 20 March 2024, 21 March 2024 reads 1 and 19 March 2023 reads 1, while 20
        // March 2023, exactly a year back, still reads 0, so the lower bound includes that day.
        calendar.setCalendarDisabledDateType(DateRestriction.DISABLE_FUTURE);

        assertEquals(1, calendar.getDateState(calendar, 2024, Calendar.MARCH, 21));
        assertEquals(0, calendar.getDateState(calendar, 2023, Calendar.MARCH, 20));
        assertEquals(1, calendar.getDateState(calendar, 2023, Calendar.MARCH, 19));

        // A tap on a day that reads 1 picks nothing.
        calendar.onDateClicked(calendar, 2024, Calendar.MARCH, 21);
        assertNull(calendar.getFrom());
    }
}
