/*
 * Builds the password login request and its Single. Each createCall fills the shared LoginRequest
 * with a copied password, a fresh nonce and a device fingerprint, then passes it with the
 * CommonParams header values to AuthService.login. toSingle runs the base ApiCall pipeline and
 * hands the answer, together with this call, to LoginResponseMapper. The authentication object
 * must carry a username before the call is built, because createCall reads the username back from
 * there.
 */
package app.network.request;

import app.api.service.AuthService;
import app.common.ui.Cipher2;
import app.network.interceptor.AuthorizationInterceptor;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.interceptor.TwoFactorInterceptor;
import app.secure.prefs.SettingsStore;
import app.session.SessionManager;

import com.garvolia.phoenix.api.swagger.models.DeviceFingerprint;
import com.garvolia.phoenix.api.swagger.models.LoginRequest;
import com.garvolia.phoenix.api.swagger.models.LoginRequestAuthentication;
import com.google.gson.Gson;

import io.reactivex.Single;

import java.util.Arrays;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

/**
 * Signs the user in with username and password (POST iam/login). The object is reused: each login
 * overwrites the username, the password and the two cookie flags. LoginResponseMapper stores the
 * secure cookie and request id of the answer and turns the gateway's error codes into
 * AuthErrorKind failures.
 */
public final class LoginCall extends ApiCall<com.garvolia.phoenix.api.swagger.models.LoginResponse> {

    public final AuthService api;
    public final Gson gson;
    public final CommonParams commonParams;
    public final DeviceFingerprint deviceFingerprint;
    public final SettingsStore sessionStore;
    public final SessionManager apiSessionManager;
    public final Cipher2 clientInfo;
    public final TwoFactorInterceptor loginState;
    public final AuthorizationInterceptor unauthorizedInterceptor;

    /**
     * Created once in the constructor and refilled in place by each createCall rather than
     * replaced.
     */
    public LoginRequest loginRequest;
    public LoginRequestAuthentication authentication;
    /**
     * Starts as an empty array so createCall can always build a String from it, even before
     * setPassword has run.
     */
    public char[] password = new char[0];
    public boolean cookieReset;
    public boolean cookieResetRequested;

    public LoginCall(AuthService api,
                     Gson gson,
                     CommonParams commonParams,
                     DeviceFingerprint deviceFingerprint,
                     SessionHeaderInterceptor networkInterceptor,
                     SettingsStore sessionStore,
                     SessionManager apiSessionManager,
                     Cipher2 clientInfo,
                     TwoFactorInterceptor loginState,
                     AuthorizationInterceptor unauthorizedInterceptor) {
        super(networkInterceptor, gson, apiSessionManager);
        // Only api and commonParams are checked here; a null for either throws at once, naming the
        // parameter. deviceFingerprint may be null, as createCall handles that case.
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        this.api = api;
        this.gson = gson;
        this.commonParams = commonParams;
        this.deviceFingerprint = deviceFingerprint;
        this.sessionStore = sessionStore;
        this.apiSessionManager = apiSessionManager;
        this.clientInfo = clientInfo;
        this.loginState = loginState;
        this.unauthorizedInterceptor = unauthorizedInterceptor;
        this.loginRequest = new LoginRequest();
        this.authentication = new LoginRequestAuthentication();
    }

    /**
     * Keeps a copy; the caller's array may be wiped.
     */
    public final void setPassword(char[] password) {
        // Copies the full length, so later changes to the caller's array do not reach the request;
        // a null array throws NullPointerException on password.length.
        this.password = Arrays.copyOf(password, password.length);
    }

    public final SessionManager getApiSessionManager() {
        return apiSessionManager;
    }

    public final Gson getGson() {
        return gson;
    }

    /**
     * The secure cookie of the last answer, sent with the next login. A null cookie clears it.
     */
    public final void storeCredential(String secureCookie) {
        // Written under the fixed key secure-cookie in the settings store.
        sessionStore.setSecureCookie("secure-cookie", secureCookie);
    }

    @Override
    public Call<com.garvolia.phoenix.api.swagger.models.LoginResponse> createCall() {
        // A refused password (401) is this call's answer (LoginResponseMapper), not a session
        // that needs signing out: the authorization interceptor is told so, as the OTP calls do.
        unauthorizedInterceptor.setAuthorizationRequested(true);
        // The password is set again on each build because the authentication object is shared
        // across logins.
        authentication.setPassword(new String(password));
        // A new random UUID on each build, so every request sent carries its own nonce.
        authentication.setNonce(UUID.randomUUID().toString());
        loginRequest.setAuthentication(authentication);
        // Prefers the injected fingerprint; when it is null, the one held by CommonParams is sent
        // instead.
        loginRequest.setDeviceFingerprint(deviceFingerprint != null ? deviceFingerprint : commonParams.deviceFingerprint);
        // Arguments follow AuthService.login's declared order; the two username values sit where
        // ClientAppTypeCall passes the preference value and its fallback, and the final parameter
        // is left null.
        return api.login(
                commonParams.channelTimeZoneName,
                commonParams.getUserLanguage(),
                commonParams.apiVersion,
                commonParams.channelType,
                commonParams.getLocalStoreValue(),
                commonParams.generateRandomUuid(),
                commonParams.generateUuidWithoutDashes(),
                commonParams.groupId,
                commonParams.getDeviceFingerprintValue(),
                commonParams.generateRandomUuid(),
                commonParams.accessAllowControlCreds,
                loginRequest,
                commonParams.scruntinizedSerializedResponse,
                commonParams.appVersion,
                commonParams.clientId,
                commonParams.deviceCarrier,
                commonParams.deviceModel,
                commonParams.osVersion,
                commonParams.devicePlatform,
                commonParams.deviceUDID,
                authentication.getUsername(),
                authentication.getUsername(),
                commonParams.roleId,
                commonParams.sessionId,
                null);
    }

    @Override
    public Single toSingle() {
        // Passes this call itself to the mapper, so the mapper works on the same object whose
        // fields this login set.
        return super.toSingle().flatMap(new LoginResponseMapper(this));
    }
}
