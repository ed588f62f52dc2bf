package unnamed;

import app.network.error.GenericError;

/**
 * Why the identity questions could not be shown: the request failed, or the answer lacked one of
 * the two questions.
 */
public final class VerificationErrors extends GenericError {
    public static final VerificationErrors LOAD_FAILED = new VerificationErrors();
    public static final VerificationErrors MISSING_QUESTIONS = new VerificationErrors();

    private VerificationErrors() {
    }
}
