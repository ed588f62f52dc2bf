/*
 * Callback taking a changed search query string; the schedule-pending fragment implements it.
 */
package app.schedule.pending.view;

public interface QueryListener {
    void onSearchQueryChanged(String query);
}
