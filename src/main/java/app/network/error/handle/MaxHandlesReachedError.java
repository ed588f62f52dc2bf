package app.network.error.handle;

import app.network.error.GenericError;

/**
 * No more auto-deposit handles can be registered.
 */
public final class MaxHandlesReachedError extends GenericError {
    public static final MaxHandlesReachedError INSTANCE = new MaxHandlesReachedError();

    private MaxHandlesReachedError() {
    }
}
