/*
 * Builds the Retrofit Call that fetches the age-of-majority configuration as a
 * ListAgeOfMajorityJO. The constructor hands the interceptor, Gson and session manager to ApiCall
 * and keeps the API, session manager and CommonParams for itself. createCall reads every shared
 * value from CommonParams at the moment it runs, adds the session manager's request id, and passes
 * them positionally to ConfigurationApi.getAgeOfMajority. Each Call it builds therefore reflects
 * CommonParams as it stands at build time, not at construction.
 */
package app.api.ageofmajority;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.ListAgeOfMajorityJO;

import app.api.service.ConfigurationApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;

import com.google.gson.Gson;

import retrofit2.Call;

/**
 * Fetches the age of majority configuration and returns {@link ListAgeOfMajorityJO}.
 */
public final class GetAgeOfMajorityCall extends ApiCall<ListAgeOfMajorityJO> {
    /**
     * Stored here because only createCall uses it. The Gson and interceptor given to the
     * constructor are passed to ApiCall and not kept in this class.
     */
    public final ConfigurationApi configurationApi;
    /**
     * Supplies the request id, the only argument that does not come from CommonParams.
     */
    public final SessionManager apiSessionManager;
    public final CommonParams commonParams;

    @Override
    public Call<ListAgeOfMajorityJO> createCall() {
        ConfigurationApi configurationApi = this.configurationApi;
        // Each value is copied into a local and the locals are passed in exactly this order. Most
        // are Strings, so the compiler would not catch two of them swapped against the parameter
        // order of getAgeOfMajority.
        String channelTimeZoneName = this.commonParams.channelTimeZoneName;
        String userLanguage = this.commonParams.getUserLanguage();
        String apiVersion = this.commonParams.apiVersion;
        String channelType = this.commonParams.channelType;
        String localStoreValue = this.commonParams.getLocalStoreValue();
        // generateRandomUuid is called here and again for secondRandomUuid, so those two
        // parameters each get their own separately generated value.
        String generateRandomUuid = this.commonParams.generateRandomUuid();
        String generateUuidWithoutDashes = this.commonParams.generateUuidWithoutDashes();
        String sessionToken = this.commonParams.getSessionToken();
        String groupId = this.commonParams.groupId;
        String deviceFingerprintValue = this.commonParams.getDeviceFingerprintValue();
        String secondRandomUuid = this.commonParams.generateRandomUuid();
        Boolean accessAllowControlCreds = this.commonParams.accessAllowControlCreds;
        String scruntinizedSerializedResponse = this.commonParams.scruntinizedSerializedResponse;
        String appVersion = this.commonParams.appVersion;
        String clientId = this.commonParams.clientId;
        String deviceCarrier = this.commonParams.deviceCarrier;
        String deviceModel = this.commonParams.deviceModel;
        String osVersion = this.commonParams.osVersion;
        String devicePlatform = this.commonParams.devicePlatform;
        String deviceUDID = this.commonParams.deviceUDID;
        String preferenceValue = this.commonParams.getPreferenceValue();
        String preferenceValueFallback = this.commonParams.getPreferenceValueFallback();
        String roleId = this.commonParams.roleId;
        String sessionId = this.commonParams.sessionId;
        // The last two arguments are the shared sessionInputAll value and a literal null for the
        // final parameter.
        Call<ListAgeOfMajorityJO> call = configurationApi.getAgeOfMajority(channelTimeZoneName, userLanguage, apiVersion, channelType, localStoreValue, generateRandomUuid, generateUuidWithoutDashes, sessionToken, groupId, deviceFingerprintValue, secondRandomUuid, accessAllowControlCreds, scruntinizedSerializedResponse, appVersion, clientId, deviceCarrier, deviceModel, osVersion, devicePlatform, deviceUDID, preferenceValue, preferenceValueFallback, roleId, sessionId, this.apiSessionManager.getRequestId(), this.commonParams.sessionInputAll, null);
        // Throws IllegalStateException if the API returns a null Call, so createCall never hands
        // null back to ApiCall.
        Intrinsics.checkExpressionValueIsNotNull(call, "configuarationApi.getAge…           null\n        )");
        return call;
    }

    /**
     * The super call must come first, so ApiCall receives its arguments before the null checks
     * run. Each check throws naming the parameter, and the fields are assigned only after all five
     * pass.
     */
    public GetAgeOfMajorityCall(ConfigurationApi configuarationApi, Gson gson, SessionHeaderInterceptor sessionHeaderInterceptor, SessionManager sessionManager, CommonParams commonParams) {
        super(sessionHeaderInterceptor, gson, sessionManager);
        Intrinsics.checkParameterIsNotNull(configuarationApi, "configuarationApi");
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(sessionHeaderInterceptor, "networkInterceptor");
        Intrinsics.checkParameterIsNotNull(sessionManager, "apiSessionManager");
        Intrinsics.checkParameterIsNotNull(commonParams, "commonParams");
        this.configurationApi = configuarationApi;
        this.apiSessionManager = sessionManager;
        this.commonParams = commonParams;
    }
}
