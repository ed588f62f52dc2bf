/*
 * Builds the Retrofit call that fetches a profile image as ImageJO through getCustomerProfileImage
 * on the injected ApiService. The caller sets imageId before createCall, and every other argument
 * comes from CommonParams, except the request id, which comes from the SessionManager.
 */
package app.profile.requests;

import com.garvolia.phoenix.api.swagger.models.ImageJO;

import kotlin.jvm.internal.Intrinsics;

import app.core.api.network.service.ApiService;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import retrofit2.Call;

public final class DashboardProfileImageRequest extends ApiCall<ImageJO> {
    public final ApiService dashboardApi;
    public final SessionManager apiSessionManager;
    public final CommonParams commonParams;
    /**
     * Starts as an empty string rather than null, so createCall never fails for a missing id and
     * instead sends the empty value if the caller never assigned one.
     */
    public String imageId;

    public DashboardProfileImageRequest(ApiService dashboardApi, Gson gson, SessionHeaderInterceptor networkInterceptor, SessionManager apiSessionManager, CommonParams commonParams) {
        super(networkInterceptor, gson, apiSessionManager);
        this.dashboardApi = dashboardApi;
        this.apiSessionManager = apiSessionManager;
        this.commonParams = commonParams;
        this.imageId = "";
    }

    @Override
    public Call<ImageJO> createCall() {
        // All values are read at call time, so changes to CommonParams after construction are
        // reflected; generateRandomUuid is called twice, filling two separate slots, and the fixed
        // 240 is passed right after imageId.
        Call<ImageJO> apiCall = this.dashboardApi.getCustomerProfileImage(this.commonParams.channelTimeZoneName, this.commonParams.getUserLanguage(), this.commonParams.apiVersion, this.commonParams.channelType, this.commonParams.getLocalStoreValue(), this.commonParams.generateRandomUuid(), this.commonParams.generateUuidWithoutDashes(), this.commonParams.getSessionToken(), this.commonParams.groupId, this.commonParams.getDeviceFingerprintValue(), this.commonParams.generateRandomUuid(), this.commonParams.accessAllowControlCreds, this.imageId, 240, this.commonParams.scruntinizedSerializedResponse, this.commonParams.appVersion, this.commonParams.clientId, this.commonParams.deviceCarrier, this.commonParams.deviceModel, this.commonParams.osVersion, this.commonParams.devicePlatform, this.commonParams.deviceUDID, this.commonParams.getPreferenceValue(), this.commonParams.getPreferenceValueFallback(), this.commonParams.roleId, this.commonParams.sessionId, this.apiSessionManager.getRequestId(), this.commonParams.getApiSessionId(), this.commonParams.sessionInputAll);
        // Throws if the API returned null; the string only labels the error.
        Intrinsics.checkExpressionValueIsNotNull(apiCall, "dashboardApi.getProfileI…onParams.sessionInputAll)");
        return apiCall;
    }
}
