/*
 * A refused amount as a GenericError singleton; the private constructor keeps INSTANCE unique.
 */
package app.network.error.transfer;

import app.network.error.GenericError;

/**
 * The amount is not allowed.
 */
public final class InvalidAmountError extends GenericError {
    public static final InvalidAmountError INSTANCE = new InvalidAmountError();

    private InvalidAmountError() {
    }
}
