package app.network.error.validation;

import app.network.error.GenericError;

/**
 * An e-Transfer handle (email or phone) that did not validate.
 */
public final class HandleValidationError extends GenericError {
    public static final HandleValidationError INSTANCE = new HandleValidationError();

    private HandleValidationError() {
    }
}
