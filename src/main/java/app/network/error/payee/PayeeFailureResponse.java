/*
 * A failed payee change as a GenericError singleton; the private constructor keeps INSTANCE the
 * only value.
 */
package app.network.error.payee;

import app.network.error.GenericError;

/**
 * The payee change failed.
 */
public final class PayeeFailureResponse extends GenericError {
    public static final PayeeFailureResponse INSTANCE = new PayeeFailureResponse();

    private PayeeFailureResponse() {
    }
}
