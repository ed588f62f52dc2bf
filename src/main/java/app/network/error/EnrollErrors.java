package app.network.error;

/**
 * Why an enrolment was refused.
 */
public abstract class EnrollErrors extends GenericError {

    protected EnrollErrors() {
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
