/*
 * Builds the Retrofit call for deleteProfileImage on the injected InsightsView, taking no
 * per-request input. Every argument is read from CommonParams at call time, except the request id,
 * which comes from the SessionManager, so an instance can build calls repeatedly without setup.
 */
package app.profile.requests;

import kotlin.jvm.internal.Intrinsics;

import app.api.service.InsightsView;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import retrofit2.Call;

public final class UserSettingsDeleteRequest extends ApiCall<Void> {
    public final InsightsView userSettingsApi;
    public final SessionManager apiSessionManager;
    public final CommonParams commonParams;

    public UserSettingsDeleteRequest(InsightsView userSettingsApi, Gson gson, SessionHeaderInterceptor networkInterceptor, SessionManager apiSessionManager, CommonParams commonParams) {
        // The superclass gets the interceptor, Gson and session manager, and this class keeps the
        // session manager too for the request id.
        super(networkInterceptor, gson, apiSessionManager);
        this.userSettingsApi = userSettingsApi;
        this.apiSessionManager = apiSessionManager;
        this.commonParams = commonParams;
    }

    @Override
    public Call<Void> createCall() {
        // generateRandomUuid runs twice, filling two distinct slots, and sessionInputAll is the
        // final argument, matching the order used by the other calls built from CommonParams.
        Call<Void> apiCall = this.userSettingsApi.deleteProfileImage(this.commonParams.channelTimeZoneName, this.commonParams.getUserLanguage(), this.commonParams.apiVersion, this.commonParams.channelType, this.commonParams.getLocalStoreValue(), this.commonParams.generateRandomUuid(), this.commonParams.generateUuidWithoutDashes(), this.commonParams.getSessionToken(), this.commonParams.groupId, this.commonParams.getDeviceFingerprintValue(), this.commonParams.generateRandomUuid(), this.commonParams.accessAllowControlCreds, this.commonParams.scruntinizedSerializedResponse, this.commonParams.appVersion, this.commonParams.clientId, this.commonParams.deviceCarrier, this.commonParams.deviceModel, this.commonParams.osVersion, this.commonParams.devicePlatform, this.commonParams.deviceUDID, this.commonParams.getPreferenceValue(), this.commonParams.getPreferenceValueFallback(), this.commonParams.roleId, this.commonParams.sessionId, this.apiSessionManager.getRequestId(), this.commonParams.getApiSessionId(), this.commonParams.sessionInputAll);
        // Throws if the API method returned null; the string only names the expression in the
        // error.
        Intrinsics.checkExpressionValueIsNotNull(apiCall, "userSettingsApi.deletePr…onParams.sessionInputAll)");
        return apiCall;
    }
}
