/*
 * Builds a risk check request through RiskApi.checkRisk for ApiCall, with the shared CommonParams
 * header values, the SessionManager request id and no request body. The response type is Void, so
 * the result carries no data. Callers learn the outcome only from whether ApiCall yields Success
 * or Failure, and build is one more name for toSingle.
 */
package app.network.request;

import app.api.service.RiskApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;

/**
 * A Void body carries no data, so in the ApiCall mapping a successful reply always reaches the
 * status-code switch. There, 204 becomes Success(null) and every other code is mapped as any other
 * response.
 */
public final class InitiateAuthenticationCall extends ApiCall<Void> {
    public final RiskApi api;
    public final SessionManager sessionManager;
    public final CommonParams commonParams;

    public InitiateAuthenticationCall(RiskApi api, SessionHeaderInterceptor networkInterceptor, com.google.gson.Gson gson, SessionManager apiSessionManager, CommonParams commonParams) {
        super(networkInterceptor, gson, apiSessionManager);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(api, "api");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkInterceptor, "networkInterceptor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gson, "gson");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        this.api = api;
        this.sessionManager = apiSessionManager;
        this.commonParams = commonParams;
    }

    @Override
    public retrofit2.Call<Void> createCall() {
        RiskApi riskApi = this.api;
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
        // accessAllowControlCreds is read as a Boolean object and passed unchanged, so a null
        // value reaches checkRisk as null.
        Boolean bool = this.commonParams.accessAllowControlCreds;
        String str5 = this.commonParams.scruntinizedSerializedResponse;
        String appVersion = this.commonParams.appVersion;
        String str6 = this.commonParams.clientId;
        String str7 = this.commonParams.deviceCarrier;
        String str8 = this.commonParams.deviceModel;
        String str9 = this.commonParams.osVersion;
        String str10 = this.commonParams.devicePlatform;
        String str11 = this.commonParams.deviceUDID;
        String preferenceValue = this.commonParams.getPreferenceValue();
        // Arguments are positional and must follow the parameter order of checkRisk. A swap among
        // the many String values still compiles but sends each value in the wrong slot.
        retrofit2.Call<Void> userAuthentication = riskApi.checkRisk(str, userLanguage, str2, str3, localStoreValue, generateRandomUuid, generateUuidWithoutDashes, sessionToken, str4, deviceFingerprintValue, generateRandomUuid2, bool, str5, appVersion, str6, str7, str8, str9, str10, str11, preferenceValue, this.commonParams.getPreferenceValueFallback(), this.commonParams.roleId, this.commonParams.sessionId, this.sessionManager.getRequestId(), this.commonParams.getMcid(), this.commonParams.sessionInputAll);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(userAuthentication, "api.initiateUserAuthenti…sessionInputAll\n        )");
        return userAuthentication;
    }

    /** The request's Single under the name the card detail screen's Google Pay check uses. */
    public io.reactivex.Single build() {
        return toSingle();
    }
}
