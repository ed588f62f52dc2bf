/*
 * Session-refresh failures with a single kind, GenericRefreshError, whose private constructor
 * leaves INSTANCE as the only value callers compare against.
 */
package app.network.error;

/**
 * A session refresh that failed.
 */
public abstract class RefreshError extends GenericError {

    protected RefreshError() {
    }

    public static final class GenericRefreshError extends app.network.error.RefreshError {
        public static final GenericRefreshError INSTANCE = new GenericRefreshError();

        private GenericRefreshError() {
        }
    }
}
