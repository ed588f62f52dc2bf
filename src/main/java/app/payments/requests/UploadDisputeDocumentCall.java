/*
 * Builds the Retrofit request that uploads a dispute document for an account as a multipart part
 * and expects a DocumentIdJO back. The caller must assign accountId and body, both null after
 * construction, before createCall() runs. createCall() reads them alongside the shared
 * CommonParams values and the session manager's request id. It passes everything positionally to
 * TransactionApi.uploadDisputeDocument and returns the Call unexecuted.
 */
package app.payments.requests;

import app.api.service.TransactionApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;

import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.DocumentIdJO;

public final class UploadDisputeDocumentCall extends ApiCall<DocumentIdJO> {
    public final TransactionApi api;
    public final SessionManager apiSessionManager;
    public final CommonParams commonParams;
    /**
     * Account the document belongs to. It is read when createCall() runs, so it must be set before
     * then.
     */
    public String accountId;
    /**
     * Multipart part holding the document. It is passed through unchanged as the final argument,
     * so the part's own headers and content decide what is uploaded.
     */
    public okhttp3.MultipartBody.Part body;

    public UploadDisputeDocumentCall(TransactionApi api, Gson gson, SessionHeaderInterceptor networkInterceptor, SessionManager apiSessionManager, CommonParams commonParams) {
        super(networkInterceptor, gson, apiSessionManager);
        this.api = api;
        this.apiSessionManager = apiSessionManager;
        this.commonParams = commonParams;
    }

    @Override // app.network.request.ApiCall
    public retrofit2.Call<DocumentIdJO> createCall() {
        TransactionApi transactionApi = this.api;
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
        // A second generateRandomUuid() call, whose result goes to a different argument than the
        // first.
        String generateRandomUuid2 = this.commonParams.generateRandomUuid();
        Boolean bool = this.commonParams.accessAllowControlCreds;
        String str5 = this.accountId;
        String str6 = this.commonParams.scruntinizedSerializedResponse;
        String str7 = this.commonParams.appVersion;
        String str8 = this.commonParams.clientId;
        String str9 = this.commonParams.deviceCarrier;
        String str10 = this.commonParams.deviceModel;
        String str11 = this.commonParams.osVersion;
        String str12 = this.commonParams.devicePlatform;
        String str13 = this.commonParams.deviceUDID;
        String preferenceValue = this.commonParams.getPreferenceValue();
        String preferenceValueFallback = this.commonParams.getPreferenceValueFallback();
        String str14 = this.commonParams.roleId;
        String str15 = this.commonParams.sessionId;
        String requestId = this.apiSessionManager.getRequestId();
        String apiSessionId = this.commonParams.getApiSessionId();
        okhttp3.MultipartBody.Part requestBody = this.body;
        // Argument order must follow uploadDisputeDocument's declaration. Nearly all values are
        // Strings, so a swap would still compile. The list ends with the api session id and then
        // the multipart body.
        retrofit2.Call<DocumentIdJO> uploadDisputeDocument = transactionApi.uploadDisputeDocument(str, userLanguage, str2, str3, localStoreValue, generateRandomUuid, generateUuidWithoutDashes, sessionToken, str4, deviceFingerprintValue, generateRandomUuid2, bool, str5, str6, str7, str8, str9, str10, str11, str12, str13, preferenceValue, preferenceValueFallback, str14, str15, requestId, apiSessionId, requestBody);
        return uploadDisputeDocument;
    }
}
