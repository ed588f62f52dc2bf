/*
 * Selects which request CbrConfirmListener sends and which instruction handleCbrResponse shows.
 */
package app.cbr.refund;

public enum CbrMode {
    EFT,
    PHX
}
