/*
 * Builds the Retrofit call that lists one chequing account's authorized, not yet posted
 * transactions as a TransactionListAuthJO, through ApiService.getChequingAuthTransactions. Callers
 * set accountId, and the ApiCall base, given the interceptor, Gson and session manager, runs
 * createCall. Unlike the details requests, this call passes no transaction id; it passes only the
 * account id among the common values.
 */
package app.payments.requests;

import app.core.api.network.service.ApiService;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.TransactionListAuthJO;
import retrofit2.Call;

/**
 * Builds the request for one chequing account's pending (authorized, not yet posted)
 * transactions. accountId is read when createCall runs.
 */
public final class PendingChequeListRequest extends ApiCall<TransactionListAuthJO> {
    /**
     * The only per-request input. It is null until assigned, and that null is passed on as is.
     */
    public String accountId;
    public final ApiService dashboardApi;
    public final SessionManager apiSessionManager;
    public final CommonParams commonParams;

    public PendingChequeListRequest(ApiService dashboardApi, Gson gson, SessionHeaderInterceptor networkInterceptor, SessionManager apiSessionManager, CommonParams commonParams) {
        super(networkInterceptor, gson, apiSessionManager);
        this.dashboardApi = dashboardApi;
        // Shared with the base; createCall asks this one for a request id.
        this.apiSessionManager = apiSessionManager;
        this.commonParams = commonParams;
    }

    @Override
    public Call<TransactionListAuthJO> createCall() {
        // Positional arguments bind to getChequingAuthTransactions, where accountId sits right
        // after accessAllowControlCreds. Each invocation returns a new Call and regenerates both
        // random UUIDs.
        return dashboardApi.getChequingAuthTransactions(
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
