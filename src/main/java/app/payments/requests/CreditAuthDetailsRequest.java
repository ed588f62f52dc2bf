/*
 * Builds the Retrofit call that fetches the details of one authorized, not yet posted credit-card
 * transaction as a TransactionAuthCreditDetailsJO. It has the same shape as the chequing details
 * request; only the API method and the result type differ. The ApiCall base receives the
 * interceptor, Gson and session manager. Callers fill in accountId, transactionId and
 * accountCustomerId before the base runs createCall.
 */
package app.payments.requests;

import app.api.service.TransactionApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.TransactionAuthCreditDetailsJO;
import retrofit2.Call;

/**
 * Builds the credit-card authorized (pending) transaction-details request. accountId, transactionId and
 * accountCustomerId are read when createCall runs.
 */
public final class CreditAuthDetailsRequest extends ApiCall<TransactionAuthCreditDetailsJO> {
    public final TransactionApi transactionsApi;
    public final SessionManager apiSessionManager;
    public final CommonParams commonParams;
    /**
     * Unset ids stay null, Java's default for fields, and are passed through unchanged.
     */
    public String accountId;
    public String transactionId;
    public String accountCustomerId;

    public CreditAuthDetailsRequest(TransactionApi transactionsApi, SessionHeaderInterceptor networkInterceptor, Gson gson, CommonParams commonParams, SessionManager apiSessionManager) {
        super(networkInterceptor, gson, apiSessionManager);
        this.transactionsApi = transactionsApi;
        this.commonParams = commonParams;
        // Held alongside the base's copy so that createCall can ask it for a request id on every
        // call.
        this.apiSessionManager = apiSessionManager;
    }

    @Override
    public Call<TransactionAuthCreditDetailsJO> createCall() {
        // A Retrofit Call runs only once, so each invocation builds a new one, reading the ids,
        // the tokens and freshly generated UUIDs at that moment. The argument order must track the
        // parameters of getCreditAuthTransactionDetails.
        return transactionsApi.getCreditAuthTransactionDetails(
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
            transactionId,
            accountCustomerId,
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
