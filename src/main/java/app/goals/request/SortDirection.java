/*
 * Sort orders; GoalTransactionListRequest2 sends the chosen constant's name as text.
 */
package app.goals.request;

public enum SortDirection {
    ASCENDING, DESCENDING
}
