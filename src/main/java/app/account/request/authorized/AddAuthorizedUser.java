/*
 * Prepares the account API call that adds an authorized user, and never fails because a field was
 * left unset. accountId starts as an empty string, and a missing request body is replaced by a
 * blank AuthorizedUserRequestJO. The ApiCall base class, given the interceptor, Gson and session
 * manager, obtains the call from createCall. The shared CommonParams are read at that moment.
 */
package app.account.request.authorized;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.AuthorizedUserRequestJO;

import app.api.service.AccountApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;

/**
 * Sends an authorized user request for one account, and the call has no response body. The API
 * method used is addAuthorizedUser.
 */
public final class AddAuthorizedUser extends ApiCall<Void> {
    /**
     * Optional. If it is null, createCall sends a new, empty AuthorizedUserRequestJO in its place.
     */
    public AuthorizedUserRequestJO authorizedUserRequest;
    /**
     * Starts as an empty string, and createCall passes it on as is, with no null or emptiness
     * check.
     */
    public String accountId;
    public final AccountApi api;
    public final CommonParams commonParams;
    public final SessionManager sessionManager;

    public AddAuthorizedUser(AccountApi accountsApi, Gson gson, SessionHeaderInterceptor networkInterceptor, SessionManager apiSessionManager, CommonParams commonParams) {
        super(networkInterceptor, gson, apiSessionManager);
        Intrinsics.checkParameterIsNotNull(accountsApi, "accountsApi");
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(networkInterceptor, "networkInterceptor");
        Intrinsics.checkParameterIsNotNull(apiSessionManager, "apiSessionManager");
        Intrinsics.checkParameterIsNotNull(commonParams, "commonParams");
        this.api = accountsApi;
        this.sessionManager = apiSessionManager;
        this.commonParams = commonParams;
        // This default is why createCall has no uninitialized-field check for accountId. An unset
        // id reaches the API as an empty string rather than raising an error.
        this.accountId = "";
    }

    @Override // app.network.request.ApiCall
    public retrofit2.Call<Void> createCall() {
        AuthorizedUserRequestJO authorizedUserRequestJO;
        AccountApi accountApi = this.api;
        CommonParams channelParams = this.commonParams;
        String channelTimeZoneName = channelParams.channelTimeZoneName;
        String userLanguage = channelParams.getUserLanguage();
        CommonParams versionParams = this.commonParams;
        String apiVersion = versionParams.apiVersion;
        String channelType = versionParams.channelType;
        String localStoreValue = versionParams.getLocalStoreValue();
        // Every createCall makes two generateRandomUuid calls, here and for secondRandomUuid, and
        // one generateUuidWithoutDashes call.
        String generateRandomUuid = this.commonParams.generateRandomUuid();
        String generateUuidWithoutDashes = this.commonParams.generateUuidWithoutDashes();
        String sessionToken = this.commonParams.getSessionToken();
        CommonParams groupParams = this.commonParams;
        String groupId = groupParams.groupId;
        String deviceFingerprintValue = groupParams.getDeviceFingerprintValue();
        String secondRandomUuid = this.commonParams.generateRandomUuid();
        Boolean accessAllowControlCreds = this.commonParams.accessAllowControlCreds;
        // Read without validation, so the empty default is sent when no id was set.
        String accountId = this.accountId;
        AuthorizedUserRequestJO storedRequest = this.authorizedUserRequest;
        // Without a request set, an empty one is sent.
        if (storedRequest == null) {
            authorizedUserRequestJO = new AuthorizedUserRequestJO();
        } else {
            authorizedUserRequestJO = storedRequest;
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
        // Arguments are positional and must follow addAuthorizedUser's order. accountId
        // comes before the request body, and sessionToken comes before groupId.
        retrofit2.Call<Void> addAuthorizedUser = accountApi.addAuthorizedUser(channelTimeZoneName, userLanguage, apiVersion, channelType, localStoreValue, generateRandomUuid, generateUuidWithoutDashes, sessionToken, groupId, deviceFingerprintValue, secondRandomUuid, accessAllowControlCreds, accountId, authorizedUserRequestJO, scruntinizedSerializedResponse, appVersion, clientId, deviceCarrier, deviceModel, osVersion, devicePlatform, deviceUDID, preferenceValue, preferenceValueFallback, sessionParams.roleId, sessionParams.sessionId, this.sessionManager.getRequestId(), this.commonParams.getApiSessionId(), this.commonParams.sessionInputAll);
        // Throws IllegalStateException if addAuthorizedUser returns null.
        Intrinsics.checkExpressionValueIsNotNull(addAuthorizedUser, "accountsApi.addAuthorize\u2026onParams.sessionInputAll)");
        return addAuthorizedUser;
    }
}
