/*
 * A one-time code failure kind held as one shared INSTANCE.
 */
package app.network.error;

/**
 * OTP_CODE_EXPIRED
 */
public final class OtpCodeExpired extends OtpErrorType {
    public static final OtpCodeExpired INSTANCE = new OtpCodeExpired();

    private OtpCodeExpired() {
    }
}
