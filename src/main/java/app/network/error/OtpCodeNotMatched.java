/*
 * A one-time code failure kind whose private constructor makes INSTANCE the sole value.
 */
package app.network.error;

/**
 * OTP_CODE_NOT_MATCHED
 */
public final class OtpCodeNotMatched extends OtpErrorType {
    public static final OtpCodeNotMatched INSTANCE = new OtpCodeNotMatched();

    private OtpCodeNotMatched() {
    }
}
