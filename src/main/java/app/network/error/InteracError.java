package app.network.error;

/**
 * Interac e-Transfer failures.
 */
public abstract class InteracError extends GenericError {

    protected InteracError() {
    }

    /**
     * The e-Transfer failure that a channel API error names (its additionalStatus code): a refused
     * security answer locks the transfer. Any other error is handed back as it came.
     */
    public static ApiError from(ApiError error) {
        if (error instanceof ChannelApiError.Errors) {
            com.garvolia.phoenix.api.swagger.models.ChannelApiErrorJO body = ((ChannelApiError.Errors) error).body;
            String code = body.getAdditionalStatus() != null ? body.getAdditionalStatus().getCode() : null;
            if ("INTERAC_321".equals(code)) {
                return AuthenticationLocked.INSTANCE;
            }
        }
        return error;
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
