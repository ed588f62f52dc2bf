/*
 * A rejected fulfilment as a GenericError singleton; the private constructor leaves INSTANCE as
 * its only value.
 */
package app.network.error.rallaren;

import app.network.error.GenericError;

/**
 * The money request fulfilment was rejected.
 */
public final class FulfillmentRejectedError extends GenericError {
    public static final FulfillmentRejectedError INSTANCE = new FulfillmentRejectedError();

    private FulfillmentRejectedError() {
    }
}
