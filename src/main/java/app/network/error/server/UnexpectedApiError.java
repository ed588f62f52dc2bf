package app.network.error.server;

import app.network.error.GenericError;

/**
 * An answer of the server that the app does not expect.
 */
public final class UnexpectedApiError extends GenericError {
    public static final UnexpectedApiError INSTANCE = new UnexpectedApiError();

    private UnexpectedApiError() {
    }
}
