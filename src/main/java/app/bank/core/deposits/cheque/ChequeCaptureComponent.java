package app.bank.core.deposits.cheque;

/**
 * A feature sub-graph that App keeps in a static field. No screen in the app reads from it yet.
 */
public interface ChequeCaptureComponent {
}
