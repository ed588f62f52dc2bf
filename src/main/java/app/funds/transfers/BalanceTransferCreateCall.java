/*
 * Builds the Retrofit request that creates a balance transfer for an account through
 * BalanceTransferApi.createBalanceTransfer. The response is typed as ScheduledPaymentResponseJO.
 * The caller sets accountId and balanceTransferRequest, and createCall checks them in that order.
 * It then passes both, with the shared header values from CommonParams and a request id from
 * SessionManager, by position to the API.
 */
package app.funds.transfers;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.BalanceTransferRequest;
import com.garvolia.phoenix.api.swagger.models.ScheduledPaymentResponseJO;

import app.api.service.BalanceTransferApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;

public final class BalanceTransferCreateCall extends ApiCall<ScheduledPaymentResponseJO> {
    /**
     * Required. It is checked before balanceTransferRequest.
     */
    public String accountId;
    /**
     * The transfer body. It is required, and a null value ends in
     * UninitializedPropertyAccessException naming balanceTransferRequest.
     */
    public BalanceTransferRequest balanceTransferRequest;
    public final BalanceTransferApi balanceTransferApi;
    public final SessionManager apiSessionManager;
    public final CommonParams commonParams;

    /**
     * The parameter order differs from the statement calls: the API comes first, then
     * CommonParams, Gson, the interceptor and the session manager. Anything constructing this
     * class must follow this order. Gson and the interceptor go only to ApiCall.
     */
    public BalanceTransferCreateCall(BalanceTransferApi balanceTransferApi, CommonParams commonParams, Gson gson, SessionHeaderInterceptor sessionHeaderInterceptor, SessionManager sessionManager) {
        super(sessionHeaderInterceptor, gson, sessionManager);
        Intrinsics.checkNotNullParameter(balanceTransferApi, "balanceTransferApi");
        Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(sessionHeaderInterceptor, "networkInterceptor");
        Intrinsics.checkNotNullParameter(sessionManager, "apiSessionManager");
        this.balanceTransferApi = balanceTransferApi;
        this.commonParams = commonParams;
        this.apiSessionManager = sessionManager;
    }

    /**
     * Every shared header value, including both random UUIDs, is produced before the field checks.
     * A missing field therefore still costs those calls before the exception.
     */
    @Override
    public retrofit2.Call<ScheduledPaymentResponseJO> createCall() {
        BalanceTransferApi transferApi = this.balanceTransferApi;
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
            // Copied into a local so the value tested for null is the one sent, even if the public
            // field changes meanwhile.
            BalanceTransferRequest request = this.balanceTransferRequest;
            if (request != null) {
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
                // Fetched only once both fields are known to be present.
                String requestId = this.apiSessionManager.getRequestId();
                String apiSessionId = this.commonParams.getApiSessionId();
                String sessionInputAll = this.commonParams.sessionInputAll;
                // The order must match createBalanceTransfer: accountId then the request body,
                // between accessAllowControlCreds and the device values.
                retrofit2.Call<ScheduledPaymentResponseJO> createBalanceTransfer = transferApi.createBalanceTransfer(channelTimeZoneName, userLanguage, apiVersion, channelType, localStoreValue, randomUuid, compactUuid, sessionToken, groupId, deviceFingerprintValue, secondRandomUuid, accessAllowControlCreds, accountId, request, scrutinizedResponse, appVersion, clientId, deviceCarrier, deviceModel, osVersion, devicePlatform, deviceUdid, preferenceValue, preferenceValueFallback, roleId, sessionId, requestId, apiSessionId, sessionInputAll);
                // This throws if the interface returns null. The quoted text only labels the
                // exception.
                Intrinsics.checkExpressionValueIsNotNull(createBalanceTransfer, "balanceTransferApi.creat…onParams.sessionInputAll)");
                return createBalanceTransfer;
            }
            // Reached when accountId is set but the request body is not. It always throws, so
            // throw null is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("balanceTransferRequest");
            throw null;
        }
        // Reached when accountId is null. The body is not examined in that case, so if both are
        // missing, only accountId is reported.
        Intrinsics.throwUninitializedPropertyAccessException("accountId");
        throw null;
    }
}
