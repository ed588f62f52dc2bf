package app.network.error.api;

import app.network.error.GenericError;

/**
 * The username is taken.
 */
public final class UsernameTakenError extends GenericError {
    public static final UsernameTakenError INSTANCE = new UsernameTakenError();

    private UsernameTakenError() {
    }

    /**
     * The refusal a username check's error names: the bank's "taken" code (its additionalStatus
     * code ENROLL_005) is this error; any other is handed back as it came.
     */
    public static Object from(Object error) {
        return "ENROLL_005".equals(app.network.error.ApiErrorResult.codeOf(error)) ? INSTANCE : error;
    }
}
