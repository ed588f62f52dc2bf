package app.network.error.types;

import app.network.error.GenericError;

/**
 * A change that could not be saved.
 */
public final class ApiErrorSaveFailed extends GenericError {
    public static final ApiErrorSaveFailed INSTANCE = new ApiErrorSaveFailed();

    private ApiErrorSaveFailed() {
    }
}
