package app.bank.core.bills.notices;

/**
 * A feature sub-graph that App keeps in a static field. No screen in the app reads from it yet.
 */
public interface BillNoticesFlowComponent {
}
