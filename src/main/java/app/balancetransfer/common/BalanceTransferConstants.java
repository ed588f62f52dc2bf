/*
 * Empty final class with no members or behaviour.
 */
package app.balancetransfer.common;

public final class BalanceTransferConstants {}
