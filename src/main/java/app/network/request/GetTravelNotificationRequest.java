/*
 * Builds the Retrofit call that reads the TravelNotificationJO through
 * InsightsView.getTravelNotification; GetTravelNotificationRequestFactory creates instances with
 * injected providers. The constructor forwards the interceptor, Gson and session manager to
 * ApiCall and keeps the service, CommonParams and SessionManager. No caller-supplied input exists:
 * createCall derives every argument from CommonParams and the session manager each time it is
 * invoked, and returns the unexecuted Call.
 */
package app.network.request;

import app.api.service.InsightsView;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.TravelNotificationJO;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

public final class GetTravelNotificationRequest extends ApiCall<TravelNotificationJO> {
    public final InsightsView userSettingsApi;
    public final CommonParams commonParams;
    public final SessionManager apiSessionManager;


    public GetTravelNotificationRequest(InsightsView userSettingsApi, SessionHeaderInterceptor networkInterceptor, Gson gson, CommonParams commonParams, SessionManager apiSessionManager) {
        // ApiCall is initialized before the null checks because Java demands the super call first;
        // a null still aborts construction with an exception.
        super(networkInterceptor, gson, apiSessionManager);
        Intrinsics.checkNotNullParameter(userSettingsApi, "userSettingsApi");
        Intrinsics.checkNotNullParameter(networkInterceptor, "networkInterceptor");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");


        // The fields are final, so one instance is bound to one service, one CommonParams and one
        // SessionManager for its lifetime.
        this.userSettingsApi = userSettingsApi;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
    }

    @Override
    public Call<TravelNotificationJO> createCall() {
        // Same positional layout as the delete call: request id, then API session id, then
        // sessionInputAll last. generateRandomUuid fills two positions through two separate calls.
        // Reordering any line silently sends a value in the wrong slot, because most parameters
        // share one type.
        Call<TravelNotificationJO> call =
                userSettingsApi.getTravelNotification(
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

        // Throws IllegalStateException when the service yields null instead of a Call.
        Intrinsics.checkExpressionValueIsNotNull(call, "userSettingsApi.getTrave…onParams.sessionInputAll)");
        return call;

    }


}
