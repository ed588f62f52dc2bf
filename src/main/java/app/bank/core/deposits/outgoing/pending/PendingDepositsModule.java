package app.bank.core.deposits.outgoing.pending;

/**
 * The module App hands to the matching sub-graph when it builds it.
 */
public final class PendingDepositsModule {
}
