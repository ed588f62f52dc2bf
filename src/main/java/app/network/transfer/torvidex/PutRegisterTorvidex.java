package app.network.transfer.torvidex;

import app.api.service.RallarenApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

/**
 * Put Register Torvidex
 */

public final class PutRegisterTorvidex extends ApiCall<Void> {
    public final SessionManager sessionManager;
    public String accountId;
    /**
     * Spelled torvidexId here and torviDexId in DeleteRegisterTorvidex; the error message
     * below uses this spelling.
     */
    public String torvidexId;
    public final CommonParams commonParams;
    public final RallarenApi interacApi;

    /**
     * Null arguments throw after ApiCall has received the interceptor, gson and session manager.
     */
    public PutRegisterTorvidex(SessionHeaderInterceptor networkInterceptor, Gson gson, SessionManager apiSessionManager,
                                  CommonParams commonParams, RallarenApi interacApi) {
        super(networkInterceptor, gson, apiSessionManager);
        Intrinsics.checkParameterIsNotNull(networkInterceptor, "networkInterceptor");
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(apiSessionManager, "apiSessionManager");
        Intrinsics.checkParameterIsNotNull(commonParams, "commonParams");
        Intrinsics.checkParameterIsNotNull(interacApi, "interacApi");
        this.sessionManager = apiSessionManager;
        this.commonParams = commonParams;
        this.interacApi = interacApi;
    }

    @Override
    public retrofit2.Call<Void> createCall() {
        // Both ids have to be assigned before the call is built
        if (this.accountId == null) {
            // Always throws; the throw null only ends the branch. torvidexId is checked only
            // once accountId is set.
            Intrinsics.throwUninitializedPropertyAccessException("accountId");
            throw null;
        }
        if (this.torvidexId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("torvidexId");
            throw null;
        }
        // Sends no body, only accountId and torvidexId in that order. The order must match
        // putRegisterTorvidex's parameters, since swapped strings still compile.
        // generateRandomUuid fills two slots.
        retrofit2.Call<Void> registerTorvidex = interacApi.updateTorvidex(this.commonParams.channelTimeZoneName, this.commonParams.getUserLanguage(), this.commonParams.apiVersion, this.commonParams.channelType,
                this.commonParams.getLocalStoreValue(), this.commonParams.generateRandomUuid(), this.commonParams.generateUuidWithoutDashes(), this.commonParams.getSessionToken(), this.commonParams.groupId, this.commonParams.getDeviceFingerprintValue(),
                this.commonParams.generateRandomUuid(), this.commonParams.accessAllowControlCreds, this.accountId, this.torvidexId, this.commonParams.scruntinizedSerializedResponse,
                this.commonParams.appVersion, this.commonParams.clientId, this.commonParams.deviceCarrier, this.commonParams.deviceModel, this.commonParams.osVersion, this.commonParams.devicePlatform, this.commonParams.deviceUDID,
                this.commonParams.getPreferenceValue(), this.commonParams.getPreferenceValueFallback(), this.commonParams.roleId, this.commonParams.sessionId, this.sessionManager.getRequestId(), this.commonParams.getApiSessionId(), this.commonParams.sessionInputAll);
        // Throws if the API returns null; the string is just the message.
        Intrinsics.checkExpressionValueIsNotNull(registerTorvidex, "interacApi.putRegisterAu\u2026sessionInputAll\n        )");
        return registerTorvidex;
    }
}
