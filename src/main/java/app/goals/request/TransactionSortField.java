/*
 * Sort fields; GoalTransactionListRequest2 sends the chosen constant's name.
 */
package app.goals.request;

public enum TransactionSortField {
    AMOUNT, TRANSACTION_DATE, DESCRIPTION
}
