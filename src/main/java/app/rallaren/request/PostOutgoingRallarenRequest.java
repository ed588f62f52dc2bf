/*
 * Assembles a Retrofit call that invokes RallarenApi.remindOutgoingRallaren for one outgoing
 * e-transfer, with Void as the result type. A caller sets accountId and outgoingTransferId.
 * createCall gathers header values from CommonParams and a request id from the SessionManager,
 * then checks accountId before outgoingTransferId. It throws UninitializedPropertyAccessException
 * naming the first one that is null.
 */
package app.rallaren.request;

import app.api.service.RallarenApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

// Builds the call that posts an action on one outgoing e-transfer of an account; the response has no body.
public final class PostOutgoingRallarenRequest 
extends ApiCall<Void> {
    /**
     * accountId and outgoingTransferId are passed by position right after accessAllowControlCreds,
     * with accountId first.
     */
    public String accountId;
    public final SessionManager apiSessionManager;
    public String outgoingTransferId;
    public final RallarenApi api;

    public final CommonParams commonParams;

    /**
     * The endpoint called is remindOutgoingRallaren. The message string in the later not-null
     * check names another call, but that string has no effect on which endpoint runs.
     */
    @Override
    public retrofit2.Call<Void> createCall() {
        RallarenApi api = this.api;
        String channelTimeZoneName = commonParams.channelTimeZoneName;
        String userLanguage = commonParams.getUserLanguage();
        String apiVersion = commonParams.apiVersion;
        String channelType = commonParams.channelType;
        String localStoreValue = commonParams.getLocalStoreValue();
        String randomUuid = commonParams.generateRandomUuid();
        String uuidWithoutDashes = commonParams.generateUuidWithoutDashes();
        String sessionToken = commonParams.getSessionToken();
        String groupId = commonParams.groupId;
        String deviceFingerprintValue = commonParams.getDeviceFingerprintValue();
        String randomUuid1 = commonParams.generateRandomUuid();
        Boolean accessAllowControlCreds = commonParams.accessAllowControlCreds;
        String accountId = this.accountId;
        if (accountId != null) {
            String outgoingTransferId = this.outgoingTransferId;
            if (outgoingTransferId != null) {
                String scruntinizedSerializedResponse = commonParams.scruntinizedSerializedResponse;
                String appVersion = commonParams.appVersion;
                String clientId = commonParams.clientId;
                String deviceCarrier = commonParams.deviceCarrier;
                String deviceModel = commonParams.deviceModel;
                String osVersion = commonParams.osVersion;
                String devicePlatform = commonParams.devicePlatform;
                String deviceUDID = commonParams.deviceUDID;
                String preferenceValue = commonParams.getPreferenceValue();
                String preferenceValueFallback = commonParams.getPreferenceValueFallback();
                String roleId = commonParams.roleId;
                String sessionId = commonParams.sessionId;
                String requestId = apiSessionManager.getRequestId();
                String apiSessionId = commonParams.getApiSessionId();
                String sessionInputAll = commonParams.sessionInputAll;
                retrofit2.Call<Void> call = api.remindOutgoingRallaren(channelTimeZoneName, userLanguage, apiVersion, channelType, localStoreValue, randomUuid, uuidWithoutDashes, sessionToken, groupId, deviceFingerprintValue, randomUuid1, accessAllowControlCreds, accountId, outgoingTransferId, scruntinizedSerializedResponse, appVersion, clientId, deviceCarrier, deviceModel, osVersion, devicePlatform, deviceUDID, preferenceValue, preferenceValueFallback, roleId, sessionId, requestId, apiSessionId, sessionInputAll);
                // Throws IllegalStateException if remindOutgoingRallaren returned null.
                Intrinsics.checkExpressionValueIsNotNull((Object)call, "api.postOutgoingEtransfe…onParams.sessionInputAll)");
                return call;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("outgoingTransferId");
                // Never reached, because the call above always throws.
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("accountId");
            throw null;
        }
    }

    /**
     * Takes networkInterceptor and gson first, then apiSessionManager, api and commonParams; every
     * other request class here takes the RallarenApi first.
     */
    public PostOutgoingRallarenRequest(SessionHeaderInterceptor networkInterceptor, Gson gson, SessionManager apiSessionManager, RallarenApi api, CommonParams commonParams) {
        super(networkInterceptor, gson, apiSessionManager);
        Intrinsics.checkParameterIsNotNull(networkInterceptor, "networkInterceptor");
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(apiSessionManager, "apiSessionManager");
        Intrinsics.checkParameterIsNotNull(api, "api");
        Intrinsics.checkParameterIsNotNull(commonParams, "commonParams");
        this.apiSessionManager = apiSessionManager;
        this.api = api;
        this.commonParams = commonParams;
    }
}
