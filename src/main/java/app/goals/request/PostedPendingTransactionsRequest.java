/*
 * Builds the call for GoalApi.listRecentGoalTransactions, returning a
 * ListEnvelopeTransactionPostedPendingJO. A caller sets goalId and maxAmount and invokes
 * createCall. That method reads session and device values from CommonParams and a request id from
 * the session manager at that moment, and places them around the two request fields. The
 * interceptor, Gson and session manager are also given to the ApiCall superclass.
 */
package app.goals.request;

import app.api.service.GoalApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import kotlin.jvm.internal.Intrinsics;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeTransactionPostedPendingJO;
import com.google.gson.Gson;
import retrofit2.Call;

/**
 * Lists a goal's most recent posted and pending transactions, at most maxAmount of them.
 */
public final class PostedPendingTransactionsRequest extends ApiCall<ListEnvelopeTransactionPostedPendingJO> {

    public final GoalApi goalsApi;
    /**
     * Supplies only the request id; the other shared values come from commonParams.
     */
    public final SessionManager apiSessionManager;
    public final CommonParams commonParams;
    /**
     * Stays null until assigned, and createCall turns that into an exception.
     */
    public String goalId;
    /**
     * An int defaulting to 0, so an instance whose maxAmount was never set sends 0.
     */
    public int maxAmount;

    /**
     * Argument order is api, interceptor, Gson, session manager, params; each null argument throws
     * an exception naming it.
     */
    public PostedPendingTransactionsRequest(GoalApi goalsApi, SessionHeaderInterceptor networkInterceptor, Gson gson, SessionManager apiSessionManager, CommonParams commonParams) {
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
    public Call<ListEnvelopeTransactionPostedPendingJO> createCall() {
        // goalId is the only required field; maxAmount always has a value.
        if (goalId == null) {
            // The exception names goalId; throw null ends the branch even if the helper returned.
            Intrinsics.throwUninitializedPropertyAccessException("goalId");
            throw null;
        }
        // maxAmount goes right after goalId. It is read when the call is built, so set it before
        // each createCall.
        Call<ListEnvelopeTransactionPostedPendingJO> call = goalsApi.listRecentGoalTransactions(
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
                maxAmount,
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
        // A null Call from listRecentGoalTransactions throws here; the string merely labels the
        // failure.
        Intrinsics.checkExpressionValueIsNotNull(call, "goalsApi.getPostedPendin\u2026sessionInputAll\n        )");
        return call;
    }
}
