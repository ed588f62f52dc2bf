package app.network.error.types;

import app.network.error.GenericError;

/**
 * A failure the user may retry.
 */
public final class RetryableError extends GenericError {
    public static final RetryableError INSTANCE = new RetryableError();

    private RetryableError() {
    }
}
