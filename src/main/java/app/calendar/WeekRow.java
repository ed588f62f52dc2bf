/*
 * Holds seven DayCells for one calendar week and maps cell positions to that week's days. The
 * opening weeks fill the row from the right, and later weeks fill it from the left.
 */
package app.calendar;

import android.widget.LinearLayout;

import app.ui.res.callback.DayClickCallback;
import app.ui.res.model.DayData;
import app.ui.res.style.DayStyle;

public class WeekRow {
   public final DayCell[] days = new DayCell[7];
   public LinearLayout weekView;

   public WeekRow(DayClickCallback callback, DayStyle style) {
      for(int index = 0; index < this.days.length; ++index) {
         this.days[index] = new DayCell(callback, style);
      }

   }

   // the first week is right-aligned, later weeks start at the first cell
   public final DayData findDay(int index, int week, DayData[] weekDays) {
      DayData found = null;
      boolean inRange = false;
      int firstWeek;
      // Weeks 0 and 1 both take the right-aligned path; only week 2 and later fill from cell 0.
      if (week > 1) {
         firstWeek = 0;
      } else {
         firstWeek = 1;
      }

      if (firstWeek == 0) {
         return index >= 0 && index < weekDays.length ? weekDays[index] : null;
      } else {
         // Example: three days in the row give an offset of 4, so cells 4, 5 and 6 get days 0, 1
         // and 2, and cells 0 to 3 get null.
         int offset = this.days.length - weekDays.length;
         if (index >= offset) {
            int shifted = index - offset;
            if (shifted >= 0 && shifted < weekDays.length) {
               inRange = true;
            } else {
               inRange = false;
            }

            if (inRange) {
               found = weekDays[shifted];
            }
         }

         return found;
      }
   }
}
