package app.network.error.instruction;

import app.network.error.GenericError;

/**
 * The scheduled instruction could not be deleted.
 */
public final class DeleteError extends GenericError {
    public static final DeleteError INSTANCE = new DeleteError();

    private DeleteError() {
    }
}
