package app.network.error;

/**
 * Interac e-Transfer failures.
 */
public abstract class InteracError extends GenericError {

    protected InteracError() {
    }

    public static final class AuthenticationLocked extends app.network.error.InteracError {
        public static final AuthenticationLocked INSTANCE = new AuthenticationLocked();

        private AuthenticationLocked() {
        }
    }

    public static final class LimitReached extends app.network.error.InteracError {
        public static final LimitReached INSTANCE = new LimitReached();

        private LimitReached() {
        }
    }

    public static final class ServiceUnavailable extends app.network.error.InteracError {
        public static final ServiceUnavailable INSTANCE = new ServiceUnavailable();

        private ServiceUnavailable() {
        }
    }
}
