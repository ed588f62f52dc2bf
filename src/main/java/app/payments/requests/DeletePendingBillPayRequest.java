/*
 * Builds the Retrofit call that cancels one pending bill payment request through RallarenApi,
 * identified by accountId and instructionId. Callers set both ids on the instance before the
 * ApiCall base runs createCall; the base was given the interceptor, Gson and session manager.
 * CommonParams supplies the shared header and device values, and the session manager supplies the
 * request id.
 */
package app.payments.requests;

import app.api.service.RallarenApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import retrofit2.Call;

/**
 * Cancels one pending bill payment request of an account. accountId and instructionId are read when createCall runs.
 */
public final class DeletePendingBillPayRequest extends ApiCall<Void> {
    public final RallarenApi api;
    public final CommonParams commonParams;
    public final SessionManager apiSessionManager;
    /**
     * Both ids are plain public fields with no checks, so an id that was never set is null when
     * createCall reads it.
     */
    public String accountId;
    public String instructionId;

    public DeletePendingBillPayRequest(SessionHeaderInterceptor networkInterceptor, Gson gson, SessionManager apiSessionManager, RallarenApi api, CommonParams commonParams) {
        super(networkInterceptor, gson, apiSessionManager);
        this.api = api;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
    }

    /**
     * Typed Void: the caller learns only whether the cancellation succeeded, and no response body
     * is mapped to a model.
     */
    @Override
    public Call<Void> createCall() {
        // Positional list: instructionId follows accountId where the details requests pass three
        // ids. generateRandomUuid is evaluated twice per call.
        return api.deleteBillPayRequest(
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
            accountId,
            instructionId,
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
            commonParams.sessionInputAll);
    }
}
