package app.network.error;

/**
 * A request refused by a business rule (a credit-balance refund already pending).
 */
public abstract class BusinessError extends GenericError {

    protected BusinessError() {
    }

    public static final class CbrPending extends app.network.error.BusinessError {
        public static final CbrPending INSTANCE = new CbrPending();

        private CbrPending() {
        }
    }
}
