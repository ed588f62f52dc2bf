/*
 * Builds the Retrofit call that posts a DispositionJO through OfferApi.postDisposition and yields
 * a DispositionBehaviourJO, as an ApiCall subclass. DispositionLoaderFactory creates instances
 * with their dependencies. A caller must then assign dispositionRequest before createCall runs.
 * Every other argument comes from CommonParams, and the request id from the SessionManager, at the
 * time createCall runs.
 */
package app.offers.loaders;

import app.api.service.OfferApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;

import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.DispositionBehaviourJO;
import com.garvolia.phoenix.api.swagger.models.DispositionJO;

import kotlin.jvm.internal.Intrinsics;

public final class DispositionLoader extends ApiCall<DispositionBehaviourJO> {
    public final CommonParams commonParams;
    /**
     * Body to post. It is null after construction, and createCall refuses to build a call until it
     * is assigned.
     */
    public DispositionJO dispositionRequest;
    public final SessionManager apiSessionManager;
    public final OfferApi api;

    /**
     * Arguments are gathered in postDisposition's positional order. The request body goes right
     * after accessAllowControlCreds, which is the same slot the other loaders use for their one
     * request-specific value.
     */
    @Override
    public retrofit2.Call<DispositionBehaviourJO> createCall() {
        OfferApi offerApi = this.api;
        String channelTimeZoneName = this.commonParams.channelTimeZoneName;
        String userLanguage = this.commonParams.getUserLanguage();
        String apiVersion = this.commonParams.apiVersion;
        String channelType = this.commonParams.channelType;
        String localStoreValue = this.commonParams.getLocalStoreValue();
        String uuid = this.commonParams.generateRandomUuid();
        String uuid2 = this.commonParams.generateUuidWithoutDashes();
        String sESSION_TOKEN = this.commonParams.getSESSION_TOKEN();
        String groupId = this.commonParams.groupId;
        String deviceFingerprint = this.commonParams.getDeviceFingerprintValue();
        String apiAcceptLanguage = this.commonParams.generateRandomUuid();
        Boolean accessAllowControlCreds = this.commonParams.accessAllowControlCreds;
        // Copied to a local before the check so the value that was checked is the value passed,
        // even if the field is reassigned meanwhile.
        DispositionJO dispositionJO = this.dispositionRequest;
        // When the field is unset, the Intrinsics helper throws
        // UninitializedPropertyAccessException naming dispositionRequest. The throw null after it
        // is unreachable and only satisfies the compiler.
        if (dispositionJO == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dispositionRequest");
            throw null;
        }
        String serializedResponse = this.commonParams.scruntinizedSerializedResponse;
        String appVersion = this.commonParams.appVersion;
        String clientId = this.commonParams.clientId;
        String deviceCarrier = this.commonParams.deviceCarrier;
        String deviceModel = this.commonParams.deviceModel;
        String osVersion = this.commonParams.osVersion;
        String devicePlatform = this.commonParams.devicePlatform;
        String deviceUDID = this.commonParams.deviceUDID;
        String sESSION_LOCATION_ATTRIBUTES = this.commonParams.getPreferenceValue();
        String sESSION_RELEVANT_ATTRIBUTES = this.commonParams.getPreferenceValueFallback();
        String committedAction = this.commonParams.roleId;
        String softwareShutterSpeed = this.commonParams.sessionId;
        // The request id is read from the SessionManager on each createCall rather than held by
        // the loader.
        String requestId = this.apiSessionManager.getRequestId();
        String sessionId = this.commonParams.getApiSessionId();
        String sessionIdInput = this.commonParams.sessionInputAll;
        retrofit2.Call<DispositionBehaviourJO> call = offerApi.postDisposition(channelTimeZoneName, userLanguage, apiVersion, channelType, localStoreValue, uuid, uuid2, sESSION_TOKEN, groupId, deviceFingerprint, apiAcceptLanguage, accessAllowControlCreds, dispositionJO, serializedResponse, appVersion, clientId, deviceCarrier, deviceModel, osVersion, devicePlatform, deviceUDID, sESSION_LOCATION_ATTRIBUTES, sESSION_RELEVANT_ATTRIBUTES, committedAction, softwareShutterSpeed, requestId, sessionId, sessionIdInput);
        // Guarantees a non-null return by throwing if postDisposition returned null. The string is
        // only the message.
        Intrinsics.checkExpressionValueIsNotNull(call, "api.postDisposition(\n   \u2026onParams.sessionInputAll)");
        return call;
    }

    /**
     * The parameter order is api, gson, commonParams, interceptor, session manager, which the
     * factory must match. Each argument is null-checked, but only three are stored here, because
     * gson and the interceptor live in ApiCall.
     */
    public DispositionLoader(OfferApi api, Gson gson, CommonParams commonParams, SessionHeaderInterceptor networkInterceptor, SessionManager apiSessionManager) {
        super(networkInterceptor, gson, apiSessionManager);
        Intrinsics.checkParameterIsNotNull(api, "api");
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(commonParams, "commonParams");
        Intrinsics.checkParameterIsNotNull(networkInterceptor, "networkInterceptor");
        Intrinsics.checkParameterIsNotNull(apiSessionManager, "apiSessionManager");
        this.api = api;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
    }
}
