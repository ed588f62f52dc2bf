/*
 * Builds one DayData per day, numbered from 1 up to the month's real length, which is read from a
 * Calendar set to the month's first day. next and previous step to a neighbouring month by
 * building a new instance and leave this one unchanged. Both titles are formatted in the device's
 * default locale.
 */
package app.ui.res.model;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * One calendar month (month 0-based as in Calendar.MONTH) with all of its days.
 */
public class MonthData {
   public final int year;
   public final int month;
   public final List<DayData> days = new ArrayList<>();

   public MonthData(int year, int month) {
      this.year = year;
      this.month = month;
      // The actual maximum follows the year, so February of 2024 (month 1) gives 29 days and
      // February of 2023 gives 28.
      int length = firstDay().getActualMaximum(Calendar.DAY_OF_MONTH);
      for (int day = 1; day <= length; ++day) {
         this.days.add(new DayData(day));
      }
   }

   public static MonthData current() {
      Calendar now = Calendar.getInstance();
      return new MonthData(now.get(Calendar.YEAR), now.get(Calendar.MONTH));
   }

   public MonthData next() {
      // December wraps into the next year: (2021, 11) becomes (2022, 0).
      return this.month == Calendar.DECEMBER ? new MonthData(this.year + 1, Calendar.JANUARY) : new MonthData(this.year, this.month + 1);
   }

   public MonthData previous() {
      return this.month == Calendar.JANUARY ? new MonthData(this.year - 1, Calendar.DECEMBER) : new MonthData(this.year, this.month - 1);
   }

   /**
    * Month name and year, e.g. "March 2021".
    */
   public String primaryTitle() {
      return new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(firstDay().getTime());
   }

   /**
    * Month name only, e.g. "March".
    */
   public String secondaryTitle() {
      return new SimpleDateFormat("MMMM", Locale.getDefault()).format(firstDay().getTime());
   }

   private Calendar firstDay() {
      Calendar calendar = Calendar.getInstance();
      // Clearing first drops the current time of day, so only the date set below counts.
      calendar.clear();
      calendar.set(this.year, this.month, 1);
      return calendar;
   }
}
