package app.network.error.validation;

import app.network.error.GenericError;

/**
 * A request refused because a field did not validate.
 */
public final class ValidationFailure extends GenericError {
    public static final ValidationFailure INSTANCE = new ValidationFailure();

    private ValidationFailure() {
    }
}
