/*
 * Builds the call made through RallarenApi.updateOutgoingMoneyDemand for one account, one outgoing
 * money demand and an UpdateOutgoingMoneyDemandJO body. The caller sets accountId,
 * outgoingMoneyDemandId and updateOutgoingMoneyDemandJO. createCall checks all three and passes
 * them on with CommonParams values and the session manager's request id. The ids follow
 * accessAllowControlCreds, the body comes last after sessionInputAll, and the call is typed Void.
 */
package app.rallaren.request;

import app.api.service.RallarenApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.UpdateOutgoingMoneyDemandJO;
import kotlin.jvm.internal.Intrinsics;

public final class PutOutgoingMoneyDemand extends ApiCall<Void> {
    /**
     * Public and mutable like the other inputs; null means not yet set and makes createCall throw.
     */
    public String accountId;
    public final SessionManager sessionManager;
    public final CommonParams commonParams;
    public final RallarenApi interacApi;

    public String outgoingMoneyDemandId;
    /**
     * The update body, passed as the last argument; only its being non-null is checked.
     */
    public UpdateOutgoingMoneyDemandJO updateOutgoingMoneyDemandJO;

    public PutOutgoingMoneyDemand(SessionHeaderInterceptor networkInterceptor, Gson gson, SessionManager apiSessionManager,
                                  CommonParams commonParams, RallarenApi interacApi) {
        // Runs before the null checks, so the base constructor sees the arguments first. gson and
        // the interceptor are not kept here.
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

    /**
     * Each check throws at once, so when several inputs are missing only the first null is
     * reported, in the order accountId, outgoingMoneyDemandId, updateOutgoingMoneyDemandJO.
     */
    @Override
    public retrofit2.Call<Void> createCall() {
        // The ids and the request body have to be assigned before the call is built
        if (this.accountId == null) {
            // Always throws; the throw null is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("accountId");
            throw null;
        }
        if (this.outgoingMoneyDemandId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("outgoingMoneyDemandId");
            throw null;
        }
        if (this.updateOutgoingMoneyDemandJO == null) {
            Intrinsics.throwUninitializedPropertyAccessException("updateOutgoingMoneyDemandJO");
            throw null;
        }
        // accountId comes before outgoingMoneyDemandId, and both are strings, so a swap still
        // compiles. generateRandomUuid is called at the sixth and eleventh positions, each a
        // separate call.
        retrofit2.Call<Void> udpateOutgoingMoneyDemand = interacApi.updateOutgoingMoneyDemand(this.commonParams.channelTimeZoneName, this.commonParams.getUserLanguage(), this.commonParams.apiVersion, this.commonParams.channelType,
                this.commonParams.getLocalStoreValue(), this.commonParams.generateRandomUuid(), this.commonParams.generateUuidWithoutDashes(), this.commonParams.getSessionToken(), this.commonParams.groupId, this.commonParams.getDeviceFingerprintValue(),
                this.commonParams.generateRandomUuid(), this.commonParams.accessAllowControlCreds, this.accountId, this.outgoingMoneyDemandId, this.commonParams.scruntinizedSerializedResponse,
                this.commonParams.appVersion, this.commonParams.clientId, this.commonParams.deviceCarrier, this.commonParams.deviceModel, this.commonParams.osVersion, this.commonParams.devicePlatform, this.commonParams.deviceUDID,
                this.commonParams.getPreferenceValue(), this.commonParams.getPreferenceValueFallback(), this.commonParams.roleId, this.commonParams.sessionId, this.sessionManager.getRequestId(), this.commonParams.getApiSessionId(), this.commonParams.sessionInputAll,
                this.updateOutgoingMoneyDemandJO);
        // Throws if updateOutgoingMoneyDemand returns null; the string only labels that error.
        Intrinsics.checkExpressionValueIsNotNull(udpateOutgoingMoneyDemand, "interacApi.putOutgoingMo\u2026ngMoneyDemandJO\n        )");
        return udpateOutgoingMoneyDemand;
    }
}
