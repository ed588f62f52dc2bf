package app.bank.core.accounts.common.balance.breakdown.activity.export;

/**
 * The module App hands to the matching sub-graph when it builds it.
 */
public final class BalanceExportModule {
}
