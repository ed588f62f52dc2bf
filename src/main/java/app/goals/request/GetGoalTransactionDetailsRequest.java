/*
 * Builds the Retrofit call that fetches one goal transaction's details through
 * GoalApi.getGoalAuthTransaction. The caller sets goalId, transactionId and accountCustomerId.
 * createCall checks them in that order, combines them with CommonParams header values and the
 * session manager's request id, and passes everything by position. If any of the three is null at
 * createCall time, it throws UninitializedPropertyAccessException naming the first missing field,
 * and no call is returned.
 */
package app.goals.request;

import app.api.service.GoalApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.garvolia.phoenix.api.swagger.models.TransactionGoalDetailsJO;

public final class GetGoalTransactionDetailsRequest extends ApiCall<TransactionGoalDetailsJO> {

    /**
     * The parameters come in the order goalsApi, networkInterceptor, gson, commonParams,
     * apiSessionManager. super receives networkInterceptor, gson and apiSessionManager, and
     * goalsApi, commonParams and apiSessionManager are kept here.
     */
    public GetGoalTransactionDetailsRequest(GoalApi goalsApi,
                                            SessionHeaderInterceptor networkInterceptor,
                                            com.google.gson.Gson gson,
                                            CommonParams commonParams,
                                            SessionManager apiSessionManager) {
        super(networkInterceptor, gson, apiSessionManager);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goalsApi, "goalsApi");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkInterceptor, "networkInterceptor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gson, "gson");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");
        this.goalsApi = goalsApi;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
    }

    @Override
    public retrofit2.Call<TransactionGoalDetailsJO> createCall() {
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
        // correlationId comes from its own generateRandomUuid call, separate from uuid1.
        String correlationId = commonParams.generateRandomUuid();
        Boolean ualAccessAllow = commonParams.accessAllowControlCreds;
        // The three required ids are checked in the order goalId, transactionId,
        // accountCustomerId. For example, if only transactionId is set, the error names goalId.
        // They are passed in that same order directly after ualAccessAllow.
        String appinfo = goalId;
        if (appinfo == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("goalId");
            throw null;
        }
        String bankAccountnickname = transactionId;
        if (bankAccountnickname == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("transactionId");
            throw null;
        }
        String accsArraments = accountCustomerId;
        if (accsArraments == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("accountCustomerId");
            throw null;
        }
        // Locals are named loosely: accountAttrs holds scruntinizedSerializedResponse, appinfo2
        // holds appVersion and seamlessSync holds deviceModel. The API binds by position, so keep
        // this sequence aligned with getGoalAuthTransaction.
        String accountAttrs = commonParams.scruntinizedSerializedResponse;
        String appinfo2 = commonParams.appVersion;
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
        retrofit2.Call<TransactionGoalDetailsJO> call = goalApi.getGoalAuthTransaction(channelTimeZoneName, userLanguage, version, type,
                localStoreName, uuid1, uuid2, auth, xPcf, deviceFp, correlationId, ualAccessAllow,
                appinfo, bankAccountnickname, accsArraments, accountAttrs, appinfo2, specifiedField,
                clientId, seamlessSync, reportingActivity, directTransfers, contactInformation,
                contextualNewsArticlesValue, email, emailWithoutKeys, bankInformation, directMail,
                commonParams.getApiSessionId(), commonParams.sessionInputAll);
        // Throws if Retrofit returned null; the quoted text is only the error label.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(call, "goalsApi.getSingleGoalAu\u2026sessionInputAll\n        )");
        return call;
    }

    public final GoalApi goalsApi;
    public final CommonParams commonParams;
    public final SessionManager apiSessionManager;
    /**
     * All three ids must be assigned before createCall. They can be reassigned between calls,
     * since each createCall reads them again.
     */
    public String goalId;
    public String transactionId;
    public String accountCustomerId;

}
