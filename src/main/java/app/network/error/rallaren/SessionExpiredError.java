/*
 * A separate type from NetworkError.SessionExpiredError, which has the same simple name, with one
 * privately built INSTANCE.
 */
package app.network.error.rallaren;

import app.network.error.GenericError;

/**
 * The fulfilment session expired.
 */
public final class SessionExpiredError extends GenericError {
    public static final SessionExpiredError INSTANCE = new SessionExpiredError();

    private SessionExpiredError() {
    }
}
