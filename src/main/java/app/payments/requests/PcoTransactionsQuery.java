/*
 * Builds a paged, optionally type-filtered request for transactions through
 * TransactionApi.getPcoTransactions. Callers set page, pageSize and transactionType on the object,
 * then call createCall. createCall reads those fields together with the shared values in
 * CommonParams and SessionManager's request id. pageSize starts at 20 and page at Java's default
 * of 0, so a fresh object asks for page 0 with 20 items and no type filter.
 */
package app.payments.requests;

import app.network.CommaSeparatedList;
import app.api.service.TransactionApi;
import app.dashboard.model.CollectionUtils;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.PcoTransactionsListJO;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

public final class PcoTransactionsQuery extends ApiCall<PcoTransactionsListJO> {
    /**
     * Sent as the page number, boxed to Integer; left unset it stays at Java's default of 0.
     */
    public int page;
    /**
     * Sent as the page limit; the constructor sets it to 20.
     */
    public int pageSize;
    /**
     * Null means the request carries no type filter; otherwise it becomes a one-element list.
     */
    public String transactionType;
    public final TransactionApi transactionsApi;
    public final CommonParams commonParams;
    public final SessionManager apiSessionManager;

    public PcoTransactionsQuery(TransactionApi api, CommonParams commonParams, Gson gson, SessionManager apiSessionManager, SessionHeaderInterceptor networkInterceptor) {
        // super runs first, as Java requires, so ApiCall gets its three objects before any null
        // check.
        super(networkInterceptor, gson, apiSessionManager);
        // Each check throws at once, naming the parameter, on a null argument.
        Intrinsics.checkParameterIsNotNull(api, "api");
        Intrinsics.checkParameterIsNotNull(commonParams, "commonParams");
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(apiSessionManager, "apiSessionManager");
        Intrinsics.checkParameterIsNotNull(networkInterceptor, "networkInterceptor");
        this.transactionsApi = api;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
        this.pageSize = 20;
    }

    /**
     * Reads page, pageSize and transactionType when called, so setting them after construction
     * changes the next Call built.
     */
    @Override
    public Call<PcoTransactionsListJO> createCall() {
        CommaSeparatedList transactionTypes;
        String type = this.transactionType;
        // The type filter is only sent when a transaction type is set
        if (type != null) {
            // For example, a transactionType of "X" becomes a CommaSeparatedList over the list
            // ["X"]. A null transactionType takes the else branch and sends null instead.
            transactionTypes = new CommaSeparatedList(CollectionUtils.listOf(new String[]{type}));
        } else {
            transactionTypes = null;
        }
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
        // A separate generateRandomUuid call, not a copy of randomUuid.
        String secondRandomUuid = this.commonParams.generateRandomUuid();
        Boolean accessAllowControlCreds = this.commonParams.accessAllowControlCreds;
        Integer pageNumber = Integer.valueOf(this.page);
        String scruntinizedSerializedResponse = this.commonParams.scruntinizedSerializedResponse;
        String appVersion = this.commonParams.appVersion;
        String clientId = this.commonParams.clientId;
        String deviceCarrier = this.commonParams.deviceCarrier;
        String deviceModel = this.commonParams.deviceModel;
        String osVersion = this.commonParams.osVersion;
        String devicePlatform = this.commonParams.devicePlatform;
        String deviceUDID = this.commonParams.deviceUDID;
        String preferenceValue = this.commonParams.getPreferenceValue();
        String preferenceValueFallback = this.commonParams.getPreferenceValueFallback();
        String roleId = this.commonParams.roleId;
        String sessionId = this.commonParams.sessionId;
        String requestId = this.apiSessionManager.getRequestId();
        String apiSessionId = this.commonParams.getApiSessionId();
        String sessionInputAll = this.commonParams.sessionInputAll;
        Integer pageLimit = Integer.valueOf(this.pageSize);
        // The arguments are positional: pageNumber sits after accessAllowControlCreds, while
        // pageLimit and transactionTypes come last. The order must match getPcoTransactions
        // exactly, because swapping two String or two Integer arguments still compiles.
        Call<PcoTransactionsListJO> pcoTransactions = transactionApi.getPcoTransactions(channelTimeZoneName, userLanguage, apiVersion, channelType, localStoreValue, randomUuid, uuidWithoutDashes, sessionToken, groupId, deviceFingerprintValue, secondRandomUuid, accessAllowControlCreds, pageNumber, scruntinizedSerializedResponse, appVersion, clientId, deviceCarrier, deviceModel, osVersion, devicePlatform, deviceUDID, preferenceValue, preferenceValueFallback, roleId, sessionId, requestId, apiSessionId, sessionInputAll, pageLimit, transactionTypes);
        // Throws if the Retrofit interface gave back a null Call.
        Intrinsics.checkExpressionValueIsNotNull(pcoTransactions, "api.getPcoTransactions(\n…transactionType\n        )");
        return pcoTransactions;
    }
}
