package app.network.error;

/**
 * A one-time code failure with no recognised code.
 */
public final class UnknownApiError extends OtpErrorType {
    public static final UnknownApiError INSTANCE = new UnknownApiError();

    private UnknownApiError() {
    }
}
