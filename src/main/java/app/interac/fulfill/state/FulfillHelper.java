/*
 * Empty final class with no members, holding no state or behaviour.
 */
package app.interac.fulfill.state;

public final class FulfillHelper {
}
