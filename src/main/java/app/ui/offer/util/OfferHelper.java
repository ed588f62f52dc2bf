/*
 * Declares no members; it exists only as a named final type.
 */
package app.ui.offer.util;

public final class OfferHelper {
}
