/*
 * A GenericError singleton for a repeated transfer; the private constructor keeps INSTANCE unique.
 */
package app.network.error.handler;

import app.network.error.GenericError;

/**
 * The transfer was sent already.
 */
public final class DuplicateError extends GenericError {
    public static final DuplicateError INSTANCE = new DuplicateError();

    private DuplicateError() {
    }
}
