package app.network.error;

/**
 * A request that did not get a usable answer; ApiError.NetworkError (any unmapped status or an I/O failure) is one.
 */
public abstract class NetworkError extends GenericError {

    protected NetworkError() {
    }

    public static final class SessionExpiredError extends app.network.error.NetworkError {
        public static final SessionExpiredError INSTANCE = new SessionExpiredError();

        private SessionExpiredError() {
        }
    }

    public static final class TwoFactorRequiredError extends app.network.error.NetworkError {
        public static final TwoFactorRequiredError INSTANCE = new TwoFactorRequiredError();

        private TwoFactorRequiredError() {
        }
    }
}
