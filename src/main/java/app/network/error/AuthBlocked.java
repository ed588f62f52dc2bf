package app.network.error;

/**
 * GTW_AUTH_BLOCK: one-time codes are blocked for the user.
 */
public final class AuthBlocked extends OtpErrorType {
    public static final AuthBlocked INSTANCE = new AuthBlocked();

    private AuthBlocked() {
    }
}
