package app.ui.res.callback;

/**
 * Decides whether the month before or after the given one may be added to the calendar.
 */
public interface MonthRangeChecker {
   boolean canAddPrevious(int year, int month);

   boolean canAddNext(int year, int month);
}
