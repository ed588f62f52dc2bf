package app.network.error.api;

import app.network.error.GenericError;

/**
 * The username is taken.
 */
public final class UsernameTakenError extends GenericError {
    public static final UsernameTakenError INSTANCE = new UsernameTakenError();

    private UsernameTakenError() {
    }
}
