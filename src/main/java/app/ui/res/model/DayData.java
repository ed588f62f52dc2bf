package app.ui.res.model;

/**
 * One day of a month with the drawing state the calendar last gave it.
 */
public class DayData {
   /**
    * States whose days join a drawn range: in range, range start, range end and single selection.
    */
   public static final int[] selectedStates = {4, 5, 6, 7};
   public final int dayOfMonth;
   public int state;

   public DayData(int dayOfMonth) {
      this.dayOfMonth = dayOfMonth;
   }
}
