/*
 * Encrypts or decrypts a string with an AES key held in the Android KeyStore, unlocked only by a
 * strong biometric prompt. authenticate checks biometric availability, stores the value, mode and
 * callback in fields, makes sure the key exists, initialises the shared cipher and hands it to
 * BiometricPrompt. The prompt's callback reads those same fields, runs the cipher and reports
 * through FingerprintCallback. Encrypted output is a space-separated pair of Base64 IV and
 * ciphertext, which is the exact input that DECRYPT mode expects.
 */
package app.common.ui

import android.annotation.TargetApi
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.util2.decodeBase64
import app.util2.encodeToBase64
import ca.pcfinancial.bank.R
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

@TargetApi(Build.VERSION_CODES.M)
class FingerprintCipherManager(private val context: FragmentActivity) {

	/**
	 * Set on each authenticate call, before any key or cipher work, so errors from that work can
	 * be reported through it.
	 */
	private lateinit var fingerprintCipherManagerCallback: FingerprintCallback

	/**
	 * keyStore, keyGenerator and cipher are rebuilt by initKeyStore after each successful prompt.
	 */
	private var keyStore: KeyStore? = null
	private var keyGenerator: KeyGenerator? = null
	private var cipher: Cipher? = null

	/**
	 * value and cipherMode hold the request across the asynchronous prompt; the success handler
	 * reads them and then clears value.
	 */
	private lateinit var value: String
	private lateinit var cipherMode: CipherMode

	enum class CipherMode {
		ENCRYPT, DECRYPT
	}

	enum class AvailabilityStatus {
		AVAILABLE, NEED_TO_ADD_BIOMETRIC, HARDWARE_NOT_SUPPORTED, OS_NOT_SUPPORTED, NEED_UPDATE
	}

	init {
		initKeyStore()
	}

	private fun initKeyStore() {
		try {
			keyStore = KeyStore.getInstance("AndroidKeyStore")
			keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES,
				"AndroidKeyStore")
		} catch (e: Exception) {
			if (this::fingerprintCipherManagerCallback.isInitialized) {
				fingerprintCipherManagerCallback.onError(e)
			}
		}

		cipher = createCipher()
	}

	private fun createCipher(): Cipher {
		return try {
			Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
				+ KeyProperties.BLOCK_MODE_CBC + "/"
				+ KeyProperties.ENCRYPTION_PADDING_PKCS7)
		} catch (e: Exception) {
			fingerprintCipherManagerCallback.onError(e)
			throw e
		}
	}

	/**
	 * Generates the key only if the alias is absent, so repeated calls keep the existing key. The
	 * key needs user authentication for every use, which is why the cipher must pass through
	 * BiometricPrompt before doFinal.
	 */
	private fun createKey(keyName: String, invalidatedByBiometricEnrollment: Boolean) {
		try {
			val keyGenerator = keyGenerator ?: return
			val keyStore = keyStore ?: return

			// The AndroidKeyStore must be loaded before it is queried; it takes no input stream or
			// password.
			keyStore.load(null)
			if (keyStore.containsAlias(keyName).not()) {
				// Set the alias of the entry in Android KeyStore where the key will appear
				// and the constrains (purposes) in the constructor of the Builder
				val builder = KeyGenParameterSpec.Builder(keyName,
					KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
					.setBlockModes(KeyProperties.BLOCK_MODE_CBC)
					.setUserAuthenticationRequired(true)
					.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
				// This is a workaround to avoid crashes on devices whose API level is < 24
				// because KeyGenParameterSpec.Builder#setInvalidatedByBiometricEnrollment is
				// visible only with
				// API level >= 24.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
					// Every caller here passes true.
					builder.setInvalidatedByBiometricEnrollment(invalidatedByBiometricEnrollment)
				}
				keyGenerator.init(builder.build())
				keyGenerator.generateKey()
			}
		} catch (e: Exception) {
			fingerprintCipherManagerCallback.onError(e)
		}
	}

	/**
	 * On an invalidated key, for example after a new fingerprint is enrolled, it deletes and
	 * recreates the key and then retries itself. Any other exception is rethrown to authenticate,
	 * which reports it through onError.
	 */
	private fun initCipher(cipher: Cipher?, keyName: String, value: String): Boolean {
		if (cipher == null) return false

		val keyStore = keyStore ?: return false

		try {
			keyStore.load(null)
			if (cipherMode == CipherMode.DECRYPT) {
				// In DECRYPT mode, value is "IV CIPHERTEXT"; only the IV part is needed here, and
				// the ciphertext is used after the prompt succeeds.
				val ivBytes = value.split(" ").let { it[0].decodeBase64() }
				val key = keyStore.getKey(keyName, null) as SecretKey
				cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(ivBytes))
			} else {
				val key = keyStore.getKey(keyName, null) as SecretKey
				// Without an IV, the cipher generates a random IV that encrypt reads back from
				// cipher.parameters.
				cipher.init(Cipher.ENCRYPT_MODE, key)
			}
			return true
		} catch (e: Exception) {
			if (e is KeyPermanentlyInvalidatedException
				|| e is InvalidKeyException
			) {
				deleteKey(keyName)
				createKey(keyName, true)
				return initCipher(cipher, keyName, value)
			}
			throw e
		}
	}

	fun deleteKey(keyName: String) {
		keyStore?.load(null)

		if (keyStore?.containsAlias(keyName) == true) {
			// Delete the key if it exists
			try {
				keyStore?.deleteEntry(keyName)
			} catch (e: KeyStoreException) {
				e.printStackTrace()
			}
		}
	}

	/**
	 * Example: a 5-byte UTF-8 value pads under PKCS7 to one 16-byte block, and the 16-byte CBC IV
	 * becomes 24 Base64 characters, giving "<24 chars> <24 chars>".
	 */
	private fun encrypt(cipher: Cipher, value: String): String {
		val valueBytes = value.toByteArray(Charsets.UTF_8)
		val encryptedValue = cipher.doFinal(valueBytes)
		val ivParams = cipher.parameters.getParameterSpec(IvParameterSpec::class.java)
		val ivBytes = ivParams.iv
		val iv = ivBytes.encodeToBase64()
		// The space separator is safe because Base64 output contains no spaces; decryption splits
		// on it.
		return "$iv ${encryptedValue.encodeToBase64()}"
	}

	fun authenticate(
		value: String,
		keyName: String,
		cipherMode: CipherMode,
		fingerprintCipherManagerCallback: FingerprintCallback
	) {
		val status = BiometricHelper.getAuthenticatorStatus(context)

		// Only AVAILABLE continues. NEED_TO_ADD_BIOMETRIC calls onNotAvailable, and every other
		// status returns without calling the callback.
		when (status) {
			AvailabilityStatus.AVAILABLE -> {
				// Continue
			}
			AvailabilityStatus.NEED_TO_ADD_BIOMETRIC -> {
				fingerprintCipherManagerCallback.onNotAvailable()
				return
			}
			else -> return
		}

		this.value = value
		this.cipherMode = cipherMode
		this.fingerprintCipherManagerCallback = fingerprintCipherManagerCallback

		try {
			val cipher = cipher ?: throw IllegalStateException("Default Cipher is null")

			// The key is created before initCipher, because initCipher casts the stored entry to
			// SecretKey.
			createKey(keyName, true)
			initCipher(cipher, keyName, value)

			val executor = ContextCompat.getMainExecutor(context)
			val biometricPrompt = BiometricPrompt(context, executor,
				object : BiometricPrompt.AuthenticationCallback() {
					override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
						when (errorCode) {
							BiometricPrompt.ERROR_USER_CANCELED,
							BiometricPrompt.ERROR_CANCELED,
							BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
								this@FingerprintCipherManager.fingerprintCipherManagerCallback.onCancelled()
							}
							BiometricPrompt.ERROR_LOCKOUT -> this@FingerprintCipherManager.fingerprintCipherManagerCallback.onLockout()
							else -> {
								notifyFailure(true)
							}
						}
					}

					// A rejected biometric reports nothing, so the prompt remains open for another
					// attempt.
					override fun onAuthenticationFailed() {
						notifyFailure(false)
					}

					override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
						val cryptoObject = result.cryptoObject

						// The prompt was started with a CryptoObject, so a missing one is reported
						// as a generic error.
						if (cryptoObject == null) {
							notifyFailure(true)
							return
						}

						try {
							val unlockedCipher = cryptoObject.cipher

							if (unlockedCipher == null) {
								this@FingerprintCipherManager.fingerprintCipherManagerCallback.onError(Exception("cryptoObject.cipher is null"))
								return
							}

							// In DECRYPT mode, the second half of value is decoded and decrypted
							// back into a UTF-8 string; otherwise value is encrypted into the "IV
							// CIPHERTEXT" form.
							val encryptedTokenPayload = if (this@FingerprintCipherManager.cipherMode == CipherMode.DECRYPT) {
								String(unlockedCipher
									.doFinal(this@FingerprintCipherManager.value.split(" ").let { it[1].decodeBase64() }),
									Charsets.UTF_8)
							} else {
								encrypt(unlockedCipher, this@FingerprintCipherManager.value)
							}

							// Reset the key store, key generator and cipher for the next use
							this@FingerprintCipherManager.cipher = createCipher()
							keyStore = null
							keyGenerator = null
							this@FingerprintCipherManager.cipher = null
							initKeyStore()

							// Clears the held input once the result has been computed and before
							// it is delivered.
							this@FingerprintCipherManager.value = ""
							this@FingerprintCipherManager.fingerprintCipherManagerCallback.onSuccess(
								this@FingerprintCipherManager.cipherMode, encryptedTokenPayload)
						} catch (e: Exception) {
							this@FingerprintCipherManager.fingerprintCipherManagerCallback.onError(e)
						}
					}
				})

			// Wrapping the cipher binds the prompt to the key's authentication requirement; the
			// same cipher instance comes back as result.cryptoObject.cipher.
			val cryptoObject = BiometricPrompt.CryptoObject(cipher)

			val pbp = BiometricPrompt.PromptInfo.Builder()
			// A negative button text must be set when device credentials are not allowed, which is
			// why the builder sets one below.
			pbp.setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
			pbp.setTitle(context.getString(R.string.login_header))
			pbp.setDescription(context.getString(R.string.login_biometrics_body))
			pbp.setNegativeButtonText(context.getString(R.string.cancel_cta))
			val promptInfo = pbp.build()

			biometricPrompt.authenticate(promptInfo, cryptoObject)
		} catch (e: Exception) {
			fingerprintCipherManagerCallback.onError(e)
		}
	}

	/**
	 * Called with true on a fatal prompt error or a missing CryptoObject, which sends onError with
	 * an empty Exception.
	 */
	private fun notifyFailure(notifyCallback: Boolean) {
		if (notifyCallback) {
			fingerprintCipherManagerCallback.onError(Exception())
		}
	}

	/**
	 * Exactly one of onSuccess, onError, onNotAvailable, onLockout or onCancelled is expected per
	 * outcome. onSuccess returns the mode with either the decrypted plaintext or the "IV
	 * CIPHERTEXT" string.
	 */
	interface FingerprintCallback {
		fun onSuccess(cipherMode: CipherMode, value: String)
		fun onError(e: Exception)
		fun onNotAvailable()
		fun onLockout()
		fun onCancelled()
	}
}
