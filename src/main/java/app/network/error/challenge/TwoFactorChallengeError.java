package app.network.error.challenge;

import app.network.error.GenericError;

/**
 * The change needs a two-step verification first.
 */
public final class TwoFactorChallengeError extends GenericError {
    public static final TwoFactorChallengeError INSTANCE = new TwoFactorChallengeError();

    private TwoFactorChallengeError() {
    }
}
