/*
 * Encrypts and decrypts strings with AES/CBC/PKCS5Padding under a fresh 256-bit key, and
 * separately encrypts bytes with an RSA public key. encrypt makes a key and IV, ciphers the UTF
 * text and returns the Base64 payload plus a Base64 header built by packKeyAndIv. decrypt and the
 * EncryptionInput overload both read that header back by taking its last 16 bytes as the IV and
 * everything before as the key, so a header must come from packKeyAndIv or share its layout. Both
 * AES paths obtain their Cipher through the two factory methods.
 */
package app.common.ui

import android.text.TextUtils
import android.util.Base64
import app.util2.decodeFromBase64
import app.util2.encodeToBase64
import org.spongycastle.jce.provider.BouncyCastleProvider
import java.io.ByteArrayOutputStream
import java.security.KeyFactory
import java.security.SecureRandom
import java.security.Security
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object CryptoUtil {
    /**
     * Returns null when the payload is null or the key string is null or empty; otherwise the
     * caller's transformation is used with the key.
     */
    fun rsaEncrypt(transformation: String, payload: ByteArray?, strKey: String?): ByteArray? {
        if (payload == null || TextUtils.isEmpty(strKey)) {
            return null
        }
        val publicKeyBytes = Base64.decode(strKey, Base64.DEFAULT)
        val publicKeyText = String(publicKeyBytes)
        // The key string is Base64 of PEM text; this strips the BEGIN and END armor lines and all
        // whitespace, leaving only the inner Base64 body.
        val sanitizedText = publicKeyText.replace("(-----BEGIN.*?-----)|(-----END.*?-----)|\\s+".toRegex(), "")


        val keyFactory = KeyFactory.getInstance("RSA")

        val sanitizedPublicKeyBytes = sanitizedText.toByteArray()
        // The second Base64 decode yields the X.509 SubjectPublicKeyInfo bytes that
        // X509EncodedKeySpec expects.
        val decodedKeyBytes = Base64.decode(sanitizedPublicKeyBytes, Base64.DEFAULT)
        val publicKey = keyFactory.generatePublic(X509EncodedKeySpec(decodedKeyBytes))

        val rsaCipher = Cipher.getInstance(transformation)
        rsaCipher.parameters
        rsaCipher.init(Cipher.ENCRYPT_MODE, publicKey)
        return rsaCipher.doFinal(payload)
    }


    fun createDecryptCipher(key: SecretKey, ivSpec: IvParameterSpec): Cipher {
        // The provider is registered before being requested by its name "SC" in the next line.
        Security.addProvider(BouncyCastleProvider())
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding", "SC")
        cipher.init(Cipher.DECRYPT_MODE, key, ivSpec)
        return cipher
    }

    fun createEncryptCipher(key: SecretKey, ivSpec: IvParameterSpec): Cipher {
        Security.addProvider(BouncyCastleProvider())
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding", "SC")
        cipher.init(Cipher.ENCRYPT_MODE, key, ivSpec)
        return cipher
    }

    data class EncryptedData(
        val encryptedPayload: String,
        val encryptedHeader: String)

    fun encrypt(data: String): EncryptedData {
        /**
         * A new key and IV are made on every call, so each result carries its own header.
         */
        val key = KeyGenerator.getInstance("AES").also { it.init(256) }.generateKey()
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val ivSpec = IvParameterSpec(iv)

        val cipher = createEncryptCipher(key, ivSpec)
        val payload = cipher.doFinal(data.toByteArray()).encodeToBase64()
        /**
         * With a 256-bit key the header is 32 key bytes plus 16 IV bytes, 48 bytes in all, which
         * is 64 Base64 characters.
         */
        val header = packKeyAndIv(key, ivSpec).encodeToBase64()
        return EncryptedData(payload, header)
    }

    // Header layout: raw AES key bytes followed by the 16-byte IV
    fun packKeyAndIv(key: SecretKey, ivSpec: IvParameterSpec): ByteArray {
        return ByteArrayOutputStream().also {
            it.write(key.encoded)
            it.write(ivSpec.iv)
        }.toByteArray()
    }

    fun decrypt(data: EncryptedData): String {
        val rawBytes = data.encryptedHeader.decodeFromBase64()
        // For a 48-byte header the key is bytes 0 to 31 and the IV bytes 32 to 47; a header
        // shorter than 16 bytes makes copyOfRange throw.
        val keyBytes = rawBytes.copyOfRange(0, rawBytes.size - 16)
        val key = SecretKeySpec(keyBytes, "AES")

        val ivBytes = rawBytes.copyOfRange(rawBytes.size - 16, rawBytes.size)
        val ivSpec = IvParameterSpec(ivBytes)

        val payload = createDecryptCipher(key, ivSpec).doFinal(data.encryptedPayload.decodeFromBase64())
        return String(payload)
    }

    /** A value to encrypt under a kept header (key and IV, as encrypt packs them). */
    data class EncryptionInput(
        val data: String,
        val encryptedHeader: String)

    /** Encrypts the value under the header's key and IV; the payload, in Base64. */
    @JvmStatic
    fun encrypt(input: EncryptionInput): String {
        /**
         * The result can be read back with decrypt by pairing it with the same header in an
         * EncryptedData.
         */
        val rawBytes = input.encryptedHeader.decodeFromBase64()
        val key = SecretKeySpec(rawBytes.copyOfRange(0, rawBytes.size - 16), "AES")
        val ivSpec = IvParameterSpec(rawBytes.copyOfRange(rawBytes.size - 16, rawBytes.size))
        return createEncryptCipher(key, ivSpec).doFinal(input.data.toByteArray()).encodeToBase64()
    }
}
