package app.bank.core.deposits.cheque;

/**
 * The module App hands to the matching sub-graph when it builds it.
 */
public final class ChequeHistoryModule {
}
