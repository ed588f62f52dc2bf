/*
 * Builds the Retrofit call that lists outgoing transfers within a date range by calling
 * getOutgoingEtransfers, typed as ListEnvelopeGetOutgoingRallarenResponseJO. A caller sets
 * fromDate and toDate, then createCall combines them with the values in commonParams and a request
 * id from apiSessionManager, passed by position. The constructor forwards the interceptor, Gson
 * and session manager to ApiCall and keeps the api, commonParams and session manager for
 * createCall.
 */
package app.rallaren.request;

import app.api.service.RallarenApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeGetOutgoingRallarenResponseJO;
import com.google.gson.Gson;
import org.threeten.bp.OffsetDateTime;
import retrofit2.Call;

/**
 * Wraps RallarenApi.getOutgoingETransfers, limited by the two date fields.
 */
public final class GetOutgoingEtransfers extends ApiCall<ListEnvelopeGetOutgoingRallarenResponseJO> {
    public final SessionManager apiSessionManager;
    public final RallarenApi api;
    public final CommonParams commonParams;

    /**
     * Range bounds as threetenbp OffsetDateTime values, read only when createCall runs. Bounds
     * left unset reach the api method as null.
     */
    public OffsetDateTime fromDate;
    public OffsetDateTime toDate;

    public GetOutgoingEtransfers(
            RallarenApi api,
            CommonParams commonParams,
            SessionHeaderInterceptor networkInterceptor,
            Gson gson,
            SessionManager apiSessionManager) {
        super(networkInterceptor, gson, apiSessionManager);
        this.api = api;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
    }

    @Override
    public Call<ListEnvelopeGetOutgoingRallarenResponseJO> createCall() {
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
        // toDate is passed in the position before fromDate. Both are OffsetDateTime, so only their
        // place in this list decides which parameter each date fills, and swapping them would
        // still compile. sessionInputAll is the last argument, and the eleventh is a separate
        // generateRandomUuid() call.
        return rallarenApi.getOutgoingEtransfers(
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
                this.toDate,
                this.fromDate,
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
                this.commonParams.sessionInputAll);
    }
}
