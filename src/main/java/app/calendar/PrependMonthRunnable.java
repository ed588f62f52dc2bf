/*
 * Inserts the month before the current first month at index 0. Nothing happens if the adapter has
 * no attached RecyclerView.
 */
package app.calendar;

import app.ui.res.model.MonthData;

import java.util.List;

public class PrependMonthRunnable implements Runnable {
   public final MonthAdapter adapter;

   @Override
   public void run() {
      MonthAdapter adapter = this.adapter;
      if (adapter.recyclerView != null) {
         List<MonthData> months = adapter.months;
         months.add(0, months.get(0).previous());
         // Notifying index 0 shifts every existing position by one.
         adapter.notifyItemInserted(0);
      }

   }

   public PrependMonthRunnable(MonthAdapter adapter) {
      this.adapter = adapter;
   }
}
