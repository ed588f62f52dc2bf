package app.network.error.rallaren;

import app.network.error.GenericError;

/**
 * The fulfilment answered with an unexpected result code.
 */
public final class ResultCodeError extends GenericError {
    public static final ResultCodeError INSTANCE = new ResultCodeError();

    private ResultCodeError() {
    }
}
