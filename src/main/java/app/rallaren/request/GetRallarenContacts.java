/*
 * Builds the Retrofit call that lists contacts through getCustomerInteracContacts, typed as
 * ListEnvelopeContactCustomerInteracResponseJO. createCall reads every argument at the moment it
 * runs: shared values from commonParams and a request id from apiSessionManager. The constructor
 * forwards the interceptor, Gson and session manager to ApiCall and keeps the api, commonParams
 * and session manager. Here the api reference is held in interacApi rather than api.
 */
package app.rallaren.request;

import app.api.service.RallarenApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeContactCustomerInteracResponseJO;
import com.google.gson.Gson;
import retrofit2.Call;

/**
 * Wraps RallarenApi.getRallaRenContacts. There are no per-call fields, so every argument comes
 * from commonParams or apiSessionManager. One instance can therefore build repeated calls without
 * setup.
 */
public final class GetRallarenContacts extends ApiCall<ListEnvelopeContactCustomerInteracResponseJO> {
    public final SessionManager apiSessionManager;
    /**
     * The same RallarenApi role that the sibling classes call api; createCall copies it into the
     * local rallarenApi.
     */
    public final RallarenApi interacApi;
    public final CommonParams commonParams;

    /**
     * The parameter order differs from GetRallarenRegistrationStatus and the other siblings, so
     * positional construction must follow this exact signature.
     */
    public GetRallarenContacts(
            RallarenApi interacApi,
            CommonParams commonParams,
            Gson gson,
            SessionHeaderInterceptor networkInterceptor,
            SessionManager apiSessionManager) {
        super(networkInterceptor, gson, apiSessionManager);
        this.interacApi = interacApi;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
    }

    @Override
    public Call<ListEnvelopeContactCustomerInteracResponseJO> createCall() {
        RallarenApi rallarenApi = this.interacApi;
        // commonParams is read afresh on every createCall. A change to its fields between calls
        // shows up in the next Call built, but not in one already returned.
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
        // Arguments bind by position to getRallaRenContacts, with no id between the credentials
        // field and scruntinizedSerializedResponse. The eleventh argument is a fresh
        // generateRandomUuid() call, not the local value.
        return rallarenApi.getCustomerInteracContacts(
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
