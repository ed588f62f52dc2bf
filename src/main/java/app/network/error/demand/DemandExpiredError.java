/*
 * An expired-request outcome as a GenericError singleton; the private constructor keeps INSTANCE
 * unique.
 */
package app.network.error.demand;

import app.network.error.GenericError;

/**
 * The money request has expired.
 */
public final class DemandExpiredError extends GenericError {
    public static final DemandExpiredError INSTANCE = new DemandExpiredError();

    private DemandExpiredError() {
    }
}
