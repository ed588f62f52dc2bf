/*
 * Builds the Retrofit call that fetches card insurance status for one account. A caller sets
 * accountId through setAccountId. createCall then reads the shared values from CommonParams and a
 * request id from SessionManager, and passes them with accountId to
 * AccountApi.getCardInsuranceStatus. CardInsuranceStatusCallFactory creates instances without an
 * account id, so the setter must run before createCall, or the build throws
 * UninitializedPropertyAccessException.
 */
package app.api.uniqueid;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.CardInsuranceStatusJO;

import app.api.service.AccountApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import retrofit2.Call;

public final class GetCardInsuranceStatusCall extends ApiCall<CardInsuranceStatusJO> {
    public final AccountApi accountApi;
    public final SessionManager apiSessionManager;
    public final CommonParams commonParams;
    /**
     * Null until setAccountId runs; createCall refuses to build while it is null.
     */
    public String accountId;

    /**
     * super runs before the Intrinsics checks, so a null gson, interceptor or session manager
     * reaches the base constructor first.
     */
    public GetCardInsuranceStatusCall(AccountApi accountApi, Gson gson, SessionHeaderInterceptor sessionHeaderInterceptor,
            SessionManager sessionManager, CommonParams commonParams) {
        super(sessionHeaderInterceptor, gson, sessionManager);
        Intrinsics.checkParameterIsNotNull(accountApi, "accountApi");
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(sessionHeaderInterceptor, "networkInterceptor");
        Intrinsics.checkParameterIsNotNull(sessionManager, "apiSessionManager");
        Intrinsics.checkParameterIsNotNull(commonParams, "commonParams");
        this.accountApi = accountApi;
        this.apiSessionManager = sessionManager;
        this.commonParams = commonParams;
    }

    @Override
    public Call<CardInsuranceStatusJO> createCall() {
        CommonParams params = this.commonParams;
        AccountApi accountApi = this.accountApi;
        String channelTimeZoneName = params.channelTimeZoneName;
        String userLanguage = params.getUserLanguage();
        String apiVersion = params.apiVersion;
        String channelType = params.channelType;
        String localStoreValue = params.getLocalStoreValue();
        String generateRandomUuid = params.generateRandomUuid();
        String generateUuidWithoutDashes = params.generateUuidWithoutDashes();
        String sessionToken = params.getSessionToken();
        String groupId = params.groupId;
        String deviceFingerprintValue = params.getDeviceFingerprintValue();
        // A second, separate generateRandomUuid call rather than a reuse of the first value.
        String secondRandomUuid = params.generateRandomUuid();
        Boolean accessAllowControlCreds = params.accessAllowControlCreds;
        // The field is copied into a local once, so the check and the argument use the same value.
        String accountId = this.accountId;
        if (accountId != null) {
            String scruntinizedSerializedResponse = params.scruntinizedSerializedResponse;
            String appVersion = params.appVersion;
            String clientId = params.clientId;
            String deviceCarrier = params.deviceCarrier;
            String deviceModel = params.deviceModel;
            String osVersion = params.osVersion;
            String devicePlatform = params.devicePlatform;
            String deviceUDID = params.deviceUDID;
            String preferenceValue = params.getPreferenceValue();
            String preferenceValueFallback = params.getPreferenceValueFallback();
            String roleId = params.roleId;
            String sessionId = params.sessionId;
            // The request id comes from SessionManager, not CommonParams.
            String requestId = this.apiSessionManager.getRequestId();
            String apiSessionId = params.getApiSessionId();
            // Positional, mostly String arguments must match AccountApi.getCardInsuranceStatus
            // exactly. accountId sits right after accessAllowControlCreds.
            Call<CardInsuranceStatusJO> cardInsuranceStatus = accountApi.getCardInsuranceStatus(channelTimeZoneName,
                    userLanguage, apiVersion,
                    channelType, localStoreValue, generateRandomUuid,
                    generateUuidWithoutDashes, sessionToken, groupId,
                    deviceFingerprintValue, secondRandomUuid,
                    accessAllowControlCreds, accountId,
                    scruntinizedSerializedResponse, appVersion, clientId, deviceCarrier, deviceModel, osVersion,
                    devicePlatform, deviceUDID, preferenceValue, preferenceValueFallback,
                    roleId, sessionId,
                    requestId, apiSessionId,
                    params.sessionInputAll);
            // Throws if Retrofit returned null; the string is only the error message.
            Intrinsics.checkExpressionValueIsNotNull(cardInsuranceStatus, "accountApi.getCardInsura\u2026onParams.sessionInputAll)");
            return cardInsuranceStatus;
        }
        // Reached only when accountId is null. The call throws, so the throw null below is never
        // executed.
        Intrinsics.throwUninitializedPropertyAccessException("accountId");
        throw null;
    }

    /**
     * Rejects null, so only a direct write to the public field can clear the id.
     */
    public final void setAccountId(String accountId) {
        Intrinsics.checkParameterIsNotNull(accountId, "<set-?>");
        this.accountId = accountId;
    }
}
