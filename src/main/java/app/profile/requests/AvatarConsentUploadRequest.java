/*
 * Builds the Retrofit call that sends a ProfileAvatarConsentJO through setProfileAvatarConsent on
 * the injected InsightsView, as an ApiCall whose createCall supplies the Call. The caller must
 * assign profileAvatarConsent after construction and before createCall runs. Every other argument
 * is read from the shared CommonParams, except the request id, which comes from the
 * SessionManager.
 */
package app.profile.requests;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.ProfileAvatarConsentJO;

import app.api.service.InsightsView;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import retrofit2.Call;

public final class AvatarConsentUploadRequest extends ApiCall<Void> {
    /**
     * Left null by the constructor and assigned from outside; createCall throws if it is still
     * null when the call is built.
     */
    public ProfileAvatarConsentJO profileAvatarConsent;
    public final InsightsView userSettingsApi;
    public final SessionManager apiSessionManager;
    public final CommonParams commonParams;

    public AvatarConsentUploadRequest(InsightsView userSettingsApi, Gson gson, SessionHeaderInterceptor networkInterceptor, SessionManager apiSessionManager, CommonParams commonParams) {
        // The superclass receives the interceptor, Gson and session manager, while this class
        // keeps its own session manager reference so createCall can read the request id.
        super(networkInterceptor, gson, apiSessionManager);
        this.userSettingsApi = userSettingsApi;
        this.apiSessionManager = apiSessionManager;
        this.commonParams = commonParams;
    }

    @Override
    public Call<Void> createCall() {
        InsightsView api = this.userSettingsApi;
        String channelTimeZoneName = this.commonParams.channelTimeZoneName;
        String userLanguage = this.commonParams.getUserLanguage();
        String apiVersion = this.commonParams.apiVersion;
        String channelType = this.commonParams.channelType;
        String localStoreValue = this.commonParams.getLocalStoreValue();
        // generateRandomUuid is invoked twice (here and for secondRandomUuid), once for each of
        // two separate argument slots in the API call.
        String randomUuid = this.commonParams.generateRandomUuid();
        String uuidWithoutDashes = this.commonParams.generateUuidWithoutDashes();
        String sessionToken = this.commonParams.getSessionToken();
        String groupId = this.commonParams.groupId;
        String deviceFingerprintValue = this.commonParams.getDeviceFingerprintValue();
        String secondRandomUuid = this.commonParams.generateRandomUuid();
        Boolean accessAllowControlCreds = this.commonParams.accessAllowControlCreds;
        ProfileAvatarConsentJO avatarConsent = this.profileAvatarConsent;
        // All common values are read before this check, so their getters still run even when the
        // consent is missing and the method throws.
        if (avatarConsent != null) {
            Call<Void> apiCall = api.setProfileAvatarConsent(channelTimeZoneName, userLanguage, apiVersion, channelType, localStoreValue, randomUuid, uuidWithoutDashes, sessionToken, groupId, deviceFingerprintValue, secondRandomUuid, accessAllowControlCreds, avatarConsent, this.commonParams.scruntinizedSerializedResponse, this.commonParams.appVersion, this.commonParams.clientId, this.commonParams.deviceCarrier, this.commonParams.deviceModel, this.commonParams.osVersion, this.commonParams.devicePlatform, this.commonParams.deviceUDID, this.commonParams.getPreferenceValue(), this.commonParams.getPreferenceValueFallback(), this.commonParams.roleId, this.commonParams.sessionId, this.apiSessionManager.getRequestId(), this.commonParams.getApiSessionId(), this.commonParams.sessionInputAll);
            // Throws if the API method returned null; the string is only used in the error
            // message.
            Intrinsics.checkExpressionValueIsNotNull(apiCall, "userSettingsApi.uploadPr…onParams.sessionInputAll)");
            return apiCall;
        }
        // Throws for the unset property, and the following throw null is never reached, only
        // satisfying the need for a return or throw.
        Intrinsics.throwUninitializedPropertyAccessException("profileAvatarConsent");
        throw null;
    }
}
