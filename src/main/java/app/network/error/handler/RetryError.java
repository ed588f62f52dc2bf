package app.network.error.handler;

import app.network.error.GenericError;

/**
 * A transfer failure the user may retry.
 */
public final class RetryError extends GenericError {
    public static final RetryError INSTANCE = new RetryError();

    private RetryError() {
    }
}
