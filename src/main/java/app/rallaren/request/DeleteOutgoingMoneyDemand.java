/*
 * Builds the Retrofit call that cancels an outgoing money demand by calling
 * cancelOutgoingMoneyDemand. A caller sets accountId, outgoingTransferId and the request body on
 * the public fields. createCall then combines them with values from the shared commonParams and a
 * request id from apiSessionManager. The constructor hands the interceptor, Gson and session
 * manager to ApiCall and keeps its own references to the session manager, api and commonParams for
 * createCall. The returned Call is only built here; Retrofit sends it when execute or enqueue is
 * called on it.
 */
package app.rallaren.request;

import app.api.service.RallarenApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.garvolia.phoenix.api.swagger.models.DeleteOutgoingMoneyDemandRequestJO;
import com.google.gson.Gson;
import retrofit2.Call;

/**
 * Wraps RallarenApi.deleteOutgoingMoneyDemand. The result type is Void, so a successful call
 * gives callers no response body.
 */
public final class DeleteOutgoingMoneyDemand extends ApiCall<Void> {
    public final SessionManager apiSessionManager;
    public final RallarenApi api;
    public final CommonParams commonParams;

    /**
     * Per-call inputs that createCall reads only when it runs, so they must be set before the call
     * is built. A field never set reaches the api method as null, and a change made after
     * createCall does not reach a Call already returned.
     */
    public String accountId;
    public String outgoingTransferId;
    public DeleteOutgoingMoneyDemandRequestJO deleteOutgoingMoneyDemandRequestJO;

    public DeleteOutgoingMoneyDemand(
            SessionHeaderInterceptor networkInterceptor,
            Gson gson,
            SessionManager apiSessionManager,
            RallarenApi api,
            CommonParams commonParams) {
        super(networkInterceptor, gson, apiSessionManager);
        this.apiSessionManager = apiSessionManager;
        this.api = api;
        this.commonParams = commonParams;
    }

    @Override
    public Call<Void> createCall() {
        RallarenApi rallarenApi = this.api;
        String timeZoneName = this.commonParams.channelTimeZoneName;
        String channelTimeZoneName = timeZoneName;
        String userLanguage = this.commonParams.getUserLanguage();
        String version = this.commonParams.apiVersion;
        String apiVersion = version;
        String channelType = this.commonParams.channelType;
        String localStoreValue = this.commonParams.getLocalStoreValue();
        String generateRandomUuid = this.commonParams.generateRandomUuid();
        String generateUuidWithoutDashes = this.commonParams.generateUuidWithoutDashes();
        String sessionToken = this.commonParams.getSessionToken();
        String group = this.commonParams.groupId;
        String groupId = group;
        String deviceFingerprintValue = this.commonParams.getDeviceFingerprintValue();
        // Arguments bind by position, so this order must match the parameter list of
        // cancelOutgoingMoneyDemand. generateRandomUuid() runs twice: once into the sixth argument
        // and once inline as the eleventh. The request body goes last, after
        // commonParams.sessionInputAll, and getRequestId() is read each time a call is built.
        return rallarenApi.cancelOutgoingMoneyDemand(
                channelTimeZoneName,
                userLanguage,
                apiVersion,
                channelType,
                localStoreValue,
                generateRandomUuid,
                generateUuidWithoutDashes,
                sessionToken,
                groupId,
                deviceFingerprintValue,
                this.commonParams.generateRandomUuid(),
                this.commonParams.accessAllowControlCreds,
                this.accountId,
                this.outgoingTransferId,
                this.commonParams.scruntinizedSerializedResponse,
                this.commonParams.appVersion,
                this.commonParams.clientId,
                this.commonParams.deviceCarrier,
                this.commonParams.deviceModel,
                this.commonParams.osVersion,
                this.commonParams.devicePlatform,
                this.commonParams.deviceUDID,
                this.commonParams.getPreferenceValue(),
                this.commonParams.getPreferenceValueFallback(),
                this.commonParams.roleId,
                this.commonParams.sessionId,
                this.apiSessionManager.getRequestId(),
                this.commonParams.getApiSessionId(),
                this.commonParams.sessionInputAll,
                this.deleteOutgoingMoneyDemandRequestJO);
    }
}
