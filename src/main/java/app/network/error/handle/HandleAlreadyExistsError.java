/*
 * A GenericError singleton for a handle already registered; only INSTANCE exists because the
 * constructor is private.
 */
package app.network.error.handle;

import app.network.error.GenericError;

/**
 * The auto-deposit handle is registered already.
 */
public final class HandleAlreadyExistsError extends GenericError {
    public static final HandleAlreadyExistsError INSTANCE = new HandleAlreadyExistsError();

    private HandleAlreadyExistsError() {
    }
}
