/*
 * Builds the Retrofit call for ending a goal account, which invokes GoalApi.deleteGoal. That call
 * carries the caller-set accountId and goalId, the shared header values from CommonParams and the
 * session manager's request id. The interceptor, gson and session manager go to the ApiCall base;
 * goalsApi, apiSessionManager and commonParams are kept for createCall. createCall checks
 * accountId, then goalId, and throws UninitializedPropertyAccessException for the first one
 * missing.
 */
package app.goals.request;

import app.api.service.GoalApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;

public final class EndGoalAccountRequest extends ApiCall<Void> {

    public EndGoalAccountRequest(GoalApi goalsApi,
                                 SessionHeaderInterceptor networkInterceptor,
                                 com.google.gson.Gson gson,
                                 SessionManager apiSessionManager,
                                 CommonParams commonParams) {
        // The null checks follow super because Java requires the base constructor call first.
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
    public retrofit2.Call<Void> createCall() {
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
        // correlationId is a second, separate generateRandomUuid result, not a copy of uuid1.
        String correlationId = commonParams.generateRandomUuid();
        Boolean ualAccessAllow = commonParams.accessAllowControlCreds;
        // accountId is checked before goalId, so with both unset the error names accountId. Both
        // ids go, in that order, right after ualAccessAllow.
        String custId = this.accountId;
        if (custId == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("accountId");
            throw null;
        }
        String opportunityId = this.goalId;
        if (opportunityId == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("goalId");
            throw null;
        }
        // The locals are named loosely: pushNotifications holds osVersion, contactInformation
        // holds devicePlatform and custSubscribe holds getPreferenceValue. deleteGoal reads them
        // by position, so the order must match its signature.
        String cmPreferences = commonParams.scruntinizedSerializedResponse;
        String accsArrangement = commonParams.appVersion;
        String timestamp = commonParams.clientId;
        String clientId = commonParams.deviceCarrier;
        String deviceCapabilities = commonParams.deviceModel;
        String pushNotifications = commonParams.osVersion;
        String contactInformation = commonParams.devicePlatform;
        String contextualNewsArticles = commonParams.deviceUDID;
        String custSubscribe = commonParams.getPreferenceValue();
        String appointments = commonParams.getPreferenceValueFallback();
        String deviceCategory = commonParams.roleId;
        String directMail = commonParams.sessionId;
        String externalNotifications = apiSessionManager.getRequestId();
        retrofit2.Call<Void> call = goalApi.deleteGoal(channelTimeZoneName, userLanguage, version, type, localStoreName, uuid1, uuid2, auth, xPcf, deviceFp, correlationId, ualAccessAllow, custId,
                opportunityId, cmPreferences, accsArrangement, timestamp, clientId, deviceCapabilities, pushNotifications, contactInformation, contextualNewsArticles, custSubscribe, appointments,
                deviceCategory, directMail, externalNotifications, commonParams.getApiSessionId(), commonParams.sessionInputAll);
        // The quoted text is only an error label for a null result; the method invoked is
        // deleteGoal.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(call, "goalsApi.endGoalAccount(\u2026sessionInputAll\n        )");
        return call;
    }

    public final GoalApi goalsApi;
    public final SessionManager apiSessionManager;
    /**
     * Set both ids before createCall; either one being null at that moment stops the build with an
     * exception.
     */
    public String accountId;
    public String goalId;
    public final CommonParams commonParams;

}
