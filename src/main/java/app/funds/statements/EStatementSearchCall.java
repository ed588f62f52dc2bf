/*
 * Builds the Retrofit request for one page of e-statement search results for an account. The
 * caller sets accountId and may set pageIndex. createCall gathers the shared header values from
 * CommonParams and a request id from SessionManager. It passes them, together with the account id
 * and page index, by position to AccountApi.searchFenteTix. The returned Call carries an
 * EStatementSearchResponseJO body.
 */
package app.funds.statements;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.EStatementSearchResponseJO;

import app.api.service.AccountApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;

public final class EStatementSearchCall extends ApiCall<EStatementSearchResponseJO> {
    /**
     * Required. While this is still null, createCall throws UninitializedPropertyAccessException
     * naming accountId.
     */
    public String accountId;
    public final AccountApi accountsApi;
    public final SessionManager apiSessionManager;
    public final CommonParams commonParams;
    /**
     * Never checked. A field that was never assigned stays 0, so index 0 is sent unless the caller
     * sets another value.
     */
    public int pageIndex;

    public EStatementSearchCall(AccountApi accountApi, Gson gson, SessionHeaderInterceptor sessionHeaderInterceptor, SessionManager sessionManager, CommonParams commonParams) {
        super(sessionHeaderInterceptor, gson, sessionManager);
        Intrinsics.checkNotNullParameter(accountApi, "accountsApi");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(sessionHeaderInterceptor, "networkInterceptor");
        Intrinsics.checkNotNullParameter(sessionManager, "apiSessionManager");
        Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        this.accountsApi = accountApi;
        this.apiSessionManager = sessionManager;
        this.commonParams = commonParams;
    }

    /**
     * Both generateRandomUuid calls and generateUuidWithoutDashes run on every invocation, before
     * the accountId check. Building the call twice therefore asks CommonParams for generated
     * values twice.
     */
    @Override
    public retrofit2.Call<EStatementSearchResponseJO> createCall() {
        AccountApi accountApi = this.accountsApi;
        String channelTimeZoneName = this.commonParams.channelTimeZoneName;
        String userLanguage = this.commonParams.getUserLanguage();
        CommonParams versionParams = this.commonParams;
        String apiVersion = versionParams.apiVersion;
        String channelType = versionParams.channelType;
        String localStoreValue = this.commonParams.getLocalStoreValue();
        String randomUuid = this.commonParams.generateRandomUuid();
        String compactUuid = this.commonParams.generateUuidWithoutDashes();
        String sessionToken = this.commonParams.getSessionToken();
        CommonParams groupParams = this.commonParams;
        String groupId = groupParams.groupId;
        String deviceFingerprintValue = this.commonParams.getDeviceFingerprintValue();
        String secondRandomUuid = this.commonParams.generateRandomUuid();
        Boolean accessAllowControlCreds = this.commonParams.accessAllowControlCreds;
        String accountId = this.accountId;
        if (accountId != null) {
            // Boxed because the API method takes an Integer. The source is a primitive, so the
            // result is never null: 3 becomes Integer 3.
            Integer pageIndex = Integer.valueOf(this.pageIndex);
            CommonParams deviceParams = this.commonParams;
            String scrutinizedResponse = deviceParams.scruntinizedSerializedResponse;
            String appVersion = deviceParams.appVersion;
            String clientId = deviceParams.clientId;
            String deviceCarrier = deviceParams.deviceCarrier;
            String deviceModel = deviceParams.deviceModel;
            String osVersion = deviceParams.osVersion;
            String devicePlatform = deviceParams.devicePlatform;
            String deviceUdid = deviceParams.deviceUDID;
            String preferenceValue = deviceParams.getPreferenceValue();
            String preferenceValueFallback = this.commonParams.getPreferenceValueFallback();
            CommonParams roleParams = this.commonParams;
            String roleId = roleParams.roleId;
            String sessionId = roleParams.sessionId;
            // The request id comes from SessionManager rather than CommonParams. It is read inside
            // the guarded branch, so it is fetched only once accountId is known to be set.
            String requestId = this.apiSessionManager.getRequestId();
            String apiSessionId = this.commonParams.getApiSessionId();
            String sessionInputAll = this.commonParams.sessionInputAll;
            // The order must match searchFenteTix: pageIndex follows accountId and comes before
            // the device values. Only its Integer type would catch a misplaced argument; the
            // String positions would not.
            retrofit2.Call<EStatementSearchResponseJO> searchFenteTix = accountApi.searchFenteTix(channelTimeZoneName, userLanguage, apiVersion, channelType, localStoreValue, randomUuid, compactUuid, sessionToken, groupId, deviceFingerprintValue, secondRandomUuid, accessAllowControlCreds, accountId, pageIndex, scrutinizedResponse, appVersion, clientId, deviceCarrier, deviceModel, osVersion, devicePlatform, deviceUdid, preferenceValue, preferenceValueFallback, roleId, sessionId, requestId, apiSessionId, sessionInputAll);
            // This throws if the interface method returns null. The quoted text is only the
            // exception label.
            Intrinsics.checkExpressionValueIsNotNull(searchFenteTix, "accountsApi.getEstatemen…onParams.sessionInputAll)");
            return searchFenteTix;
        }
        // Always throws, so throw null is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("accountId");
        throw null;
    }
}
