package app.network.error.validation;

import app.network.error.GenericError;

/**
 * A transfer to the sender's own account.
 */
public final class SendToOwnAccountError extends GenericError {
    public static final SendToOwnAccountError INSTANCE = new SendToOwnAccountError();

    private SendToOwnAccountError() {
    }
}
