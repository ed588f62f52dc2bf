/*
 * Encrypts request bodies and decrypts response bodies for every call whose path-and-method key
 * the exclusion pattern does not match. For each such call it makes a fresh 256-bit AES key and a
 * 16-byte random IV. The key and IV go through CryptoUtil.rsaEncrypt and d.a into the
 * SESSION_INPUT_ALL header. The body is replaced by a JSON object holding the ciphertext under
 * "encryptedData", and the reply's "encryptedData" is decrypted with a cipher built from the same
 * key and IV. No key or cipher is kept between calls.
 */
package app.network.interceptor

import app.common.ui.CryptoUtil
import app.flags.FlagSet
import app.di.markers.AppComponent
import com.garvolia.phoenix.App
import app.util2.d
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject
import java.security.SecureRandom
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

class SessionEncryptionInterceptor(
    val serverFeatureToggleConfig: FlagSet
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // For example, path /x/login with method post gives the key "/x/login_POST".
        val requestKey =
            originalRequest.url.encodedPath + "_" + originalRequest.method.toUpperCase(Locale.getDefault())

        // Requests matching this pattern are passed through without encryption
        val configPatternString = if (serverFeatureToggleConfig.secondaryFlag) {
            "^/(.*/auth/getKey/.+_GET|" +
                    ".*/configuration/appConfig/.+/.+_GET|" +
                    ".*/configuration/client-info/app-type/.+_GET|" +
                    ".*/configuration/checkVersion_GET|" +
                    ".*/auth/validateOTP_POST|" +
                    ".*/auth/validateAuthenticatedOTP_POST|" +
                    ".*/maps/merchant/.+_GET|" +
                    ".*/verification/searchAddress_GET|" +
                    ".*/verification/formatAddress_GET|" +
                    ".*/iam/login/anonymous_POST|" +
                    ".*/customer/document_POST|" +
                    ".*/accounts/.+/transactions/dispute/document_POST|" +
                    ".*/customer/profile/avatar/image_POST|" +
                    ".*/accounts/goal/.+/image_PUT|" +
                    ".*/login_POST|" +
                    ".*/iam/markDeviceSafe_POST|" +
                    ".*/iam/refresh_POST|" +
                    ".*/iam/logout_GET|" +
                    ".*/iam/preAuth_POST|" +
                    ".*/iam/clearDeviceSafeList_POST|" +
                    ".*/configuration/channels/PCF_SECURESITE_ANDROID_GET" + ")$".replace("/", "\\\\/")
        } else {
            ".*"
        }
        val excludePattern = Regex(configPatternString)

        return if (!excludePattern.matches(requestKey)) {
            val rsaKey: String =
                (App.component as AppComponent).clockProvider.rsaPublicKey() ?: ""

            val aesKey: SecretKey
            val encodedRsaKey: String
            val encryptCipher: Cipher

            // The key and IV are made per request, so the decrypt cipher built from them fits only
            // this request's response.
            val keyGenerator = KeyGenerator.getInstance("AES")
            keyGenerator.init(256)
            aesKey = keyGenerator.generateKey()

            val randomBytes = ByteArray(16)
            SecureRandom().nextBytes(randomBytes)
            val ivParamsSpec = IvParameterSpec(randomBytes)

            encryptCipher = CryptoUtil.createEncryptCipher(aesKey, ivParamsSpec)
            val decryptCipher = CryptoUtil.createDecryptCipher(aesKey, ivParamsSpec)

            encodedRsaKey = CryptoUtil.rsaEncrypt(
                "RSA/ECB/PKCS1Padding",
                CryptoUtil.packKeyAndIv(aesKey, ivParamsSpec),
                rsaKey
            )?.let { d.a(it) } ?: ""

            val builder = originalRequest.newBuilder()
                .header("SESSION_INPUT_ALL", encodedRsaKey)

            // A request without a body keeps null here and is sent with only the added header.
            var requestBody: RequestBody? = originalRequest.body

            requestBody?.let {
                val buffer = Buffer()
                // The whole body is buffered in memory and encrypted in one doFinal call; the new
                // body keeps the original content type.
                it.writeTo(buffer)
                val sourceBytes = buffer.readByteArray()
                val encryptedBytes = encryptCipher.doFinal(sourceBytes)
                val encodedBase64 = d.a(encryptedBytes)
                val requestJson = JSONObject().apply {
                    put("encryptedData", encodedBase64)
                }
                requestBody = requestJson.toString()
                    .toRequestBody(requestBody?.contentType())
            }

            builder.method(originalRequest.method, requestBody)

            val originalResponse = chain.proceed(builder.build())
            val responseBuilder = originalResponse.newBuilder()

            val responseBody = originalResponse.body
            // bytes() reads the whole body, so the branches below build new bodies from
            // responseBodyByteArray instead of reading responseBody again.
            val responseBodyByteArray = responseBody?.bytes()
            var newResponseBody: ResponseBody? = responseBody

            // An empty body is passed on undecrypted. An error response whose body is not JSON
            // with a string "encryptedData" is passed on as received; any other body must be.
            if (responseBody != null && responseBodyByteArray != null && responseBodyByteArray.isNotEmpty()) {
                val message = String(responseBodyByteArray, Charsets.UTF_8)
                val base64Encrypted = try {
                    // opt gives null for a missing key, and the safe cast turns a non-string value
                    // into null; text that is not JSON is caught and also gives null.
                    JSONObject(message).opt("encryptedData") as? String
                } catch (e: JSONException) {
                    null
                }
                if (base64Encrypted == null && !originalResponse.isSuccessful) {
                    newResponseBody = responseBodyByteArray.toResponseBody(responseBody.contentType())
                } else {
                    // On a successful response with no string "encryptedData", this second parse
                    // throws JSONException, or the cast fails, and the exception leaves intercept.
                    val encryptedByteArray = d.b(base64Encrypted ?: JSONObject(message).get("encryptedData") as String)
                    // Uses the same key and IV that were sent in this request's header.
                    val decrypted = decryptCipher.doFinal(encryptedByteArray)
                    newResponseBody = decrypted.toResponseBody(responseBody.contentType())
                }
            }
            responseBuilder.body(newResponseBody)
            responseBuilder.build()
        } else {
            chain.proceed(originalRequest)
        }
    }
}
