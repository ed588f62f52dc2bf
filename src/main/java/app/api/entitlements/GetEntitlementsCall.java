package app.api.entitlements;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.Entitlements;
import com.garvolia.phoenix.api.swagger.models.EntitlementsRequestJO;

import app.api.service.EntitlementsApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;

import com.google.gson.Gson;

import retrofit2.Call;

/**
 * Retrieves the {@link Entitlements} for the request held in {@link #entitlementRequest}.
 */
public final class GetEntitlementsCall extends ApiCall<Entitlements> {

    public final SessionManager apiSessionManager;
    public final EntitlementsApi entitlementsApi;
    public final CommonParams commonParams;

    public EntitlementsRequestJO entitlementRequest;

    /**
     * Rejects null. The field itself is public, though, so createCall still checks it.
     */
    public final void setEntitlementRequest(EntitlementsRequestJO entitlementRequest) {
        Intrinsics.checkParameterIsNotNull(entitlementRequest, "<set-?>");
        this.entitlementRequest = entitlementRequest;
    }

    /** Another name the callers give setEntitlementRequest. */
    public final void setRequest(EntitlementsRequestJO entitlementRequest) {
        setEntitlementRequest(entitlementRequest);
    }

    @Override
    public Call<Entitlements> createCall() {
        // A single read, so the checked request is the one that is sent.
        EntitlementsRequestJO entitlementRequest = this.entitlementRequest;
        if (entitlementRequest == null) {
            Intrinsics.throwUninitializedPropertyAccessException("entitlementRequest");
            throw null;
        }
        // Here groupId and getDeviceFingerprintValue come before getSessionToken, unlike the other
        // calls, where getSessionToken comes first. Keep the order of
        // EntitlementsApi.getAccountEntitlements rather than the pattern used elsewhere.
        Call<Entitlements> call = entitlementsApi
            .getPartialEntitlements(commonParams.channelTimeZoneName,
                commonParams.getUserLanguage(),
                commonParams.apiVersion,
                commonParams.channelType,
                commonParams.getLocalStoreValue(),
                commonParams.generateRandomUuid(),
                commonParams.generateUuidWithoutDashes(),
                commonParams.groupId,
                commonParams.getDeviceFingerprintValue(),
                commonParams.getSessionToken(),
                commonParams.generateRandomUuid(),
                commonParams.accessAllowControlCreds,
                entitlementRequest,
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
                commonParams.getApiSessionId(),
                commonParams.sessionInputAll);
        // Throws if the proxy returned null instead of passing null on to the executing code.
        Intrinsics.checkExpressionValueIsNotNull((Object) call, "entitlementsApi.getAccou…onParams.sessionInputAll)");
        return call;
    }

    public GetEntitlementsCall(Gson gson,
                               SessionHeaderInterceptor networkInterceptor,
                               SessionManager apiSessionManager, EntitlementsApi entitlementsApi,
                               CommonParams commonParams) {
        // super receives the interceptor first, then gson, even though this constructor takes gson
        // first.
        super(networkInterceptor, gson, apiSessionManager);

        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(networkInterceptor, "networkInterceptor");
        Intrinsics.checkParameterIsNotNull(apiSessionManager, "apiSessionManager");
        Intrinsics.checkParameterIsNotNull(entitlementsApi, "entitlementsApi");
        Intrinsics.checkParameterIsNotNull(commonParams, "commonParams");
        this.apiSessionManager = apiSessionManager;
        this.entitlementsApi = entitlementsApi;
        this.commonParams = commonParams;
    }
}
