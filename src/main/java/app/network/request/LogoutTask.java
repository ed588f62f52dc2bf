/*
 * Builds the logout call. createCall passes the shared header values from CommonParams and the
 * session request id to AuthService.logout, with no request body and a Void response. Execution
 * and result handling come from ApiCall.
 */
package app.network.request;

import app.api.service.AuthService;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import com.google.gson.Gson;

/**
 * Task for logout
 *
 */
public final class LogoutTask extends ApiCall<Void> {

    public final AuthService api;

    public final SessionManager apiSessionManager;

    public final CommonParams commonParams;

    /**
     * This constructor takes Gson and CommonParams before the interceptor, an order unlike the
     * enrollment tasks, so positional callers follow this list.
     */
    public LogoutTask(AuthService api,
                      Gson gson,
                      CommonParams commonParams,
                      SessionHeaderInterceptor networkInterceptor,
                      SessionManager apiSessionManager) {
        super(networkInterceptor, gson, apiSessionManager);
        this.api = api;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
    }

    @Override
    public retrofit2.Call<Void> createCall() {
        // Unlike the enrollment and update tasks, the argument list ends with getMcid and has no
        // getSessionInputAll. The two generateRandomUuid calls, sixth and eleventh, each supply
        // their own argument. The request id is read from the session manager every time a call is
        // built.
        return api.logout(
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
                commonParams.getMcid()
        );
    }
}
