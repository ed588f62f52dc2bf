/*
 * Marker interface with no members, used as the presenter type held by ImageDataConsumer.
 */
package dispute.transactions.search;

public interface SearchDisputeTransactionsNavigator {
}
