/*
 * Appends the month that follows the current last month to the adapter's list, then reports the
 * insertion at the new last index.
 */
package app.calendar;

import app.ui.res.model.MonthData;

import java.util.List;

public class AppendMonthRunnable implements Runnable {
   public final MonthAdapter adapter;

   @Override
   public void run() {
      MonthAdapter adapter = this.adapter;
      List<MonthData> months = adapter.months;
      months.add(months.get(months.size() - 1).next());
      // Example: with three months in the list, the new month lands at index 3, and index 3 is
      // what gets notified.
      adapter.notifyItemInserted(adapter.months.size() - 1);
   }

   public AppendMonthRunnable(MonthAdapter adapter) {
      this.adapter = adapter;
   }
}
