package app.ui.res.callback;

import app.ui.res.model.DayData;
import app.ui.res.model.MonthData;

/**
 * Receives a tap on one day cell of a month.
 */
public interface DayClickCallback {
   void onDayClicked(MonthData month, DayData day);
}
