/*
 * Builds a month's view once per holder. It styles the title from MonthStyle and inflates seven
 * week rows of seven day squares into the month container, wiring each square's clicks to its own
 * DayCell. MonthAdapter later rebinds only text, visibility and colours on these prebuilt views.
 */
package app.calendar;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.res.callback.DayClickCallback;
import app.ui.res.style.DayStyle;
import app.ui.res.style.MonthStyle;

import ca.pcfinancial.bank.R;

import pl.rafman.scrollcalendar.widgets.SquareTextView;

public class MonthViewHolder extends RecyclerView.ViewHolder {
   public MonthStyle config;
   public final TextView titleView;
   public boolean allCaps;
   /**
    * The number of rows is fixed at seven so that any month's spread of WEEK_OF_MONTH values fits;
    * unused rows are hidden during bind.
    */
   public final WeekRow[] weeks = new WeekRow[7];

   public MonthViewHolder(View view, DayClickCallback callback, MonthStyle config, DayStyle style) {
      super(view);
      this.config = config;
      LinearLayout container = (LinearLayout)view.findViewById(R.id.monthContainer);
      this.titleView = (TextView)view.findViewById(R.id.title);
      TextView title = this.titleView;
      if (title != null) {
         title.setTextColor(config.getTitleTextColor());
         // Size unit 0 is TypedValue.COMPLEX_UNIT_PX, so the style's size is applied as raw
         // pixels.
         this.titleView.setTextSize(0, (float)config.getTitleTextSize());
         this.titleView.setGravity(config.getTitleGravity());
         // allCaps is read only when a title view exists; otherwise it stays false.
         this.allCaps = config.isTitleAllCaps();
      }

      for(int weekIndex = 0; weekIndex < this.weeks.length; ++weekIndex) {
         WeekRow week = new WeekRow(callback, style);
         this.weeks[weekIndex] = week;
         // The week row is inflated with attachToRoot set to false and added explicitly below,
         // after its day squares are in place.
         week.weekView = (LinearLayout)LayoutInflater.from(container.getContext()).inflate(R.layout.scrollcalendar_week, container, false);
         if (week.weekView != null) {
            DayCell[] days = week.days;
            int dayCount = days.length;

            for(int dayIndex = 0; dayIndex < dayCount; ++dayIndex) {
               LinearLayout weekView = week.weekView;
               DayCell cell = days[dayIndex];
               SquareTextView dayView = cell.dayView;
               // New cells always have a null view at this point, so each gets its own inflated
               // square with the cell itself as click listener.
               if (dayView == null) {
                  cell.dayView = (SquareTextView)LayoutInflater.from(weekView.getContext()).inflate(R.layout.scrollcalendar_day, weekView, false);
                  cell.dayView.setOnClickListener(cell);
                  dayView = cell.dayView;
               }

               weekView.addView(dayView);
            }
         }

         container.addView(week.weekView);
      }

   }
}
