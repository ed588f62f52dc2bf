/*
 * Assembles a Retrofit call that sends an e-transfer from one account with a SendRallarenRequestJO
 * body. A caller sets accountId and rallaRenFundsOutRequest. createCall reads header values from
 * CommonParams and a request id from the SessionManager, then checks accountId and, after that,
 * the body. It passes everything to RallarenApi.sendRallaren, with the body as the final argument.
 */
package app.rallaren.request;

import app.api.service.RallarenApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.SendRallarenRequestJO;
import com.garvolia.phoenix.api.swagger.models.SendRallarenResponseJO;
import kotlin.jvm.internal.Intrinsics;

// Builds the call that sends an e-transfer from one account.
public final class SendRallarenRequest
 extends ApiCall<SendRallarenResponseJO> {
    /**
     * Checked first in createCall; if it is null, none of the trailing header values or the
     * request id are read.
     */
    public String accountId;
    public final RallarenApi api;

    public final CommonParams commonParams;

    /**
     * Checked only after all trailing header values and the request id have been read, so
     * getRequestId runs even when this body is missing.
     */
    public SendRallarenRequestJO rallaRenFundsOutRequest;
    public final SessionManager apiSessionManager;

    /**
     * Example: with accountId set and the body null, this reads every CommonParams value and the
     * request id, then throws naming rallaRenFundsOutRequestJO.
     */
    @Override
    public retrofit2.Call<SendRallarenResponseJO> createCall() {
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
            // Copied to a local so that the body checked is the body passed to sendRallaren.
            SendRallarenRequestJO rallaRenFundsOutRequest = this.rallaRenFundsOutRequest;
            if (rallaRenFundsOutRequest !=  null) {
                retrofit2.Call<SendRallarenResponseJO> call = api.sendRallaren(channelTimeZoneName, userLanguage, apiVersion, channelType, localStoreValue, randomUuid, uuidWithoutDashes, sessionToken, groupId, deviceFingerprintValue, randomUuid1, accessAllowControlCreds, accountId, scruntinizedSerializedResponse, appVersion, clientId, deviceCarrier, deviceModel, osVersion, devicePlatform, deviceUDID, preferenceValue, preferenceValueFallback, roleId, sessionId, requestId, apiSessionId, sessionInputAll, rallaRenFundsOutRequest);
                // Throws IllegalStateException if sendRallaren returned null; the string is only
                // the message.
                Intrinsics.checkExpressionValueIsNotNull((Object)call, "interacApi.postSendEtran…ransferFundsOutRequestJO)");
                return call;
            } else {
                // The exception names "rallaRenFundsOutRequestJO", not the field name
                // rallaRenFundsOutRequest.
                Intrinsics.throwUninitializedPropertyAccessException("rallaRenFundsOutRequestJO");
                // Never reached, because the call above always throws.
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("accountId");
            throw null;
        }
    }

    /**
     * interacApi is stored as api. The SessionManager goes both to ApiCall and to this class's own
     * field, which createCall uses for requestId.
     */
    public SendRallarenRequest(RallarenApi interacApi, CommonParams commonParams, Gson gson, SessionHeaderInterceptor networkInterceptor, SessionManager apiSessionManager) {
        super(networkInterceptor, gson, apiSessionManager);
        Intrinsics.checkParameterIsNotNull(interacApi, "interacApi");
        Intrinsics.checkParameterIsNotNull(commonParams, "commonParams");
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(networkInterceptor, "networkInterceptor");
        Intrinsics.checkParameterIsNotNull(apiSessionManager, "apiSessionManager");
        this.api = interacApi;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
    }
}
