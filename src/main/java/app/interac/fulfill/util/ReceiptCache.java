/*
 * Declares ReceiptCache, a final class with no declared members; it cannot be subclassed.
 */
package app.interac.fulfill.util;

public final class ReceiptCache {
}
