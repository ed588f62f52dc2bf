/*
 * Builds the call made through RallarenApi.deleteTorvidex for one account and one torvidex id.
 * Callers assign accountId and torviDexId on the instance. createCall then checks both and passes
 * them on, together with CommonParams values and the session manager's request id. The returned
 * retrofit2.Call is typed Void, so it yields no body value.
 */
package app.network.transfer.torvidex;

import app.api.service.RallarenApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteRegisterTorvidex extends ApiCall<Void> {
    /**
     * Public and mutable, it stays null until a caller assigns it, and createCall throws an
     * UninitializedPropertyAccessException while it is null.
     */
    public String accountId;
    public final CommonParams commonParams;
    public final SessionManager sessionManager;
    /**
     * Spelled torviDexId here; PutRegisterTorvidex uses torvidexId, and each error
     * message follows its own spelling.
     */
    public String torviDexId;
    /**
     * The service whose deleteTorvidex method builds the call.
     */
    public final RallarenApi interacApi;

    public DeleteRegisterTorvidex(RallarenApi interacApi, CommonParams commonParams, Gson gson, SessionHeaderInterceptor networkInterceptor,
                                     SessionManager apiSessionManager) {
        // The interceptor, gson and session manager reach the base constructor before the null
        // checks below run. gson and the interceptor are kept only there, not in fields of this
        // class.
        super(networkInterceptor, gson, apiSessionManager);

        // Each check throws, naming the parameter, if its argument is null, so the fields below
        // are set only when all five pass.
        Intrinsics.checkParameterIsNotNull(interacApi, "interacApi");
        Intrinsics.checkParameterIsNotNull(commonParams, "commonParams");
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(networkInterceptor, "networkInterceptor");
        Intrinsics.checkParameterIsNotNull(apiSessionManager, "apiSessionManager");

        this.interacApi = interacApi;
        this.commonParams = commonParams;
        this.sessionManager = apiSessionManager;
    }

    /**
     * Reads the id fields when it runs, so changing accountId or torviDexId later affects only
     * calls built after the change.
     */
    @Override
    public retrofit2.Call<Void> createCall() {
        // Both ids have to be assigned before the call is built
        if (this.accountId == null) {
            // Always throws; the throw null only ends the branch. torviDexId is checked only
            // once accountId is set.
            Intrinsics.throwUninitializedPropertyAccessException("accountId");
            throw null;
        }
        // Only null is tested, so an empty string passes both checks and is sent as is.
        if (this.torviDexId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("torviDexId");
            throw null;
        }
        // accountId must come before torviDexId to match deleteRegisterTorvidex's parameter
        // order; both are strings, so a swap still compiles. generateRandomUuid fills two slots.
        retrofit2.Call<Void> deleteRegisteredTorvidex = interacApi.deleteTorvidex(this.commonParams.channelTimeZoneName, this.commonParams.getUserLanguage(), this.commonParams.apiVersion, this.commonParams.channelType,
                this.commonParams.getLocalStoreValue(), this.commonParams.generateRandomUuid(), this.commonParams.generateUuidWithoutDashes(), this.commonParams.getSessionToken(), this.commonParams.groupId, this.commonParams.getDeviceFingerprintValue(),
                this.commonParams.generateRandomUuid(), this.commonParams.accessAllowControlCreds, this.accountId, this.torviDexId, this.commonParams.scruntinizedSerializedResponse,
                this.commonParams.appVersion, this.commonParams.clientId, this.commonParams.deviceCarrier, this.commonParams.deviceModel, this.commonParams.osVersion, this.commonParams.devicePlatform, this.commonParams.deviceUDID,
                this.commonParams.getPreferenceValue(), this.commonParams.getPreferenceValueFallback(), this.commonParams.roleId, this.commonParams.sessionId, this.sessionManager.getRequestId(), this.commonParams.getApiSessionId(), this.commonParams.sessionInputAll);
        // Throws if deleteTorvidex hands back null; the quoted text is only the label used in that
        // error.
        Intrinsics.checkExpressionValueIsNotNull(deleteRegisteredTorvidex, "interacApi.deleteRegiste\u2026sessionInputAll\n        )");
        return deleteRegisteredTorvidex;
    }
}
