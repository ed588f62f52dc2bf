/*
 * Builds the call that retrieves an ImageJO for an account through ApiService.getGoalImage, unlike
 * the goal requests here that use GoalApi. The caller sets accountId, optionally imageSize, then
 * calls createCall. The shared session and device values come from CommonParams, and the request
 * id from the session manager, when the call is built.
 */
package app.goals.request;

import app.core.api.network.service.ApiService;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import kotlin.jvm.internal.Intrinsics;
import com.garvolia.phoenix.api.swagger.models.ImageJO;
import com.google.gson.Gson;
import retrofit2.Call;

public final class GoalImageRequest extends ApiCall<ImageJO> {

    /**
     * Required: createCall refuses to build while it is null.
     */
    public String accountId;
    /**
     * Optional: stays null unless assigned and is passed along unchecked, so the request can be
     * built with no size.
     */
    public Integer imageSize;
    public final ApiService dashboardApi;
    public final SessionManager apiSessionManager;
    public final CommonParams commonParams;

    /**
     * The order dashboardApi, gson, interceptor, session manager, commonParams is what
     * GoalImageRequestFactory passes; any null argument throws.
     */
    public GoalImageRequest(ApiService dashboardApi, Gson gson, SessionHeaderInterceptor networkInterceptor, SessionManager apiSessionManager, CommonParams commonParams) {
        super(networkInterceptor, gson, apiSessionManager);
        Intrinsics.checkNotNullParameter(dashboardApi, "dashboardApi");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(networkInterceptor, "networkInterceptor");
        Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");
        Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        this.dashboardApi = dashboardApi;
        this.apiSessionManager = apiSessionManager;
        this.commonParams = commonParams;
    }

    @Override
    public Call<ImageJO> createCall() {
        // Only accountId is checked; throw null still ends the branch if the helper returns.
        if (accountId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountId");
            throw null;
        }
        // accountId and then imageSize fill the two slots after accessAllowControlCreds; the rest
        // of the order must match getGoalImage's parameters.
        Call<ImageJO> call = dashboardApi.getGoalImage(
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
                imageSize,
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
        // Throws if getGoalImage handed back a null Call; the text just labels it.
        Intrinsics.checkExpressionValueIsNotNull(call, "dashboardApi.getGoalImag\u2026sessionInputAll\n        )");
        return call;
    }
}
