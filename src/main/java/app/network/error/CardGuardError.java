package app.network.error;

/**
 * A transfer stopped by the card guard.
 */
public abstract class CardGuardError extends GenericError {

    protected CardGuardError() {
    }

    public static final class Failed extends app.network.error.CardGuardError {
        public static final Failed INSTANCE = new Failed();

        private Failed() {
        }
    }
}
