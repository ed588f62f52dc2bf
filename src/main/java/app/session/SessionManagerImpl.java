/*
 * Holds the session's tokens, cookies, device flags and timeout settings in memory, and drives the
 * inactivity timers. Login, anonymous-login, OTP and login-error responses feed storeTokens or
 * updateChannelToken. setIdToken decodes the ID token's payload to pick out the customer id. Each
 * new channel token removes the pending warning and, unless timing is paused, posts a new
 * SessionWarningTask on a main-looper Handler. startTimeoutTimer posts SessionLogoutTask the same
 * way, and the two tasks call back emitSessionWarning and expireSession, which push items to
 * warningEvents and logoutEvents.
 */
package app.session;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.garvolia.phoenix.api.swagger.models.AnonymousLoginResponse;
import com.garvolia.phoenix.api.swagger.models.LoginErrorResponse;
import com.garvolia.phoenix.api.swagger.models.LoginResponse;
import com.garvolia.phoenix.api.swagger.models.ValidateOtpResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

public final class SessionManagerImpl implements SessionManager
{

    /**
     * Together with idToken this decides isSessionValid, which requires both to be non-empty.
     */
    public String channelToken;

    public String idToken;

    public String pendingOtp;

    public String requestId;

    /**
     * False until a login or login-error response says otherwise, and reset to false when a
     * response lacks the flag.
     */
    public boolean maxDevicesReached;

    /**
     * Starts true in the constructor and in clearSession. A response without the flag also sets it
     * back to true.
     */
    public boolean deviceTrusted;

    public String secondaryToken;

    public String secondaryCookie;

    public String authCookie;

    public String sessionCookie;

    /**
     * Both timers fire timeoutSeconds minus timeoutOffset seconds after they start. For example,
     * 300 and 60 give a 240 s window.
     */
    public int timeoutSeconds;

    public boolean autoRenew;

    public int timeoutOffset;

    /**
     * Wall-clock milliseconds from the last markTimestamp call, or null until that is first
     * called.
     */
    public Long timestamp;

    public String refreshToken;

    /**
     * Starts true and is cleared each time a warning is emitted. Only setWarningPending sets it
     * true again.
     */
    public boolean warningPending;

    public boolean sessionActive;

    /**
     * When true, updateChannelToken removes the pending warning without posting a new one.
     * scheduleTimeout and startTimeoutTimer ignore this flag.
     */
    public boolean timeoutPaused;

    /**
     * Taken from the pcfcustid claim of the last non-null ID token. clearSession leaves it in
     * place.
     */
    public String customerId;

    /**
     * Wall-clock milliseconds when startTimeoutTimer last posted the logout task.
     */
    public Long timeoutStart;

    public final SessionWarningTask warningTask;

    public SessionLogoutTask logoutTask;

    /**
     * Bound to the main looper, so both timer tasks run on the main thread.
     */
    public final Handler handler;

    /**
     * A PublishSubject delivers each item only to subscribers present when it is emitted, and
     * replays nothing to later subscribers.
     */
    public final io.reactivex.subjects.PublishSubject<Object> warningEvents;

    public final io.reactivex.subjects.PublishSubject<Object> logoutEvents;

    @Override
    public String getChannelToken()
    {
        return this.channelToken;
    }

    /**
     * Missing tokens are stored as empty strings, so a login response without tokens wipes the
     * earlier ones and leaves isSessionValid false. A missing request id keeps the old one.
     * Missing device flags fall back to not-maxed and trusted.
     */
    @Override
    public void handleLoginResponse(LoginResponse loginResponse)
    {
        String responseChannelToken = loginResponse != null ? loginResponse.getChannelToken() : null;
        String responseIdToken = loginResponse != null ? loginResponse.getIdToken() : null;
        this.storeTokens(responseChannelToken != null ? responseChannelToken : "", responseIdToken != null ? responseIdToken : "");
        String responseRequestId;
        if (loginResponse != null)
        {
            responseRequestId = loginResponse.getRequestId();
        } else
        {
            responseRequestId = null;
        }

        if (responseRequestId != null)
        {
            this.requestId = responseRequestId;
        }

        Boolean flag = loginResponse != null ? loginResponse.isMaxTrustedDevicesReached() : null;
        boolean defaultMaxReached = false;
        this.maxDevicesReached = flag != null ? flag : defaultMaxReached;
        flag = loginResponse != null ? loginResponse.isDeviceIsTrusted() : null;
        this.deviceTrusted = flag != null ? flag : true;
    }

    /**
     * A null token clears idToken but keeps the last customerId. Any other value is parsed before
     * it is stored.
     */
    @Override
    public void setIdToken(String tokenId) {
        if (tokenId != null) {
            Intrinsics.checkNotNullParameter(tokenId, "tokenId");
            JwtUserInfo mJWTtoUserInfoResponseModel;
            // A token with no dot makes indexOf return -1 and substring throw
            // StringIndexOutOfBoundsException, and the fallback below then leaves customerId null.
            // An empty token takes this path. Other decoding or parsing exceptions are not caught
            // here.
            try {
                // Decode the JWT payload to read the customer id
                String middle = tokenId.substring(StringsKt.indexOf(tokenId, '.', 0, false), StringsKt.lastIndexOf(tokenId, '.', StringsKt.getLastIndex(tokenId), false));
                Intrinsics.checkNotNullExpressionValue(middle, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                // The slice runs from the first dot up to, but not including, the last dot. It is
                // read with the URL-safe Base64 alphabet, then decoded as UTF-8 and parsed by
                // Gson.
                byte[] bytes = Base64.decode(middle, 8);
                Intrinsics.checkExpressionValueIsNotNull(bytes, "Base64.decode(jwtBody, Base64.URL_SAFE)");
                Charset charset = StandardCharsets.UTF_8;
                Intrinsics.checkExpressionValueIsNotNull(charset, "StandardCharsets.UTF_8");
                String json = new String(bytes, charset);
                Object parsed = new com.google.gson.Gson().fromJson(json, (Type) JwtUserInfo.class);
                Object model = e.f.a.b.e.s.d.a(JwtUserInfo.class).cast(parsed);
                Intrinsics.checkExpressionValueIsNotNull(model, "Gson().fromJson(jwtJson,\u2026esponseModel::class.java)");
                mJWTtoUserInfoResponseModel = (JwtUserInfo) model;
            } catch (StringIndexOutOfBoundsException e) {
                // Mask 32767 sets all fifteen default bits, so every claim is null, false or 0.
                mJWTtoUserInfoResponseModel = new JwtUserInfo(null, null, false, null, null, null, null, null, null, 0, 0, null, null, null, null, 32767);
            }

            this.customerId = mJWTtoUserInfoResponseModel.pcfCustId;
        }
        this.idToken = tokenId;
    }

    @Override
    public String getIdToken()
    {
        return this.idToken;
    }

    @Override
    public String getPendingOtp()
    {
        return this.pendingOtp;
    }

    @Override
    public void setPendingOtp(String value)
    {
        this.pendingOtp = value;
    }

    @Override
    public String getRequestId()
    {
        return this.requestId;
    }

    /**
     * Null is ignored, so the last request id survives until clearSession.
     */
    @Override
    public void setRequestId(String value)
    {
        if (value != null)
        {
            this.requestId = value;
        }

    }

    @Override
    public boolean isMaxDevicesReached()
    {
        return this.maxDevicesReached;
    }

    @Override
    public boolean isDeviceTrusted()
    {
        return this.deviceTrusted;
    }

    @Override
    public String getSecondaryToken()
    {
        return this.secondaryToken;
    }

    @Override
    public void setSecondaryToken(String value)
    {
        this.secondaryToken = value;
    }

    @Override
    public String getSecondaryCookie()
    {
        return this.secondaryCookie;
    }

    @Override
    public void setSecondaryCookie(String cookie)
    {
        Intrinsics.checkNotNullParameter(cookie, "cookie");
        this.secondaryCookie = cookie;
    }

    @Override
    public String getAuthCookie()
    {
        return this.authCookie;
    }

    @Override
    public void setAuthCookie(String cookie)
    {
        Intrinsics.checkNotNullParameter(cookie, "cookie");
        this.authCookie = cookie;
    }

    @Override
    public String getSessionCookie()
    {
        return this.sessionCookie;
    }

    @Override
    public void setSessionCookie(String value)
    {
        this.sessionCookie = value;
    }

    @Override
    public int getTimeoutSeconds()
    {
        return this.timeoutSeconds;
    }

    @Override
    public void setTimeoutSeconds(int timeoutSeconds)
    {
        this.timeoutSeconds = timeoutSeconds;
    }

    @Override
    public boolean isAutoRenew()
    {
        return this.autoRenew;
    }

    @Override
    public void setAutoRenew(boolean autoRenew)
    {
        this.autoRenew = autoRenew;
    }

    @Override
    public int getTimeoutOffset()
    {
        return this.timeoutOffset;
    }

    @Override
    public void setTimeoutOffset(int timeoutOffset)
    {
        this.timeoutOffset = timeoutOffset;
    }

    @Override
    public Long getTimestamp()
    {
        return this.timestamp;
    }

    @Override
    public void markTimestamp()
    {
        this.timestamp = System.currentTimeMillis();
    }

    @Override
    public boolean isWarningPending()
    {
        return this.warningPending;
    }

    @Override
    public void setWarningPending(boolean warningPending)
    {
        this.warningPending = warningPending;
    }

    @Override
    public boolean isSessionActive()
    {
        return this.sessionActive;
    }

    @Override
    public void setSessionActive(boolean sessionActive)
    {
        this.sessionActive = sessionActive;
    }

    @Override
    public void setTimeoutPaused(boolean timeoutPaused) {
        this.timeoutPaused = timeoutPaused;
    }

    @Override
    public String getCustomerId()
    {
        return this.customerId;
    }

    @Override
    public io.reactivex.Observable<Object> getWarningEvents()
    {
        return this.warningEvents;
    }

    @Override
    public io.reactivex.Observable<Object> getLogoutEvents()
    {
        return this.logoutEvents;
    }

    @Override
    public String getRefreshToken()
    {
        return this.refreshToken;
    }

    @Override
    public void setRefreshToken(String refreshToken)
    {
        this.refreshToken = refreshToken;
    }


    /**
     * Sets only the channel token, or an empty one when it is absent. idToken stays as it was, so
     * the session is valid only if an ID token is already held.
     */
    @Override
    public void handleAnonymousLogin(AnonymousLoginResponse anonymousLoginResponse)
    {
        String responseChannelToken;
        if (anonymousLoginResponse == null || (responseChannelToken = anonymousLoginResponse.getChannelToken()) == null)
        {
            responseChannelToken = "";
        }

        this.updateChannelToken(responseChannelToken);
    }

    /**
     * Works like handleLoginResponse but sets only the channel token, leaving idToken and
     * customerId unchanged.
     */
    @Override
    public void handleLoginError(LoginErrorResponse errorResponse)
    {
        String responseChannelToken;
        if (errorResponse == null || (responseChannelToken = errorResponse.getChannelToken()) == null)
        {
            responseChannelToken = "";
        }

        this.updateChannelToken(responseChannelToken);
        String responseRequestId;
        if (errorResponse != null)
        {
            responseRequestId = errorResponse.getRequestId();
        } else
        {
            responseRequestId = null;
        }

        if (responseRequestId != null)
        {
            this.requestId = responseRequestId;
        }

        Boolean flag = errorResponse != null ? errorResponse.isMaxTrustedDevicesReached() : null;
        boolean defaultMaxReached = false;
        this.maxDevicesReached = flag != null ? flag : defaultMaxReached;
        flag = errorResponse != null ? errorResponse.isDeviceIsTrusted() : null;
        this.deviceTrusted = flag != null ? flag : true;
    }

    /**
     * Unlike a login response, absent tokens stay null here, so storeTokens keeps the current ones
     * instead of blanking them.
     */
    @Override
    public void handleOtpResponse(ValidateOtpResponse updateResponse)
    {
        String responseChannelToken;
        if (updateResponse != null)
        {
            responseChannelToken = updateResponse.getChannelToken();
        } else
        {
            responseChannelToken = null;
        }

        String responseIdToken;
        if (updateResponse != null)
        {
            responseIdToken = updateResponse.getIdToken();
        } else
        {
            responseIdToken = null;
        }

        this.storeTokens(responseChannelToken, responseIdToken);
    }

    /**
     * The ID token is stored before the channel token so that the validity check in
     * updateChannelToken already sees the new ID token. If idToken was null and both tokens
     * arrive, the opposite order would find the session invalid and post no warning.
     */
    @Override
    public void storeTokens(final String channelToken,
                            final String idToken) {
        if (idToken != null) {
            this.setIdToken(idToken);
        }

        if (channelToken != null) {
            updateChannelToken(channelToken);
        }
    }

    /**
     * Each new channel token restarts the warning countdown with zero elapsed time. An empty
     * channel token or a missing ID token leaves no warning scheduled.
     */
    public final void updateChannelToken(String value) {
        this.channelToken = value;
        this.handler.removeCallbacks((Runnable) this.warningTask);
        this.isSessionValid();
        if (!this.timeoutPaused && this.isSessionValid()) {
            this.scheduleTimeout(0L);
        }

    }

    /**
     * Does not touch the timers, sessionCookie, refreshToken, pendingOtp, customerId or the
     * timeout settings. LogoutCoordinator cancels the timers before it calls this.
     */
    @Override
    public void clearSession() {
        this.channelToken = (String) null;
        this.idToken = (String) null;
        this.requestId = (String) null;
        this.maxDevicesReached = false;
        this.deviceTrusted = true;
        this.secondaryToken = (String) null;
        this.secondaryCookie = (String) null;
        this.authCookie = (String) null;
    }

    @Override
    public boolean isSessionValid() {
        return !TextUtils.isEmpty(this.idToken) && !TextUtils.isEmpty(this.channelToken);
    }

    /**
     * Shortens the window by the time already spent. With a 300 s timeout, a 60 s offset and 30000
     * ms elapsed, the warning is posted 210 s out. Removing first keeps at most one warning
     * queued.
     */
    @Override
    public void scheduleTimeout(long elapsedMillis) {
        long elapsedSeconds = TimeUnit.MILLISECONDS.toSeconds(elapsedMillis);
        long delaySec = (long) (this.timeoutSeconds - this.timeoutOffset) - elapsedSeconds;
        this.handler.removeCallbacks((Runnable) this.warningTask);
        this.handler.postDelayed((Runnable) this.warningTask, TimeUnit.SECONDS.toMillis(delaySec));
    }

    @Override
    public void cancelTimeouts() {
        this.handler.removeCallbacks((Runnable) this.warningTask);
        this.handler.removeCallbacks((Runnable) this.logoutTask);
    }

    /**
     * Restarts the logout countdown only while the session is valid. Otherwise it just cancels any
     * pending logout and leaves timeoutStart unchanged.
     */
    @Override
    public void startTimeoutTimer() {
        this.handler.removeCallbacks((Runnable) this.logoutTask);
        if (this.isSessionValid()) {
            this.timeoutStart = System.currentTimeMillis();
            long time = (long) (this.timeoutSeconds - this.timeoutOffset);
            this.handler.postDelayed((Runnable) this.logoutTask, TimeUnit.SECONDS.toMillis(time));
        }

    }

    @Override
    public void emitSessionWarning() {
        this.warningPending = false;
        this.warningEvents.onNext(new Object());
    }

    /**
     * Runs when SessionLogoutTask fires. Subscribers to getLogoutEvents decide what follows from
     * the emitted item.
     */
    @Override
    public void expireSession() {
        this.sessionActive = false;
        this.logoutEvents.onNext(new Object());
    }

    @Override
    public Long getTimeoutStart() {
        return this.timeoutStart;
    }

    /**
     * deviceTrusted, warningPending and sessionActive all start true. Each instance gets its own
     * subjects and tasks, so subscribers and posted tasks are tied to this one manager.
     */
    public SessionManagerImpl() {
        this.deviceTrusted = true;
        this.warningTask = new SessionWarningTask(this);
        this.handler = new Handler(Looper.getMainLooper());
        io.reactivex.subjects.PublishSubject<Object> subject = io.reactivex.subjects.PublishSubject.create();
        String createMessage = "PublishSubject.create<Any>()";
        Intrinsics.checkExpressionValueIsNotNull(subject, createMessage);
        this.warningEvents = subject;
        this.warningPending = true;
        subject = io.reactivex.subjects.PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(subject, createMessage);
        this.logoutEvents = subject;
        this.sessionActive = true;
        this.logoutTask = new SessionLogoutTask(this);
    }

    public boolean refreshing;

    public boolean error;

    public final io.reactivex.subjects.PublishSubject<Object> sessionRequests = io.reactivex.subjects.PublishSubject.create();

    public final io.reactivex.subjects.PublishSubject<Object> sessionErrors = io.reactivex.subjects.PublishSubject.create();

    @Override
    public void beginRefresh() {
        this.refreshing = true;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    /**
     * Emits this manager itself as the item on sessionRequests.
     */
    @Override
    public void retry() {
        sessionRequests.onNext(this);
    }

    @Override
    public io.reactivex.Observable<Object> observeSession() {
        return sessionRequests;
    }

    @Override
    public io.reactivex.Observable<Object> observeErrors() {
        return sessionErrors;
    }

    @Override
    public void setError(boolean error) {
        this.error = error;
    }

    /**
     * Reflects only the flag from setError and does not look at the tokens.
     */
    @Override
    public boolean isSessionReady() {
        return !error;
    }
}
