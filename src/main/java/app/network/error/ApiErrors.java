/*
 * Holds one retryable failure kind, a single shared Retryable.INSTANCE compared by identity.
 */
package app.network.error;

/**
 * Failures the user may retry.
 */
public abstract class ApiErrors extends GenericError {

    protected ApiErrors() {
    }

    public static final class Retryable extends app.network.error.ApiErrors {
        public static final Retryable INSTANCE = new Retryable();

        private Retryable() {
        }
    }
}
