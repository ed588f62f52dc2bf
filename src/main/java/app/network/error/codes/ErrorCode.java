package app.network.error.codes;

import app.network.error.GenericError;

/**
 * A failure that carries an error code of the server.
 */
public final class ErrorCode extends GenericError {
    public static final ErrorCode INSTANCE = new ErrorCode();

    private ErrorCode() {
    }
}
