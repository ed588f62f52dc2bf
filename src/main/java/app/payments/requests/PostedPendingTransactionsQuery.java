/*
 * Builds a paged request for one account's posted and pending transactions through
 * TransactionApi.getRecentTransactions. A caller sets accountId, and optionally page, before
 * calling createCall. createCall throws if accountId is still unset, and otherwise sends the page,
 * defaulting to 0, with the shared values in CommonParams and SessionManager's request id.
 * PostedPendingTransactionsQueryFactory below creates instances of this class.
 */
package app.payments.requests;

import app.api.service.TransactionApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeTransactionPostedPendingJO;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

public final class PostedPendingTransactionsQuery extends ApiCall<ListEnvelopeTransactionPostedPendingJO> {
    /**
     * Left null by the constructor; createCall throws unless it has been assigned.
     */
    public String accountId;
    /**
     * Sent boxed as an Integer after accountId; left unset it is Java's default, 0.
     */
    public int page;
    public final TransactionApi transactionsApi;
    public final SessionManager apiSessionManager;
    public final CommonParams commonParams;

    public PostedPendingTransactionsQuery(TransactionApi transactionsApi, Gson gson, SessionHeaderInterceptor networkInterceptor, SessionManager apiSessionManager, CommonParams commonParams) {
        // super must run first in Java, so the null checks follow it.
        super(networkInterceptor, gson, apiSessionManager);
        // Each check throws, naming the parameter, on a null argument.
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
     * Reads accountId and page when it runs, so one object can build Calls for different pages.
     */
    @Override
    public Call<ListEnvelopeTransactionPostedPendingJO> createCall() {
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
        // A second, separate generateRandomUuid call.
        String secondRandomUuid = this.commonParams.generateRandomUuid();
        Boolean accessAllowControlCreds = this.commonParams.accessAllowControlCreds;
        String accountId = this.accountId;
        // Throws an uninitialized-property exception when accountId was never set, so a null never
        // reaches the API.
        if (accountId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountId");
        }
        // accountId and then the page number follow accessAllowControlCreds. The positional order
        // must match getRecentTransactions, because exchanging two Strings still compiles.
        Call<ListEnvelopeTransactionPostedPendingJO> postedPendingTransactions = transactionApi.getRecentTransactions(channelTimeZoneName, userLanguage, apiVersion, channelType, localStoreValue, randomUuid, uuidWithoutDashes, sessionToken, groupId, deviceFingerprintValue, secondRandomUuid, accessAllowControlCreds, accountId, Integer.valueOf(this.page), this.commonParams.scruntinizedSerializedResponse, this.commonParams.appVersion, this.commonParams.clientId, this.commonParams.deviceCarrier, this.commonParams.deviceModel, this.commonParams.osVersion, this.commonParams.devicePlatform, this.commonParams.deviceUDID, this.commonParams.getPreferenceValue(), this.commonParams.getPreferenceValueFallback(), this.commonParams.roleId, this.commonParams.sessionId, this.apiSessionManager.getRequestId(), this.commonParams.getApiSessionId(), this.commonParams.sessionInputAll);
        // Throws if the API produced a null Call.
        Intrinsics.checkExpressionValueIsNotNull(postedPendingTransactions, "transactionsApi.getPoste…essionInputAll\n\n        )");
        return postedPendingTransactions;
    }
}
