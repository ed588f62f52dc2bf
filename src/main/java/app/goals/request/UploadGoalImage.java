/*
 * Builds a Retrofit call that sends a GoalImageConsentJO for one goal through
 * GoalApi.updateGoalImageConsent and expects no response body. The caller assigns goalId and
 * goalImageConsent after construction. createCall then rejects either one if still null and
 * combines them with values read from CommonParams and a request id from the SessionManager.
 * Nothing is captured at construction except the collaborators, so every argument reflects state
 * at the moment the call is built.
 */
package app.goals.request;

import app.api.service.GoalApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.GoalImageConsentJO;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

/**
 * This class is responsible for building UploadGoalImage API request
 */
public final class UploadGoalImage extends ApiCall<Void> {
    /**
     * goalId and goalImageConsent are not final, so each createCall sends whatever they hold at
     * that moment.
     */
    public String goalId;
    public GoalImageConsentJO goalImageConsent;
    public final GoalApi goalsApi;

    public final SessionManager apiSessionManager;
    public final CommonParams commonParams;

    public UploadGoalImage(
            final GoalApi goalsApi,
            final Gson gson,
            final SessionHeaderInterceptor networkInterceptor,
            final SessionManager apiSessionManager,
            final CommonParams commonParams) {
        // Java requires the super call first, so ApiCall's constructor receives the arguments
        // before the null checks below run; gson and networkInterceptor are handed only to ApiCall
        // and not kept here.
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
    public Call<Void> createCall() {
        // the request fields have to be set before the call is created
        if (goalImageConsent == null) {
            // The Kotlin intrinsic always throws UninitializedPropertyAccessException naming the
            // field, so the following throw null is never reached and only tells the Java compiler
            // the branch ends.
            Intrinsics.throwUninitializedPropertyAccessException("goalImageConsent");
            throw null;
        }
        if (goalId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("goalId");
            throw null;
        }
        // Arguments are evaluated left to right while createCall runs. generateRandomUuid is
        // called separately for the sixth and eleventh arguments, and the consent body comes
        // before goalId; the order must match GoalApi's parameter list.
        Call<Void> call = this.goalsApi.updateGoalImageConsent(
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
                goalImageConsent,
                goalId,
                commonParams.scrutinizedSerializedResponse,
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
        // Throws IllegalStateException if the API method returned null; the string is only message
        // text.
        Intrinsics.checkExpressionValueIsNotNull(call, "goalsApi.uploadGoalImage…sessionInputAll\n        )");
        return call;
    }
}
