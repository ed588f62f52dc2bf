/*
 * A saved-nickname outcome carried on the GenericError type as one shared, privately built
 * INSTANCE.
 */
package app.network.error.payee;

import app.network.error.GenericError;

/**
 * The payee nickname was saved.
 */
public final class NicknameUpdatedResponse extends GenericError {
    public static final NicknameUpdatedResponse INSTANCE = new NicknameUpdatedResponse();

    private NicknameUpdatedResponse() {
    }
}
