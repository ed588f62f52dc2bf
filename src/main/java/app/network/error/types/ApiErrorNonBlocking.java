package app.network.error.types;

import app.network.error.GenericError;

/**
 * A failure that lets the flow go on.
 */
public final class ApiErrorNonBlocking extends GenericError {
    public static final ApiErrorNonBlocking INSTANCE = new ApiErrorNonBlocking();

    private ApiErrorNonBlocking() {
    }
}
