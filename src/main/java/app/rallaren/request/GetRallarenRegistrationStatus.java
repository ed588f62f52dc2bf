/*
 * Builds the Retrofit call that fetches the registration status as a RallarenRegistrationStatus,
 * by calling getRallarenRegistrationStatus. createCall takes every argument from the shared
 * commonParams, plus a request id from apiSessionManager, and passes them by position. The
 * constructor forwards the interceptor, Gson and session manager to ApiCall and keeps the api,
 * session manager and commonParams for createCall.
 */
package app.rallaren.request;

import app.api.service.RallarenApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.garvolia.phoenix.api.swagger.models.RallarenRegistrationStatus;
import com.google.gson.Gson;
import retrofit2.Call;

/**
 * Wraps RallarenApi.isRegisteredInteracCustomer. It has no per-call fields, so it can be built
 * and run with no setup beyond the constructor.
 */
public final class GetRallarenRegistrationStatus extends ApiCall<RallarenRegistrationStatus> {
    public final SessionManager apiSessionManager;
    public final RallarenApi api;
    public final CommonParams commonParams;

    public GetRallarenRegistrationStatus(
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
    public Call<RallarenRegistrationStatus> createCall() {
        // The values are read each time createCall runs, so a repeated call picks up the current
        // contents of commonParams and a new getRequestId() result.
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
        // No id follows accessAllowControlCreds, and the final argument is a literal null instead
        // of commonParams.sessionInputAll. The sixth and eleventh arguments come from two separate
        // generateRandomUuid() calls, and the order must match the api method's parameter list.
        return rallarenApi.getRallarenRegistrationStatus(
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
                null);
    }
}
