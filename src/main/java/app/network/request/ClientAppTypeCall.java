package app.network.request;

import app.api.service.AuthService;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.ClientInfoResponse;

/**
 * Fetches the client id, secret and scope of one web application (the channel named by
 * setWebApplication) that the login, anonymous login and refresh requests send. The request
 * carries the shared header values from CommonParams.
 */
public final class ClientAppTypeCall extends ApiCall<ClientInfoResponse> {
    public final AuthService api;
    public final CommonParams commonParams;
    public final SessionManager apiSessionManager;
    public String webApplication;

    public ClientAppTypeCall(AuthService api, CommonParams commonParams, SessionHeaderInterceptor networkInterceptor,
                             Gson gson, SessionManager apiSessionManager) {
        super(networkInterceptor, gson, apiSessionManager);
        this.api = api;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
    }

    public void setWebApplication(String webApplication) {
        this.webApplication = webApplication;
    }

    @Override
    public retrofit2.Call<ClientInfoResponse> createCall() {
        // Keep the argument order exactly as getClientInfo declares it; the web application is
        // the path value between the credentials flag and the serialized-response header.
        return api.getClientInfo(
                commonParams.channelTimeZoneName,
                commonParams.getUserLanguage(),
                commonParams.apiVersion,
                commonParams.channelType,
                commonParams.getLocalStoreValue(),
                commonParams.generateRandomUuid(),
                commonParams.generateUuidWithoutDashes(),
                commonParams.groupId,
                commonParams.getDeviceFingerprintValue(),
                commonParams.generateRandomUuid(),
                commonParams.accessAllowControlCreds,
                webApplication,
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
                commonParams.sessionId);
    }
}
