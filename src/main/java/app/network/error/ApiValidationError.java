package app.network.error;

/**
 * A request refused on validation of its fields.
 */
public final class ApiValidationError extends GenericError {
    public static final ApiValidationError INSTANCE = new ApiValidationError();

    private ApiValidationError() {
    }
}
