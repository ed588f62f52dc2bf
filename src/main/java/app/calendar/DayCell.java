/*
 * Binds one day square in a week row. The adapter fills in the cell's month, day and text view. A
 * click on that view is forwarded to the day-click callback with the bound month and day.
 */
package app.calendar;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import app.ui.res.callback.DayClickCallback;
import app.ui.res.model.DayData;
import app.ui.res.model.MonthData;
import app.ui.res.style.DayStyle;

import pl.rafman.scrollcalendar.widgets.SquareTextView;

public class DayCell implements View.OnClickListener {
   public MonthData monthData;
   public DayData dayData;
   public SquareTextView dayView;
   public final DayStyle style;
   public final DayClickCallback listener;

   public DayCell(DayClickCallback listener, DayStyle style) {
      this.listener = listener;
      this.style = style;
   }

   /**
    * A day counts as highlighted when its state appears in DayData.selectedStates, which is
    * checked by a linear scan. A null day, such as a blank cell at the edge of a row, is never
    * highlighted.
    */
   public final boolean isHighlighted(DayData day) {
      if (day != null) {
         int state = day.state;
         int[] states = DayData.selectedStates;
         int count = states.length;

         for(int index = 0; index < count; ++index) {
            if (states[index] == state) {
               return true;
            }
         }
      }

      return false;
   }

   @Override
   public void onClick(View view) {
      MonthData month = this.monthData;
      // Blank cells have no day bound, so clicks on them are ignored.
      if (month != null) {
         DayData day = this.dayData;
         if (day != null) {
            this.listener.onDayClicked(month, day);
         }

      }
   }

   public final void applyFont(Typeface typeface) {
      TextView textView = this.dayView;
      if (textView != null) {
         // A null typeface leaves the view with whatever typeface it already has.
         if (typeface != null) {
            textView.setTypeface(typeface);
         }

      }
   }
}
