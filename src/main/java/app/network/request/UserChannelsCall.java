/*
 * Requests the user's channels from the auth service. The constructor creates one empty
 * UserChannelsRequest and keeps it. createCall sends that same body as the last argument, together
 * with the shared header values, the current session token and the session manager's request id.
 */
package app.network.request;

import app.api.service.AuthService;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.UserChannels;
import com.garvolia.phoenix.api.swagger.models.UserChannelsRequest;

public final class UserChannelsCall extends ApiCall<UserChannels> {
    /**
     * Created empty in the constructor and never filled in by this class, so every call built from
     * one instance sends the same body.
     */
    public final UserChannelsRequest request;

    public final AuthService api;
    public final CommonParams commonParams;
    public final SessionManager apiSessionManager;

    /**
     * Parameter order is api, gson, interceptor, params, session manager. UserChannelsCallFactory
     * must follow this order even though its own fields are listed differently.
     */
    public UserChannelsCall(
            AuthService api,
            Gson gson,
            SessionHeaderInterceptor networkInterceptor,
            CommonParams commonParams,
            SessionManager apiSessionManager

    ) {
        super(networkInterceptor, gson, apiSessionManager);

        this.api = api;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
        this.request = new UserChannelsRequest();
    }

    @Override
    public retrofit2.Call<UserChannels> createCall() {
        // The request body is passed after sessionInputAll as the final argument. The header
        // arguments before it follow the same order as in AccountsCall.
        retrofit2.Call<UserChannels> call = api.getUserChannels(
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
                commonParams.sessionInputAll,

                request
        );
        return call;
    }
}
