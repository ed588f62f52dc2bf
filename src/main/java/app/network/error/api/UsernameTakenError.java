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
        if (error instanceof app.network.error.ChannelApiError.Errors) {
            com.garvolia.phoenix.api.swagger.models.ChannelApiErrorJO body = ((app.network.error.ChannelApiError.Errors) error).body;
            if (body.getAdditionalStatus() != null && "ENROLL_005".equals(body.getAdditionalStatus().getCode())) {
                return INSTANCE;
            }
        }
        return error;
    }
}
