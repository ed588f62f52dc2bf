package app.network.error.login;

import app.network.error.GenericError;

/**
 * The sign-in needs the email address verified first.
 */
public final class EmailUnverifiedResult extends GenericError {
    public static final EmailUnverifiedResult INSTANCE = new EmailUnverifiedResult();

    private EmailUnverifiedResult() {
    }
}
