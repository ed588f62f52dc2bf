/*
 * A completed-transfer outcome typed as GenericError, with one shared INSTANCE from a private
 * constructor.
 */
package app.network.error.api;

import app.network.error.GenericError;

/**
 * The transfer went through.
 */
public final class TransferCompleted extends GenericError {
    public static final TransferCompleted INSTANCE = new TransferCompleted();

    private TransferCompleted() {
    }
}
