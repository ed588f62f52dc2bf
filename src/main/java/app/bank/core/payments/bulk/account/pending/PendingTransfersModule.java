package app.bank.core.payments.bulk.account.pending;

/**
 * The module App hands to the matching sub-graph when it builds it.
 */
public final class PendingTransfersModule {
}
