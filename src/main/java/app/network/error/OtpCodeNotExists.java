/*
 * A one-time code failure kind whose only value is INSTANCE.
 */
package app.network.error;

/**
 * OTP_CODE_DOESNOT_EXISTS
 */
public final class OtpCodeNotExists extends OtpErrorType {
    public static final OtpCodeNotExists INSTANCE = new OtpCodeNotExists();

    private OtpCodeNotExists() {
    }
}
