/*
 * Builds the Retrofit call that lists one account's pending EFT transfer requests through
 * TransactionApi.getEftsRequests, returning a PendingInstructionListJO. The constructor passes the
 * interceptor, Gson and session manager to the ApiCall base, and callers set accountId before the
 * base runs createCall. The list it returns supplies the instruction ids that the cancel request
 * for pending EFT transfers takes.
 */
package app.payments.requests;

import app.api.service.TransactionApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.PendingInstructionListJO;
import retrofit2.Call;

/**
 * Lists one account's pending EFT transfer requests. accountId is read when createCall runs.
 */
public final class PendingInstructionListRequest extends ApiCall<PendingInstructionListJO> {
    public final TransactionApi api;
    public final CommonParams commonParams;
    public final SessionManager apiSessionManager;
    /**
     * Null until assigned; createCall hands it over without checks.
     */
    public String accountId;

    public PendingInstructionListRequest(TransactionApi api, Gson gson, SessionHeaderInterceptor networkInterceptor, SessionManager apiSessionManager, CommonParams commonParams) {
        super(networkInterceptor, gson, apiSessionManager);
        this.api = api;
        this.commonParams = commonParams;
        // Kept beside the base's reference for the request id read in createCall.
        this.apiSessionManager = apiSessionManager;
    }

    @Override
    public Call<PendingInstructionListJO> createCall() {
        // Arguments bind by position to getEftsRequests, and both generateRandomUuid calls yield
        // values generated afresh on each createCall.
        return api.getEftsRequests(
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
