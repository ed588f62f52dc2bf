/*
 * Builds the request for the details of one posted chequing transaction. Callers set accountId and
 * transactionId. createCall then passes them positionally to
 * TransactionApi.getChequingTransactionDetails, together with client, device and session values
 * from CommonParams and a request id from the SessionManager. The base ApiCall receives the
 * interceptor, Gson and session manager in its constructor.
 */
package app.payments.requests;

import app.api.service.TransactionApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.TransactionPostedChequingDetailsJO;

public final class PostedChequingDetailsLoader extends ApiCall<TransactionPostedChequingDetailsJO> {

    public final TransactionApi transactionsApi;
    public final SessionManager apiSessionManager;
    public final CommonParams commonParams;

    /**
     * accountId and transactionId have no default and are sent as null unless they are set before
     * createCall.
     */
    public String accountId;
    public String transactionId;

    public PostedChequingDetailsLoader(TransactionApi transactionsApi, SessionHeaderInterceptor networkInterceptor, Gson gson, CommonParams commonParams, SessionManager apiSessionManager) {
        super(networkInterceptor, gson, apiSessionManager);
        this.transactionsApi = transactionsApi;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
    }

    @Override
    public retrofit2.Call<TransactionPostedChequingDetailsJO> createCall() {
        // Values are read each time the call is built; generateRandomUuid is invoked twice for two
        // separate arguments, and the argument order must match getChequingTransactionDetails.
        retrofit2.Call<TransactionPostedChequingDetailsJO> chequingAuthTransactionDetails = transactionsApi.getChequingTransactionDetails(commonParams.channelTimeZoneName, commonParams.getUserLanguage(),
                commonParams.apiVersion, commonParams.channelType, commonParams.getLocalStoreValue(), commonParams.generateRandomUuid(), commonParams.generateUuidWithoutDashes(), commonParams.getSessionToken(),
                commonParams.groupId, commonParams.getDeviceFingerprintValue(), commonParams.generateRandomUuid(), commonParams.accessAllowControlCreds, accountId,
                transactionId, commonParams.scruntinizedSerializedResponse, commonParams.appVersion, commonParams.clientId, commonParams.deviceCarrier, commonParams.deviceModel,
                commonParams.osVersion, commonParams.devicePlatform, commonParams.deviceUDID, commonParams.getPreferenceValue(), commonParams.getPreferenceValueFallback(),
                commonParams.roleId, commonParams.sessionId, apiSessionManager.getRequestId(), commonParams.getApiSessionId(), commonParams.sessionInputAll
        );
        return chequingAuthTransactionDetails;
    }
}
