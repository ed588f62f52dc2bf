/*
 * Builds the Retrofit call that lists goal transactions through GoalApi.listAuthTransactions and
 * returns a ListEnvelopeTransactionGoalJO. It needs no caller-set fields: every argument comes
 * from CommonParams or the session manager's request id. These are read fresh on each createCall,
 * so an instance can build calls as soon as it is constructed. The interceptor, gson and session
 * manager go to the ApiCall base; goalsApi, commonParams and apiSessionManager are kept for
 * createCall.
 */
package app.goals.request;

import app.api.service.GoalApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeTransactionGoalJO;

public final class GetAllGoalTransactionsRequest extends ApiCall<ListEnvelopeTransactionGoalJO> {

    public GetAllGoalTransactionsRequest(GoalApi goalsApi,
                                         CommonParams commonParams,
                                         SessionManager apiSessionManager,
                                         com.google.gson.Gson gson,
                                         SessionHeaderInterceptor networkInterceptor) {
        // The constructor takes goalsApi, commonParams, apiSessionManager, gson and
        // networkInterceptor, in that order, but super still gets networkInterceptor, gson and
        // apiSessionManager. Callers passing by position must follow this class's order, not the
        // base's.
        super(networkInterceptor, gson, apiSessionManager);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goalsApi, "goalsApi");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gson, "gson");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkInterceptor, "networkInterceptor");
        this.goalsApi = goalsApi;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
    }

    @Override
    public retrofit2.Call<ListEnvelopeTransactionGoalJO> createCall() {
        GoalApi goalApi = goalsApi;
        String channelTimeZoneName = commonParams.channelTimeZoneName;
        String userLanguage = commonParams.getUserLanguage();
        String version = commonParams.apiVersion;
        String type = commonParams.channelType;
        String localStoreName = commonParams.getLocalStoreValue();
        // There are two generateRandomUuid calls, so uuid1 and correlationId are separate results.
        String uuid1 = commonParams.generateRandomUuid();
        String uuid2 = commonParams.generateUuidWithoutDashes();
        String auth = commonParams.getSessionToken();
        String xPcf = commonParams.groupId;
        String deviceFp = commonParams.getDeviceFingerprintValue();
        String correlationId = commonParams.generateRandomUuid();
        Boolean ualAccessAllow = commonParams.accessAllowControlCreds;
        // From here the locals have names unrelated to their sources: email holds
        // getPreferenceValueFallback, emailWithoutKeys holds roleId and bankInformation holds
        // sessionId. listAuthTransactions binds them by position only.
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
        // The session manager supplies the request id. The API session id and sessionInputAll
        // follow it and are read inline in the call below.
        String directMail = apiSessionManager.getRequestId();
        retrofit2.Call<ListEnvelopeTransactionGoalJO> call = goalApi.listAuthTransactions(channelTimeZoneName, userLanguage, version, type,
                localStoreName, uuid1, uuid2, auth, xPcf, deviceFp, correlationId, ualAccessAllow,
                appinfo2, appinfo3, specifiedField, clientId, seamlessSync, reportingActivity, directTransfers,
                contactInformation, contextualNewsArticlesValue, email, emailWithoutKeys, bankInformation,
                directMail, commonParams.getApiSessionId(), commonParams.sessionInputAll);
        // Fails fast if Retrofit returned null; the string is only the error label.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(call, "goalsApi.getAllAuthGoalT\u2026sessionInputAll\n        )");
        return call;
    }

    public final GoalApi goalsApi;
    public final CommonParams commonParams;
    public final SessionManager apiSessionManager;

}
