/*
 * Holds a flag saying whether a second authentication step is needed, together with an optional
 * OTP error response, and gives the pair value-based equality, hashing and text form.
 */
package app.dashboard.model;

import com.garvolia.phoenix.api.swagger.models.OtpErrorResponse;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TwoFaResponseData {
    public final boolean is2FANeeded;
    public final OtpErrorResponse otpErrorResponse;

    public TwoFaResponseData(boolean is2FANeeded, OtpErrorResponse otpErrorResponse) {
        this.is2FANeeded = is2FANeeded;
        this.otpErrorResponse = otpErrorResponse;
    }

    /** No challenge, so no error response (TwoFactorInterceptor's plain answer). */
    public TwoFaResponseData(boolean is2FANeeded) {
        this(is2FANeeded, null);
    }

    // Bit 1 of the mask selects the default (null) error response.
    public TwoFaResponseData(boolean is2FANeeded, OtpErrorResponse otpErrorResponse, int mask) {
        // Only bit 1 is read. When it is set, the passed response is discarded and null is stored,
        // so mask 2 always yields a null response.
        if ((mask & 2) != 0) {
            otpErrorResponse = null;
        }
        this.is2FANeeded = is2FANeeded;
        this.otpErrorResponse = otpErrorResponse;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is always equal. Otherwise the flags must match and the responses
        // must be equal under a null-safe comparison.
        if (this != other) {
            if (other instanceof TwoFaResponseData) {
                TwoFaResponseData that = (TwoFaResponseData) other;
                if (is2FANeeded == that.is2FANeeded && Intrinsics.areEqual(this.otpErrorResponse, that.otpErrorResponse)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = 1;
        byte flag = this.is2FANeeded ? (byte) 1 : (byte) 0;
        // The flag becomes 1 or 0, so its term is 31 when true and 0 when false. The response's
        // hash, or 0 for a null response, is then added.
        int result2 = (flag != 0 ? result : flag) * 31;
        OtpErrorResponse response = this.otpErrorResponse;
        int result1 = result2 + (response != null ? response.hashCode() : 0);
        return result1;
    }

    public String toString() {
        StringBuilder builder = AppUtils.stringBuilderOf("TWoFAResponseData(is2FANeeded=");
        builder.append(this.is2FANeeded);
        builder.append(", otpErrorResponse=");
        // A null response is appended as the text "null"; otherwise its own toString is used.
        builder.append(this.otpErrorResponse);
        builder.append(")");
        String result = builder.toString();
        return result;
    }
}
