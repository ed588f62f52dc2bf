/*
 * Groups session and verification failures as GenericErrors; each of the three kinds is one shared
 * INSTANCE behind a private constructor, so callers can match them by identity or by instanceof on
 * ApiErrorTypes.
 */
package app.network.error;

/**
 * Session and verification failures.
 */
public abstract class ApiErrorTypes extends GenericError {

    /**
     * Protected, so the class is only ever made through a subclass.
     */
    protected ApiErrorTypes() {
    }

    public static final class SessionExpired extends app.network.error.ApiErrorTypes {
        public static final SessionExpired INSTANCE = new SessionExpired();

        private SessionExpired() {
        }
    }

    public static final class VerificationFailedError extends app.network.error.ApiErrorTypes {
        public static final VerificationFailedError INSTANCE = new VerificationFailedError();

        private VerificationFailedError() {
        }
    }

    public static final class VerificationPendingError extends app.network.error.ApiErrorTypes {
        public static final VerificationPendingError INSTANCE = new VerificationPendingError();

        private VerificationPendingError() {
        }
    }
}
