/*
 * Builds the Retrofit call that deletes a goal's image. createCall collects the shared header
 * values from CommonParams, the request id from the session manager and the caller-set goalId, and
 * passes them in a fixed order to GoalApi.deleteGoalImage. The call is typed as Void, so callers
 * get no response model. goalId must be assigned before createCall; otherwise it throws
 * UninitializedPropertyAccessException naming goalId, and no call is returned.
 */
package app.goals.request;

import app.api.service.GoalApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;

public final class DeleteGoalImageRequest extends ApiCall<Void> {

    public DeleteGoalImageRequest(GoalApi goalsApi,
                                  com.google.gson.Gson gson,
                                  SessionHeaderInterceptor networkInterceptor,
                                  SessionManager apiSessionManager,
                                  CommonParams commonParams) {
        // This constructor takes gson before networkInterceptor, unlike CreateGoalAccountRequest,
        // but super still gets networkInterceptor, gson and apiSessionManager in the base order.
        // Callers passing arguments by position must follow this class's order.
        super(networkInterceptor, gson, apiSessionManager);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goalsApi, "goalsApi");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gson, "gson");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkInterceptor, "networkInterceptor");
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
        // uuid1 and correlationId come from two separate generateRandomUuid calls.
        String uuid1 = commonParams.generateRandomUuid();
        String uuid2 = commonParams.generateUuidWithoutDashes();
        String auth = commonParams.getSessionToken();
        String xPcf = commonParams.groupId;
        String deviceFp = commonParams.getDeviceFingerprintValue();
        String correlationId = commonParams.generateRandomUuid();
        Boolean ualAccessAllow = commonParams.accessAllowControlCreds;
        // goalId is the only caller-supplied value. It lands right after ualAccessAllow in the
        // argument list, ahead of the shared app and device values.
        String MDM_GROUP = this.goalId;
        if (MDM_GROUP == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("goalId");
            throw null;
        }
        // Local names don't describe their values: cmPreferences holds
        // scruntinizedSerializedResponse, timestamp holds clientId and custSubscribe holds
        // getPreferenceValue. The call is positional, so reorder these only together with the
        // deleteGoalImage signature.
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
        retrofit2.Call<Void> call = goalApi.deleteGoalImage(channelTimeZoneName, userLanguage, version, type, localStoreName, uuid1, uuid2, auth, xPcf, deviceFp, correlationId,
                ualAccessAllow, MDM_GROUP, cmPreferences, accsArrangement, timestamp, clientId, deviceCapabilities, pushNotifications, contactInformation,
                contextualNewsArticles, custSubscribe, appointments, deviceCategory, directMail, externalNotifications, commonParams.getApiSessionId(),
                commonParams.sessionInputAll);
        // Throws if Retrofit returned null; the quoted text is only the error label.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(call, "goalsApi.deleteGoalImage\u2026sessionInputAll\n        )");
        return call;
    }

    public final GoalApi goalsApi;
    public final SessionManager apiSessionManager;
    /**
     * goalId must be set before each createCall; if it is null at that moment, the build throws.
     */
    public String goalId;
    public final CommonParams commonParams;

}
