/*
 * Declares no methods, so implementing it adds no obligations to a class.
 */
package app.cards.eft.common;

public interface ContactLinkCallback {
}
