/*
 * Assembles a Retrofit call that pays an incoming money demand from one account. After
 * construction, a caller sets accountId, interacIssuedTransferNumber and message. createCall
 * gathers header values from CommonParams and a request id from the SessionManager, wraps message
 * in a new FulfillIncomingMoneyDemandRequestJO, and passes everything to
 * RallarenApi.fulfillIncomingMoneyDemand. Unlike the other requests in this package, createCall
 * runs no null checks on its fields and returns the API's call as it is.
 */
package app.rallaren.request;

import app.api.service.RallarenApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.FulfillIncomingMoneyDemandRequestJO;
import com.garvolia.phoenix.api.swagger.models.FulfillIncomingMoneyDemandResponseJO;
import kotlin.jvm.internal.Intrinsics;

// Builds the call that pays an incoming money demand, with the message as sender memo.
public final class FulfillIncomingMoneyDemandRequest 
extends ApiCall<FulfillIncomingMoneyDemandResponseJO> {
    public final RallarenApi api;

    /**
     * accountId and interacIssuedTransferNumber are passed to the API as they stand, null
     * included, because createCall does not check them.
     */
    public String accountId;
    public String interacIssuedTransferNumber;
    /**
     * Becomes the senderMemo of the body built in createCall; the message reaches the API only
     * through that body.
     */
    public String message;
    public final SessionManager apiSessionManager;

    public final CommonParams commonParams;

    /**
     * A fresh body is built on every call, so a change to message between two createCall runs
     * shows up in the second call.
     */
    @Override
    public retrofit2.Call<FulfillIncomingMoneyDemandResponseJO> createCall() {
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
        String interacIssuedTransferNumber = this.interacIssuedTransferNumber;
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
        // The body is the last argument, after sessionInputAll. The two path values come right
        // after accessAllowControlCreds, with accountId first.
        FulfillIncomingMoneyDemandRequestJO requestJO = new FulfillIncomingMoneyDemandRequestJO();
        requestJO.setSenderMemo(message);

        return api.fulfillIncomingMoneyDemand(
                channelTimeZoneName, userLanguage, apiVersion,
                channelType, localStoreValue, randomUuid,
                uuidWithoutDashes, sessionToken, groupId,
                deviceFingerprintValue, randomUuid1,
                accessAllowControlCreds, accountId,
                interacIssuedTransferNumber,
                scruntinizedSerializedResponse,
                appVersion, clientId, deviceCarrier,
                deviceModel, osVersion, devicePlatform,
                deviceUDID, preferenceValue,preferenceValueFallback,
                roleId, sessionId, requestId,
                apiSessionId, sessionInputAll,
                requestJO
        );
    }

    /**
     * Takes api first and commonParams last; callers must pass the arguments in this order, which
     * differs from CreateOutgoingMoneyDemandRequest.
     */
    public FulfillIncomingMoneyDemandRequest(RallarenApi api, Gson gson, SessionHeaderInterceptor networkInterceptor, SessionManager apiSessionManager, CommonParams commonParams) {
        super(networkInterceptor, gson, apiSessionManager);
        Intrinsics.checkParameterIsNotNull(api, "api");
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(networkInterceptor, "networkInterceptor");
        Intrinsics.checkParameterIsNotNull(apiSessionManager, "apiSessionManager");
        Intrinsics.checkParameterIsNotNull(commonParams, "commonParams");
        this.api = api;
        this.apiSessionManager = apiSessionManager;
        this.commonParams = commonParams;
    }
}
