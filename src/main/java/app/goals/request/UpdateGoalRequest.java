/*
 * Builds the call that sends an UpdateGoalRequestJO for a goal under an account through
 * GoalApi.updateGoal. Callers set accountId, goalId and requestJO, then call createCall, which
 * checks all three. It surrounds them with CommonParams session and device values and the session
 * manager's request id, read at build time. The interceptor, Gson and session manager also go to
 * the ApiCall superclass.
 */
package app.goals.request;

import app.api.service.GoalApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import kotlin.jvm.internal.Intrinsics;
import com.garvolia.phoenix.api.swagger.models.UpdateGoalRequestJO;
import com.google.gson.Gson;
import retrofit2.Call;

/**
 * Typed as Void, so a successful call carries no response model.
 */
public final class UpdateGoalRequest extends ApiCall<Void> {
    public final GoalApi goalsApi;
    public final SessionManager apiSessionManager;
    public final CommonParams commonParams;
    /**
     * All three of these fields are required and persist across calls.
     */
    public String accountId;
    public String goalId;
    /**
     * This class stores the reference as given and passes it on unchanged.
     */
    public UpdateGoalRequestJO requestJO;

    /**
     * Any null argument throws an exception naming it.
     */
    public UpdateGoalRequest(GoalApi goalsApi, SessionHeaderInterceptor networkInterceptor, Gson gson, SessionManager apiSessionManager, CommonParams commonParams) {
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
    public Call<Void> createCall() {
        // Checks go accountId, goalId, requestJO, so only the first missing one is reported.
        if (accountId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountId");
            throw null;
        }
        if (goalId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("goalId");
            throw null;
        }
        if (requestJO == null) {
            Intrinsics.throwUninitializedPropertyAccessException("requestJO");
            throw null;
        }
        // accountId, goalId and requestJO take consecutive slots after accessAllowControlCreds;
        // accountId and goalId are both Strings, so exchanging them compiles but targets the wrong
        // goal.
        Call<Void> call = goalsApi.updateGoal(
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
                accountId,
                goalId,
                requestJO,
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
        // A null Call from updateGoal throws here; the string is just a label.
        Intrinsics.checkExpressionValueIsNotNull(call, "goalsApi.updateGoal(\n   \u2026sessionInputAll\n        )");
        return call;
    }
}
