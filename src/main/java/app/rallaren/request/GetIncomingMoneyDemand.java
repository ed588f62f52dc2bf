/*
 * Builds the Retrofit call that fetches incoming money demands for one account, typed as
 * GetIncomingMoneyDemandResponseJO. A caller sets accountId, then createCall collects the shared
 * values from commonParams and a request id from apiSessionManager. It passes them with accountId,
 * by position, to getIncomingMoneyDemand. The constructor forwards the interceptor, Gson and
 * session manager to ApiCall and stores the api, session manager and commonParams for createCall.
 */
package app.rallaren.request;

import app.api.service.RallarenApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.garvolia.phoenix.api.swagger.models.GetIncomingMoneyDemandResponseJO;
import com.google.gson.Gson;
import retrofit2.Call;

/**
 * Wraps RallarenApi.getIncomingMoneyDemand for the account given in accountId.
 */
public final class GetIncomingMoneyDemand extends ApiCall<GetIncomingMoneyDemandResponseJO> {
    public final SessionManager apiSessionManager;
    public final RallarenApi api;
    public final CommonParams commonParams;

    /**
     * Read only inside createCall. It must be set before the call is built; if it is unset, null
     * is sent in its place, and a later change does not affect a Call already returned.
     */
    public String accountId;

    public GetIncomingMoneyDemand(
            RallarenApi api,
            Gson gson,
            SessionHeaderInterceptor networkInterceptor,
            SessionManager apiSessionManager,
            CommonParams commonParams) {
        super(networkInterceptor, gson, apiSessionManager);
        this.api = api;
        this.apiSessionManager = apiSessionManager;
        this.commonParams = commonParams;
    }

    @Override
    public Call<GetIncomingMoneyDemandResponseJO> createCall() {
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
        // accountId sits right after accessAllowControlCreds. Unlike the contact and transfer
        // requests, the last argument here is a literal null instead of
        // commonParams.sessionInputAll. The eleventh argument is a second generateRandomUuid()
        // call rather than the value held in the local.
        return rallarenApi.getIncomingMoneyDemand(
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
                null);
    }
}
