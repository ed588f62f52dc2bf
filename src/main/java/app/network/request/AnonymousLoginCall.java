/*
 * Performs an anonymous login in two steps. Unless clientInfo was set beforehand, execute first
 * runs a ClientAppTypeCall to fetch a client id, secret and scope. loginWithClientInfo then copies
 * them into the authentication block of the shared request body and runs the base ApiCall execute.
 * createCall builds the EnrollmentApi.anonymousLogin call from commonParams header values and that
 * body. A successful response with a non-null value is handed to
 * SessionManager.handleAnonymousLogin before the result is emitted, and the request, its
 * authentication block and its nonce are created once per instance and refilled on each login, so
 * the instance keeps state between calls.
 */
package app.network.request;

import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.AnonymousLoginRequest;
import com.garvolia.phoenix.api.swagger.models.AnonymousLoginRequestAuthentication;
import com.garvolia.phoenix.api.swagger.models.AnonymousLoginResponse;
import com.garvolia.phoenix.api.swagger.models.ClientInfoResponse;

import java.util.UUID;

import app.api.service.AuthService;
import app.api.service.EnrollmentApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.error.ApiError;
import app.network.error.LoginError;
import app.network.result.ApiResult;
import app.session.SessionManager;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

/**
 *
 Anonymous login
 *
 *  Sends the client info to the server,
 *  and returns the user's login response
 *
 * @param loginApi - the retrofit api that makes the network call
 * @param commonParams - class with info to add to the request header
 * @param networkInterceptor - the interceptor that adds the header to the api call
 * @param apiSessionManager - class that handles the new data received from the response
 */
public final class AnonymousLoginCall extends ApiCall<AnonymousLoginResponse> {

    /**
     * Service whose anonymousLogin method builds the login request in createCall.
     */
    public final EnrollmentApi enrollApi;
    /**
     * Used only to fetch client info through ClientAppTypeCall; the login request itself goes
     * through enrollApi.
     */
    public final AuthService loginApi;
    public final Gson gson;
    public final CommonParams commonParams;
    /**
     * Kept together with gson and apiSessionManager so that execute can build a ClientAppTypeCall
     * sharing this call's dependencies.
     */
    public final SessionHeaderInterceptor networkInterceptor;
    public final SessionManager apiSessionManager;

    /**
     * Created once in the constructor and refilled by each loginWithClientInfo, so two logins
     * running at once on one instance write into the same body.
     */
    public final AnonymousLoginRequest loginRequest;
    public final AnonymousLoginRequestAuthentication authentication;
    /**
     * When set before execute, the client-info lookup is skipped and this value is used as is.
     * execute never stores a fetched value here, so each execute without a preset value repeats
     * the lookup.
     */
    public ClientInfoResponse clientInfo;
    /**
     * Passed to ClientAppTypeCall.setWebApplication when client info has to be fetched; stays
     * empty unless a caller assigns it first.
     */
    public String loginHint = "";

    public AnonymousLoginCall(EnrollmentApi enrollApi,
                              AuthService loginApi,
                              Gson gson,
                              CommonParams commonParams,
                              SessionHeaderInterceptor networkInterceptor,
                              SessionManager apiSessionManager) {
        super(networkInterceptor, gson, apiSessionManager);
        // Each check throws on a null argument, so a missing dependency fails at construction
        // rather than when a request is built.
        Intrinsics.checkNotNullParameter(enrollApi, "enrollApi");
        Intrinsics.checkNotNullParameter(loginApi, "loginApi");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        Intrinsics.checkNotNullParameter(networkInterceptor, "networkInterceptor");
        Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");

        this.enrollApi = enrollApi;
        this.loginApi = loginApi;
        this.gson = gson;
        this.commonParams = commonParams;
        this.networkInterceptor = networkInterceptor;
        this.apiSessionManager = apiSessionManager;
        authentication = new AnonymousLoginRequestAuthentication();
        loginRequest = new AnonymousLoginRequest();
        // The body's fingerprint comes from the commonParams.deviceFingerprint field, while
        // createCall sends getDeviceFingerprintValue() as a header.
        loginRequest.setDeviceFingerprint(commonParams.deviceFingerprint);
        // Set only here, so every login sent by this instance carries the same nonce.
        authentication.setNonce(UUID.randomUUID().toString());
    }

    public final Single<ApiResult<ApiError, AnonymousLoginResponse>> loginWithClientInfo(ClientInfoResponse clientInfo) {
        AnonymousLoginRequestAuthentication anonymousLoginRequestAuthentication = authentication;
        String str = "";
        String clientId;
        // A null clientInfo or a null field becomes an empty string: clientId "abc", clientSecret
        // null and scope "openid" give "abc", "" and "openid".
        if (clientInfo == null || (clientId = clientInfo.getClientId()) == null) {
            clientId = "";
        }
        anonymousLoginRequestAuthentication.setClientId(clientId);
        String clientSecret;
        if (clientInfo == null || (clientSecret = clientInfo.getClientSecret()) == null) {
            clientSecret = "";
        }
        anonymousLoginRequestAuthentication.setClientSecret(clientSecret);
        if (clientInfo != null) {
            String scope = clientInfo.getScope();
            if (scope != null) {
                str = scope;
            }
        }
        anonymousLoginRequestAuthentication.setScope(str);
        // Attached after all three fields are filled, so the call created by the following execute
        // carries them.
        loginRequest.setAuthentication(authentication);
        Single flatMap = super.execute().flatMap(new Function() {
            @Override
            public Object apply(Object obj) {
                ApiResult response = (ApiResult) obj;
                Intrinsics.checkNotNullParameter(response, "response");
                // Only a Success with a non-null value updates the session; a Failure, or a
                // Success whose value is null, is passed on without it.
                if (response instanceof ApiResult.Success) {
                    AnonymousLoginResponse anonymousLoginResponse = (AnonymousLoginResponse) ((ApiResult.Success) response).value;
                    if (anonymousLoginResponse != null) {
                        apiSessionManager.handleAnonymousLogin(anonymousLoginResponse);
                    }
                }
                return Single.just(response);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(flatMap, "super.execute().flatMap \u2026.just(response)\n        }");
        return flatMap;
    }

    @Override
    public Single<ApiResult<ApiError, AnonymousLoginResponse>> execute() {
        ClientInfoResponse clientInfoResponse = clientInfo;
        if (clientInfoResponse == null) {
            ClientAppTypeCall clientAppTypeCall = new ClientAppTypeCall(loginApi, commonParams,
                    networkInterceptor, gson, apiSessionManager);
            clientAppTypeCall.setWebApplication(loginHint);
            Single flatMap = clientAppTypeCall.execute()
                    .flatMap(new Function() {
                        @Override
                        public Object apply(Object obj) {
                            ApiResult clientInfoResponse = (ApiResult) obj;
                            Intrinsics.checkNotNullParameter(clientInfoResponse, "clientInfoResponse");
                            // Any non-Success lookup, whatever its error, becomes
                            // GenericLoginError and no login request is sent.
                            if (clientInfoResponse instanceof ApiResult.Success) {
                                return loginWithClientInfo((ClientInfoResponse) ((ApiResult.Success) clientInfoResponse).value);
                            }
                            LoginError.GenericLoginError genericLoginError = LoginError.GenericLoginError.INSTANCE;
                            return Single.just(new ApiResult.Failure(genericLoginError));
                        }
                    });
            Intrinsics.checkExpressionValueIsNotNull(flatMap, "getClientInfo()\n        \u2026  }\n                    }");
            return flatMap;
        }
        return loginWithClientInfo(clientInfoResponse);
    }

    /**
     * Assembles the 24 positional arguments of anonymousLogin, whose order must match the
     * EnrollmentApi signature, with loginRequest as the twelfth. Unlike the other calls here, no
     * session token, request id or mcid is passed. Values are read each time a call is created,
     * not cached in this object.
     */
    @Override
    public Call<AnonymousLoginResponse> createCall() {
        EnrollmentApi enrollmentApi = enrollApi;
        CommonParams commonParams = this.commonParams;
        String p0 = commonParams.channelTimeZoneName;
        String p1 = commonParams.getUserLanguage();
        CommonParams commonParams1 = this.commonParams;
        String p2 = commonParams1.apiVersion;
        String p3 = commonParams1.channelType;
        String p4 = commonParams1.getLocalStoreValue();
        // generateRandomUuid is invoked for two separate slots, p5 and p9.
        String p5 = commonParams.generateRandomUuid();
        String p6 = this.commonParams.generateUuidWithoutDashes();
        CommonParams commonParams2 = this.commonParams;
        String p7 = commonParams2.groupId;
        String p8 = commonParams2.getDeviceFingerprintValue();
        String p9 = commonParams.generateRandomUuid();
        Boolean p10 = commonParams.accessAllowControlCreds;
        AnonymousLoginRequest p11 = loginRequest;
        CommonParams commonParams3 = this.commonParams;
        String p12 = commonParams3.scruntinizedSerializedResponse;
        String p13 = commonParams3.appVersion;
        String p14 = commonParams3.clientId;
        String p15 = commonParams3.deviceCarrier;
        String p16 = commonParams3.deviceModel;
        String p17 = commonParams3.osVersion;
        String p18 = commonParams3.devicePlatform;
        String p19 = commonParams3.deviceUDID;
        String p20 = commonParams3.getPreferenceValue();
        String p21 = commonParams3.getPreferenceValueFallback();
        CommonParams commonParams4 = this.commonParams;
        Call call = enrollmentApi.anonymousLogin(
                p0,
                p1,
                p2,
                p3,
                p4,
                p5,
                p6,
                p7,
                p8,
                p9,
                p10,
                p11,
                p12,
                p13,
                p14,
                p15,
                p16,
                p17,
                p18,
                p19,
                p20,
                p21,
                commonParams4.roleId,
                commonParams4.sessionId
        );
        // Throws if the service returned null instead of a Call.
        Intrinsics.checkExpressionValueIsNotNull(call, "enrollApi.anonymousLogin\u2026  commonParams.sessionId)");
        return call;
    }
}
