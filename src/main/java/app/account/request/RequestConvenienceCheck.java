/*
 * Builds the account API call that submits a convenience check for an account; the call has no
 * response body. A caller fills in accountId and convenienceCheck. The ApiCall base class, given
 * the interceptor, Gson and session manager, obtains the call from createCall. Failures go through
 * the base class's handling unchanged.
 */
package app.account.request;

import app.api.service.AccountApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import kotlin.jvm.internal.Intrinsics;
import com.garvolia.phoenix.api.swagger.models.ConvenienceCheck;
import com.google.gson.Gson;

public final class RequestConvenienceCheck extends ApiCall<Void> {
    /**
     * Has no default value. createCall throws UninitializedPropertyAccessException naming this
     * field if it is still null.
     */
    public String accountId;
    /**
     * The request body. It must be set before createCall and is checked ahead of accountId.
     */
    public ConvenienceCheck convenienceCheck;
    public final AccountApi api;
    public final SessionManager sessionManager;
    public final CommonParams commonParams;

    /**
     * The parameters are in a different order from IncreaseCreditLimit's: commonParams comes last.
     * Any positional wiring must follow this signature.
     */
    public RequestConvenienceCheck(AccountApi accountsApi, Gson gson, SessionHeaderInterceptor networkInterceptor, SessionManager apiSessionManager, CommonParams commonParams) {
        super(networkInterceptor, gson, apiSessionManager);
        Intrinsics.checkParameterIsNotNull(accountsApi, "accountsApi");
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(networkInterceptor, "networkInterceptor");
        Intrinsics.checkParameterIsNotNull(apiSessionManager, "apiSessionManager");
        Intrinsics.checkParameterIsNotNull(commonParams, "commonParams");
        this.api = accountsApi;
        this.sessionManager = apiSessionManager;
        this.commonParams = commonParams;
    }

    @Override // app.network.request.ApiCall
    public retrofit2.Call<Void> createCall() {
        AccountApi accountApi = this.api;
        CommonParams channelParams = this.commonParams;
        String channelTimeZoneName = channelParams.channelTimeZoneName;
        String userLanguage = channelParams.getUserLanguage();
        CommonParams versionParams = this.commonParams;
        String apiVersion = versionParams.apiVersion;
        String channelType = versionParams.channelType;
        String localStoreValue = versionParams.getLocalStoreValue();
        String generateRandomUuid = this.commonParams.generateRandomUuid();
        String generateUuidWithoutDashes = this.commonParams.generateUuidWithoutDashes();
        CommonParams groupParams = this.commonParams;
        String groupId = groupParams.groupId;
        // groupId and deviceFingerprintValue are read before sessionToken here, which matches
        // where submitConvenienceCheck expects them.
        String deviceFingerprintValue = groupParams.getDeviceFingerprintValue();
        String sessionToken = this.commonParams.getSessionToken();
        String secondRandomUuid = this.commonParams.generateRandomUuid();
        Boolean accessAllowControlCreds = this.commonParams.accessAllowControlCreds;
        ConvenienceCheck convenienceCheck = this.convenienceCheck;
        // The body is checked first, so with both fields unset the error names convenienceCheck,
        // not accountId.
        if (convenienceCheck != null) {
            String accountId = this.accountId;
            if (accountId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("accountId");
                throw null;
            }
            CommonParams deviceParams = this.commonParams;
            String scruntinizedSerializedResponse = deviceParams.scruntinizedSerializedResponse;
            String appVersion = deviceParams.appVersion;
            String clientId = deviceParams.clientId;
            String deviceCarrier = deviceParams.deviceCarrier;
            String deviceModel = deviceParams.deviceModel;
            String osVersion = deviceParams.osVersion;
            String devicePlatform = deviceParams.devicePlatform;
            String deviceUDID = deviceParams.deviceUDID;
            String preferenceValue = deviceParams.getPreferenceValue();
            String preferenceValueFallback = this.commonParams.getPreferenceValueFallback();
            CommonParams sessionParams = this.commonParams;
            // Positional arguments follow submitConvenienceCheck. groupId and
            // deviceFingerprintValue come before sessionToken, and the body comes before
            // accountId, which is the reverse of the other account calls.
            retrofit2.Call<Void> submitConvenienceCheck = accountApi.submitConvenienceCheck(channelTimeZoneName, userLanguage, apiVersion, channelType, localStoreValue, generateRandomUuid, generateUuidWithoutDashes, groupId, deviceFingerprintValue, sessionToken, secondRandomUuid, accessAllowControlCreds, convenienceCheck, accountId, scruntinizedSerializedResponse, appVersion, clientId, deviceCarrier, deviceModel, osVersion, devicePlatform, deviceUDID, preferenceValue, preferenceValueFallback, sessionParams.roleId, sessionParams.sessionId, this.sessionManager.getRequestId(), this.commonParams.getApiSessionId(), this.commonParams.sessionInputAll);
            // Throws IllegalStateException if submitConvenienceCheck returns null instead of a
            // call.
            Intrinsics.checkExpressionValueIsNotNull(submitConvenienceCheck, "accountsApi.requestConve\u2026onParams.sessionInputAll)");
            return submitConvenienceCheck;
        } else {
            // Always throws, so the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("convenienceCheck");
            throw null;
        }
    }
}
