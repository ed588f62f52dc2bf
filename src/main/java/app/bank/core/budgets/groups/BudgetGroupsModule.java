package app.bank.core.budgets.groups;

/**
 * The module App hands to the matching sub-graph when it builds it.
 */
public final class BudgetGroupsModule {
}
