/*
 * Maps the androidx BiometricManager answer for authenticator set 15 onto the app's
 * AvailabilityStatus values, and reduces that status to a yes/no check.
 */
package app.common.ui;

import android.annotation.TargetApi;
import android.content.Context;

import androidx.biometric.BiometricManager;

@TargetApi(23)
public final class BiometricHelper {
    public static final FingerprintCipherManager.AvailabilityStatus getAuthenticatorStatus(Context context) {
        // Codes map as follows: -2 and -1 give OS_NOT_SUPPORTED, 0 gives AVAILABLE, 11 gives
        // NEED_TO_ADD_BIOMETRIC, 15 gives NEED_UPDATE, and 1, 12 or any other code gives
        // HARDWARE_NOT_SUPPORTED.
        int status = BiometricManager.from(context).canAuthenticate(15);
        if (!(status == -2 || status == -1)) {
            if (status != 0) {
                if (status != 1) {
                    if (status == 11) {
                        return FingerprintCipherManager.AvailabilityStatus.NEED_TO_ADD_BIOMETRIC;
                    }
                    if (status != 12) {
                        if (status != 15) {
                            return FingerprintCipherManager.AvailabilityStatus.HARDWARE_NOT_SUPPORTED;
                        }
                        return FingerprintCipherManager.AvailabilityStatus.NEED_UPDATE;
                    }
                }
                return FingerprintCipherManager.AvailabilityStatus.HARDWARE_NOT_SUPPORTED;
            }
            return FingerprintCipherManager.AvailabilityStatus.AVAILABLE;
        }
        return FingerprintCipherManager.AvailabilityStatus.OS_NOT_SUPPORTED;
    }

    public static final boolean isBiometricAvailable(Context context) {
        FingerprintCipherManager.AvailabilityStatus authenticatorStatus = getAuthenticatorStatus(context);
        // Returns true for AVAILABLE, NEED_TO_ADD_BIOMETRIC and NEED_UPDATE; only the two
        // unsupported statuses give false.
        return (authenticatorStatus == FingerprintCipherManager.AvailabilityStatus.HARDWARE_NOT_SUPPORTED || authenticatorStatus == FingerprintCipherManager.AvailabilityStatus.OS_NOT_SUPPORTED) ? false : true;
    }
}
