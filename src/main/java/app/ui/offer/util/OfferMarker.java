/*
 * Marker interface with no methods; implementing it adds no behaviour.
 */
package app.ui.offer.util;

public interface OfferMarker {
}
