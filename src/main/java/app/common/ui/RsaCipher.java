/*
 * Turns a string into Base64 RSA-OAEP ciphertext under keys from the app component's clock
 * provider. Text uses SHA-256 padding, and an 8-byte block built from a numeric string uses SHA-1
 * padding. When the flag is off, both methods hand back the value unchanged, and a null result
 * from the RSA helper comes back as null.
 */
package app.common.ui;

import com.garvolia.phoenix.App;

import app.di.markers.AppComponent;
import app.util2.ExtensionsKt;

import kotlin.text.Charsets;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public final class RsaCipher implements Cipher2 {
    @Override // app.common.ui.Cipher2
    public String encryptSha256(String value, boolean enabled) {
        if (enabled) {
            // A null value sends null bytes on to rsaEncrypt.
            byte[] bytes = value != null ? value.getBytes(Charsets.UTF_8) : null;
            Object obj = App.component;
            byte[] rsaEncrypt = CryptoUtil.INSTANCE.rsaEncrypt("RSA/ECB/OAEPWITHSHA-256ANDMGF1PADDING", bytes, ((AppComponent) obj).getClockProvider().getSha256EncryptionKey());
            if (rsaEncrypt != null) {
                value = ExtensionsKt.encodeToBase64(rsaEncrypt);
            } else {
                value = null;
            }
        }
        return value;
    }

    @Override // app.common.ui.Cipher2
    public String encryptSha1(String value, boolean enabled) {
        if (!enabled) {
            return value;
        }
        byte[] block = null;
        if (value != null) {
            block = new byte[8];
            block[0] = 20;
            String substring = value.substring(0, 2);
            // value needs at least two leading digits followed by a numeric remainder, or
            // substring or parseInt throws.
            int parseInt = Integer.parseInt(substring);
            String substring2 = value.substring(2);
            int parseInt2 = Integer.parseInt(substring2);
            // Two decimal digits packed into one byte (BCD)
            block[1] = (byte) ((parseInt / 10) * 16);
            block[1] = (byte) ((parseInt % 10) + block[1]);
            // Example: "1234" makes block[1] 0x12 and block[2] 0x34.
            block[2] = (byte) ((parseInt2 / 10) * 16);
            block[2] = (byte) ((parseInt2 % 10) + block[2]);
            byte[] randomBytes = null;
            try {
                // Bytes 3 to 7 get five fresh random bytes. If the SHA1PRNG algorithm is missing,
                // the whole block becomes null instead.
                byte[] generated = new byte[5];
                SecureRandom.getInstance("SHA1PRNG").nextBytes(generated);
                randomBytes = generated;
            } catch (NoSuchAlgorithmException ignored) {
            }
            if (randomBytes != null) {
                for (int i = 3; i < 8; i++) {
                    block[i] = randomBytes[i + -3];
                }
            } else {
                block = null;
            }
            if (block == null) {
                block = null;
            }
        }
        Object obj = App.component;
        byte[] rsaEncrypt = CryptoUtil.INSTANCE.rsaEncrypt("RSA/ECB/OAEPWithSHA1AndMGF1Padding", block, ((AppComponent) obj).getClockProvider().getSha1EncryptionKey());
        if (rsaEncrypt != null) {
            return ExtensionsKt.encodeToBase64(rsaEncrypt);
        }
        return null;
    }
}
