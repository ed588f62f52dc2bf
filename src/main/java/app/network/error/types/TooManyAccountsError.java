package app.network.error.types;

import app.network.error.GenericError;

/**
 * No more external accounts can be linked.
 */
public final class TooManyAccountsError extends GenericError {
    public static final TooManyAccountsError INSTANCE = new TooManyAccountsError();

    private TooManyAccountsError() {
    }
}
