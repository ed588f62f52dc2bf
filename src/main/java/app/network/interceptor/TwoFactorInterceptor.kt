/*
 * Holds requests back while a session refresh or a two-factor challenge is under way, then sends
 * them again. intercept runs awaitRefresh first and passes its response to handleChallenge. Each
 * phase uses a one-permit semaphore. The thread that gets the permit first does the work and polls
 * once a second until a flag changes. Requests that found the permit taken go into a pending set;
 * once they get the permit, they only release it and retry with d.a(request, sessionManager).
 */
package app.network.interceptor

import app.dashboard.model.TwoFaResponseData
import app.secure.prefs.SettingsStore
import app.session.SessionManager
import com.google.gson.Gson
import com.garvolia.phoenix.api.swagger.models.OtpErrorResponse
import app.util2.d
import io.reactivex.subjects.PublishSubject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.util.Locale
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit

class TwoFactorInterceptor(
    val apiSessionManager: SessionManager,
    val preferencesStore: SettingsStore
) : Interceptor {

    var refreshLock = Semaphore(1)
    var pendingRequests: Set<Request> = emptySet()
    @Volatile
    var requestsPaused = true
    val challengeSubject = PublishSubject.create<Any>()
    var challengeResolved = true
    var challengeCancelled = false

    var otpLock = Semaphore(1)
    var otpPendingRequests: Set<Request> = emptySet()
    var twoFactorPending = false
    val sessionManager = apiSessionManager

    override fun intercept(chain: Interceptor.Chain): Response {
        val updatedRequest = chain.request()

        val requestResponse = awaitRefresh(chain, updatedRequest)
        return handleChallenge(chain, updatedRequest, requestResponse)
    }

    fun awaitRefresh(chain: Interceptor.Chain, updatedRequest: Request): Response {
        val requestSignature = updatedRequest.url.encodedPath + "_" + updatedRequest.method.toUpperCase(
            Locale.getDefault()
        )

        // Requests are exempt when auto-renew is off, and keys containing refresh_POST or
        // configuration/client-info never wait on refreshLock.
        val shouldSkipRefresh = !apiSessionManager.isAutoRenew() ||
                requestSignature.contains("refresh_POST") ||
                requestSignature.contains("configuration/client-info")

        if (!shouldSkipRefresh) {
            // A request that finds the permit taken is marked pending, so after acquire it knows
            // another thread ran the refresh.
            if (refreshLock.availablePermits() == 0) {
                synchronized(this) {
                    pendingRequests += updatedRequest
                }
            }
            refreshLock.acquire()

            return if (synchronized(this) { pendingRequests.contains(updatedRequest) }) {
                synchronized(this) {
                    pendingRequests -= updatedRequest
                }
                refreshLock.release()
                // The retry re-enters awaitRefresh and passes the same skip check again; the
                // request is only sent by the proceed call at the end of this method.
                awaitRefresh(chain, d.a(updatedRequest, apiSessionManager))
            } else {
                // This thread owns the refresh. It clears requestsPaused, calls emitSessionWarning
                // and sleeps in one-second steps until other code sets requestsPaused back to
                // true.
                requestsPaused = false
                apiSessionManager.emitSessionWarning()
                // Block until the session refresh has finished
                while (requestsPaused.not()) {
                    TimeUnit.SECONDS.sleep(1)
                }
                refreshLock.release()
                awaitRefresh(chain, d.a(updatedRequest, apiSessionManager))
            }
        }

        return chain.proceed(d.a(updatedRequest, apiSessionManager))
    }

    fun handleChallenge(
        chain: Interceptor.Chain,
        updatedRequest: Request,
        requestResponse: Response
    ): Response {
        // Only responses on a valid session with twoFactorPending false are checked for a
        // challenge; any other response is returned as it came.
        if (sessionManager.isSessionValid() && !twoFactorPending) {
            val twoFAResponseData: TwoFaResponseData = run {
                if (!requestResponse.isSuccessful && requestResponse.code == 401) {
                    // peekBody copies the body without consuming it, so a 401 response returned
                    // unchanged can still be read. The null check covers an empty body, for which
                    // Gson gives null.
                    val responseString = requestResponse.peekBody(Long.MAX_VALUE).string()
                    val errorResponse = Gson().fromJson(
                        responseString,
                        OtpErrorResponse::class.java
                    )

                    if (errorResponse != null && errorResponse.error == "GTW_AUTH_CHALLENGE") {
                        return@run TwoFaResponseData(true, errorResponse)
                    }
                }
                TwoFaResponseData(false)
            }

            if (twoFAResponseData.is2FANeeded && sessionManager.isSessionValid()) {

                if (otpLock.availablePermits() == 0) {
                    synchronized(this) {
                        otpPendingRequests += updatedRequest
                    }
                }
                otpLock.acquire()

                // A request that waited while another thread ran the challenge does not run it
                // again: it returns its 401 response if the challenge was cancelled, and otherwise
                // retries.
                if (synchronized(this) { otpPendingRequests.contains(updatedRequest) }) {
                    synchronized(this) {
                        otpPendingRequests -= updatedRequest
                    }
                    otpLock.release()
                    return if (challengeCancelled) {
                        requestResponse
                    } else {
                        // the challenge's answer is closed first: OkHttp sends no new request while it is open
                        requestResponse.close()
                        handleChallenge(
                            chain,
                            d.a(updatedRequest, sessionManager),
                            chain.proceed(
                                d.a(
                                    updatedRequest,
                                    sessionManager
                                )
                            )
                        )
                    }
                }

                // Cleared before the challenge is announced, so the loop below waits. The
                // requestId is stored on the session, and a non-empty secureCookie is stored under
                // sessionCookieKey.
                challengeResolved = false
                twoFAResponseData.otpErrorResponse?.let { response ->
                    sessionManager.setRequestId(response.requestId)

                    response.secureCookie.takeIf { secureCookie ->
                        secureCookie.isNullOrEmpty().not()
                    }?.also { secureCookie ->
                        preferencesStore.putString(
                            preferencesStore.sessionCookieKey(),
                            secureCookie
                        )
                    }
                }

                // Observers of challengeSubject get one event per challenge. The wait ends when
                // challengeResolved becomes true, as resolveChallenge sets it.
                challengeSubject.onNext(Any())
                // Block until the 2FA challenge has been resolved
                while (challengeResolved.not()) {
                    TimeUnit.SECONDS.sleep(1)
                }

                // The permit is released on both paths, so waiting requests can go on.
                return if (challengeCancelled) {
                    otpLock.release()
                    requestResponse
                } else {
                    otpLock.release()
                    // the challenge's answer is closed first: OkHttp sends no new request while it is open
                    requestResponse.close()
                    handleChallenge(
                        chain,
                        d.a(updatedRequest, sessionManager),
                        chain.proceed(
                            d.a(
                                updatedRequest,
                                sessionManager
                            )
                        )
                    )
                }
            }
        }

        twoFactorPending = false
        return requestResponse
    }

    /**
     * Ends the wait in handleChallenge; cancelled decides whether waiting requests return their
     * 401 responses or are sent again.
     */
    fun resolveChallenge(cancelled: Boolean) {
        challengeResolved = true
        challengeCancelled = cancelled
    }
}
