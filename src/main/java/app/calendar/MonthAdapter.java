/*
 * Feeds a scrolling calendar RecyclerView with one item per month, starting from
 * MonthData.current() and growing the list when its ends are bound. Each bind first refreshes
 * every day's state from the DayStateProvider. It then sorts the month's days into the holder's
 * seven week rows by Calendar week-of-month and styles each cell by its state and by its
 * neighbours in the row. When the first or last month is bound, a PrependMonthRunnable or
 * AppendMonthRunnable is posted to the attached RecyclerView, subject to the MonthRangeChecker.
 * Day clicks come back through onDayClicked, which reports the date and rebinds everything.
 */
package app.calendar;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.res.callback.DateSelectionListener;
import app.ui.res.callback.DayClickCallback;
import app.ui.res.callback.DayStateProvider;
import app.ui.res.callback.MonthRangeChecker;
import app.ui.res.model.DayData;
import app.ui.res.model.MonthData;
import app.ui.res.style.DayStyle;
import app.ui.res.style.MonthStyle;

import ca.pcfinancial.bank.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class MonthAdapter extends RecyclerView.Adapter implements DayClickCallback {
   /**
    * The list starts with one month and the runnables only ever add to it. It is therefore never
    * empty, so get(0) and get(size - 1) are always valid.
    */
   public final List<MonthData> months = new ArrayList<>();
   public MonthStyle config;
   public DayStyle style;
   public DayStateProvider dayStateProvider;
   public MonthRangeChecker rangeChecker;
   public DateSelectionListener selectionListener;
   /**
    * Set when the adapter is attached; until then, no months are added beyond the first.
    */
   public RecyclerView recyclerView;

   public MonthAdapter(MonthStyle config, DayStyle style) {
      this.config = config;
      this.style = style;
      this.months.add(MonthData.current());
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      MonthViewHolder monthHolder = (MonthViewHolder)holder;
      MonthData month = this.months.get(position);
      // States are recomputed on every bind, so changes in the provider appear after a rebind.
      // With no provider, every day gets state 0, which falls through to the default styling
      // below.
      for (DayData day : month.days) {
         int year = month.year;
         int monthIndex = month.month;
         int dayOfMonth = day.dayOfMonth;
         DayStateProvider provider = this.dayStateProvider;
         day.state = provider == null ? 0 : provider.getDayState(year, monthIndex, dayOfMonth);
      }

      String title;
      // The title is set only when the layout has a title view; usePrimaryTitle chooses between
      // the two MonthData title forms.
      if (monthHolder.titleView != null) {
         if (monthHolder.config.usePrimaryTitle()) {
            title = month.primaryTitle();
         } else {
            title = month.secondaryTitle();
         }

         if (monthHolder.allCaps) {
            // Upper-casing uses a fixed Canadian locale rather than the device locale.
            title = title.toUpperCase(Locale.CANADA);
         }

         monthHolder.titleView.setText(title);
      }

      // Makes one pass per week row of the holder, seven in all, and compares row indexes 0 to 6
      // against Calendar.WEEK_OF_MONTH.
      for(int week = 0; week <= monthHolder.weeks.length - 1; ++week) {
         WeekRow row = monthHolder.weeks[week];
         Calendar calendar = Calendar.getInstance();
         // Each row gets a new Calendar with Sunday as the first weekday. The following calls set
         // YEAR, MONTH and DAY_OF_MONTH to the first of the month, and HOUR_OF_DAY, MINUTE, SECOND
         // and MILLISECOND to midnight.
         calendar.setFirstDayOfWeek(1);
         calendar.set(1, month.year);
         calendar.set(2, month.month);
         calendar.set(5, 1);
         calendar.set(11, 0);
         calendar.set(12, 0);
         calendar.set(13, 0);
         calendar.set(14, 0);
         List<DayData> weekDayList = new ArrayList<>();

         // collect the days that fall into this week of the month
         for (DayData day : month.days) {
            calendar.set(5, day.dayOfMonth);
            // Changing only DAY_OF_MONTH and reading WEEK_OF_MONTH sorts each day into its row.
            // With a minimal first week of one day, a month that starts on Saturday puts day 1 in
            // week 1 and day 2 in week 2, so row 0 stays empty.
            if (calendar.get(4) == week) {
               weekDayList.add(day);
            }
         }

         DayData[] weekDays = weekDayList.toArray(new DayData[weekDayList.size()]);
         LinearLayout weekView = row.weekView;
         if (weekView != null) {
            int visibility;
            // A row with no days is set GONE (8) so it takes no space; a row with days is set
            // VISIBLE (0).
            if (weekDays.length == 0) {
               visibility = 8;
            } else {
               visibility = 0;
            }

            weekView.setVisibility(visibility);
         }

         int nextIndex;
         for(int index = 0; index <= row.days.length - 1; index = nextIndex) {
            DayCell cell = row.days[index];
            // Looks up the cell's own day and its left and right neighbours in the same row.
            // Positions -1 and 7 give null, so the shape of a range is judged only within one week
            // row.
            DayData day = row.findDay(index, week, weekDays);
            DayData previous = row.findDay(index - 1, week, weekDays);
            nextIndex = index + 1;
            DayData next = row.findDay(nextIndex, week, weekDays);
            // Month and day are rebound on every pass because holders are recycled; a blank cell
            // gets a null day and so ignores clicks.
            cell.monthData = month;
            cell.dayData = day;
            TextView cellView = cell.dayView;
            if (cellView != null) {
               if (day == null) {
                  // INVISIBLE (4) is used rather than GONE so the blank square keeps its space and
                  // the seven columns stay aligned.
                  cellView.setVisibility(4);
               } else {
                  cellView.setVisibility(0);
                  cell.dayView.setText(String.valueOf(day.dayOfMonth));
               }
            }

            if (day != null) {
               boolean isolated;
               TextView dayView;
               // Styling is chosen by the numeric state from the provider. States 1, 2 and 3 use
               // the marked, selected and disabled looks; state 1 sets a background colour, while
               // states 2 and 3 set a drawable resource.
               switch(day.state) {
               case 1:
                  dayView = cell.dayView;
                  if (dayView != null) {
                     dayView.setTextColor(cell.style.markedTextColor());
                     cell.dayView.setBackgroundColor(cell.style.markedBackgroundColor());
                     cell.applyFont(cell.style.getCustomFont());
                  }
                  break;
               case 2:
                  dayView = cell.dayView;
                  if (dayView != null) {
                     dayView.setTextColor(cell.style.selectedTextColor());
                     cell.dayView.setBackgroundResource(cell.style.selectedBackground());
                     cell.applyFont(cell.style.getCustomFont());
                  }
                  break;
               case 3:
                  dayView = cell.dayView;
                  if (dayView != null) {
                     dayView.setTextColor(cell.style.disabledTextColor());
                     cell.dayView.setBackgroundResource(cell.style.disabledBackground());
                     cell.applyFont(cell.style.getCustomFont());
                  }
                  break;
               case 4:
                  dayView = cell.dayView;
                  if (dayView != null) {
                     // With range selection off, every day in this state gets the middle look, and
                     // the break leaves the switch before the custom font is applied.
                     if (!cell.style.isRangeSelectionEnabled()) {
                        dayView.setTextColor(cell.style.rangeMiddleTextColor());
                        cell.dayView.setBackgroundResource(cell.style.rangeMiddleBackground());
                        break;
                     }

                     // The neighbour checks give the shape of a run. No highlighted neighbour
                     // means a single day, no highlighted previous day means a start, highlighted
                     // days on both sides mean a middle, and a highlighted previous day only means
                     // an end. For example, a highlighted run from Tuesday to Thursday is styled
                     // start, middle, end.
                     if (!cell.isHighlighted(previous) && !cell.isHighlighted(next)) {
                        isolated = true;
                     } else {
                        isolated = false;
                     }

                     if (isolated) {
                        cell.dayView.setTextColor(cell.style.singleSelectionTextColor());
                        cell.dayView.setBackgroundResource(cell.style.singleSelectionBackground());
                     } else if (!cell.isHighlighted(previous)) {
                        if (cell.style.isRangeSelectionEnabled()) {
                           cell.dayView.setTextColor(cell.style.rangeStartTextColor());
                           cell.dayView.setBackgroundResource(cell.style.rangeStartBackground());
                        } else {
                           cell.dayView.setTextColor(cell.style.rangeMiddleTextColor());
                           cell.dayView.setBackgroundResource(cell.style.rangeMiddleBackground());
                        }
                     } else {
                        boolean inside;
                        if (cell.isHighlighted(previous) && cell.isHighlighted(next)) {
                           inside = true;
                        } else {
                           inside = false;
                        }

                        if (inside) {
                           cell.dayView.setTextColor(cell.style.rangeMiddleTextColor());
                           cell.dayView.setBackgroundResource(cell.style.rangeMiddleBackground());
                        } else if (!cell.isHighlighted(next)) {
                           if (cell.style.isRangeSelectionEnabled()) {
                              cell.dayView.setTextColor(cell.style.rangeEndTextColor());
                              cell.dayView.setBackgroundResource(cell.style.rangeEndBackground());
                           } else {
                              cell.dayView.setTextColor(cell.style.rangeMiddleTextColor());
                              cell.dayView.setBackgroundResource(cell.style.rangeMiddleBackground());
                           }
                        }
                     }

                     cell.applyFont(cell.style.getCustomFont());
                  }
                  break;
               // States 5 and 6 always get the start and end looks, whatever their neighbours are.
               case 5:
                  dayView = cell.dayView;
                  if (dayView != null) {
                     dayView.setTextColor(cell.style.rangeStartTextColor());
                     cell.dayView.setBackgroundResource(cell.style.rangeStartBackground());
                     cell.applyFont(cell.style.getCustomFont());
                  }
                  break;
               case 6:
                  dayView = cell.dayView;
                  if (dayView != null) {
                     dayView.setTextColor(cell.style.rangeEndTextColor());
                     cell.dayView.setBackgroundResource(cell.style.rangeEndBackground());
                     cell.applyFont(cell.style.getCustomFont());
                  }
                  break;
               case 7:
                  dayView = cell.dayView;
                  if (dayView != null) {
                     dayView.setTextColor(cell.style.singleSelectionTextColor());
                     cell.dayView.setBackgroundResource(cell.style.singleSelectionBackground());
                  }
                  break;
               // Any other state, including 0 from a missing provider, gets the default colours.
               default:
                  dayView = cell.dayView;
                  if (dayView != null) {
                     dayView.setTextColor(cell.style.defaultTextColor());
                     cell.dayView.setBackgroundColor(cell.style.defaultBackgroundColor());
                     cell.applyFont(cell.style.getCustomFont());
                  }
               }
            }
         }
      }

      RecyclerView list = this.recyclerView;
      // Growing the list needs the attached RecyclerView to post on, so nothing is added before
      // attachment.
      if (list != null) {
         boolean prepend;
         // Earlier months are added only while binding position 0, and only when a range checker
         // exists and allows it. Without a checker, the list never grows backward.
         if (position == 0) {
            if (this.rangeChecker == null) {
               prepend = false;
            } else {
               MonthData first = this.months.get(0);
               prepend = this.rangeChecker.canAddPrevious(first.year, first.month);
            }
         } else {
            prepend = false;
         }

         if (prepend) {
            // The insert is posted rather than done here because RecyclerView does not allow
            // changing and notifying the adapter's data from inside onBindViewHolder, during
            // layout.
            this.recyclerView.post(new PrependMonthRunnable(this));
         }

         boolean append = false;
         // This is true when the last month is bound, e.g. position 2 of a three-month list. Here,
         // a missing checker means later months keep being added without limit.
         if (this.months.size() - 1 <= position) {
            if (this.rangeChecker == null) {
               append = true;
            } else {
               List<MonthData> allMonths = this.months;
               MonthData last = allMonths.get(allMonths.size() - 1);
               append = this.rangeChecker.canAddNext(last.year, last.month);
            }
         }

         if (append) {
            this.recyclerView.post(new AppendMonthRunnable(this));
         }
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      MonthStyle monthStyle = this.config;
      DayStyle dayStyle = this.style;
      // Inflates the month layout without attaching it to the parent, since RecyclerView attaches
      // item views itself. The adapter passes itself as every cell's click callback.
      return new MonthViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.scrollcalendar_month, parent, false), this, monthStyle, dayStyle);
   }

   @Override
   public int getItemCount() {
      return this.months.size();
   }

   @Override
   public void onAttachedToRecyclerView(RecyclerView recyclerView) {
      // Kept so that bind can post the runnables that grow the list.
      this.recyclerView = recyclerView;
   }

   @Override
   public void onDayClicked(MonthData month, DayData day) {
      int year = month.year;
      int monthIndex = month.month;
      int dayOfMonth = day.dayOfMonth;
      DateSelectionListener listener = this.selectionListener;
      if (listener != null) {
         listener.onDateSelected(year, monthIndex, dayOfMonth);
      }

      notifyDataSetChanged();
   }

   /**
    * These setters only store the value and do not trigger a rebind, so a change shows at the next
    * bind.
    */
   public void setDateState(DayStateProvider dayStateProvider) {
      this.dayStateProvider = dayStateProvider;
   }

   public void setRangeChecker(MonthRangeChecker rangeChecker) {
      this.rangeChecker = rangeChecker;
   }

   public void setSelectionListener(DateSelectionListener selectionListener) {
      this.selectionListener = selectionListener;
   }
}
