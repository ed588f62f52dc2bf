/*
 * A successful payee change carried on the GenericError type as the single INSTANCE.
 */
package app.network.error.payee;

import app.network.error.GenericError;

/**
 * The payee change went through.
 */
public final class PayeeSuccessResponse extends GenericError {
    public static final PayeeSuccessResponse INSTANCE = new PayeeSuccessResponse();

    private PayeeSuccessResponse() {
    }
}
