/*
 * The two flows a transfer screen can run: sending money or requesting it.
 */
package app.torvidex;

public enum TransferType {
    SEND_MONEY,
    REQUEST_MONEY
}
