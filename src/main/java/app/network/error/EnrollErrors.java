/*
 * Turns an enrolment answer's error body into a refusal. from() reads the additionalStatus code,
 * returns one of three singleton kinds for the codes it knows, and hands anything else to
 * ApiErrorResult.from.
 */
package app.network.error;

/**
 * Why an enrolment was refused.
 */
public abstract class EnrollErrors extends ChannelApiError {

    protected EnrollErrors() {
    }

    /**
     * The refusal that the enrolment answer's error body names (its additionalStatus code), else
     * what ApiErrorResult.from reads in it.
     */
    public static ChannelApiError from(com.garvolia.phoenix.api.swagger.models.ChannelApiErrorJO body) {
        // With no additionalStatus the code is null, and equals on the literals never matches it,
        // so the body reaches ApiErrorResult.from without a NullPointerException.
        String code = body.getAdditionalStatus() != null ? body.getAdditionalStatus().getCode() : null;
        if ("USER_ALREADY_EXISTS".equals(code)) {
            return UserAlreadyExists.INSTANCE;
        } else if ("ACCOUNT_LOCKED".equals(code)) {
            return AccountLocked.INSTANCE;
        } else if ("ACCOUNT_SUSPENDED".equals(code)) {
            return AccountSuspended.INSTANCE;
        }
        // Example: a body with code "ENROLL_005" matches no branch above and is resolved here
        // instead.
        return ApiErrorResult.from(body);
    }

    public static final class AccountLocked extends app.network.error.EnrollErrors {
        public static final AccountLocked INSTANCE = new AccountLocked();

        private AccountLocked() {
        }
    }

    public static final class AccountSuspended extends app.network.error.EnrollErrors {
        public static final AccountSuspended INSTANCE = new AccountSuspended();

        private AccountSuspended() {
        }
    }

    public static final class UserAlreadyExists extends app.network.error.EnrollErrors {
        public static final UserAlreadyExists INSTANCE = new UserAlreadyExists();

        private UserAlreadyExists() {
        }
    }
}
