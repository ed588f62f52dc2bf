package app.bank.core.payments.interac.send.requests.group.fulfill;

/**
 * A feature sub-graph that App keeps in a static field. No screen in the app reads from it yet.
 */
public interface RequestFulfillComponent {
}
