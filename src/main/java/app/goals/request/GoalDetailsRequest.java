/*
 * Builds the Retrofit call that fetches a single goal's details, a GoalDetailsResponseJO, through
 * GoalApi.getGoalDetails. Callers set goalId and then call createCall, which joins that id with
 * session and device values read from CommonParams and a request id from the session manager at
 * build time. The interceptor, Gson and session manager also go to the ApiCall superclass.
 */
package app.goals.request;

import app.api.service.GoalApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import kotlin.jvm.internal.Intrinsics;
import com.garvolia.phoenix.api.swagger.models.GoalDetailsResponseJO;
import com.google.gson.Gson;
import retrofit2.Call;

public final class GoalDetailsRequest extends ApiCall<GoalDetailsResponseJO> {

    public final GoalApi goalsApi;
    public final SessionManager apiSessionManager;
    public final CommonParams commonParams;
    /**
     * Required before createCall; it stays set between calls, so one instance can be rebuilt for
     * the same goal.
     */
    public String goalId;

    /**
     * Interceptor and Gson come second and third here, unlike GoalAccountActivityRequest, so code
     * constructing it positionally must follow this order; any null argument throws.
     */
    public GoalDetailsRequest(GoalApi goalsApi, SessionHeaderInterceptor networkInterceptor, Gson gson, SessionManager apiSessionManager, CommonParams commonParams) {
        super(networkInterceptor, gson, apiSessionManager);
        Intrinsics.checkNotNullParameter(goalsApi, "goalsApi");
        Intrinsics.checkNotNullParameter(networkInterceptor, "networkInterceptor");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");
        Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        this.goalsApi = goalsApi;
        this.apiSessionManager = apiSessionManager;
        this.commonParams = commonParams;
    }

    @Override
    public Call<GoalDetailsResponseJO> createCall() {
        // An unset goalId raises an exception naming it, and throw null covers the case where the
        // helper returns.
        if (goalId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("goalId");
            throw null;
        }
        // goalId is the thirteenth argument; the whole order must stay matched to getGoalDetails'
        // parameters.
        Call<GoalDetailsResponseJO> call = goalsApi.getGoalDetails(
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
                commonParams.sessionInputAll
            );
        // Fails on a null Call from the service; the string only labels it.
        Intrinsics.checkExpressionValueIsNotNull(call, "goalsApi.getGoalDetails(\u2026sessionInputAll\n        )");
        return call;
    }
}
