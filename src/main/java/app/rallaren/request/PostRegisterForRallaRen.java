/*
 * Builds the call made through RallarenApi.registerRallaren, carrying a ConsentJO. The caller may
 * set consent, and createCall passes it on with CommonParams values and the session manager's
 * request id. Nothing is checked before the call is built, and the returned retrofit2.Call is
 * typed Void.
 */
package app.rallaren.request;

import app.api.service.RallarenApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.ConsentJO;
import kotlin.jvm.internal.Intrinsics;

/**
 * Post Registering For rallaRen API Request
 */

public final class PostRegisterForRallaRen extends ApiCall<Void> {
    public final SessionManager sessionManager;
    /**
     * Not checked by createCall, so whatever it holds when the call is built, null included, is
     * passed on unchanged.
     */
    public ConsentJO consent;
    public final CommonParams commonParams;
    public final RallarenApi api;

    public PostRegisterForRallaRen(RallarenApi api, Gson gson, SessionHeaderInterceptor networkInterceptor,
                                    SessionManager apiSessionManager, CommonParams commonParams) {
        // The base constructor runs before the null checks and receives the interceptor, gson and
        // session manager.
        super(networkInterceptor, gson, apiSessionManager);
        Intrinsics.checkParameterIsNotNull(api, "api");
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(networkInterceptor, "networkInterceptor");
        Intrinsics.checkParameterIsNotNull(apiSessionManager, "apiSessionManager");
        Intrinsics.checkParameterIsNotNull(commonParams, "commonParams");

        // Only api, the session manager and commonParams are kept; gson and the interceptor stay
        // with the base class.
        this.api = api;
        this.sessionManager = apiSessionManager;
        this.commonParams = commonParams;
    }

    /**
     * Reads consent each time it runs, so the value at build time is the one sent.
     * generateRandomUuid is called at two separate positions.
     */
    @Override
    public retrofit2.Call<Void> createCall() {
        // No id is needed. Consent sits where other requests put their ids, and the final argument
        // is null where the others pass commonParams.sessionInputAll. The order must match
        // registerForRallaRen's parameters.
        retrofit2.Call<Void> registerForRallaRen = this.api.registerRallaren(this.commonParams.channelTimeZoneName, this.commonParams.getUserLanguage(), this.commonParams.apiVersion, this.commonParams.channelType,
                this.commonParams.getLocalStoreValue(), this.commonParams.generateRandomUuid(), this.commonParams.generateUuidWithoutDashes(), this.commonParams.getSessionToken(), this.commonParams.groupId,
                this.commonParams.getDeviceFingerprintValue(), this.commonParams.generateRandomUuid(), this.commonParams.accessAllowControlCreds, this.consent, this.commonParams.scruntinizedSerializedResponse,
                this.commonParams.appVersion, this.commonParams.clientId, this.commonParams.deviceCarrier, this.commonParams.deviceModel, this.commonParams.osVersion, this.commonParams.devicePlatform,
                this.commonParams.deviceUDID, this.commonParams.getPreferenceValue(), this.commonParams.getPreferenceValueFallback(), this.commonParams.roleId, this.commonParams.sessionId,
                this.sessionManager.getRequestId(), this.commonParams.getApiSessionId(), null);
        // Throws if registerRallaren returns null; the quoted text only labels that error.
        Intrinsics.checkExpressionValueIsNotNull(registerForRallaRen, "api.registerForRallaRen\u2026id,\n                null)");
        return registerForRallaRen;
    }
}
