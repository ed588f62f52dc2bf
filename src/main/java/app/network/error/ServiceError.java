/*
 * Service refusals in two singleton kinds, Blocked and SessionError. Each has a private
 * constructor, so its INSTANCE is the only value, and identity or instanceof checks tell them
 * apart.
 */
package app.network.error;

/**
 * A service refusing the request.
 */
public abstract class ServiceError extends GenericError {

    protected ServiceError() {
    }

    public static final class Blocked extends app.network.error.ServiceError {
        public static final Blocked INSTANCE = new Blocked();

        private Blocked() {
        }
    }

    public static final class SessionError extends app.network.error.ServiceError {
        public static final SessionError INSTANCE = new SessionError();

        private SessionError() {
        }
    }
}
