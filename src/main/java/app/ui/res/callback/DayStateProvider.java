package app.ui.res.callback;

/**
 * Gives the drawing state of one day (0 default, 1 marked, 2 selected, 3 disabled, 4 in range,
 * 5 range start, 6 range end, 7 single selection); month is 0-based.
 */
public interface DayStateProvider {
   int getDayState(int year, int month, int day);
}
