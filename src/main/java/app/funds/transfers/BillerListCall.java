/*
 * Builds the Retrofit request that fetches a BillerList through EftApi.getBillers. Unlike the
 * other calls, createCall has no required-field checks. It reads every shared header value from
 * CommonParams and a request id from SessionManager unconditionally, then appends accountId and a
 * literal null at the end of the argument list. It therefore always returns a Call, unless the
 * interface itself returns null.
 */
package app.funds.transfers;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.BillerList;

import app.api.service.EftApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;

public final class BillerListCall extends ApiCall<BillerList> {
    /**
     * Optional here. It is never checked, and it is forwarded as is, so a field that was never
     * assigned is sent as null.
     */
    public String accountId;
    public final EftApi fundsMovementApi;
    public final SessionManager apiSessionManager;
    public final CommonParams commonParams;

    /**
     * The constructor takes the same parameter order as BalanceTransferCreateCall: the API,
     * CommonParams, Gson, the interceptor, then the session manager. The API field keeps the name
     * fundsMovementApi, and its null check reports that name.
     */
    public BillerListCall(EftApi eftApi, CommonParams commonParams, Gson gson, SessionHeaderInterceptor sessionHeaderInterceptor, SessionManager sessionManager) {
        super(sessionHeaderInterceptor, gson, sessionManager);
        Intrinsics.checkNotNullParameter(eftApi, "fundsMovementApi");
        Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(sessionHeaderInterceptor, "networkInterceptor");
        Intrinsics.checkNotNullParameter(sessionManager, "apiSessionManager");
        this.fundsMovementApi = eftApi;
        this.commonParams = commonParams;
        this.apiSessionManager = sessionManager;
    }

    /**
     * Straight-line code: the request id and every generated value are read on each invocation,
     * with no branch that could throw before the Call is built.
     */
    @Override
    public retrofit2.Call<BillerList> createCall() {
        EftApi eftApi = this.fundsMovementApi;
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
        // Read last, right before the call, so the value in effect at that moment is what gets
        // sent.
        String accountId = this.accountId;
        // The argument order differs from the account calls: accountId and a literal null come
        // after sessionInputAll instead of after accessAllowControlCreds. The last parameter
        // always receives null from this class.
        retrofit2.Call<BillerList> billers = eftApi.getBillers(channelTimeZoneName, userLanguage, apiVersion, channelType, localStoreValue, randomUuid, compactUuid, sessionToken, groupId, deviceFingerprintValue, secondRandomUuid, accessAllowControlCreds, scrutinizedResponse, appVersion, clientId, deviceCarrier, deviceModel, osVersion, devicePlatform, deviceUdid, preferenceValue, preferenceValueFallback, roleId, sessionId, requestId, apiSessionId, sessionInputAll, accountId, null);
        // This throws if getBillers returns null. The quoted text, including its embedded newline,
        // only labels the exception.
        Intrinsics.checkExpressionValueIsNotNull(billers, "fundsMovementApi.getBill…           null\n        )");
        return billers;
    }
}
