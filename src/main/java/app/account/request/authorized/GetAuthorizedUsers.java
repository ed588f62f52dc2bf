/*
 * Builds the account API call that fetches one account's authorized users as an
 * AuthorizedUserListJO. The only input is accountId, which defaults to an empty string, so
 * createCall never fails because a field was left unset. No request body is sent. The ApiCall base
 * class gets the interceptor, Gson and session manager in the constructor and obtains the call
 * from createCall. createCall reads the shared CommonParams and session manager each time it runs.
 */
package app.account.request.authorized;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.AuthorizedUserListJO;

import app.api.service.AccountApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;

public final class GetAuthorizedUsers extends ApiCall<AuthorizedUserListJO> {
    /**
     * Defaults to an empty string. Set it before createCall, or the list is requested with an
     * empty id.
     */
    public String accountId;
    public final AccountApi api;
    public final CommonParams commonParams;
    public final SessionManager sessionManager;

    public GetAuthorizedUsers(AccountApi accountsApi, Gson gson, SessionHeaderInterceptor networkInterceptor, SessionManager apiSessionManager, CommonParams commonParams) {
        super(networkInterceptor, gson, apiSessionManager);
        Intrinsics.checkParameterIsNotNull(accountsApi, "accountsApi");
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(networkInterceptor, "networkInterceptor");
        Intrinsics.checkParameterIsNotNull(apiSessionManager, "apiSessionManager");
        Intrinsics.checkParameterIsNotNull(commonParams, "commonParams");
        this.api = accountsApi;
        this.sessionManager = apiSessionManager;
        this.commonParams = commonParams;
        // This empty default means createCall needs no uninitialized-field check, unlike the
        // requests whose fields start as null.
        this.accountId = "";
    }

    @Override // app.network.request.ApiCall
    public retrofit2.Call<AuthorizedUserListJO> createCall() {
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
        String sessionToken = this.commonParams.getSessionToken();
        CommonParams groupParams = this.commonParams;
        String groupId = groupParams.groupId;
        String deviceFingerprintValue = groupParams.getDeviceFingerprintValue();
        // secondRandomUuid comes from a separate generateRandomUuid call made after the first one.
        String secondRandomUuid = this.commonParams.generateRandomUuid();
        Boolean accessAllowControlCreds = this.commonParams.accessAllowControlCreds;
        String accountId = this.accountId;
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
        // With no body, accountId sits directly before scruntinizedSerializedResponse in
        // getAuthorizedUserList's positional list. sessionToken comes before groupId, as in
        // AddAuthorizedUser.
        retrofit2.Call<AuthorizedUserListJO> authorizedUserList = accountApi.getAuthorizedUserList(channelTimeZoneName, userLanguage, apiVersion, channelType, localStoreValue, generateRandomUuid, generateUuidWithoutDashes, sessionToken, groupId, deviceFingerprintValue, secondRandomUuid, accessAllowControlCreds, accountId, scruntinizedSerializedResponse, appVersion, clientId, deviceCarrier, deviceModel, osVersion, devicePlatform, deviceUDID, preferenceValue, preferenceValueFallback, sessionParams.roleId, sessionParams.sessionId, this.sessionManager.getRequestId(), this.commonParams.getApiSessionId(), this.commonParams.sessionInputAll);
        // Throws IllegalStateException if getAuthorizedUserList returns null instead of a call.
        Intrinsics.checkExpressionValueIsNotNull(authorizedUserList, "accountsApi.getAuthorize\u2026onParams.sessionInputAll)");
        return authorizedUserList;
    }
}
