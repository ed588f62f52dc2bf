/*
 * Builds the Retrofit request that posts dispute data for an account and expects no response body.
 * The two inputs, accountId and disputeTransactionData, are public mutable fields that the
 * constructor leaves null, so callers must assign them before createCall() runs. createCall()
 * combines them with the shared CommonParams values and the session manager's request id in one
 * positional call to postDisputeData and returns the Call unexecuted.
 */
package app.payments.requests;

import app.api.service.TransactionApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;

import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.DisputeTransactionData;

public final class SubmitDisputeTransactionCall extends ApiCall<Void> {
    public final SessionManager apiSessionManager;
    public final CommonParams commonParams;
    /**
     * Request body of the post. It is read when createCall() runs, so reassigning it afterwards
     * does not change a Call that was already created.
     */
    public DisputeTransactionData disputeTransactionData;
    /**
     * Account the dispute is filed against; it is passed immediately before the dispute data in
     * the argument list.
     */
    public String accountId;
    public final TransactionApi disputesApi;

    public SubmitDisputeTransactionCall(TransactionApi api, Gson gson, SessionHeaderInterceptor networkInterceptor, SessionManager apiSessionManager, CommonParams commonParams) {
        super(networkInterceptor, gson, apiSessionManager);
        this.disputesApi = api;
        this.apiSessionManager = apiSessionManager;
        this.commonParams = commonParams;
    }

    @Override // app.network.request.ApiCall
    public retrofit2.Call<Void> createCall() {
        TransactionApi transactionApi = this.disputesApi;
        String str = this.commonParams.channelTimeZoneName;
        String userLanguage = this.commonParams.getUserLanguage();
        String str2 = this.commonParams.apiVersion;
        String str3 = this.commonParams.channelType;
        String localStoreValue = this.commonParams.getLocalStoreValue();
        String generateRandomUuid = this.commonParams.generateRandomUuid();
        String generateUuidWithoutDashes = this.commonParams.generateUuidWithoutDashes();
        String sessionToken = this.commonParams.getSessionToken();
        String str4 = this.commonParams.groupId;
        String deviceFingerprintValue = this.commonParams.getDeviceFingerprintValue();
        // A second, separate call to generateRandomUuid(); the two results go to different
        // positions of postDisputeData.
        String generateRandomUuid2 = this.commonParams.generateRandomUuid();
        Boolean bool = this.commonParams.accessAllowControlCreds;
        String accountId = this.accountId;
        DisputeTransactionData disputeTransactionData = this.disputeTransactionData;
        String str5 = this.commonParams.scruntinizedSerializedResponse;
        String str6 = this.commonParams.appVersion;
        String str7 = this.commonParams.clientId;
        String str8 = this.commonParams.deviceCarrier;
        String str9 = this.commonParams.deviceModel;
        String str10 = this.commonParams.osVersion;
        String str11 = this.commonParams.devicePlatform;
        String str12 = this.commonParams.deviceUDID;
        String preferenceValue = this.commonParams.getPreferenceValue();
        String preferenceValueFallback = this.commonParams.getPreferenceValueFallback();
        String str13 = this.commonParams.roleId;
        String str14 = this.commonParams.sessionId;
        String requestId = this.apiSessionManager.getRequestId();
        // Arguments are positional and mostly Strings, so their order must follow
        // postDisputeData's declaration. The last two values are read straight from CommonParams
        // at this point rather than from locals.
        retrofit2.Call<Void> submitDisputeTransaction = transactionApi.postDisputeData(str, userLanguage, str2, str3, localStoreValue, generateRandomUuid, generateUuidWithoutDashes, sessionToken, str4, deviceFingerprintValue, generateRandomUuid2, bool, accountId, disputeTransactionData, str5, str6, str7, str8, str9, str10, str11, str12, preferenceValue, preferenceValueFallback, str13, str14, requestId, this.commonParams.getApiSessionId(), this.commonParams.sessionInputAll);
        return submitDisputeTransaction;
    }
}
