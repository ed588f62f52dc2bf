package app.network.error.rallaren;

import app.network.error.GenericError;

/**
 * The money request could not be fulfilled.
 */
public final class FulfillmentFailedError extends GenericError {
    public static final FulfillmentFailedError INSTANCE = new FulfillmentFailedError();

    private FulfillmentFailedError() {
    }
}
