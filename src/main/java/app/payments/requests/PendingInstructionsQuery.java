/*
 * Builds the request for one account's pending instructions through
 * TransactionApi.getAccountBillPayRequests. accountId is not set by the constructor, so a caller
 * must assign it before createCall. With no accountId, createCall throws an uninitialized-property
 * exception instead of building a request. All other values come from CommonParams and
 * SessionManager's request id, read when createCall runs.
 */
package app.payments.requests;

import app.api.service.TransactionApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.PendingInstructionListJO;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

public final class PendingInstructionsQuery extends ApiCall<PendingInstructionListJO> {
    /**
     * Required by createCall, which throws if it is still null.
     */
    public String accountId;
    public final TransactionApi transactionsApi;
    public final SessionManager apiSessionManager;
    public final CommonParams commonParams;

    public PendingInstructionsQuery(TransactionApi transactionsApi, Gson gson, SessionHeaderInterceptor networkInterceptor, SessionManager apiSessionManager, CommonParams commonParams) {
        // Java runs super first, so ApiCall receives its three objects before the null checks
        // below.
        super(networkInterceptor, gson, apiSessionManager);
        // Each check throws with the parameter's name when a null is passed.
        Intrinsics.checkParameterIsNotNull(transactionsApi, "transactionsApi");
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(networkInterceptor, "networkInterceptor");
        Intrinsics.checkParameterIsNotNull(apiSessionManager, "apiSessionManager");
        Intrinsics.checkParameterIsNotNull(commonParams, "commonParams");
        this.transactionsApi = transactionsApi;
        this.apiSessionManager = apiSessionManager;
        this.commonParams = commonParams;
    }

    /**
     * Builds the Retrofit Call without running it.
     */
    @Override
    public Call<PendingInstructionListJO> createCall() {
        TransactionApi transactionApi = this.transactionsApi;
        String channelTimeZoneName = this.commonParams.channelTimeZoneName;
        String userLanguage = this.commonParams.getUserLanguage();
        String apiVersion = this.commonParams.apiVersion;
        String channelType = this.commonParams.channelType;
        String localStoreValue = this.commonParams.getLocalStoreValue();
        String randomUuid = this.commonParams.generateRandomUuid();
        String uuidWithoutDashes = this.commonParams.generateUuidWithoutDashes();
        String sessionToken = this.commonParams.getSessionToken();
        String groupId = this.commonParams.groupId;
        String deviceFingerprintValue = this.commonParams.getDeviceFingerprintValue();
        // This is a second, separate generateRandomUuid call.
        String secondRandomUuid = this.commonParams.generateRandomUuid();
        Boolean accessAllowControlCreds = this.commonParams.accessAllowControlCreds;
        String accountId = this.accountId;
        // Throws an uninitialized-property exception when accountId was never set, so the call
        // below always gets a non-null accountId.
        if (accountId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountId");
        }
        // accountId is placed right after accessAllowControlCreds. The whole positional order must
        // match getAccountBillPayRequests, because swapping two neighbouring Strings compiles
        // without error.
        Call<PendingInstructionListJO> accountBillPayRequests = transactionApi.getAccountBillPayRequests(channelTimeZoneName, userLanguage, apiVersion, channelType, localStoreValue, randomUuid, uuidWithoutDashes, sessionToken, groupId, deviceFingerprintValue, secondRandomUuid, accessAllowControlCreds, accountId, this.commonParams.scruntinizedSerializedResponse, this.commonParams.appVersion, this.commonParams.clientId, this.commonParams.deviceCarrier, this.commonParams.deviceModel, this.commonParams.osVersion, this.commonParams.devicePlatform, this.commonParams.deviceUDID, this.commonParams.getPreferenceValue(), this.commonParams.getPreferenceValueFallback(), this.commonParams.roleId, this.commonParams.sessionId, this.apiSessionManager.getRequestId(), this.commonParams.getApiSessionId(), this.commonParams.sessionInputAll);
        // Throws if the API returned a null Call.
        Intrinsics.checkExpressionValueIsNotNull(accountBillPayRequests, "transactionsApi.getAccou…onParams.sessionInputAll)");
        return accountBillPayRequests;
    }
}
