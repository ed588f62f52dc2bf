/*
 * A successful-transfer outcome carried on the GenericError type, with one privately built
 * INSTANCE.
 */
package app.network.interceptor.response.types;

import app.network.error.GenericError;

/**
 * The transfer went through.
 */
public final class SuccessResponse extends GenericError {
    public static final SuccessResponse INSTANCE = new SuccessResponse();

    private SuccessResponse() {
    }
}
