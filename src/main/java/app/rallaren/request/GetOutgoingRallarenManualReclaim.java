/*
 * Builds the Retrofit call that fetches manual reclaim details for one outgoing transfer, typed as
 * GetOutgoingRallarenManualReclaimResponseJO. A caller sets referenceId, then createCall combines
 * it with the shared values from commonParams and a request id from apiSessionManager. It passes
 * them all by position to getOutgoingRallarenManualReclaim. The constructor forwards the
 * interceptor, Gson and session manager to ApiCall and keeps the api, session manager and
 * commonParams for createCall.
 */
package app.rallaren.request;

import app.api.service.RallarenApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.garvolia.phoenix.api.swagger.models.GetOutgoingRallarenManualReclaimResponseJO;
import com.google.gson.Gson;
import retrofit2.Call;

/**
 * Wraps RallarenApi.getOutgoingRallaRenManualReclaim for the transfer given in referenceId.
 */
public final class GetOutgoingRallarenManualReclaim extends ApiCall<GetOutgoingRallarenManualReclaimResponseJO> {
    public final SessionManager apiSessionManager;
    public final RallarenApi api;
    public final CommonParams commonParams;

    /**
     * Reference of the transfer to look up. It is read only inside createCall, so it must be set
     * before the call is built; if it is left unset, null is passed.
     */
    public String referenceId;

    public GetOutgoingRallarenManualReclaim(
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
    public Call<GetOutgoingRallarenManualReclaimResponseJO> createCall() {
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
        // referenceId follows accessAllowControlCreds, and the final argument is a literal null
        // instead of commonParams.sessionInputAll, matching GetIncomingMoneyDemand. The sixth and
        // eleventh arguments come from two separate generateRandomUuid() calls.
        return rallarenApi.getOutgoingRallarenManualReclaim(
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
                this.referenceId,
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
