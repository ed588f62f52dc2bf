package app.bank.core.accounts.common.interest;

/**
 * A feature sub-graph that App keeps in a static field. No screen in the app reads from it yet.
 */
public interface InterestComponent {
}
