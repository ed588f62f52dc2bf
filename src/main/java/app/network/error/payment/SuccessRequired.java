package app.network.error.payment;

import app.network.error.GenericError;

/**
 * The payment outcome to show as done.
 */
public final class SuccessRequired extends GenericError {
    public static final SuccessRequired INSTANCE = new SuccessRequired();

    private SuccessRequired() {
    }
}
