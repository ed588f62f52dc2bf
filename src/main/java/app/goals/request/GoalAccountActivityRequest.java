/*
 * Builds the Retrofit call that lists one goal's transactions through
 * GoalApi.listGoalAuthTransactions and yields a ListEnvelopeTransactionGoalJO. A caller gets the
 * request with its five collaborators, sets goalId, then invokes createCall. The interceptor, Gson
 * and session manager go to the ApiCall superclass. createCall reads the shared session and device
 * values from CommonParams and the request id from the session manager each time it runs, so a
 * rebuilt call uses current values rather than ones captured at construction.
 */
package app.goals.request;

import app.api.service.GoalApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import kotlin.jvm.internal.Intrinsics;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeTransactionGoalJO;
import com.google.gson.Gson;
import retrofit2.Call;

public final class GoalAccountActivityRequest extends ApiCall<ListEnvelopeTransactionGoalJO> {
    public final GoalApi goalsApi;
    public final CommonParams commonParams;
    public final SessionManager apiSessionManager;
    /**
     * The only per-request input; it must be assigned before createCall and is never cleared, so a
     * reused instance repeats the last goal unless reassigned.
     */
    public String goalId;

    /**
     * Any null argument throws an exception naming it, though the superclass has already received
     * its three by then.
     */
    public GoalAccountActivityRequest(GoalApi goalsApi, CommonParams commonParams, SessionManager apiSessionManager, Gson gson, SessionHeaderInterceptor networkInterceptor) {
        super(networkInterceptor, gson, apiSessionManager);
        Intrinsics.checkNotNullParameter(goalsApi, "goalsApi");
        Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(networkInterceptor, "networkInterceptor");
        this.goalsApi = goalsApi;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
    }

    @Override
    public Call<ListEnvelopeTransactionGoalJO> createCall() {
        // An unassigned goalId stops here with an exception naming the field; if the helper ever
        // returned, throw null would still end the branch, so no call is built without a goal.
        if (goalId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("goalId");
            throw null;
        }
        // Arguments are positional: goalId sits right after accessAllowControlCreds among many
        // Strings, so a swap would compile yet send wrong values. generateRandomUuid is invoked
        // separately for two positions.
        Call<ListEnvelopeTransactionGoalJO> call = goalsApi.listGoalAuthTransactions(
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
        // Throws if the service returned a null Call; the string only labels that failure.
        Intrinsics.checkExpressionValueIsNotNull(call, "goalsApi.getGoalAccountA\u2026sessionInputAll\n        )");
        return call;
    }
}
