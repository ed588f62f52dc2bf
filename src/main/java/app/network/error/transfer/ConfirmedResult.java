/*
 * A confirmed-transfer outcome carried on the GenericError type as one shared INSTANCE.
 */
package app.network.error.transfer;

import app.network.error.GenericError;

/**
 * The transfer was confirmed.
 */
public final class ConfirmedResult extends GenericError {
    public static final ConfirmedResult INSTANCE = new ConfirmedResult();

    private ConfirmedResult() {
    }
}
