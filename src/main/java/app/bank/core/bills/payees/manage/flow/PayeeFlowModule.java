package app.bank.core.bills.payees.manage.flow;

/**
 * The module App hands to the matching sub-graph when it builds it.
 */
public final class PayeeFlowModule {
}
