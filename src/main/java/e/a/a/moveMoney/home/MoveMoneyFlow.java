/*
 * Names the four move-money flows; the presenter routes on their declaration order.
 */
package e.a.a.moveMoney.home;

public enum MoveMoneyFlow {
    NORMAL,
    CREDIT_PAYOFF,
    OVERDRAFT_PAYOFF,
    FUND_GOAL_ACCOUNT,
}
