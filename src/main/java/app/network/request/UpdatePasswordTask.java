/*
 * Sends a password change. createCall first clears the authorization-requested flag on the
 * AuthorizationInterceptor it was given. It then passes the shared CommonParams header values, the
 * session request id and the task's UpdatePasswordRequestJO body to InsightsView.updatePassword.
 */
package app.network.request;

import app.api.service.InsightsView;
import app.network.interceptor.AuthorizationInterceptor;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import com.garvolia.phoenix.api.swagger.models.UpdatePasswordRequestJO;
import com.google.gson.Gson;

/**
 * Task for updating credential
 *
 */
public final class UpdatePasswordTask extends ApiCall<Void> {

    public final CommonParams commonParams;

    public final InsightsView userSettingsApi;

    /**
     * The task resets this collaborator's authorization-requested flag. It is not passed to
     * ApiCall and is used only in createCall.
     */
    public final AuthorizationInterceptor unauthorizedInterceptor;

    /**
     * Created empty once per task and never filled in this class. Its content is set on this
     * public instance before createCall runs, and the same object is sent on every call.
     */
    public final UpdatePasswordRequestJO updatePasswordRequest;

    public final SessionManager apiSessionManager;

    public UpdatePasswordTask(InsightsView userSettingsApi,
                              SessionHeaderInterceptor networkInterceptor,
                              Gson gson,
                              CommonParams commonParams,
                              SessionManager apiSessionManager,
                              AuthorizationInterceptor unauthorizedInterceptor) {
        super(networkInterceptor, gson, apiSessionManager);
        this.userSettingsApi = userSettingsApi;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
        this.unauthorizedInterceptor = unauthorizedInterceptor;
        this.updatePasswordRequest = new UpdatePasswordRequestJO();
    }

    @Override
    public retrofit2.Call<Void> createCall() {
        // Runs on every createCall before the request is built, so the flag is false when the
        // request is created, whatever value it held before.
        unauthorizedInterceptor.setAuthorizationRequested(false);

        // Arguments are positional, and the body goes last, after getMcid and getSessionInputAll.
        return userSettingsApi.updatePassword(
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
                commonParams.getSessionInputAll(),
                updatePasswordRequest
        );
    }
}
