/*
 * Builds a paged, filtered and sorted Retrofit query for goal transactions through
 * GoalApi.listGoalTransactions. The constructor fixes the description match to CONTAINS and
 * defaults sorting to transaction date, descending. Callers then set page, pageSize and the date
 * and amount bounds, and may change the sort before createCall. createCall merges those filters
 * with the CommonParams header values and the session manager's request id. No field is checked,
 * so unset filters go out as 0 or null instead of failing.
 */
package app.goals.request;

import app.api.service.GoalApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.garvolia.phoenix.api.swagger.models.TransactionListGoalJO;
import com.garvolia.phoenix.api.swagger.models.TransactionSearchJO;

public final class GoalTransactionListRequest extends ApiCall<TransactionListGoalJO> {

    public GoalTransactionListRequest(GoalApi goalsApi,
                                      CommonParams commonParams,
                                      SessionManager apiSessionManager,
                                      com.google.gson.Gson gson,
                                      SessionHeaderInterceptor networkInterceptor) {
        super(networkInterceptor, gson, apiSessionManager);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goalsApi, "goalsApi");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gson, "gson");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkInterceptor, "networkInterceptor");
        this.goalsApi = goalsApi;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
        TransactionSearchJO.SearchDescriptionTypeEnum searchDescriptionTypeEnum = TransactionSearchJO.SearchDescriptionTypeEnum.CONTAINS;
        // searchDescriptionType is final, so every call searches descriptions with CONTAINS; only
        // the sort field and direction can be changed later.
        this.searchDescriptionType = "CONTAINS";
        this.orderDirection = SortDirection.DESCENDING;
        this.sortField = TransactionSortField.TRANSACTION_DATE;
    }

    @Override
    public retrofit2.Call<TransactionListGoalJO> createCall() {
        GoalApi goalApi = goalsApi;
        String channelTimeZoneName = commonParams.channelTimeZoneName;
        String userLanguage = commonParams.getUserLanguage();
        String version = commonParams.apiVersion;
        String type = commonParams.channelType;
        String localStoreName = commonParams.getLocalStoreValue();
        String uuid1 = commonParams.generateRandomUuid();
        String uuid2 = commonParams.generateUuidWithoutDashes();
        String auth = commonParams.getSessionToken();
        String xPcf = commonParams.groupId;
        String deviceFp = commonParams.getDeviceFingerprintValue();
        String correlationId = commonParams.generateRandomUuid();
        Boolean ualAccessAllow = commonParams.accessAllowControlCreds;
        // page is a primitive int and is never null: an unset page is autoboxed and sent as 0.
        Integer pageIfNotDefault = page;
        String appinfo2 = commonParams.scruntinizedSerializedResponse;
        String appinfo3 = commonParams.appVersion;
        String specifiedField = commonParams.clientId;
        String clientId = commonParams.deviceCarrier;
        String seamlessSync = commonParams.deviceModel;
        String reportingActivity = commonParams.osVersion;
        String directTransfers = commonParams.devicePlatform;
        String contactInformation = commonParams.deviceUDID;
        String contextualNewsArticlesValue = commonParams.getPreferenceValue();
        String email = commonParams.getPreferenceValueFallback();
        String emailWithoutKeys = commonParams.roleId;
        String bankInformation = commonParams.sessionId;
        String directMail = apiSessionManager.getRequestId();
        // Here the API session id and sessionInputAll are taken into locals. They sit right after
        // the request id and before the filter values.
        String sensitiveInfo = commonParams.getApiSessionId();
        String callPermission = commonParams.sessionInputAll;
        // pageSize is an int that defaults to 0 and is boxed with Integer.valueOf. The date and
        // amount strings stay null unless assigned and are passed as they are.
        int pageSizeValue = pageSize;
        String startDateValue = startDate;
        String endDateValue = endDate;
        String minAmountValue = minAmount;
        String maxAmountValue = maxAmount;
        String searchDescriptionType = this.searchDescriptionType;
        // The literal nulls fill four slots: one after pageSize, one between startDate and
        // endDate, and two after searchDescriptionType. With all defaults the tail is 0, null,
        // null, null, null, null, null, "CONTAINS", null, null, "TRANSACTION_DATE", "DESCENDING".
        // Every argument is positional, so its slot decides its meaning.
        retrofit2.Call<TransactionListGoalJO> call = goalApi.listGoalTransactions(
                channelTimeZoneName, userLanguage, version, type, localStoreName, uuid1, uuid2, auth, xPcf, deviceFp,
                correlationId, ualAccessAllow, pageIfNotDefault, appinfo2, appinfo3, specifiedField, clientId, seamlessSync,
                reportingActivity, directTransfers, contactInformation, contextualNewsArticlesValue, email, emailWithoutKeys,
                bankInformation, directMail, sensitiveInfo, callPermission,
                Integer.valueOf(pageSizeValue), null,
                startDateValue, null, endDateValue, minAmountValue, maxAmountValue,
                searchDescriptionType,
                null, null,
                sortField.name(),
                orderDirection.name());
        // Throws if Retrofit returned null; the quoted text is only the error label.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(call, "goalsApi.goalsTransactio\u2026rDirection.name\n        )");
        return call;
    }

    public final GoalApi goalsApi;
    public final CommonParams commonParams;
    public final SessionManager apiSessionManager;
    public int page;
    public int pageSize;
    public String startDate;
    public String endDate;
    public String minAmount;
    public String maxAmount;
    public final String searchDescriptionType;
    /**
     * Both enums are sent through name(), for example DESCENDING and TRANSACTION_DATE. Setting
     * either field to null makes createCall throw NullPointerException.
     */
    public SortDirection orderDirection;
    public TransactionSortField sortField;

}
