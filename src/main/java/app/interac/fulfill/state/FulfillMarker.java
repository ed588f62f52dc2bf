/*
 * Marker interface with no methods; implementing it adds no behaviour.
 */
package app.interac.fulfill.state;

public interface FulfillMarker {
}
