/*
 * Empty interface declaring no methods; implementing it adds nothing.
 */
package app.balancetransfer.common;

public interface BalanceTransferMarker {}
