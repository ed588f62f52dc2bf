/*
 * Builds the request for an account's authorization transaction list through
 * TransactionApi.getCreditAuthTransactions. Callers set only accountId, and createCall adds
 * client, device and session values from CommonParams and a request id from the SessionManager.
 * Unlike the chequing credit list loader, it sends no paging, sorting or filter arguments.
 */
package app.payments.requests;

import app.api.service.TransactionApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.TransactionListAuthJO;

public final class TransactionListAuthLoader extends ApiCall<TransactionListAuthJO> {

    public final TransactionApi transactionsApi;
    public final CommonParams commonParams;
    /**
     * Has no default value and is sent as null unless assigned before createCall.
     */
    public String accountId;
    public final SessionManager apiSessionManager;

    public TransactionListAuthLoader(
        TransactionApi transactionsApi,
        CommonParams commonParams,
        Gson gson,
        SessionHeaderInterceptor networkInterceptor,
        SessionManager apiSessionManager) {

        // The session manager is passed to the base constructor and also kept in a field, because
        // createCall reads the request id from it.
        super(networkInterceptor, gson, apiSessionManager);
        this.transactionsApi = transactionsApi;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
    }

    @Override
    public retrofit2.Call<TransactionListAuthJO> createCall() {
        // The positional order must match getCreditAuthTransactions, with accountId right after
        // accessAllowControlCreds; generateRandomUuid is called twice for two separate arguments.
        retrofit2.Call<TransactionListAuthJO> pendingTransactions = transactionsApi.getCreditAuthTransactions(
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
            commonParams.sessionInputAll
        );
        return pendingTransactions;
    }
}
