/*
 * Refreshes the user's session in two steps. execute first fetches client info with a
 * ClientAppTypeCall for the mobile channel. refreshWithClientInfo then fills the shared
 * refreshRequest with the client credentials, a nonce, the id and channel tokens and a
 * device-fingerprint cookie, runs the base ApiCall execute through superExecute and passes the
 * result to RefreshErrorMapper. createCall sends refreshRequest through AuthService.refresh and,
 * before building the call, copies refreshPending into the AuthorizationInterceptor and clears it.
 * A failed client-info lookup ends as GenericRefreshError with no refresh request sent.
 */
package app.network.request;

import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.ClientInfoResponse;
import com.garvolia.phoenix.api.swagger.models.RefreshRequest;
import com.garvolia.phoenix.api.swagger.models.RefreshRequestAuthentication;
import com.garvolia.phoenix.api.swagger.models.RefreshRequestDeviceFingerprint;
import com.garvolia.phoenix.api.swagger.models.RefreshRequestDeviceFingerprintCookieList;
import com.garvolia.phoenix.api.swagger.models.RefreshRequestDeviceFingerprintCookieListCookieData;
import com.garvolia.phoenix.api.swagger.models.RefreshResponse;

import app.api.service.AuthService;
import app.common.ui.ChannelType;
import app.network.interceptor.AuthorizationInterceptor;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.error.ApiError;
import app.network.error.RefreshError;
import app.network.result.ApiResult;
import app.session.SessionManager;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

/**
 * This is used to refresh the user's session.
 *
 *
 * @param api - the API that makes the network call
 * @param commonParams - class with info to add to the request header
 * @param networkInterceptor - the interceptor that adds the header to the api call
 * @param unauthorizedInterceptor - interceptor that is told whether the refresh is pending
 * @param apiSessionManager - class that handles the new data received from the response
 */
public final class RefreshCall extends ApiCall<RefreshResponse> {
    /**
     * Handed to unauthorizedInterceptor.authorizationRequested on the next createCall and then
     * reset to false, so setting it to true affects a single created call.
     */
    public boolean refreshPending;
    /**
     * Used for the client-info lookup in execute and for the refresh request in createCall.
     */
    public final AuthService loginApi;
    public final Gson gson;
    public final CommonParams commonParams;
    public final SessionHeaderInterceptor networkInterceptor;
    public final AuthorizationInterceptor unauthorizedInterceptor;
    public final SessionManager apiSessionManager;
    /**
     * Body sent by createCall; one object per instance, whose authentication and deviceFingerprint
     * parts are replaced on each refreshWithClientInfo.
     */
    public RefreshRequest refreshRequest;

    public RefreshCall(AuthService api,
                       Gson gson,
                       CommonParams commonParams,
                       SessionHeaderInterceptor networkInterceptor,
                       AuthorizationInterceptor unauthorizedInterceptor,
                       SessionManager apiSessionManager) {
        super(networkInterceptor, gson, apiSessionManager);
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        Intrinsics.checkNotNullParameter(networkInterceptor, "networkInterceptor");
        Intrinsics.checkNotNullParameter(unauthorizedInterceptor, "unauthorizedInterceptor");
        Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");

        this.loginApi = api;
        this.gson = gson;
        this.commonParams = commonParams;
        this.networkInterceptor = networkInterceptor;
        this.unauthorizedInterceptor = unauthorizedInterceptor;
        this.apiSessionManager = apiSessionManager;
        refreshRequest = new RefreshRequest();
    }

    public static final Single refreshWithClientInfo(RefreshCall call, ClientInfoResponse clientInfo) {
        // Unlike AnonymousLoginCall, a new authentication object is built for every refresh, with
        // the nonce taken from the nonceProvider instead of a UUID fixed at construction.
        RefreshRequest refreshRequest = call.refreshRequest;
        RefreshRequestAuthentication refreshRequestAuthentication = new RefreshRequestAuthentication();
        String str = "";
        String clientId;
        // A null clientInfo or a null field becomes an empty string, the same rule as in
        // AnonymousLoginCall.
        if (clientInfo == null || (clientId = clientInfo.getClientId()) == null) {
            clientId = "";
        }
        refreshRequestAuthentication.setClientId(clientId);
        String clientSecret;
        if (clientInfo == null || (clientSecret = clientInfo.getClientSecret()) == null) {
            clientSecret = "";
        }
        refreshRequestAuthentication.setClientSecret(clientSecret);
        if (clientInfo != null) {
            String scope = clientInfo.getScope();
            if (scope != null) {
                str = scope;
            }
        }
        refreshRequestAuthentication.setScope(str);
        refreshRequestAuthentication.setNonce(call.commonParams.nonceProvider.getNonce());
        // The id token and channel token are read from the session manager each time a refresh
        // runs, not when the call is constructed.
        refreshRequestAuthentication.setIdTokenHint(call.apiSessionManager.getIdToken());
        refreshRequestAuthentication.setChannelToken(call.apiSessionManager.getChannelToken());
        refreshRequest.setAuthentication(refreshRequestAuthentication);
        RefreshRequest refreshRequest2 = call.refreshRequest;
        RefreshRequestDeviceFingerprint refreshRequestDeviceFingerprint = new RefreshRequestDeviceFingerprint();
        RefreshRequestDeviceFingerprintCookieList refreshRequestDeviceFingerprintCookieList = new RefreshRequestDeviceFingerprintCookieList();
        RefreshRequestDeviceFingerprintCookieListCookieData refreshRequestDeviceFingerprintCookieListCookieData = new RefreshRequestDeviceFingerprintCookieListCookieData();
        // The cookie carries type 1 and the same fingerprint value that createCall sends as a
        // header.
        refreshRequestDeviceFingerprintCookieListCookieData.setCookieType(1);
        refreshRequestDeviceFingerprintCookieListCookieData.setFingerPrint(call.commonParams.getDeviceFingerprintValue());
        refreshRequestDeviceFingerprintCookieList.setCookieData(refreshRequestDeviceFingerprintCookieListCookieData);
        refreshRequestDeviceFingerprint.setCookieList(refreshRequestDeviceFingerprintCookieList);
        refreshRequest2.setDeviceFingerprint(refreshRequestDeviceFingerprint);
        // Goes through superExecute because a static method cannot call super; RefreshErrorMapper
        // is built with this call and receives each result.
        Single flatMap = call.superExecute().flatMap(new RefreshErrorMapper(call));
        Intrinsics.checkExpressionValueIsNotNull(flatMap, "super.execute().flatMap \u2026reshResponse(response)) }");
        return flatMap;
    }

    /**
     * Every execute repeats the client-info lookup, always for ChannelType.MOBILE, whereas
     * AnonymousLoginCall can use a preset value and a caller-given hint.
     */
    @Override
    public Single<ApiResult<ApiError, RefreshResponse>> execute() {
        ClientAppTypeCall clientAppTypeCall = new ClientAppTypeCall(
                loginApi,
                commonParams,
                networkInterceptor,
                gson,
                apiSessionManager);
        clientAppTypeCall.setWebApplication(ChannelType.MOBILE.channelId);
        Single flatMap = clientAppTypeCall.execute().flatMap(new Function() {
            @Override
            public Object apply(Object obj) {
                ApiResult clientInfoResponse = (ApiResult) obj;
                Intrinsics.checkNotNullParameter(clientInfoResponse, "clientInfoResponse");
                // Any non-Success lookup, whatever its error, becomes GenericRefreshError and no
                // refresh request is sent.
                if (clientInfoResponse instanceof ApiResult.Success) {
                    return RefreshCall.refreshWithClientInfo(RefreshCall.this, (ClientInfoResponse) ((ApiResult.Success) clientInfoResponse).value);
                }
                RefreshError.GenericRefreshError genericRefreshError = RefreshError.GenericRefreshError.INSTANCE;
                return Single.just(new ApiResult.Failure(genericRefreshError));
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(flatMap, "getClientInfo()\n        \u2026          }\n            }");
        return flatMap;
    }

    /**
     * Order matters: the pending flag reaches the interceptor before the call is built and is
     * cleared right away, so the next created call sees false unless the flag is set again in
     * between.
     */
    @Override
    public Call<RefreshResponse> createCall() {
        unauthorizedInterceptor.authorizationRequested = refreshPending;
        refreshPending = false;
        // Takes 26 positional arguments whose order must match the AuthService signature, with
        // refreshRequest as the thirteenth; the mcid is sent but sessionInputAll is not.
        // generateRandomUuid is invoked for two separate slots.
        Call call = loginApi.refresh(
                commonParams.channelTimeZoneName,
                commonParams.getUserLanguage(),
                commonParams.apiVersion,
                commonParams.channelType,
                commonParams.getLocalStoreValue(),
                commonParams.generateRandomUuid(),
                commonParams.generateUuidWithoutDashes(),
                commonParams.getSessionToken(),
                commonParams.groupId,
                commonParams.getDeviceFingerprintValue(),
                commonParams.generateRandomUuid(),
                commonParams.accessAllowControlCreds,
                refreshRequest,
                commonParams.scruntinizedSerializedResponse,
                commonParams.appVersion,
                commonParams.clientId,
                commonParams.deviceCarrier,
                commonParams.deviceModel,
                commonParams.osVersion,
                commonParams.devicePlatform,
                commonParams.deviceUDID,
                commonParams.getPreferenceValue(),
                commonParams.getPreferenceValueFallback(),
                commonParams.roleId,
                commonParams.sessionId,
                apiSessionManager.getRequestId(),
                commonParams.getMcid());
        // Throws if the service returned null instead of a Call.
        Intrinsics.checkExpressionValueIsNotNull(call, "api.refresh(\n           \u2026mmonParams.mcid\n        )");
        return call;
    }

    /** Gives the static helper access to the base class request. */
    private Single superExecute() {
        // Must call super.execute: this.execute is overridden and would start a fresh client-info
        // lookup and refresh, looping without end.
        return super.execute();
    }

}
