/*
 * Builds the Retrofit call that uploads a multipart body through uploadAvatarImage on the injected
 * InsightsView and expects a DocumentIdJO back. The caller must set body after construction and
 * before createCall. Every other argument is copied into locals from CommonParams, except the
 * request id, which comes from the SessionManager.
 */
package app.profile.requests;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.DocumentIdJO;

import okhttp3.MultipartBody;

import app.api.service.InsightsView;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import retrofit2.Call;

public final class DocumentUploadRequest extends ApiCall<DocumentIdJO> {
    /**
     * Null until assigned from outside; createCall throws if it is still unset.
     */
    public MultipartBody.Part body;
    public final InsightsView userSettingsApi;
    public final SessionManager apiSessionManager;
    public final CommonParams commonParams;

    public DocumentUploadRequest(InsightsView userSettingsApi, Gson gson, SessionHeaderInterceptor networkInterceptor, SessionManager apiSessionManager, CommonParams commonParams) {
        super(networkInterceptor, gson, apiSessionManager);
        this.userSettingsApi = userSettingsApi;
        this.apiSessionManager = apiSessionManager;
        this.commonParams = commonParams;
    }

    @Override
    public Call<DocumentIdJO> createCall() {
        InsightsView api = this.userSettingsApi;
        String channelTimeZoneName = this.commonParams.channelTimeZoneName;
        String userLanguage = this.commonParams.getUserLanguage();
        String apiVersion = this.commonParams.apiVersion;
        String channelType = this.commonParams.channelType;
        String localStoreValue = this.commonParams.getLocalStoreValue();
        // This and secondRandomUuid are two separate generateRandomUuid calls, one for each
        // argument slot.
        String randomUuid = this.commonParams.generateRandomUuid();
        String uuidWithoutDashes = this.commonParams.generateUuidWithoutDashes();
        String sessionToken = this.commonParams.getSessionToken();
        String groupId = this.commonParams.groupId;
        String deviceFingerprintValue = this.commonParams.getDeviceFingerprintValue();
        String secondRandomUuid = this.commonParams.generateRandomUuid();
        Boolean accessAllowControlCreds = this.commonParams.accessAllowControlCreds;
        String scruntinizedSerializedResponse = this.commonParams.scruntinizedSerializedResponse;
        String appVersion = this.commonParams.appVersion;
        String clientId = this.commonParams.clientId;
        String deviceCarrier = this.commonParams.deviceCarrier;
        String deviceModel = this.commonParams.deviceModel;
        String osVersion = this.commonParams.osVersion;
        String devicePlatform = this.commonParams.devicePlatform;
        String deviceUDID = this.commonParams.deviceUDID;
        String preferenceValue = this.commonParams.getPreferenceValue();
        String preferenceValueFallback = this.commonParams.getPreferenceValueFallback();
        String roleId = this.commonParams.roleId;
        String sessionId = this.commonParams.sessionId;
        // The request id comes from the session manager rather than CommonParams, like the other
        // requests in this package.
        String requestId = this.apiSessionManager.getRequestId();
        String apiSessionId = this.commonParams.getApiSessionId();
        // Every value above is fetched before this check, so a missing body still causes all
        // getters and UUID generation to run before the exception.
        MultipartBody.Part bodyPart = this.body;
        if (bodyPart != null) {
            // Unlike the other requests here, the argument list ends with the body part and passes
            // no sessionInputAll, so the parameter order must match uploadAvatarImage exactly.
            Call<DocumentIdJO> apiCall = api.uploadAvatarImage(channelTimeZoneName, userLanguage, apiVersion, channelType, localStoreValue, randomUuid, uuidWithoutDashes, sessionToken, groupId, deviceFingerprintValue, secondRandomUuid, accessAllowControlCreds, scruntinizedSerializedResponse, appVersion, clientId, deviceCarrier, deviceModel, osVersion, devicePlatform, deviceUDID, preferenceValue, preferenceValueFallback, roleId, sessionId, requestId, apiSessionId, bodyPart);
            // Fails if Retrofit handed back null; the text is only used in the message.
            Intrinsics.checkExpressionValueIsNotNull(apiCall, "userSettingsApi.uploadPr…           body\n        )");
            return apiCall;
        }
        // Throws for the missing body, so the following throw null never runs and only closes the
        // method without a return.
        Intrinsics.throwUninitializedPropertyAccessException("body");
        throw null;
    }
}
