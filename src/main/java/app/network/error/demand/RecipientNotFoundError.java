package app.network.error.demand;

import app.network.error.GenericError;

/**
 * The recipient of the money request was not found.
 */
public final class RecipientNotFoundError extends GenericError {
    public static final RecipientNotFoundError INSTANCE = new RecipientNotFoundError();

    private RecipientNotFoundError() {
    }
}
