/*
 * Receives refresh requests and item selections that the schedule-pending fragment forwards.
 */
package app.schedule.pending.view;

public interface PendingActionListener {

    void onRefresh();

    void onItemSelected(int id);

}
