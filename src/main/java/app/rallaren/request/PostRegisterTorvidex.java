/*
 * Builds the call made through RallarenApi.registerTorvidex for one account with a
 * TorvidexRegisterJO body. The caller sets accountId and torviDexRegisterJO. createCall checks
 * both and passes them on with CommonParams values and the session manager's request id. The
 * account id follows accessAllowControlCreds, the body comes after sessionInputAll, and the call
 * is typed Void.
 */
package app.rallaren.request;

import app.api.service.RallarenApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.TorvidexRegisterJO;
import kotlin.jvm.internal.Intrinsics;

public final class PostRegisterTorvidex extends ApiCall<Void> {
    public final SessionManager sessionManager;
    /**
     * Checked first in createCall, so it is the one reported when both inputs are null.
     */
    public String accountId;
    /**
     * The request body, sent as the final argument; createCall rejects null but does not look
     * inside the object.
     */
    public TorvidexRegisterJO torviDexRegisterJO;
    public final CommonParams commonParams;
    public final RallarenApi interacApi;

    public PostRegisterTorvidex(SessionHeaderInterceptor networkInterceptor, SessionManager apiSessionManager, Gson gson,
                                   RallarenApi interacApi, CommonParams commonParams) {
        // gson and the interceptor are used only by the base constructor, which runs before the
        // null checks.
        super(networkInterceptor, gson, apiSessionManager);
        Intrinsics.checkParameterIsNotNull(networkInterceptor, "networkInterceptor");
        Intrinsics.checkParameterIsNotNull(apiSessionManager, "apiSessionManager");
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(interacApi, "interacApi");
        Intrinsics.checkParameterIsNotNull(commonParams, "commonParams");
        // Fields are assigned only after all five checks pass.
        this.sessionManager = apiSessionManager;
        this.interacApi = interacApi;
        this.commonParams = commonParams;
    }

    /**
     * Builds a new call from the current field values on each invocation and does not cache one.
     */
    @Override
    public retrofit2.Call<Void> createCall() {
        // The account and the request body have to be assigned before the call is built
        if (this.accountId == null) {
            // Always throws; the throw null below it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("accountId");
            throw null;
        }
        if (this.torviDexRegisterJO == null) {
            Intrinsics.throwUninitializedPropertyAccessException("torviDexRegisterJO");
            throw null;
        }
        // The order must match postRegisterTorvidex's parameters, since swapped strings still
        // compile. Only one id, accountId, is passed, and the body goes last. generateRandomUuid
        // fills two slots.
        retrofit2.Call<Void> registerTorvidex = interacApi.registerTorvidex(this.commonParams.channelTimeZoneName, this.commonParams.getUserLanguage(), this.commonParams.apiVersion, this.commonParams.channelType,
                this.commonParams.getLocalStoreValue(), this.commonParams.generateRandomUuid(), this.commonParams.generateUuidWithoutDashes(), this.commonParams.getSessionToken(), this.commonParams.groupId, this.commonParams.getDeviceFingerprintValue(),
                this.commonParams.generateRandomUuid(), this.commonParams.accessAllowControlCreds, this.accountId, this.commonParams.scruntinizedSerializedResponse, this.commonParams.appVersion, this.commonParams.clientId,
                this.commonParams.deviceCarrier, this.commonParams.deviceModel, this.commonParams.osVersion, this.commonParams.devicePlatform, this.commonParams.deviceUDID, this.commonParams.getPreferenceValue(), this.commonParams.getPreferenceValueFallback(),
                this.commonParams.roleId, this.commonParams.sessionId, this.sessionManager.getRequestId(), this.commonParams.getApiSessionId(), this.commonParams.sessionInputAll, this.torviDexRegisterJO);
        // Throws if registerTorvidex returns null; the quoted string only labels that error.
        Intrinsics.checkExpressionValueIsNotNull(registerTorvidex, "interacApi.postRegisterA\u2026positRegisterJO\n        )");
        return registerTorvidex;
    }
}
