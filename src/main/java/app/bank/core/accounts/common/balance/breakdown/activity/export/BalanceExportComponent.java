package app.bank.core.accounts.common.balance.breakdown.activity.export;

/**
 * A feature sub-graph that App keeps in a static field. No screen in the app reads from it yet.
 */
public interface BalanceExportComponent {
}
