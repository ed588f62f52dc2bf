/*
 * Builds the clear-device-safe-list request for ApiCall through InsightsView.clearDeviceSafeList.
 * Each createCall stamps the current request id into one reusable ClearDeviceSafeListRequest body
 * and sends it with header values read fresh from CommonParams and SessionManager. ApiCall runs
 * createCall inside toSingle, so a change to CommonParams made after toSingle does not reach a
 * Single that is already built.
 */
package app.network.request;

import app.api.service.InsightsView;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import com.garvolia.phoenix.api.swagger.models.ClearDeviceSafeListRequest;
import com.garvolia.phoenix.api.swagger.models.ClearDeviceSafeListResponse;

public final class ClearSafeListCall extends ApiCall<ClearDeviceSafeListResponse> {
    public final InsightsView userSettingsApi;
    public final CommonParams commonParams;
    public final SessionManager sessionManager;
    /**
     * Created once in the constructor and sent as the body of every call from this object; only
     * its request id changes between calls.
     */
    public final ClearDeviceSafeListRequest request;

    public ClearSafeListCall(InsightsView userSettingsApi, SessionHeaderInterceptor networkInterceptor, com.google.gson.Gson gson, CommonParams commonParams, SessionManager apiSessionManager) {
        super(networkInterceptor, gson, apiSessionManager);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userSettingsApi, "userSettingsApi");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkInterceptor, "networkInterceptor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gson, "gson");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");
        this.userSettingsApi = userSettingsApi;
        this.commonParams = commonParams;
        this.sessionManager = apiSessionManager;
        this.request = new ClearDeviceSafeListRequest();
    }

    @Override
    public retrofit2.Call<ClearDeviceSafeListResponse> createCall() {
        // The id is set before the call is built, so the body carries the id current at toSingle
        // time. getRequestId is called again below for a separate argument.
        this.request.setRequestId(this.sessionManager.getRequestId());
        InsightsView api = this.userSettingsApi;
        CommonParams commonParams = this.commonParams;
        String str = commonParams.channelTimeZoneName;
        String userLanguage = commonParams.getUserLanguage();
        String str2 = this.commonParams.apiVersion;
        String str3 = this.commonParams.channelType;
        String localStoreValue = this.commonParams.getLocalStoreValue();
        // generateRandomUuid is called twice, here and for generateRandomUuid2, so each of the two
        // arguments gets the value of its own call.
        String generateRandomUuid = this.commonParams.generateRandomUuid();
        String generateUuidWithoutDashes = this.commonParams.generateUuidWithoutDashes();
        String sessionToken = this.commonParams.getSessionToken();
        String str4 = this.commonParams.groupId;
        String deviceFingerprintValue = this.commonParams.getDeviceFingerprintValue();
        String generateRandomUuid2 = this.commonParams.generateRandomUuid();
        Boolean bool = this.commonParams.accessAllowControlCreds;
        ClearDeviceSafeListRequest clearDeviceSafeListRequest = this.request;
        String str5 = this.commonParams.scruntinizedSerializedResponse;
        String str6 = this.commonParams.appVersion;
        String str7 = this.commonParams.clientId;
        String str8 = this.commonParams.deviceCarrier;
        String str9 = this.commonParams.deviceModel;
        String str10 = this.commonParams.osVersion;
        String str11 = this.commonParams.devicePlatform;
        String str12 = this.commonParams.deviceUDID;
        String preferenceValue = this.commonParams.getPreferenceValue();
        // Arguments are positional and mostly Strings, so their order must match the parameter
        // list of clearDeviceSafeList. A swapped pair still compiles but sends values in the wrong
        // slots. The request body sits between the Boolean flag and
        // scruntinizedSerializedResponse.
        retrofit2.Call<ClearDeviceSafeListResponse> clearDeviceSafeList = api.clearDeviceSafeList(str, userLanguage, str2, str3, localStoreValue, generateRandomUuid, generateUuidWithoutDashes, sessionToken, str4, deviceFingerprintValue, generateRandomUuid2, bool, clearDeviceSafeListRequest, str5, str6, str7, str8, str9, str10, str11, str12, preferenceValue, this.commonParams.getPreferenceValueFallback(), this.commonParams.roleId, this.commonParams.sessionId, this.sessionManager.getRequestId(), this.commonParams.getMcid());
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(clearDeviceSafeList, "userSettingsApi.clearDev…       commonParams.mcid)");
        return clearDeviceSafeList;
    }
}
