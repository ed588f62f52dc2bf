package app.rallaren.request;

import app.api.service.RallarenApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.main.core.network.request.ApiCall;
import app.session.SessionManager;
import com.garvolia.phoenix.api.swagger.models.RallarenContactJO;
import com.google.gson.Gson;
import retrofit2.Call;

/**
 * Wraps RallarenApi.getRallarenContact and fetches one contact chosen by contactId.
 */
public final class GetRallarenContact extends ApiCall<RallarenContactJO> {
    public final SessionManager apiSessionManager;
    public final RallarenApi interacApi;
    public final CommonParams commonParams;

    /**
     * contactId is read only when createCall runs. It must be set before the call is built,
     * otherwise null is passed as the id.
     */
    public String contactId;

    public GetRallarenContact(
            RallarenApi interacApi,
            CommonParams commonParams,
            Gson gson,
            SessionHeaderInterceptor networkInterceptor,
            SessionManager apiSessionManager) {
        // The SessionManager is shared with the base class and kept here for getRequestId in
        // createCall.
        super(networkInterceptor, gson, apiSessionManager);
        this.interacApi = interacApi;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
    }

    @Override
    public Call<RallarenContactJO> createCall() {
        RallarenApi rallarenApi = this.interacApi;
        // The paired locals are aliases of one value each. The first ten locals fill the first ten
        // arguments in this order.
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
        // Arguments are positional: contactId sits between accessAllowControlCreds and
        // scruntinizedSerializedResponse. The eleventh argument comes from its own
        // generateRandomUuid() call.
        return rallarenApi.getRallarenContact(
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
                this.contactId,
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
