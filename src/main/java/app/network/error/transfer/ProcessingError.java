package app.network.error.transfer;

import app.network.error.GenericError;

/**
 * The transfer could not be processed.
 */
public final class ProcessingError extends GenericError {
    public static final ProcessingError INSTANCE = new ProcessingError();

    private ProcessingError() {
    }
}
