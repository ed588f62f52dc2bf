package app.network.error;

/**
 * A failure on a business rule of the server.
 */
public abstract class ApiErrorType extends GenericError {

    protected ApiErrorType() {
    }

    public static final class Business extends app.network.error.ApiErrorType {
        public static final Business INSTANCE = new Business();

        private Business() {
        }
    }
}
