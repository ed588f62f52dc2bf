/*
 * Kinds of account operations: create, edit, pay off debt, move goal money.
 */
package app.profile;

public enum AccountAction {
    CREATE,
    EDIT,
    PAYOFF_CREDIT,
    PAYOFF_OVERDRAFT,
    WITHDRAW_GOAL,
    FUND_SPECIFIC_GOAL,
    FUND_GOAL;

    AccountAction() {
    }
}
