/*
 * Builds the account API request that asks for a higher credit limit on one account, and decides
 * how its failures are reported. A caller sets accountId and creditLimitIncreaseJO. The ApiCall
 * base class gets the interceptor, Gson and session manager in the constructor, and obtains the
 * call from createCall. Each createCall reads the shared CommonParams and the session manager
 * afresh, so the headers reflect their state at that moment. An empty reply body becomes a success
 * with no value instead of an error.
 */
package app.account.request;

import app.api.service.AccountApi;
import app.network.error.ApiError;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.network.result.ApiResult;
import app.session.SessionManager;
import kotlin.jvm.internal.Intrinsics;
import com.garvolia.phoenix.api.swagger.models.CreditLimitIncreaseJO;
import com.garvolia.phoenix.api.swagger.models.CreditLimitIncreaseResponseJO;
import com.google.gson.Gson;

import java.io.EOFException;

public final class IncreaseCreditLimit extends ApiCall<CreditLimitIncreaseResponseJO> {
    /**
     * Has no default value. If it is still null when createCall runs, that method throws
     * UninitializedPropertyAccessException naming this field.
     */
    public String accountId;
    /**
     * The request body. Like accountId it has no default and must be set before createCall, or
     * that method throws.
     */
    public CreditLimitIncreaseJO creditLimitIncreaseJO;
    public final AccountApi api;
    public final CommonParams commonParams;
    /**
     * Also handed to the base class. In this class it only supplies the request id read in
     * createCall.
     */
    public final SessionManager sessionManager;

    // An empty response body ends in EOFException and counts as success.
    @Override // app.network.request.ApiCall
    public ApiResult<ApiError, CreditLimitIncreaseResponseJO> handleException(Throwable throwable) {
        // Only EOFException is treated specially here. Every other throwable keeps the base
        // class's handling unchanged.
        if (!(throwable instanceof EOFException)) {
            return super.handleException(throwable);
        }
        // The success carries null, so callers reading its value must allow for no response
        // object.
        return new ApiResult.Success<>(null);
    }

    public IncreaseCreditLimit(AccountApi api, CommonParams commonParams, Gson gson, SessionHeaderInterceptor networkInterceptor, SessionManager apiSessionManager) {
        super(networkInterceptor, gson, apiSessionManager);
        // The interceptor, Gson and session manager go to the base class, while api and
        // commonParams are kept for createCall. Each check here throws at once if an argument
        // arrives null.
        Intrinsics.checkParameterIsNotNull(api, "api");
        Intrinsics.checkParameterIsNotNull(commonParams, "commonParams");
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(networkInterceptor, "networkInterceptor");
        Intrinsics.checkParameterIsNotNull(apiSessionManager, "apiSessionManager");
        this.api = api;
        this.commonParams = commonParams;
        this.sessionManager = apiSessionManager;
    }

    @Override // app.network.request.ApiCall
    public retrofit2.Call<CreditLimitIncreaseResponseJO> createCall() {
        AccountApi accountApi = this.api;
        CommonParams channelParams = this.commonParams;
        String channelTimeZoneName = channelParams.channelTimeZoneName;
        String userLanguage = channelParams.getUserLanguage();
        CommonParams versionParams = this.commonParams;
        String apiVersion = versionParams.apiVersion;
        String channelType = versionParams.channelType;
        String localStoreValue = versionParams.getLocalStoreValue();
        // generateRandomUuid is called twice, here and again for secondRandomUuid, as separate
        // calls. generateUuidWithoutDashes is called once. All of these happen on every
        // createCall.
        String generateRandomUuid = this.commonParams.generateRandomUuid();
        String generateUuidWithoutDashes = this.commonParams.generateUuidWithoutDashes();
        String sessionToken = this.commonParams.getSessionToken();
        CommonParams groupParams = this.commonParams;
        String groupId = groupParams.groupId;
        String deviceFingerprintValue = groupParams.getDeviceFingerprintValue();
        String secondRandomUuid = this.commonParams.generateRandomUuid();
        Boolean accessAllowControlCreds = this.commonParams.accessAllowControlCreds;
        String accountId = this.accountId;
        // accountId is checked before the body, so when both are unset the error names accountId.
        // All the header values above have already been read by this point.
        if (accountId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountId");
            throw null;
        }
        CreditLimitIncreaseJO creditLimitIncreaseJO = this.creditLimitIncreaseJO;
        if (creditLimitIncreaseJO != null) {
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
            // Arguments are positional and follow the order increaseCreditLimit declares.
            // accountId comes before the body, sessionToken comes before groupId, and roleId,
            // sessionId, the request id and the API session id close the list.
            retrofit2.Call<CreditLimitIncreaseResponseJO> increaseCreditLimit = accountApi.increaseCreditLimit(channelTimeZoneName, userLanguage, apiVersion, channelType, localStoreValue, generateRandomUuid, generateUuidWithoutDashes, sessionToken, groupId, deviceFingerprintValue, secondRandomUuid, accessAllowControlCreds, accountId, creditLimitIncreaseJO, scruntinizedSerializedResponse, appVersion, clientId, deviceCarrier, deviceModel, osVersion, devicePlatform, deviceUDID, preferenceValue, preferenceValueFallback, sessionParams.roleId, sessionParams.sessionId, this.sessionManager.getRequestId(), this.commonParams.getApiSessionId(), this.commonParams.sessionInputAll);
            // Throws IllegalStateException if increaseCreditLimit returns null instead of a call.
            Intrinsics.checkExpressionValueIsNotNull(increaseCreditLimit, "api.increaseCreditLimit(\u2026sessionInputAll\n        )");
            return increaseCreditLimit;
        }
        // Reached only when the body is null. This call always throws, so the throw null after it
        // never runs.
        Intrinsics.throwUninitializedPropertyAccessException("creditLimitIncreaseJO");
        throw null;
    }
}
