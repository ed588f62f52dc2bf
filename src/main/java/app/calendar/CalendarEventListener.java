/*
 * Callback pair for a calendar becoming ready and for it being reset.
 */
package app.calendar;

public interface CalendarEventListener {
   void onReady();

   void onReset();
}
