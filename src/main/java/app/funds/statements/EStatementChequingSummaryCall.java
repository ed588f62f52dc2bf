/*
 * Builds the Retrofit request that fetches a chequing e-statement summary for one account. A
 * caller first assigns accountId. createCall then reads the shared header values from CommonParams
 * and a request id from SessionManager. It passes them, with the account id, by position to
 * AccountApi.getEStatementChequingSummary. The Gson instance, the header interceptor and the
 * session manager go to the ApiCall base, which is typed with the body the returned Call carries.
 */
package app.funds.statements;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.EStatementChequingSummaryJO;

import app.api.service.AccountApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;

public final class EStatementChequingSummaryCall extends ApiCall<EStatementChequingSummaryJO> {
    /**
     * Must be assigned before createCall runs. While it is still null, createCall throws
     * UninitializedPropertyAccessException naming accountId instead of sending a request.
     */
    public String accountId;
    public final AccountApi accountsApi;
    public final SessionManager apiSessionManager;
    public final CommonParams commonParams;

    /**
     * Each argument is null-checked under its Kotlin property name, so a failure names accountsApi
     * or networkInterceptor rather than the Java parameter. Gson and the interceptor are handed
     * only to ApiCall and are not kept in fields here.
     */
    public EStatementChequingSummaryCall(AccountApi accountApi, Gson gson, SessionHeaderInterceptor sessionHeaderInterceptor, SessionManager sessionManager, CommonParams commonParams) {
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
     * Every value is read fresh on each invocation, so each Call gets newly generated UUIDs and
     * the request id current at that moment. All shared values are read before the accountId
     * check, so their getters run even when the method then throws.
     */
    @Override
    public retrofit2.Call<EStatementChequingSummaryJO> createCall() {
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
        // This is a second, separate call to generateRandomUuid for its own argument position, not
        // a reuse of randomUuid.
        String secondRandomUuid = this.commonParams.generateRandomUuid();
        Boolean accessAllowControlCreds = this.commonParams.accessAllowControlCreds;
        String accountId = this.accountId;
        if (accountId != null) {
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
            String requestId = this.apiSessionManager.getRequestId();
            String apiSessionId = this.commonParams.getApiSessionId();
            String sessionInputAll = this.commonParams.sessionInputAll;
            // Arguments are positional and must follow the parameter order of
            // getEStatementChequingSummary: the account id sits between accessAllowControlCreds
            // and the device values. Most arguments are Strings, so a swap would still compile.
            retrofit2.Call<EStatementChequingSummaryJO> eStatementChequingSummary = accountApi.getEStatementChequingSummary(channelTimeZoneName, userLanguage, apiVersion, channelType, localStoreValue, randomUuid, compactUuid, sessionToken, groupId, deviceFingerprintValue, secondRandomUuid, accessAllowControlCreds, accountId, scrutinizedResponse, appVersion, clientId, deviceCarrier, deviceModel, osVersion, devicePlatform, deviceUdid, preferenceValue, preferenceValueFallback, roleId, sessionId, requestId, apiSessionId, sessionInputAll);
            // The Retrofit interface returns a platform type, so this Kotlin check throws if it
            // yields null. The quoted text only labels that exception.
            Intrinsics.checkExpressionValueIsNotNull(eStatementChequingSummary, "accountsApi.eStatementCh…onParams.sessionInputAll)");
            return eStatementChequingSummary;
        }
        // This intrinsic always throws, so the throw null below is never reached and only ends the
        // method for the compiler.
        Intrinsics.throwUninitializedPropertyAccessException("accountId");
        throw null;
    }
}
