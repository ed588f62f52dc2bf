/*
 * Builds the Retrofit call that fetches a DocumentJO through getDocument on the injected
 * CustomerMessageApi. The caller sets documentId before createCall, and every other argument comes
 * from CommonParams, except the request id, which comes from the SessionManager.
 */
package app.support.requests;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.DocumentJO;

import app.api.service.CustomerMessageApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import retrofit2.Call;

public final class DocumentDownloadRequest extends ApiCall<DocumentJO> {
    public final CustomerMessageApi supportApi;
    public final SessionManager apiSessionManager;
    public final CommonParams commonParams;
    /**
     * Defaults to an empty string, so an unassigned id is sent as empty rather than causing an
     * exception when the call is built.
     */
    public String documentId;

    public DocumentDownloadRequest(CustomerMessageApi supportApi, Gson gson, SessionHeaderInterceptor networkInterceptor, SessionManager apiSessionManager, CommonParams commonParams) {
        super(networkInterceptor, gson, apiSessionManager);
        this.supportApi = supportApi;
        this.apiSessionManager = apiSessionManager;
        this.commonParams = commonParams;
        this.documentId = "";
    }

    @Override
    public Call<DocumentJO> createCall() {
        // Values are read when the call is built, so later changes to CommonParams take effect;
        // documentId sits right after accessAllowControlCreds, and generateRandomUuid is called
        // twice, once per slot.
        Call<DocumentJO> apiCall = this.supportApi.getDocument(this.commonParams.channelTimeZoneName, this.commonParams.getUserLanguage(), this.commonParams.apiVersion, this.commonParams.channelType, this.commonParams.getLocalStoreValue(), this.commonParams.generateRandomUuid(), this.commonParams.generateUuidWithoutDashes(), this.commonParams.getSessionToken(), this.commonParams.groupId, this.commonParams.getDeviceFingerprintValue(), this.commonParams.generateRandomUuid(), this.commonParams.accessAllowControlCreds, this.documentId, this.commonParams.scruntinizedSerializedResponse, this.commonParams.appVersion, this.commonParams.clientId, this.commonParams.deviceCarrier, this.commonParams.deviceModel, this.commonParams.osVersion, this.commonParams.devicePlatform, this.commonParams.deviceUDID, this.commonParams.getPreferenceValue(), this.commonParams.getPreferenceValueFallback(), this.commonParams.roleId, this.commonParams.sessionId, this.apiSessionManager.getRequestId(), this.commonParams.getApiSessionId(), this.commonParams.sessionInputAll);
        // Throws if getDocument returned null; the string is only diagnostic text.
        Intrinsics.checkExpressionValueIsNotNull(apiCall, "supportApi.downloadDocum…onParams.sessionInputAll)");
        return apiCall;
    }
}
