package app.jobs;

import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The phone's fingerprint sensor for the job tests (a device stand-in, no real biometrics): the
 * prompt the app opens waits for a finger; touch() is a matching finger, which unlocks the crypto
 * object the app handed to the prompt.
 */
@Implements(value = BiometricPrompt.class, minSdk = 28)
public class FingerprintSensor {
    private static BiometricPrompt.CryptoObject crypto;
    private static Executor executor;
    private static BiometricPrompt.AuthenticationCallback callback;

    @Implementation
    protected void authenticate(BiometricPrompt.CryptoObject crypto, CancellationSignal cancel, Executor executor,
            BiometricPrompt.AuthenticationCallback callback) {
        FingerprintSensor.crypto = crypto;
        FingerprintSensor.executor = executor;
        FingerprintSensor.callback = callback;
    }

    @Implementation
    protected void authenticate(CancellationSignal cancel, Executor executor, BiometricPrompt.AuthenticationCallback callback) {
        authenticate(null, cancel, executor, callback);
    }

    /** No prompt outlives its test (a later test's touch would else answer a prompt already gone). */
    @org.robolectric.annotation.Resetter
    public static void reset() {
        crypto = null;
        executor = null;
        callback = null;
    }

    /** A matching finger on the prompt that is open. */
    public static void touch() {
        if (SignedInApp.poll(() -> callback) == null) {
            throw new AssertionError("no fingerprint prompt is open");
        }
        BiometricPrompt.AuthenticationCallback open = callback;
        BiometricPrompt.AuthenticationResult result = new BiometricPrompt.AuthenticationResult(crypto, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC);
        callback = null;
        executor.execute(() -> open.onAuthenticationSucceeded(result));
        SignedInApp.poll(() -> true);
    }
}
