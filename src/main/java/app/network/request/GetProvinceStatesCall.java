/*
 * Builds the province/state reference list request for ApiCall. The caller sets provinceCode
 * first; createCall then sends it to InsightsView.getProvinceStates with the shared CommonParams
 * header values and the SessionManager request id. ApiCall wraps the
 * ListEnvelopeProvinceStateReferenceJO reply in an ApiResult. createCall runs inside toSingle, so
 * the code sent is the one in effect when toSingle is called.
 */
package app.network.request;

import app.api.service.InsightsView;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeProvinceStateReferenceJO;

public final class GetProvinceStatesCall extends ApiCall<ListEnvelopeProvinceStateReferenceJO> {
    /**
     * Mutable and not set by the constructor, so it stays null until a caller assigns it. Assign
     * it before each toSingle, because a Single that is already built keeps the value read at that
     * time.
     */
    public String provinceCode;
    public final InsightsView userSettingsApi;
    public final CommonParams commonParams;
    public final SessionManager sessionManager;

    public GetProvinceStatesCall(InsightsView userSettingsApi, SessionHeaderInterceptor networkInterceptor, com.google.gson.Gson gson, CommonParams commonParams, SessionManager apiSessionManager) {
        super(networkInterceptor, gson, apiSessionManager);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userSettingsApi, "userSettingsApi");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkInterceptor, "networkInterceptor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gson, "gson");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");
        this.userSettingsApi = userSettingsApi;
        this.commonParams = commonParams;
        this.sessionManager = apiSessionManager;
    }

    @Override
    public retrofit2.Call<ListEnvelopeProvinceStateReferenceJO> createCall() {
        InsightsView api = this.userSettingsApi;
        CommonParams commonParams = this.commonParams;
        String str = commonParams.channelTimeZoneName;
        String userLanguage = commonParams.getUserLanguage();
        String str2 = this.commonParams.apiVersion;
        String str3 = this.commonParams.channelType;
        String localStoreValue = this.commonParams.getLocalStoreValue();
        String generateRandomUuid = this.commonParams.generateRandomUuid();
        String generateUuidWithoutDashes = this.commonParams.generateUuidWithoutDashes();
        String sessionToken = this.commonParams.getSessionToken();
        String str4 = this.commonParams.groupId;
        String deviceFingerprintValue = this.commonParams.getDeviceFingerprintValue();
        String generateRandomUuid2 = this.commonParams.generateRandomUuid();
        Boolean bool = this.commonParams.accessAllowControlCreds;
        // provinceCode goes between the Boolean flag and scruntinizedSerializedResponse, the slot
        // where ClearSafeListCall passes its request body.
        String str5 = this.provinceCode;
        String str6 = this.commonParams.scruntinizedSerializedResponse;
        String str7 = this.commonParams.appVersion;
        String str8 = this.commonParams.clientId;
        String str9 = this.commonParams.deviceCarrier;
        String str10 = this.commonParams.deviceModel;
        String str11 = this.commonParams.osVersion;
        String str12 = this.commonParams.devicePlatform;
        String str13 = this.commonParams.deviceUDID;
        String preferenceValue = this.commonParams.getPreferenceValue();
        // Positional String arguments must follow the parameter order of getProvinceStates; a
        // swapped pair compiles silently. Unlike GetCustomerCall, this call sends no getMcid value
        // and ends with the request id and sessionInputAll.
        retrofit2.Call<ListEnvelopeProvinceStateReferenceJO> provinceStates = api.getProvinceStates(str, userLanguage, str2, str3, localStoreValue, generateRandomUuid, generateUuidWithoutDashes, sessionToken, str4, deviceFingerprintValue, generateRandomUuid2, bool, str5, str6, str7, str8, str9, str10, str11, str12, str13, preferenceValue, this.commonParams.getPreferenceValueFallback(), this.commonParams.roleId, this.commonParams.sessionId, this.sessionManager.getRequestId(), this.commonParams.sessionInputAll);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(provinceStates, "userSettingsApi.getProvi…onParams.sessionInputAll)");
        return provinceStates;
    }
}
