/*
 * Builds the call that pages through one goal's transactions with
 * GoalApi.listGoalTransactionsForGoal, returning a TransactionListGoalJO. The caller sets goalId
 * and, optionally, page, size, amount range, date range and sort choices before createCall.
 * createCall sends these beside CommonParams session and device values and the session manager's
 * request id. Sort settings default to descending transaction date and are sent as enum constant
 * names.
 */
package app.goals.request;

import app.api.service.GoalApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import kotlin.jvm.internal.Intrinsics;
import com.garvolia.phoenix.api.swagger.models.TransactionListGoalJO;
import com.garvolia.phoenix.api.swagger.models.TransactionSearchJO;
import com.google.gson.Gson;
import retrofit2.Call;

public final class GoalTransactionListRequest2 extends ApiCall<TransactionListGoalJO> {

    public final GoalApi goalsApi;
    public final CommonParams commonParams;
    public final SessionManager apiSessionManager;
    public String goalId;
    /**
     * An int, so it is 0 until assigned, and 0 is what gets sent.
     */
    public int pageNumber;
    /**
     * Fixed to the name of TransactionSearchJO's CONTAINS constant and final, so every call sends
     * the same search type.
     */
    public final String searchType = TransactionSearchJO.SearchDescriptionTypeEnum.CONTAINS.name();
    /**
     * Public and reassignable; setting it or sortField to null makes createCall throw when it
     * calls name().
     */
    public SortDirection sortDirection;
    public TransactionSortField sortField;
    /**
     * Also 0 unless assigned.
     */
    public int pageSize;
    /**
     * The four amount and date Strings may stay null; createCall passes them without checks or
     * formatting.
     */
    public String maxAmount;
    public String minAmount;
    public String startDate;
    public String endDate;

    public GoalTransactionListRequest2(GoalApi goalsApi, CommonParams commonParams, SessionManager apiSessionManager, Gson gson, SessionHeaderInterceptor networkInterceptor) {
        super(networkInterceptor, gson, apiSessionManager);
        Intrinsics.checkNotNullParameter(goalsApi, "goalsApi");
        Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(networkInterceptor, "networkInterceptor");
        this.goalsApi = goalsApi;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
        // These defaults mean an untouched instance sends "TRANSACTION_DATE" and "DESCENDING" as
        // its last two arguments.
        this.sortDirection = SortDirection.DESCENDING;
        this.sortField = TransactionSortField.TRANSACTION_DATE;
    }


    @Override
    public Call<TransactionListGoalJO> createCall() {
        // Only goalId is checked; every other field may be unset.
        if (goalId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("goalId");
            throw null;
        }
        // Four positions get a literal null, and minAmount and maxAmount are interleaved with them
        // after pageSize, so the order must mirror listGoalTransactionsForGoal's parameters
        // exactly.
        Call<TransactionListGoalJO> call = goalsApi.listGoalTransactionsForGoal(
                commonParams.channelTimeZoneName,
                commonParams.getUserLanguage(),
                commonParams.apiVersion,
                commonParams.channelType,
                commonParams.getLocalStoreValue(),
                commonParams.generateRandomUuid(),
                commonParams.generateUuidWithoutDashes(),
                commonParams.getSessionToken(),
                commonParams.groupId,
                commonParams.getDeviceFingerprintValue(),
                commonParams.generateRandomUuid(),
                commonParams.accessAllowControlCreds,
                goalId,
                pageNumber,
                commonParams.scruntinizedSerializedResponse,
                commonParams.appVersion,
                commonParams.clientId,
                commonParams.deviceCarrier,
                commonParams.deviceModel,
                commonParams.osVersion,
                commonParams.devicePlatform,
                commonParams.deviceUDID,
                commonParams.getPreferenceValue(),
                commonParams.getPreferenceValueFallback(),
                commonParams.roleId,
                commonParams.sessionId,
                apiSessionManager.getRequestId(),
                commonParams.getApiSessionId(),
                commonParams.sessionInputAll,
                pageSize,
                null,
                minAmount,
                null,
                maxAmount,
                startDate,
                endDate,
                searchType,
                null,
                null,
                sortField.name(),
                sortDirection.name()
        );

        // Throws on a null Call; the string is only a label.
        Intrinsics.checkExpressionValueIsNotNull(call, "goalsApi.goalTransaction\u2026rDirection.name\n        )");
        return call;

    }
}
