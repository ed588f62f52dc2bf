package app.ui.res.callback;

/**
 * Told which date was tapped; month is 0-based as in Calendar.MONTH.
 */
public interface DateSelectionListener {
   void onDateSelected(int year, int month, int day);
}
