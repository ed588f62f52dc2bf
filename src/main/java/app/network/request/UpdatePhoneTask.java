/*
 * Sends a phone update. createCall passes only the shared CommonParams header values and the
 * session request id to InsightsView.updatePhone, with no request body and a Void response.
 * ApiCall handles execution.
 */
package app.network.request;

import app.api.service.InsightsView;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import com.google.gson.Gson;

/**
 * Task for updating phone
 *
 */
public final class UpdatePhoneTask extends ApiCall<Void> {

    public final InsightsView userSettingsApi;

    public final SessionManager apiSessionManager;

    public final CommonParams commonParams;

    /**
     * Gson comes before the interceptor here and CommonParams comes last. Positional callers
     * follow this list, not the order used by UpdateCustomerTask or UpdatePasswordTask.
     */
    public UpdatePhoneTask(InsightsView userSettingsApi,
                           Gson gson,
                           SessionHeaderInterceptor networkInterceptor,
                           SessionManager apiSessionManager,
                           CommonParams commonParams) {
        super(networkInterceptor, gson, apiSessionManager);
        this.userSettingsApi = userSettingsApi;
        this.apiSessionManager = apiSessionManager;
        this.commonParams = commonParams;
    }

    @Override
    public retrofit2.Call<Void> createCall() {
        // The task holds no request data, so every call is built from CommonParams and the session
        // manager alone. The list ends with getMcid and then getSessionInputAll. The two
        // generateRandomUuid calls, sixth and eleventh, each supply their own argument.
        return userSettingsApi.updatePhone(
                commonParams.getChannelTimeZoneName(),
                commonParams.getUserLanguage(),
                commonParams.getApiVersion(),
                commonParams.getChannelType(),
                commonParams.getLocalStoreValue(),
                commonParams.generateRandomUuid(),
                commonParams.generateUuidWithoutDashes(),
                commonParams.getSessionToken(),
                commonParams.getGroupId(),
                commonParams.getDeviceFingerprintValue(),
                commonParams.generateRandomUuid(),
                commonParams.getAccessAllowControlCreds(),
                commonParams.getScruntinizedSerializedResponse(),
                commonParams.getAppVersion(),
                commonParams.getClientId(),
                commonParams.getDeviceCarrier(),
                commonParams.getDeviceModel(),
                commonParams.getOsVersion(),
                commonParams.getDevicePlatform(),
                commonParams.getDeviceUDID(),
                commonParams.getPreferenceValue(),
                commonParams.getPreferenceValueFallback(),
                commonParams.getRoleId(),
                commonParams.getSessionId(),
                apiSessionManager.getRequestId(),
                commonParams.getMcid(),
                commonParams.getSessionInputAll()
        );
    }
}
