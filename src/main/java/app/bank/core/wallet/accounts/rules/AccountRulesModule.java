package app.bank.core.wallet.accounts.rules;

/**
 * The module App hands to the matching sub-graph when it builds it.
 */
public final class AccountRulesModule {
}
