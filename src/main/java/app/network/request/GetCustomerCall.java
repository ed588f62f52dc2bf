/*
 * Builds the customer-profile request for ApiCall and sends no request body. createCall reads the
 * shared header values from CommonParams and a request id from SessionManager, then passes them to
 * InsightsView.getCustomerProfile. The result type is CustomerJO, which ApiCall wraps in
 * ApiResult.Success when the server returns a body. Values are read on each createCall, which runs
 * on each toSingle, so every new Single picks up the current session and device values.
 */
package app.network.request;

import app.api.service.InsightsView;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import com.garvolia.phoenix.api.swagger.models.CustomerJO;

public final class GetCustomerCall extends ApiCall<CustomerJO> {
    public final InsightsView userSettingsApi;
    /**
     * The same SessionManager instance the superclass keeps as apiSessionManager; createCall reads
     * the request id from it.
     */
    public final SessionManager sessionManager;
    public final CommonParams commonParams;

    public GetCustomerCall(InsightsView userSettingsApi, com.google.gson.Gson gson, SessionHeaderInterceptor networkInterceptor, SessionManager apiSessionManager, CommonParams commonParams) {
        super(networkInterceptor, gson, apiSessionManager);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userSettingsApi, "userSettingsApi");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gson, "gson");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkInterceptor, "networkInterceptor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        this.userSettingsApi = userSettingsApi;
        this.sessionManager = apiSessionManager;
        this.commonParams = commonParams;
    }

    @Override
    public retrofit2.Call<CustomerJO> createCall() {
        InsightsView api = this.userSettingsApi;
        CommonParams commonParams = this.commonParams;
        String str = commonParams.channelTimeZoneName;
        String userLanguage = commonParams.getUserLanguage();
        String str2 = this.commonParams.apiVersion;
        String str3 = this.commonParams.channelType;
        String localStoreValue = this.commonParams.getLocalStoreValue();
        // This value and generateRandomUuid2 come from two separate calls and feed two different
        // arguments, so neither value is reused for the other.
        String generateRandomUuid = this.commonParams.generateRandomUuid();
        String generateUuidWithoutDashes = this.commonParams.generateUuidWithoutDashes();
        String sessionToken = this.commonParams.getSessionToken();
        String str4 = this.commonParams.groupId;
        String deviceFingerprintValue = this.commonParams.getDeviceFingerprintValue();
        String generateRandomUuid2 = this.commonParams.generateRandomUuid();
        Boolean bool = this.commonParams.accessAllowControlCreds;
        String str5 = this.commonParams.scruntinizedSerializedResponse;
        String str6 = this.commonParams.appVersion;
        String str7 = this.commonParams.clientId;
        String str8 = this.commonParams.deviceCarrier;
        String str9 = this.commonParams.deviceModel;
        String str10 = this.commonParams.osVersion;
        String str11 = this.commonParams.devicePlatform;
        String str12 = this.commonParams.deviceUDID;
        String preferenceValue = this.commonParams.getPreferenceValue();
        // Arguments are positional and mostly Strings, so their order must match the parameters of
        // getCustomerProfile. This call ends with getMcid and sessionInputAll, which
        // GetProvinceStatesCall, for one, does not send together.
        retrofit2.Call<CustomerJO> customerProfile = api.getCustomerProfile(str, userLanguage, str2, str3, localStoreValue, generateRandomUuid, generateUuidWithoutDashes, sessionToken, str4, deviceFingerprintValue, generateRandomUuid2, bool, str5, str6, str7, str8, str9, str10, str11, str12, preferenceValue, this.commonParams.getPreferenceValueFallback(), this.commonParams.roleId, this.commonParams.sessionId, this.sessionManager.getRequestId(), this.commonParams.getMcid(), this.commonParams.sessionInputAll);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(customerProfile, "userSettingsApi.getCusto…onParams.sessionInputAll)");
        return customerProfile;
    }
}
