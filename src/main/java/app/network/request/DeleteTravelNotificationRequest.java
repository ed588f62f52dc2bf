/*
 * Builds the Retrofit call that deletes the travel notification through the InsightsView service,
 * with a Void result because no response body is expected. The constructor hands the interceptor,
 * Gson and session manager to ApiCall and keeps the service, CommonParams and SessionManager for
 * itself. createCall then reads every header-style value from CommonParams, plus a request id from
 * the SessionManager, at the moment it runs.
 */
package app.network.request;

import app.api.service.InsightsView;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

public final class DeleteTravelNotificationRequest extends ApiCall<Void> {
    public final InsightsView userSettingsApi;
    public final CommonParams commonParams;
    public final SessionManager apiSessionManager;


    public DeleteTravelNotificationRequest(InsightsView userSettingsApi, SessionHeaderInterceptor networkInterceptor, Gson gson, CommonParams commonParams, SessionManager apiSessionManager) {
        // Java requires the super call first, so ApiCall receives the arguments before the null
        // checks below run; a null argument still makes construction throw.
        super(networkInterceptor, gson, apiSessionManager);
        Intrinsics.checkNotNullParameter(userSettingsApi, "userSettingsApi");
        Intrinsics.checkNotNullParameter(networkInterceptor, "networkInterceptor");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");


        // These are the only state the class keeps, and createCall reads all of them.
        this.userSettingsApi = userSettingsApi;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
    }


    @Override
    public Call<Void> createCall() {
        // Arguments are positional and must follow the parameter order of deleteTravelNotification
        // exactly. generateRandomUuid is invoked separately for two slots. The token, request id
        // and API session id are fetched here, so each createCall reflects the session state at
        // that moment. Nothing is sent until the returned Call is executed or enqueued.
        Call<Void> call =
                userSettingsApi.deleteTravelNotification(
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
                        commonParams.sessionInputAll);

        // Throws IllegalStateException if the service returned null; the string is only the
        // message text.
        Intrinsics.checkExpressionValueIsNotNull(call, "userSettingsApi.deleteTr…onParams.sessionInputAll)");
        return call;

    }

}
