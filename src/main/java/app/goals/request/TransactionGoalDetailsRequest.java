/*
 * Builds the call that fetches one transaction of one goal, as a TransactionGoalDetailsJO, through
 * GoalApi.getGoalTransaction. The caller sets goalId and transactionId, then calls createCall. It
 * checks both and sends them after the CommonParams session and device values, along with the
 * session manager's request id read at build time. The interceptor, Gson and session manager also
 * pass to the ApiCall superclass.
 */
package app.goals.request;

import app.api.service.GoalApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import kotlin.jvm.internal.Intrinsics;
import com.garvolia.phoenix.api.swagger.models.TransactionGoalDetailsJO;
import com.google.gson.Gson;
import retrofit2.Call;

public final class TransactionGoalDetailsRequest extends ApiCall<TransactionGoalDetailsJO> {

    public final GoalApi goalsApi;
    public final CommonParams commonParams;
    public final SessionManager apiSessionManager;
    /**
     * Both ids are required and stay set after a call, so rebuilding fetches the same transaction.
     */
    public String goalId;
    public String transactionId;

    /**
     * Here commonParams precedes apiSessionManager, the reverse of the sibling requests, so
     * positional construction must follow this order; nulls throw.
     */
    public TransactionGoalDetailsRequest(GoalApi goalsApi, SessionHeaderInterceptor networkInterceptor, Gson gson, CommonParams commonParams, SessionManager apiSessionManager) {
        super(networkInterceptor, gson, apiSessionManager);
        Intrinsics.checkNotNullParameter(goalsApi, "goalsApi");
        Intrinsics.checkNotNullParameter(networkInterceptor, "networkInterceptor");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");
        this.goalsApi = goalsApi;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
    }

    @Override
    public Call<TransactionGoalDetailsJO> createCall() {
        // goalId is checked before transactionId, so when both are missing the exception names
        // goalId.
        if (goalId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("goalId");
            throw null;
        }
        // Same pattern: throw null stops execution should the helper return.
        if (transactionId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transactionId");
            throw null;
        }
        // goalId then transactionId directly follow accessAllowControlCreds; both are Strings, so
        // swapping them compiles but sends each in the other's slot.
        Call<TransactionGoalDetailsJO> call = goalsApi.getGoalTransaction(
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
                transactionId,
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
        // Throws if getGoalTransaction returned null; the text is a label only.
        Intrinsics.checkExpressionValueIsNotNull(call, "goalsApi.getGoalTransact\u2026onParams.sessionInputAll)");
        return call;
    }
}
