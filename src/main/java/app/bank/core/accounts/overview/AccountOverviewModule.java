package app.bank.core.accounts.overview;

/**
 * The module App hands to the matching sub-graph when it builds it.
 */
public final class AccountOverviewModule {
}
