/*
 * Marker view type for transaction lists; adds nothing to TransactionListView2.
 */
package app.transactions.list.base;

public interface TransactionListView extends TransactionListView2 {
}
