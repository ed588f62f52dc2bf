package app.network.error.fault;

import app.network.error.GenericError;

/**
 * The request needs the user to confirm it.
 */
public final class ConfirmationRequired extends GenericError {
    public static final ConfirmationRequired INSTANCE = new ConfirmationRequired();

    private ConfirmationRequired() {
    }
}
