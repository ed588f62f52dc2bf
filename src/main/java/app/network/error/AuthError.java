/*
 * Groups gateway refusals of a refresh or sign-in as GenericErrors; AccountLocked, AccountDisabled
 * and UnableToRefresh each exist only as their shared INSTANCE, since their private constructors
 * allow no other, so a refusal can be matched with == or instanceof.
 */
package app.network.error;

/**
 * A refresh or sign-in refused by the gateway (its GTW_AUTH_* code).
 */
public abstract class AuthError extends GenericError {

    protected AuthError() {
    }

    public static final class AccountLocked extends app.network.error.AuthError {
        public static final AccountLocked INSTANCE = new AccountLocked();

        private AccountLocked() {
        }
    }

    public static final class AccountDisabled extends app.network.error.AuthError {
        public static final AccountDisabled INSTANCE = new AccountDisabled();

        private AccountDisabled() {
        }
    }

    public static final class UnableToRefresh extends app.network.error.AuthError {
        public static final UnableToRefresh INSTANCE = new UnableToRefresh();

        private UnableToRefresh() {
        }
    }
}
