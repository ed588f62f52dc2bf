/*
 * Declares no methods, so implementing it adds no obligations to a class.
 */
package app.cards.eft.link.common;

public interface VelroVioListener {
}
