/*
 * Builds the Retrofit call that cancels one pending EFT transfer request through
 * TransactionApi.cancelEftsRequest. The caller assigns accountId and instructionId, and the
 * ApiCall base, holding the interceptor, Gson and session manager, then runs createCall. The
 * remaining arguments come from CommonParams, apart from the request id, which the session manager
 * gives.
 */
package app.payments.requests;

import app.api.service.TransactionApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import retrofit2.Call;

/**
 * Cancels one pending EFT transfer request of an account. accountId and instructionId are read when createCall runs.
 */
public final class DeletePendingEftRequest extends ApiCall<Void> {
    public final TransactionApi api;
    public final CommonParams commonParams;
    public final SessionManager apiSessionManager;
    /**
     * Public and unchecked: createCall passes whatever these hold, null included.
     */
    public String accountId;
    public String instructionId;

    public DeletePendingEftRequest(SessionHeaderInterceptor networkInterceptor, Gson gson, SessionManager apiSessionManager, TransactionApi api, CommonParams commonParams) {
        super(networkInterceptor, gson, apiSessionManager);
        this.api = api;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
    }

    /**
     * Void result: success or failure is all that comes back, with no body model.
     */
    @Override
    public Call<Void> createCall() {
        // The order matters because arguments bind by position to cancelEftsRequest. Both
        // generateRandomUuid calls run anew on each createCall.
        return api.cancelEftsRequest(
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
