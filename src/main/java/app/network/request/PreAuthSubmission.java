/*
 * Sends the pre-authentication request and, when the server answers with an error body, pulls a
 * secure cookie and a request id out of it. Callers set the public cookieList, userData and
 * sessionData fields, and createCall copies them into the one PreAuthRequest made in the
 * constructor. That body goes to preAuth along with the common header values. execute wraps the
 * superclass result: on a failure carrying a JSON error message it parses a LoginErrorResponse,
 * saves the cookie under the user's login id and gives the returned request id to the session
 * manager, where later createCall runs read it back. The result itself passes through unchanged.
 */
package app.network.request;

import com.google.gson.JsonParseException;
import app.api.service.AuthService;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.error.ApiError;
import app.network.result.ApiResult;
import app.secure.prefs.SecurePreferencesStore;
import app.session.SessionManager;
import com.garvolia.phoenix.api.swagger.models.LoginErrorResponse;
import com.garvolia.phoenix.api.swagger.models.PreAuthRequest;
import com.garvolia.phoenix.api.swagger.models.PreAuthRequestCookieList;
import com.garvolia.phoenix.api.swagger.models.PreAuthRequestSessionData;
import com.garvolia.phoenix.api.swagger.models.PreAuthRequestUserData;

import java.lang.reflect.Type;

public final class PreAuthSubmission extends ApiCall<Void> {

    public final AuthService api;
    public final PreAuthRequest preAuthRequest;
    /**
     * Holds secure cookies keyed by login id; written only from execute.
     */
    public final SecurePreferencesStore sharedPreferencesStore;
    public final SessionManager apiSessionManager;
    public final CommonParams commonParams;
    /**
     * Kept locally because execute parses the error body itself.
     */
    public final com.google.gson.Gson gson;
    /**
     * Set by the caller before the call is built; read only in createCall, so a change made later
     * is sent on the next createCall.
     */
    public PreAuthRequestCookieList cookieList;
    /**
     * Also read in execute for the login id that keys the stored cookie; when it is null, no
     * cookie is stored.
     */
    public PreAuthRequestUserData userData;
    public PreAuthRequestSessionData sessionData;

    public PreAuthSubmission(final AuthService authService,
                             final SessionHeaderInterceptor networkInterceptor,
                             final com.google.gson.Gson gson,
                             final SecurePreferencesStore sharedPreferencesStore,
                             final SessionManager apiSessionManager,
                             final CommonParams commonParams) {
        super(networkInterceptor, gson, apiSessionManager);
        this.api = authService;
        this.gson = gson;
        this.sharedPreferencesStore = sharedPreferencesStore;
        this.apiSessionManager = apiSessionManager;
        this.commonParams = commonParams;
        // A single body object per submission, reused across createCall runs; its three parts are
        // overwritten on each run.
        this.preAuthRequest = new PreAuthRequest();
    }

    // On a pre-auth error, stores the secure cookie for the login id and keeps the returned request id.
    @Override
    public io.reactivex.Single<ApiResult<ApiError, Void>> execute() {
        // The flatMap always re-emits the original response, so callers see the same success or
        // failure; the handling inside only has side effects.
        io.reactivex.Single<ApiResult<ApiError, Void>> flatMap = super.execute().flatMap(
                (response) ->
                {
                    // Only a Failure whose error is an ApiErrorMessage with non-null json is
                    // inspected; successes and other error kinds pass straight through.
                    if (response instanceof ApiResult.Failure) {
                        Object error = ((ApiResult.Failure) response).error;
                        if (error instanceof ApiError.ApiErrorMessage) {
                            String errorMessage = ((ApiError.ApiErrorMessage) error).json;
                            if (errorMessage != null) {
                                Object parsed;
                                // A body that is not valid JSON is caught and treated as nothing
                                // parsed, so a bad error payload does not fail the stream; only
                                // JsonParseException is caught.
                                try {
                                    parsed = gson.fromJson(errorMessage, (Type) LoginErrorResponse.class);
                                } catch (JsonParseException e) {
                                    parsed = null;
                                }
                                LoginErrorResponse response1 = (LoginErrorResponse) e.f.a.b.e.s.d
                                        .a(LoginErrorResponse.class)
                                        .cast(parsed);
                                // When response1 is null, cookie stays null and nothing is stored.
                                String cookie = response1 != null ? response1.getSecureCookie() : null;
                                String loginId = userData != null ? userData.getLoginId() : null;
                                // Both values are needed. For example, a known login id with an
                                // error body lacking secureCookie stores nothing and leaves the
                                // session's request id untouched.
                                if (loginId != null && cookie != null) {
                                    sharedPreferencesStore.setSecureCookie(loginId, cookie);
                                    // Read from the same error body and passed to setRequestId
                                    // even when the body carries no request id.
                                    String requestId = response1.getRequestId();
                                    // The next createCall reads this back through getRequestId, so
                                    // a retry carries the id from this error.
                                    apiSessionManager.setRequestId(requestId);

                                }
                            }
                        }
                    }
                    return io.reactivex.Single.just(response);
                });
        return flatMap;
    }


    @Override
    public retrofit2.Call<Void> createCall() {
        // The caller's current fields are copied in on every run, so the latest values are sent; a
        // null field is set as null.
        preAuthRequest.setCookieList(cookieList);
        preAuthRequest.setSessionData(sessionData);
        preAuthRequest.setUserData(userData);
        AuthService preAuthService = this.api;
        String channelTimeZoneName = this.commonParams.channelTimeZoneName;
        String userLanguage = this.commonParams.getUserLanguage();
        String apiVersion = this.commonParams.apiVersion;
        String channelType = this.commonParams.channelType;
        String localStoreValue = this.commonParams.getLocalStoreValue();
        String randomUuid = this.commonParams.generateRandomUuid();
        String requestId = this.commonParams.generateUuidWithoutDashes();
        String sessionToken = this.commonParams.getSessionToken();
        String groupId = this.commonParams.groupId;
        String deviceFingerPrint = this.commonParams.getDeviceFingerprintValue();
        String randomUuid2 = this.commonParams.generateRandomUuid();
        Boolean accessAllowCredsHeader = this.commonParams.accessAllowControlCreds;
        // The body sits among the header arguments, and its position must match preAuth's
        // parameter list.
        PreAuthRequest preAuthJo = preAuthRequest;
        String scruntinizedSerializedResponse = this.commonParams.scruntinizedSerializedResponse;
        String appVersion = this.commonParams.appVersion;
        String clientId = this.commonParams.clientId;
        String deviceCarrier = this.commonParams.deviceCarrier;
        String devicemodel = this.commonParams.deviceModel;
        String osVersion = this.commonParams.osVersion;
        String devicePlatform = this.commonParams.devicePlatform;
        String deviceUDID = this.commonParams.deviceUDID;
        String fingerprint = this.commonParams.getPreferenceValue();
        String fingerprintFallback = this.commonParams.getPreferenceValueFallback();
        String roleId = this.commonParams.roleId;
        String sessionId = this.commonParams.sessionId;
        // This may be the id that execute saved after an earlier failed attempt.
        String requestIdFromSession = this.apiSessionManager.getRequestId();
        // Unlike the settings requests in this package, preAuth takes no sessionInputAll or API
        // session id.
        retrofit2.Call<Void> call = preAuthService.preAuth(
                channelTimeZoneName,
                userLanguage,
                apiVersion,
                channelType,
                localStoreValue,
                randomUuid,
                requestId,
                sessionToken,
                groupId,
                deviceFingerPrint,
                randomUuid2,
                accessAllowCredsHeader,
                preAuthJo,
                scruntinizedSerializedResponse,
                appVersion,
                clientId,
                deviceCarrier,
                devicemodel,
                osVersion,
                devicePlatform,
                deviceUDID,
                fingerprint,
                fingerprintFallback,
                roleId,
                sessionId,
                requestIdFromSession
        );
        // Returned without being executed.
        return call;
    }
}
