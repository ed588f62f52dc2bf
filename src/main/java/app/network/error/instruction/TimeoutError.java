/*
 * A timed-out instruction outcome as one GenericError INSTANCE; its constructor is private.
 */
package app.network.error.instruction;

import app.network.error.GenericError;

/**
 * The instruction request timed out.
 */
public final class TimeoutError extends GenericError {
    public static final TimeoutError INSTANCE = new TimeoutError();

    private TimeoutError() {
    }
}
