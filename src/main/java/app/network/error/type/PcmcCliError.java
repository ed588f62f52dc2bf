/*
 * A GenericError singleton whose private constructor makes INSTANCE its only value.
 */
package app.network.error.type;

import app.network.error.GenericError;

/**
 * The credit-limit increase was refused.
 */
public final class PcmcCliError extends GenericError {
    public static final PcmcCliError INSTANCE = new PcmcCliError();

    private PcmcCliError() {
    }
}
