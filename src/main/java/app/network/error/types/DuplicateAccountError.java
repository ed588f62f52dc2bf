package app.network.error.types;

import app.network.error.GenericError;

/**
 * The external account is linked already.
 */
public final class DuplicateAccountError extends GenericError {
    public static final DuplicateAccountError INSTANCE = new DuplicateAccountError();

    private DuplicateAccountError() {
    }
}
