/*
 * A cancellation outcome as one shared GenericError INSTANCE, built by a private constructor.
 */
package app.network.error.handler;

import app.network.error.GenericError;

/**
 * The request was cancelled.
 */
public final class CancelledError extends GenericError {
    public static final CancelledError INSTANCE = new CancelledError();

    private CancelledError() {
    }
}
