package app.bank.core.enrollment.device.fingerprint;

/**
 * A feature sub-graph that App keeps in a static field. No screen in the app reads from it yet.
 */
public interface FingerprintComponent {
}
