/*
 * Builds the request for the details of one posted credit transaction. It follows the same steps
 * as the chequing details loader but calls TransactionApi.getCreditTransactionDetails. Callers set
 * accountId and transactionId, and createCall combines them with client, device and session values
 * from CommonParams and a request id from the SessionManager.
 */
package app.payments.requests;

import app.api.service.TransactionApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.TransactionPostedCreditDetailsJO;

public final class PostedCreditDetailsLoader extends ApiCall<TransactionPostedCreditDetailsJO> {

    public final TransactionApi transactionsApi;
    public final SessionManager apiSessionManager;
    public final CommonParams commonParams;
    /**
     * Both ids start as null and are passed as null if createCall runs before they are set.
     */
    public String accountId;
    public String transactionId;

    public PostedCreditDetailsLoader(
            TransactionApi transactionsApi,
            SessionHeaderInterceptor networkInterceptor,
            Gson gson,
            CommonParams commonParams,
            SessionManager apiSessionManager
    ) {
        // The same session manager is passed to the base constructor and also stored here, because
        // createCall reads the request id from it.
        super(networkInterceptor, gson, apiSessionManager);
        this.transactionsApi = transactionsApi;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
    }

    @Override
    public retrofit2.Call<TransactionPostedCreditDetailsJO> createCall() {
        // Each argument is fetched again every time createCall runs, including both
        // generateRandomUuid calls and the request id, and the positional order must match
        // getCreditTransactionDetails.
        retrofit2.Call<TransactionPostedCreditDetailsJO> creditTransactionDetails = transactionsApi.getCreditTransactionDetails(commonParams.channelTimeZoneName, commonParams.getUserLanguage(),
                commonParams.apiVersion, commonParams.channelType, commonParams.getLocalStoreValue(), commonParams.generateRandomUuid(), commonParams.generateUuidWithoutDashes(), commonParams.getSessionToken(),
                commonParams.groupId, commonParams.getDeviceFingerprintValue(), commonParams.generateRandomUuid(), commonParams.accessAllowControlCreds, accountId,
                transactionId, commonParams.scruntinizedSerializedResponse, commonParams.appVersion, commonParams.clientId, commonParams.deviceCarrier, commonParams.deviceModel,
                commonParams.osVersion, commonParams.devicePlatform, commonParams.deviceUDID, commonParams.getPreferenceValue(), commonParams.getPreferenceValueFallback(),
                commonParams.roleId, commonParams.sessionId, apiSessionManager.getRequestId(), commonParams.getApiSessionId(), commonParams.sessionInputAll
        );
        return creditTransactionDetails;
    }
}
