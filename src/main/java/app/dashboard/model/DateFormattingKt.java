/*
 * Date and time helpers for OffsetDateTime, LocalDate and Date values: locale-aware labels, server
 * and analytics strings, week and month boundaries, and today, this-week and this-month tests.
 * Labels are built in layers. The overloads that take an int mask first fill in defaults: bit 0
 * takes the first locale of the app's resource configuration, and bit 1 takes the system default
 * zone. They then hand off to the explicit-argument versions. Those convert the instant into the
 * chosen zone, which is America/Toronto when no zone is passed, and format it with French or
 * English patterns. The week helpers use Canadian week fields, so a week runs from Sunday to
 * Saturday.
 */
package app.dashboard.model;

import android.content.res.Configuration;
import android.os.Build;

import com.garvolia.phoenix.App;


import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.profile.LocaleUtils;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DateFormattingKt {

    /**
     * Built once with the JVM default locale in effect when the class loads, so its month names do
     * not follow later locale changes or the app's configured locale.
     */
    public static final org.threeten.bp.format.DateTimeFormatter shortMonthFormatter = org.threeten.bp.format.DateTimeFormatter.ofPattern("MMM");

    // Bit 0 of defaultsMask: use the app's current locale instead of the given one.
    public static final String formatAsDateAndTimeLabel(org.threeten.bp.OffsetDateTime $this$formatAsDateAndTimeLabel, Locale userLocale, int defaultsMask) {
        // When bit 0 is set, the locale argument is replaced before the null checks below run, so
        // even a null locale is accepted. API 24 and later read the first entry of the
        // configuration's locale list; older releases read the single configuration.locale field.
        if ((defaultsMask & 1) != 0) {
            Configuration configuration = AppUtils.resourcesConfiguration(App.component,
                    "App.component.applicationContext.resources");
            if (Build.VERSION.SDK_INT >= 24) {
                userLocale = AppUtils.localeAt(configuration, "config", 0, "config.locales.get(0)");
            } else {
                userLocale = configuration.locale;
                Intrinsics.checkExpressionValueIsNotNull(userLocale, "config.locale");
            }
        }
        Intrinsics.checkParameterIsNotNull($this$formatAsDateAndTimeLabel, "$this$formatAsDateAndTimeLabel");
        Intrinsics.checkParameterIsNotNull(userLocale, "userLocale");
        // This is a region zone, so its offset follows daylight saving. An instant at 18:00 UTC is
        // labelled 2:00 PM in summer (UTC-4) and 1:00 PM in winter (UTC-5).
        org.threeten.bp.ZoneId zoneId = org.threeten.bp.ZoneId.of("America/Toronto");
        Intrinsics.checkExpressionValueIsNotNull(zoneId, "ZoneId.of(TimeZoneSettings.EST_TIMEZONE)");
        return formatAsLocalDateAndTimeLabel($this$formatAsDateAndTimeLabel, userLocale, zoneId);
    }

    // Bit 1 of defaultsMask: use the system default zone instead of the given one.
    public static String formatAsLocalDateAndTimeLabel(org.threeten.bp.OffsetDateTime $this$formatAsLocalDateAndTimeLabel, Locale userLocale, org.threeten.bp.ZoneId zoneId, int defaultsMask) {
        // Bit 0 has the same meaning as in the other mask overloads. The two bits are independent,
        // so mask 3 replaces both the locale and the zone.
        if ((defaultsMask & 1) != 0) {
            Configuration configuration = AppUtils.resourcesConfiguration(App.component,
                    "App.component.applicationContext.resources");
            if (Build.VERSION.SDK_INT >= 24) {
                userLocale = AppUtils.localeAt(configuration, "config", 0, "config.locales.get(0)");
            } else {
                userLocale = configuration.locale;
                Intrinsics.checkExpressionValueIsNotNull(userLocale, "config.locale");
            }
        }
        if ((defaultsMask & 2) != 0) {
            // This is the device zone, unlike the Toronto zone used by the overloads that take no
            // zone argument.
            zoneId = org.threeten.bp.ZoneId.systemDefault();
            Intrinsics.checkExpressionValueIsNotNull(zoneId, "ZoneId.systemDefault()");
        }
        return formatAsLocalDateAndTimeLabel($this$formatAsLocalDateAndTimeLabel, userLocale, zoneId);
    }

    /**
     * Only bit 0 is read here; a LocalDate carries no instant, so no zone default is involved.
     */
    public static String formatDateAsLabel(org.threeten.bp.LocalDate $this$formatDateAsLabel, Locale userLocale, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            Configuration configuration = AppUtils.resourcesConfiguration(App.component,
                    "App.component.applicationContext.resources");
            if (Build.VERSION.SDK_INT >= 24) {
                userLocale = AppUtils.localeAt(configuration, "config", 0, "config.locales.get(0)");
            } else {
                userLocale = configuration.locale;
                Intrinsics.checkExpressionValueIsNotNull(userLocale, "config.locale");
            }
        }
        return formatDateAsLabel($this$formatDateAsLabel, userLocale);
    }

    /**
     * Follows the same mask rules as the date-and-time overload, but the result holds only the
     * date part.
     */
    public static String formatLocalDateAsLabel(org.threeten.bp.OffsetDateTime $this$formatLocalDateAsLabel, Locale userLocale, org.threeten.bp.ZoneId zoneId, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            Configuration configuration = AppUtils.resourcesConfiguration(App.component,
                    "App.component.applicationContext.resources");
            if (Build.VERSION.SDK_INT >= 24) {
                userLocale = AppUtils.localeAt(configuration, "config", 0, "config.locales.get(0)");
            } else {
                userLocale = configuration.locale;
                Intrinsics.checkExpressionValueIsNotNull(userLocale, "config.locale");
            }
        }
        if ((defaultsMask & 2) != 0) {
            zoneId = org.threeten.bp.ZoneId.systemDefault();
            Intrinsics.checkExpressionValueIsNotNull(zoneId, "ZoneId.systemDefault()");
        }
        return formatLocalDateAsLabel($this$formatLocalDateAsLabel, userLocale, zoneId);
    }

    /**
     * Moves to day 7 of the Canadian week, which begins on Sunday, so the result is the Saturday
     * of the same week. The time of day and offset are kept, so the result is not the last instant
     * of that day.
     */
    public static final org.threeten.bp.OffsetDateTime getEndOfWeek(org.threeten.bp.OffsetDateTime $this$getEndOfWeek) {
        Intrinsics.checkParameterIsNotNull($this$getEndOfWeek, "$this$getEndOfWeek");
        org.threeten.bp.OffsetDateTime endOfWeek = $this$getEndOfWeek.with(org.threeten.bp.temporal.WeekFields.of(Locale.CANADA).dayOfWeek(), 7L);
        Intrinsics.checkExpressionValueIsNotNull(endOfWeek, "with(WeekFields.of(Locale.CANADA).dayOfWeek(), 7L)");
        return endOfWeek;
    }

    /**
     * Only the day changes, to 1. The time of day and offset stay as they were, so the result is
     * not midnight unless the input was.
     */
    public static final org.threeten.bp.OffsetDateTime getStartOfMonth(org.threeten.bp.OffsetDateTime $this$getStartOfMonth) {
        Intrinsics.checkParameterIsNotNull($this$getStartOfMonth, "$this$getStartOfMonth");
        org.threeten.bp.OffsetDateTime startOfMonth = $this$getStartOfMonth.with(org.threeten.bp.temporal.TemporalAdjusters.firstDayOfMonth());
        Intrinsics.checkExpressionValueIsNotNull(startOfMonth, "with(TemporalAdjusters.firstDayOfMonth())");
        return startOfMonth;
    }

    /**
     * Day 1 of the Canadian week is the Sunday on or before this date; isThisWeek compares these
     * Sundays to decide whether two values share a week.
     */
    public static final org.threeten.bp.OffsetDateTime getStartOfWeek(org.threeten.bp.OffsetDateTime $this$getStartOfWeek) {
        Intrinsics.checkParameterIsNotNull($this$getStartOfWeek, "$this$getStartOfWeek");
        org.threeten.bp.OffsetDateTime startOfWeek = $this$getStartOfWeek.with(org.threeten.bp.temporal.WeekFields.of(Locale.CANADA).dayOfWeek(), 1L);
        Intrinsics.checkExpressionValueIsNotNull(startOfWeek, "with(WeekFields.of(Locale.CANADA).dayOfWeek(), 1L)");
        return startOfWeek;
    }
    public static final Calendar toCalendar(org.threeten.bp.OffsetDateTime any) {
        Intrinsics.checkParameterIsNotNull(any, "$this$toCalendar");
        // getInstance starts from the current moment in the device zone, and set replaces only the
        // year, month and day. The hour, minute and second keep the current time, and the input's
        // offset is dropped.
        Calendar calendar = Calendar.getInstance();
        // Calendar months count from 0, so month value 1 (January) becomes 0.
        calendar.set(any.getYear(), any.getMonthValue() - 1, any.getDayOfMonth());
        Intrinsics.checkExpressionValueIsNotNull(calendar, "calendar");
        return calendar;
    }

    public static final org.threeten.bp.LocalDate toESTLocalDate(org.threeten.bp.OffsetDateTime $this$toESTLocalDate) {
        Intrinsics.checkParameterIsNotNull($this$toESTLocalDate, "$this$toESTLocalDate");
        // Takes the Toronto local date of the same instant. For example, 23:00 at UTC-8 is 02:00
        // the next day in Toronto, so the result falls on the next date.
        return $this$toESTLocalDate.atZoneSameInstant(org.threeten.bp.ZoneId.of("America/Toronto")).toLocalDate();
    }

    public static String formatAsLocalDateAndTimeLabel(org.threeten.bp.OffsetDateTime $this$formatAsLocalDateAndTimeLabel, Locale userLocale, org.threeten.bp.ZoneId zoneId) {
        Intrinsics.checkParameterIsNotNull($this$formatAsLocalDateAndTimeLabel, "$this$formatAsLocalDateAndTimeLabel");
        Intrinsics.checkParameterIsNotNull(userLocale, "userLocale");
        Intrinsics.checkParameterIsNotNull(zoneId, "zoneId");
        StringBuilder builder = new StringBuilder();
        // The date and time parts both come from the same zone conversion and are joined by one
        // space.
        builder.append(formatLocalDateAsLabel($this$formatAsLocalDateAndTimeLabel, userLocale,
                zoneId));
        builder.append(" ");
        builder.append(formatLocalTimeAsLabel($this$formatAsLocalDateAndTimeLabel, userLocale, zoneId));
        return builder.toString();
    }

    public static final String formatDateAsLabel(org.threeten.bp.LocalDate $this$formatDateAsLabel, Locale userLocale) {
        Intrinsics.checkParameterIsNotNull($this$formatDateAsLabel, "$this$formatDateAsLabel");
        Intrinsics.checkParameterIsNotNull(userLocale, "userLocale");
        // Only the language is compared, so any French locale gets the day-first pattern and every
        // other language gets the month-first one.
        boolean isFrench = Intrinsics.areEqual((Object) userLocale.getLanguage(), (Object) "fr");
        String pattern = isFrench ? "d MMM yyyy" : "MMM d, yyyy";
        String result = $this$formatDateAsLabel.format(org.threeten.bp.format.DateTimeFormatter.ofPattern(pattern, userLocale));
        Intrinsics.checkExpressionValueIsNotNull(result, "format(DateTimeFormatter\u2026ern(pattern, userLocale))");
        return result;
    }

    public static final String formatLocalDateAsLabel(org.threeten.bp.OffsetDateTime $this$formatDateAsLabel, Locale userLocale, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            Configuration configuration = AppUtils.resourcesConfiguration(App.component,
                    "App.component.applicationContext.resources");
            if (Build.VERSION.SDK_INT >= 24) {
                userLocale = AppUtils.localeAt(configuration, "config", 0, "config.locales.get(0)");
            } else {
                userLocale = configuration.locale;
                Intrinsics.checkExpressionValueIsNotNull(userLocale, "config.locale");
            }
        }
        Intrinsics.checkParameterIsNotNull($this$formatDateAsLabel, "$this$formatDateAsLabel");
        Intrinsics.checkParameterIsNotNull(userLocale, "userLocale");
        org.threeten.bp.ZoneId zoneId = org.threeten.bp.ZoneId.of("America/Toronto");
        Intrinsics.checkExpressionValueIsNotNull(zoneId, "ZoneId.of(TimeZoneSettings.EST_TIMEZONE)");
        return formatLocalDateAsLabel($this$formatDateAsLabel, userLocale, zoneId);
    }

    public static final org.threeten.bp.Period getDifference(org.threeten.bp.LocalDate date) {
        Intrinsics.checkParameterIsNotNull(date, "$this$getDifference");
        // Today comes from the device clock and zone. A future date yields a negative Period, and
        // the Period splits the gap into years, months and days rather than giving a total day
        // count.
        org.threeten.bp.LocalDate today = org.threeten.bp.LocalDate.now();
        org.threeten.bp.Period period = org.threeten.bp.Period.between(date, today);
        Intrinsics.checkExpressionValueIsNotNull(period, "Period.between(this, LocalDate.now())");
        return period;
    }

    public static final String toAnalyticsFormat(Date $this$toAnalyticsFormat) {
        Intrinsics.checkParameterIsNotNull($this$toAnalyticsFormat, "$this$toAnalyticsFormat");
        // A new formatter is created on each call. The output is a two-digit month, a two-digit
        // day and a four-digit year, separated by slashes.
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy", Locale.CANADA);
        String result = formatter.format($this$toAnalyticsFormat);
        Intrinsics.checkExpressionValueIsNotNull(result, "formatter.format(this)");
        return result;
    }

    /**
     * Follows the same bit 0 rule; the zone is always Toronto because this overload takes no zone.
     */
    public static final String formatLocalTimeAsLabel(org.threeten.bp.OffsetDateTime $this$formatLocalTimeAsLabel, Locale userLocale, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            Configuration configuration = AppUtils.resourcesConfiguration(App.component,
                    "App.component.applicationContext.resources");
            if (Build.VERSION.SDK_INT >= 24) {
                userLocale = AppUtils.localeAt(configuration, "config", 0, "config.locales.get(0)");
            } else {
                userLocale = configuration.locale;
                Intrinsics.checkExpressionValueIsNotNull(userLocale, "config.locale");
            }
        }
        Intrinsics.checkParameterIsNotNull($this$formatLocalTimeAsLabel, "$this$formatTimeAsLabel");
        Intrinsics.checkParameterIsNotNull(userLocale, "userLocale");
        org.threeten.bp.ZoneId zoneId = org.threeten.bp.ZoneId.of("America/Toronto");
        Intrinsics.checkExpressionValueIsNotNull(zoneId, "ZoneId.of(TimeZoneSettings.EST_TIMEZONE)");
        return formatLocalTimeAsLabel($this$formatLocalTimeAsLabel, userLocale, zoneId);
    }

    public static final String formatLocalTimeAsLabel(org.threeten.bp.OffsetDateTime $this$formatLocalTimeAsLabel, Locale userLocale, org.threeten.bp.ZoneId zoneId) {
        Intrinsics.checkParameterIsNotNull($this$formatLocalTimeAsLabel, "$this$formatLocalTimeAsLabel");
        Intrinsics.checkParameterIsNotNull(userLocale, "userLocale");
        Intrinsics.checkParameterIsNotNull(zoneId, "zoneId");
        // The date label checks only the language, but this check needs the exact Canada French
        // locale, so a France French locale gets French date text with the 12-hour time. 'H'h' mm'
        // renders 14:05 as "14h 05", while 'h:mm a' renders it as 2:05 followed by the locale's
        // AM/PM marker.
        boolean isCanadianFrench = Intrinsics.areEqual(userLocale, Locale.CANADA_FRENCH);
        String pattern = isCanadianFrench ? "H'h' mm" : "h:mm a";
        // ofInstant, given the local date-time and its own offset, yields the same instant seen in
        // the target zone, so only the wall-clock reading changes.
        org.threeten.bp.LocalTime localTime = org.threeten.bp.ZonedDateTime.ofInstant($this$formatLocalTimeAsLabel.toLocalDateTime(), $this$formatLocalTimeAsLabel.getOffset(), zoneId).toLocalTime();
        org.threeten.bp.format.DateTimeFormatter formatter = org.threeten.bp.format.DateTimeFormatter.ofPattern(pattern, userLocale);
        if (localTime == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(formatter, "formatter");
        String result = formatter.format(localTime);
        Intrinsics.checkExpressionValueIsNotNull(result, "atZoneSameInstant(zoneId\u2026ern(pattern, userLocale))");
        return result;
    }

    public static final boolean isEqualOrGreaterIgnoreTime(org.threeten.bp.OffsetDateTime $this$isEqualOrGreaterIgnoreTime, org.threeten.bp.OffsetDateTime date) {
        Intrinsics.checkParameterIsNotNull($this$isEqualOrGreaterIgnoreTime, "$this$isEqualOrGreaterIgnoreTime");
        Intrinsics.checkParameterIsNotNull(date, "date");
        // Compares the calendar dates as each value sees them in its own offset, without
        // converting to a common zone. Years are compared first and then day of year, so the last
        // day of one year counts as less than the first day of the next.
        boolean result = $this$isEqualOrGreaterIgnoreTime.getYear() > date.getYear() || $this$isEqualOrGreaterIgnoreTime.getYear() == date.getYear() && $this$isEqualOrGreaterIgnoreTime.getDayOfYear() >= date.getDayOfYear();
        return result;
    }

    public static final boolean isThisMonth(org.threeten.bp.OffsetDateTime $this$isThisMonth) {
        Intrinsics.checkParameterIsNotNull($this$isThisMonth, "$this$isThisMonth");
        // now() uses the device clock and zone, while the argument's year and month are read in
        // its own offset.
        org.threeten.bp.OffsetDateTime today = org.threeten.bp.OffsetDateTime.now();
        Intrinsics.checkExpressionValueIsNotNull(today, "today");
        boolean result = today.getYear() == $this$isThisMonth.getYear() && today.getMonthValue() == $this$isThisMonth.getMonthValue();
        return result;
    }

    public static final boolean isThisWeek(org.threeten.bp.OffsetDateTime $this$isThisWeek) {
        Intrinsics.checkParameterIsNotNull($this$isThisWeek, "$this$isThisWeek");
        org.threeten.bp.OffsetDateTime now = org.threeten.bp.OffsetDateTime.now();
        Intrinsics.checkExpressionValueIsNotNull(now, "OffsetDateTime.now()");
        org.threeten.bp.OffsetDateTime startOfCurrentWeek = getStartOfWeek(now);
        org.threeten.bp.OffsetDateTime startOfWeek = getStartOfWeek($this$isThisWeek);
        // Two days in the same Sunday-to-Saturday week map to the same starting Sunday, so they
        // match even when that week spans the turn of a year.
        boolean result = startOfCurrentWeek.getYear() == startOfWeek.getYear() && startOfCurrentWeek.getDayOfYear() == startOfWeek.getDayOfYear();
        return result;
    }

    public static final String getMonthShortName(org.threeten.bp.OffsetDateTime $this$getMonthShortName) {
        Intrinsics.checkParameterIsNotNull($this$getMonthShortName, "$this$getMonthShortName");
        org.threeten.bp.format.DateTimeFormatter formatter = shortMonthFormatter;
        Intrinsics.checkNotNullParameter(formatter, "formatter");
        String result = formatter.format($this$getMonthShortName);
        Intrinsics.checkExpressionValueIsNotNull(result, "format(shortMonthFormatter)");
        return result;
    }

    public static final boolean isToday(org.threeten.bp.OffsetDateTime $this$isToday) {
        Intrinsics.checkParameterIsNotNull($this$isToday, "$this$isToday");
        org.threeten.bp.OffsetDateTime today = org.threeten.bp.OffsetDateTime.now();
        Intrinsics.checkExpressionValueIsNotNull(today, "today");
        // Days are judged by year and day of year, each in its own offset, so a value from another
        // zone near midnight may count as a different day.
        boolean result = today.getYear() == $this$isToday.getYear() && today.getDayOfYear() == $this$isToday.getDayOfYear();
        return result;
    }

    public static String formatForServer(org.threeten.bp.LocalDate $this$formatForServer) {
        Intrinsics.checkParameterIsNotNull($this$formatForServer, "$this$formatForServer");
        Configuration configuration = AppUtils.resourcesConfiguration(App.component,
                "App.component.applicationContext.resources");
        Locale userLocale;
        if (Build.VERSION.SDK_INT >= 24) {
            userLocale = AppUtils.localeAt(configuration, "config", 0, "config.locales.get(0)");
        } else {
            userLocale = configuration.locale;
            Intrinsics.checkExpressionValueIsNotNull(userLocale, "config.locale");
        }
        // Produces a year-month-day string with hyphens; every field is numeric, so the locale
        // does not change the text.
        String result = $this$formatForServer.format(org.threeten.bp.format.DateTimeFormatter.ofPattern("yyyy-MM-dd", userLocale));
        Intrinsics.checkExpressionValueIsNotNull(result, "format(DateTimeFormatter\u2026 UserLocale.getLocale()))");
        return result;
    }

    public static String formatLocalDateAsLabel(org.threeten.bp.OffsetDateTime $this$formatLocalDateAsLabel, Locale userLocale, org.threeten.bp.ZoneId zoneId) {
        Intrinsics.checkParameterIsNotNull($this$formatLocalDateAsLabel, "$this$formatLocalDateAsLabel");
        Intrinsics.checkParameterIsNotNull(userLocale, "userLocale");
        Intrinsics.checkParameterIsNotNull(zoneId, "zoneId");
        // Converts to the target zone before taking the date, so the label can differ by one day
        // from the value's own date.
        org.threeten.bp.LocalDate localDate = org.threeten.bp.ZonedDateTime.ofInstant($this$formatLocalDateAsLabel.toLocalDateTime(), $this$formatLocalDateAsLabel.getOffset(), zoneId).toLocalDate();
        Intrinsics.checkExpressionValueIsNotNull(localDate, "atZoneSameInstant(zoneId).toLocalDate()");
        return formatDateAsLabel(localDate, userLocale);
    }

    public static String formatDateAsMonthDayLabel(org.threeten.bp.LocalDate $this$formatDateAsMonthDayLabel) {
        Intrinsics.checkParameterIsNotNull($this$formatDateAsMonthDayLabel, "$this$formatDateAsMonthDayLabel");
        // The pattern choice comes from LocaleUtils.getLanguageCode, while the month names come
        // from the configuration locale read below. If those two sources differ, the pattern and
        // the month names can disagree.
        String pattern = Intrinsics.areEqual((Object) LocaleUtils.getLanguageCode(), (Object) "fr") ? "d MMM" : "MMM d";
        Configuration configuration = AppUtils.resourcesConfiguration(App.component,
                "App.component.applicationContext.resources");
        Locale userLocale;
        if (Build.VERSION.SDK_INT >= 24) {
            userLocale = AppUtils.localeAt(configuration, "config", 0, "config.locales.get(0)");
        } else {
            userLocale = configuration.locale;
            Intrinsics.checkExpressionValueIsNotNull(userLocale, "config.locale");
        }
        String result = $this$formatDateAsMonthDayLabel.format(org.threeten.bp.format.DateTimeFormatter.ofPattern(pattern, userLocale));
        Intrinsics.checkExpressionValueIsNotNull(result, "format(DateTimeFormatter\u2026 UserLocale.getLocale()))");
        return result;
    }

    /**
     * The date-and-time label with a mask and no zone argument (the pending list and the dispute
     * rows call it so): the same as formatAsDateAndTimeLabel, in Toronto time.
     */
    public static String formatAsLocalDateAndTimeLabel(org.threeten.bp.OffsetDateTime $this$formatAsLocalDateAndTimeLabel, Locale userLocale, int defaultsMask) {
        return formatAsDateAndTimeLabel($this$formatAsLocalDateAndTimeLabel, userLocale, defaultsMask);
    }
}
