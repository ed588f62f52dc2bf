/*
 * Builds java.util.Calendar values from separate date and time parts, in the device zone or the
 * America/Toronto zone, with Kotlin-style default-argument masks filling in the parts that are
 * left unset.
 */
package app.common.ui;

import java.util.Calendar;
import java.util.TimeZone;

public final class CalendarFactory {
    public static final CalendarFactory instance = new CalendarFactory();

    /**
     * Bits of mask replace arguments with defaults: 2 sets month to 1, 4 sets day to 1, 8 to 64
     * set the time parts to 0, and 128 selects the device zone. Year has no bit and is always
     * used.
     */
    public static Calendar createCalendar$default(CalendarFactory calendarFactory, int year, int month, int day, int hourOfDay, int minute, int second, int millisecond, boolean torontoTime, int mask) {
        if ((mask & 2) != 0) {
            month = 1;
        }
        if ((mask & 4) != 0) {
            day = 1;
        }
        if ((mask & 8) != 0) {
            hourOfDay = 0;
        }
        if ((mask & 16) != 0) {
            minute = 0;
        }
        if ((mask & 32) != 0) {
            second = 0;
        }
        if ((mask & 64) != 0) {
            millisecond = 0;
        }
        if ((mask & 128) != 0) {
            torontoTime = false;
        }
        // getInstance starts from the current instant, so every field down to the millisecond is
        // set below, leaving nothing of that instant behind.
        Calendar calendar = torontoTime ? Calendar.getInstance(TimeZone.getTimeZone("America/Toronto")) : Calendar.getInstance();
        calendar.set(1, year);
        // The month goes straight into Calendar.MONTH, which counts from 0, so 0 is January and 11
        // is December. The calendar is lenient by default, so out-of-range values roll over into
        // the next field.
        calendar.set(2, month);
        calendar.set(5, day);
        calendar.set(11, hourOfDay);
        calendar.set(12, minute);
        calendar.set(13, second);
        calendar.set(14, millisecond);
        return calendar;
    }

    /**
     * Midnight on the 1st of the given month.
     */
    public static Calendar createCalendar(int year, int month, boolean torontoTime) {
        return createCalendar$default(instance, year, month, 0, 0, 0, 0, 0, torontoTime, 4);
    }

    /**
     * Midnight on the given day.
     */
    public static Calendar createCalendar(int year, int month, int day, boolean torontoTime) {
        return createCalendar$default(instance, year, month, day, 0, 0, 0, 0, torontoTime, 0);
    }
}
