/*
 * Server rejections with one kind, Rejected, whose private constructor makes the shared INSTANCE
 * its only value.
 */
package app.network.error;

/**
 * A request the server rejected.
 */
public abstract class RequestError extends GenericError {

    protected RequestError() {
    }

    public static final class Rejected extends app.network.error.RequestError {
        public static final Rejected INSTANCE = new Rejected();

        private Rejected() {
        }
    }
}
