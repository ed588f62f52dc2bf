/*
 * Builds the call made through RallarenApi.getTorvidexList for the current session. createCall
 * needs no fields set by the caller: it passes only CommonParams values and the session manager's
 * request id. The returned retrofit2.Call yields a ListEnvelopeTorvidexListJO. Because nothing has
 * to be assigned first, an instance can build a call as soon as it is constructed.
 */
package app.network.transfer.torvidex;

import app.api.service.RallarenApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeTorvidexListJO;
import kotlin.jvm.internal.Intrinsics;

/**
 * Unlike the other requests, this one returns a body, a ListEnvelopeTorvidexListJO.
 */
public final class GetRegisterTorvidexList extends ApiCall<ListEnvelopeTorvidexListJO> {
    /**
     * Supplies the request id, which is read again on every createCall.
     */
    public final SessionManager sessionManager;
    public final CommonParams commonParams;
    public final RallarenApi interacApi;

    public GetRegisterTorvidexList(RallarenApi interacApi, SessionHeaderInterceptor networkInterceptor, Gson gson, SessionManager apiSessionManager,
                                      CommonParams commonParams) {
        // The base constructor receives the interceptor, gson and session manager before they are
        // checked here. Only the session manager is also kept in this class.
        super(networkInterceptor, gson, apiSessionManager);

        // Any null argument throws with its parameter name before a field is assigned.
        Intrinsics.checkParameterIsNotNull(interacApi, "interacApi");
        Intrinsics.checkParameterIsNotNull(networkInterceptor, "networkInterceptor");
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(apiSessionManager, "apiSessionManager");
        Intrinsics.checkParameterIsNotNull(commonParams, "commonParams");
        this.interacApi = interacApi;
        this.sessionManager = apiSessionManager;
        this.commonParams = commonParams;
    }

    /**
     * No precondition checks are needed here, since no argument comes from a field the caller
     * sets. Each invocation builds a new call.
     */
    @Override
    public retrofit2.Call<ListEnvelopeTorvidexListJO> createCall() {
        // The order must match getRegisterTorvidexList's parameters: only common values, with
        // sessionInputAll last and the request id taken from the session manager.
        // generateRandomUuid fills two slots.
        retrofit2.Call<ListEnvelopeTorvidexListJO> registerTorvidexList = interacApi.getTorvidexList(this.commonParams.channelTimeZoneName, this.commonParams.getUserLanguage(), this.commonParams.apiVersion, this.commonParams.channelType,
                this.commonParams.getLocalStoreValue(), this.commonParams.generateRandomUuid(), this.commonParams.generateUuidWithoutDashes(), this.commonParams.getSessionToken(), this.commonParams.groupId, this.commonParams.getDeviceFingerprintValue(),
                this.commonParams.generateRandomUuid(), this.commonParams.accessAllowControlCreds, this.commonParams.scruntinizedSerializedResponse, this.commonParams.appVersion, this.commonParams.clientId, this.commonParams.deviceCarrier,
                this.commonParams.deviceModel, this.commonParams.osVersion, this.commonParams.devicePlatform, this.commonParams.deviceUDID, this.commonParams.getPreferenceValue(), this.commonParams.getPreferenceValueFallback(), this.commonParams.roleId,
                this.commonParams.sessionId, this.sessionManager.getRequestId(), this.commonParams.getApiSessionId(), this.commonParams.sessionInputAll);
        // Throws if getTorvidexList returns null; the quoted string is only that error's label.
        Intrinsics.checkExpressionValueIsNotNull(registerTorvidexList, "interacApi.getRegisterAu\u2026onParams.sessionInputAll)");
        return registerTorvidexList;
    }
}
