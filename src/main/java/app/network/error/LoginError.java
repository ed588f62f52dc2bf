/*
 * Sign-in failures with a single kind, GenericLoginError, whose private constructor makes INSTANCE
 * its only value.
 */
package app.network.error;

/**
 * A sign-in that failed.
 */
public abstract class LoginError extends GenericError {

    protected LoginError() {
    }

    public static final class GenericLoginError extends app.network.error.LoginError {
        public static final GenericLoginError INSTANCE = new GenericLoginError();

        private GenericLoginError() {
        }
    }
}
