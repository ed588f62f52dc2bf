/*
 * Builds the call made through RallarenApi.remindOutgoingMoneyDemand for one account and one
 * outgoing money demand. The caller sets accountId and outgoingMoneyDemandId. createCall checks
 * both, then passes them on with CommonParams values and the session manager's request id. No body
 * object is sent, and the retrofit2.Call is typed Void.
 */
package app.rallaren.request;

import app.api.service.RallarenApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

/**
 *Post outgoing Money Demand API Request
 */

public final class PostOutgoingMoneyDemand extends ApiCall<Void> {
    public final SessionManager sessionManager;
    /**
     * Both public ids start null and must be assigned before createCall, or it throws an
     * UninitializedPropertyAccessException naming the field.
     */
    public String accountId;
    public String outgoingMoneyDemandId;
    public final CommonParams commonParams;
    public final RallarenApi api;

    public PostOutgoingMoneyDemand(SessionHeaderInterceptor networkInterceptor, Gson gson, SessionManager apiSessionManager,
                                   RallarenApi api, CommonParams commonParams) {
        // gson and the interceptor go only to the base constructor, which runs before the null
        // checks below.
        super(networkInterceptor, gson, apiSessionManager);
        Intrinsics.checkParameterIsNotNull(networkInterceptor, "networkInterceptor");
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(apiSessionManager, "apiSessionManager");
        Intrinsics.checkParameterIsNotNull(api, "api");
        Intrinsics.checkParameterIsNotNull(commonParams, "commonParams");
        this.sessionManager = apiSessionManager;
        this.api = api;
        this.commonParams = commonParams;
    }

    /**
     * The checks run on accountId first, so when both ids are null only accountId is reported.
     */
    @Override
    public retrofit2.Call<Void> createCall() {
        // Both ids have to be assigned before the call is built
        if (this.accountId == null) {
            // Always throws; the throw null after it is never reached and only ends the branch.
            Intrinsics.throwUninitializedPropertyAccessException("accountId");
            throw null;
        }
        if (this.outgoingMoneyDemandId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("outgoingMoneyDemandId");
            throw null;
        }
        // accountId and then outgoingMoneyDemandId follow accessAllowControlCreds; both are
        // strings, so swapping them would still compile. generateRandomUuid is called at the sixth
        // and eleventh positions, each a separate call.
        retrofit2.Call<Void> postOutgoingMoneyDemand = api.remindOutgoingMoneyDemand(this.commonParams.channelTimeZoneName, this.commonParams.getUserLanguage(), this.commonParams.apiVersion, this.commonParams.channelType, this.commonParams.getLocalStoreValue(),
                this.commonParams.generateRandomUuid(), this.commonParams.generateUuidWithoutDashes(), this.commonParams.getSessionToken(), this.commonParams.groupId, this.commonParams.getDeviceFingerprintValue(),
                this.commonParams.generateRandomUuid(), this.commonParams.accessAllowControlCreds, this.accountId, this.outgoingMoneyDemandId, this.commonParams.scruntinizedSerializedResponse, this.commonParams.appVersion, this.commonParams.clientId,
                this.commonParams.deviceCarrier, this.commonParams.deviceModel, this.commonParams.osVersion, this.commonParams.devicePlatform, this.commonParams.deviceUDID, this.commonParams.getPreferenceValue(), this.commonParams.getPreferenceValueFallback(),
                this.commonParams.roleId, this.commonParams.sessionId, this.sessionManager.getRequestId(), this.commonParams.getApiSessionId(), this.commonParams.sessionInputAll);
        // Throws if remindOutgoingMoneyDemand returns null; otherwise the call is returned as is.
        Intrinsics.checkExpressionValueIsNotNull(postOutgoingMoneyDemand, "api.postOutgoingMoneyDem\u2026onParams.sessionInputAll)");
        return postOutgoingMoneyDemand;
    }
}
