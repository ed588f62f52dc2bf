/*
 * Builds the Retrofit call that creates a goal account. createCall reads request values from the
 * shared CommonParams and the request id from the session manager, adds the caller-set accountId
 * and requestJO body, and passes them in a fixed order to GoalApi.createGoalAccount. The
 * interceptor, gson and session manager go to the ApiCall base through super; goalsApi,
 * apiSessionManager and commonParams are also kept here for createCall. Callers must assign
 * accountId and requestJO before createCall runs; otherwise it throws
 * UninitializedPropertyAccessException naming the missing field.
 */
package app.goals.request;

import app.api.service.GoalApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.garvolia.phoenix.api.swagger.models.CreateGoalAccountRequestJO;
import com.garvolia.phoenix.api.swagger.models.CreateGoalAccountResponseJO;

public final class CreateGoalAccountRequest extends ApiCall<CreateGoalAccountResponseJO> {

    public CreateGoalAccountRequest(GoalApi goalsApi,
                                    SessionHeaderInterceptor networkInterceptor,
                                    com.google.gson.Gson gson,
                                    SessionManager apiSessionManager,
                                    CommonParams commonParams) {
        // Java requires the base constructor call first, so these null checks run only after super
        // has already received its three values. Each failing check throws and names its
        // parameter.
        super(networkInterceptor, gson, apiSessionManager);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goalsApi, "goalsApi");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkInterceptor, "networkInterceptor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gson, "gson");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        this.goalsApi = goalsApi;
        this.apiSessionManager = apiSessionManager;
        this.commonParams = commonParams;
    }

    @Override
    public retrofit2.Call<CreateGoalAccountResponseJO> createCall() {
        GoalApi goalApi = goalsApi;
        // Shared values are read again on every createCall, so a change to CommonParams between
        // builds shows up in the next call.
        String channelTimeZoneName = commonParams.channelTimeZoneName;
        String userLanguage = commonParams.getUserLanguage();
        String version = commonParams.apiVersion;
        String type = commonParams.channelType;
        String localStoreName = commonParams.getLocalStoreValue();
        // generateRandomUuid is called twice, for uuid1 and for correlationId, so the two values
        // come from separate calls.
        String uuid1 = commonParams.generateRandomUuid();
        String uuid2 = commonParams.generateUuidWithoutDashes();
        String auth = commonParams.getSessionToken();
        String xPcf = commonParams.groupId;
        String deviceFp = commonParams.getDeviceFingerprintValue();
        String correlationId = commonParams.generateRandomUuid();
        Boolean ualAccessAllow = commonParams.accessAllowControlCreds;
        // accountId is checked before requestJO, so if both are unset the error names accountId.
        // Either null stops the build before a call object exists.
        String accountToCloseId = accountId;
        if (accountToCloseId == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("accountId");
            throw null;
        }
        CreateGoalAccountRequestJO createGoalBodyJO = requestJO;
        if (createGoalBodyJO == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("requestJO");
            throw null;
        }
        // Local names here don't match their sources: accountToCloseId2 holds
        // scruntinizedSerializedResponse, timestamp holds clientId and clientId holds
        // deviceCarrier. GoalApi binds arguments by position, so only the argument order decides
        // which parameter each value fills.
        String accountToCloseId2 = commonParams.scruntinizedSerializedResponse;
        String accsArrangement = commonParams.appVersion;
        String timestamp = commonParams.clientId;
        String clientId = commonParams.deviceCarrier;
        String deviceCapabilities = commonParams.deviceModel;
        String pushNotifications = commonParams.osVersion;
        String contactInformation = commonParams.devicePlatform;
        String contextualNewsArticles = commonParams.deviceUDID;
        String customerSubscription = commonParams.getPreferenceValue();
        String appointments = commonParams.getPreferenceValueFallback();
        String deviceCategory = commonParams.roleId;
        String directMail = commonParams.sessionId;
        // The request id comes from the session manager, not CommonParams. It goes just before the
        // API session id and sessionInputAll, which are read inline in the call.
        String externalNotifications = apiSessionManager.getRequestId();
        retrofit2.Call<CreateGoalAccountResponseJO> call = goalApi.createGoalAccount(channelTimeZoneName, userLanguage, version, type,
                localStoreName, uuid1, uuid2, auth, xPcf, deviceFp, correlationId, ualAccessAllow,
                accountToCloseId, createGoalBodyJO, accountToCloseId2, accsArrangement, timestamp,
                clientId, deviceCapabilities, pushNotifications, contactInformation,
                contextualNewsArticles, customerSubscription, appointments, deviceCategory,
                directMail, externalNotifications, commonParams.getApiSessionId(), commonParams.sessionInputAll);
        // Throws if Retrofit returned null; the quoted string is only the label used in that
        // error.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(call, "goalsApi.createGoalAccou\u2026sessionInputAll\n        )");
        return call;
    }

    public final GoalApi goalsApi;
    public final SessionManager apiSessionManager;
    /**
     * This field and requestJO are mutable and are checked only when createCall runs, so they can
     * be reassigned between builds.
     */
    public String accountId;
    public CreateGoalAccountRequestJO requestJO;
    public final CommonParams commonParams;

}
