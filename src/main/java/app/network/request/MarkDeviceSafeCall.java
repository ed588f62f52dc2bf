/*
 * Asks the auth service to mark the current device as safe. createCall builds a fresh request body
 * holding the session manager's request id and sends it with the shared header values. The
 * response type is passed to ApiCall without any remapping of results.
 */
package app.network.request;

import app.api.service.AuthService;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.MarkDeviceSafeRequest;
import com.garvolia.phoenix.api.swagger.models.MarkDeviceSafeResponse;

public final class MarkDeviceSafeCall extends ApiCall<MarkDeviceSafeResponse> {
    public final CommonParams commonParams;
    public final AuthService api;
    public final SessionManager apiSessionManager;

    /**
     * The parameter order here differs from the other call classes. Callers must match this
     * signature rather than reuse another constructor's argument list.
     */
    public MarkDeviceSafeCall(
            CommonParams commonParams,
            AuthService api,
            SessionManager apiSessionManager,
            Gson gson,
            SessionHeaderInterceptor networkInterceptor
    ) {
        super(networkInterceptor, gson, apiSessionManager);

        this.commonParams = commonParams;
        this.api = api;
        this.apiSessionManager = apiSessionManager;
    }

    @Override
    public retrofit2.Call<MarkDeviceSafeResponse> createCall() {
        // A new body is made on every createCall, so each call carries the request id that is
        // current when the call is built.
        MarkDeviceSafeRequest request = new MarkDeviceSafeRequest();
        request.setRequestId(apiSessionManager.getRequestId());

        // getRequestId is read twice, once for the body and once for its header slot. The body
        // goes after accessAllowControlCreds and before scruntinizedSerializedResponse, and the
        // argument list ends with getApiSessionId.
        retrofit2.Call<MarkDeviceSafeResponse> call = api.markDeviceSafe(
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
                request,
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
                commonParams.getApiSessionId()
        );

        return call;
    }
}
