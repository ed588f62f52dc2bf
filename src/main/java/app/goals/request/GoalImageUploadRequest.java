/*
 * Builds the call that uploads a multipart image part for a goal through GoalApi.uploadGoalImage
 * and receives a DocumentIdJO. The caller sets goalId and body, then calls createCall. It adds
 * session and device values from CommonParams and the session manager's request id, read at build
 * time. The interceptor, Gson and session manager also go to the ApiCall superclass.
 */
package app.goals.request;

import app.api.service.GoalApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import kotlin.jvm.internal.Intrinsics;
import com.garvolia.phoenix.api.swagger.models.DocumentIdJO;
import okhttp3.MultipartBody;
import com.google.gson.Gson;
import retrofit2.Call;

public final class GoalImageUploadRequest extends ApiCall<DocumentIdJO> {
    public final GoalApi goalsApi;
    public final SessionManager apiSessionManager;
    public final CommonParams commonParams;
    /**
     * Required; names the goal the upload targets.
     */
    public String goalId;
    /**
     * Required multipart part carrying the upload; createCall rejects a null one.
     */
    public MultipartBody.Part body;

    public GoalImageUploadRequest(GoalApi goalsApi, Gson gson, SessionHeaderInterceptor networkInterceptor, SessionManager apiSessionManager, CommonParams commonParams) {
        super(networkInterceptor, gson, apiSessionManager);
        Intrinsics.checkNotNullParameter(goalsApi, "goalsApi");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(networkInterceptor, "networkInterceptor");
        Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");
        Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        this.goalsApi = goalsApi;
        this.apiSessionManager = apiSessionManager;
        this.commonParams = commonParams;
    }

    @Override
    public Call<DocumentIdJO> createCall() {
        // goalId is checked first, so with both fields unset the exception names goalId and body
        // is never examined.
        if (goalId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("goalId");
            throw null;
        }
        // As above, throw null ends the branch even if the helper were to return.
        if (body == null) {
            Intrinsics.throwUninitializedPropertyAccessException("body");
            throw null;
        }
        // body is the final argument, in the slot the other requests here fill with
        // sessionInputAll, which this call does not send.
        Call<DocumentIdJO> call = goalsApi.uploadGoalImage(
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
                body
        );
        // A null Call from uploadGoalImage throws; the string is only a label.
        Intrinsics.checkExpressionValueIsNotNull(call, "goalsApi.uploadGoalImage\u2026           body\n        )");
        return call;
    }
}
