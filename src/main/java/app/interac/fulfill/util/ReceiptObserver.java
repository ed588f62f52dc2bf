/*
 * Declares ReceiptObserver, an interface with no methods, usable only as a type.
 */
package app.interac.fulfill.util;

public interface ReceiptObserver {
}
