package app.session;

import com.garvolia.phoenix.api.swagger.models.AnonymousLoginResponse;
import com.garvolia.phoenix.api.swagger.models.LoginErrorResponse;
import com.garvolia.phoenix.api.swagger.models.LoginResponse;
import com.garvolia.phoenix.api.swagger.models.ValidateOtpResponse;

/**
 * Session tokens, cookies and timers shared by the login, OTP and logout flows.
 */
public interface SessionManager
{

    String getChannelToken();

    String getIdToken();

    void setIdToken(String idToken);

    String getPendingOtp();

    void setPendingOtp(String pendingOtp);

    String getRequestId();

    void setRequestId(String requestId);

    boolean isMaxDevicesReached();

    boolean isDeviceTrusted();

    String getSecondaryToken();

    void setSecondaryToken(String secondaryToken);

    String getSecondaryCookie();

    void setSecondaryCookie(String secondaryCookie);

    String getAuthCookie();

    void setAuthCookie(String authCookie);

    String getSessionCookie();

    void setSessionCookie(String sessionCookie);

    int getTimeoutSeconds();

    boolean isAutoRenew();

    int getTimeoutOffset();

    /**
     * Wall-clock millis when the logout timer was last started, or null before any start.
     */
    Long getTimeoutStart();

    void handleLoginResponse(LoginResponse loginResponse);

    void handleAnonymousLogin(AnonymousLoginResponse anonymousLoginResponse);

    void handleOtpResponse(ValidateOtpResponse updateResponse);

    void handleLoginError(LoginErrorResponse errorResponse);

    void storeTokens(final String channelToken,
                     final String idToken);

    void setTimeoutOffset(int timeoutOffset);

    void setTimeoutSeconds(int timeoutSeconds);

    void setAutoRenew(boolean autoRenew);

    void setSessionActive(boolean sessionActive);

    void clearSession();

    boolean isSessionValid();

    boolean isSessionActive();

    void markTimestamp();

    Long getTimestamp();

    void setWarningPending(boolean warningPending);

    boolean isWarningPending();

    /**
     * Emits one item each time the warning task runs; getLogoutEvents does the same on expiry.
     */
    io.reactivex.Observable<Object> getWarningEvents();

    io.reactivex.Observable<Object> getLogoutEvents();

    void setTimeoutPaused(boolean timeoutPaused);

    /**
     * elapsedMillis is time already spent and is subtracted from the warning delay; pass 0 for the
     * full delay.
     */
    void scheduleTimeout(long elapsedMillis);

    void cancelTimeouts();

    void startTimeoutTimer();

    void emitSessionWarning();

    public void expireSession();

    String getCustomerId();

    String getRefreshToken();

    void setRefreshToken(String refreshToken);

    /** Whether a signed-in session is live: both tokens are held (isSessionValid). */
    default boolean hasActiveSession() {
        return isSessionValid();
    }

    /** Marks a token refresh as running; TwoFactorPresenter clears it with setRefreshing(false). */
    void beginRefresh();

    void setRefreshing(boolean refreshing);

    /** Asks for the session to be refreshed again: emits on observeSession. */
    void retry();

    /** Items that ask the presenters to refresh the session. */
    io.reactivex.Observable<Object> observeSession();

    /** Items that report a session error to the presenters. */
    io.reactivex.Observable<Object> observeErrors();

    void setError(boolean error);

    /** True while no session error has been reported. */
    boolean isSessionReady();

    /**
     * The channel's RSA keys that ChannelConfigConsumer hands over with the configuration: the PIN
     * key (setRefreshToken) encrypts PIN blocks (RsaCipher.encryptSha1), the IDM key
     * (setSessionCookie) the other values (encryptSha256).
     */
    default String getSha1EncryptionKey() {
        return getRefreshToken();
    }

    default String getSha256EncryptionKey() {
        return getSessionCookie();
    }
}
