/*
 * Builds the Retrofit request that submits an EStatementEnrollmentRequestJO for an account through
 * AccountApi.submitPaperStatementEnrollment. The returned Call is typed Void, so no response body
 * is mapped. The caller must set accountId and enrollmentRequest first, and they are checked in
 * that order. createCall combines them with the shared header values from CommonParams and a
 * request id from SessionManager.
 */
package app.funds.statements;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.EStatementEnrollmentRequestJO;

import app.api.service.AccountApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;

public final class PaperStatementEnrollCall extends ApiCall<Void> {
    /**
     * Required, and checked before enrollmentRequest.
     */
    public String accountId;
    public final AccountApi accountsApi;
    public final SessionManager apiSessionManager;
    public final CommonParams commonParams;
    /**
     * The request body. It is required, and a null value ends in
     * UninitializedPropertyAccessException naming enrollmentRequest.
     */
    public EStatementEnrollmentRequestJO enrollmentRequest;

    public PaperStatementEnrollCall(AccountApi accountApi, Gson gson, SessionHeaderInterceptor sessionHeaderInterceptor, SessionManager sessionManager, CommonParams commonParams) {
        super(sessionHeaderInterceptor, gson, sessionManager);
        Intrinsics.checkNotNullParameter(accountApi, "accountsApi");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(sessionHeaderInterceptor, "networkInterceptor");
        Intrinsics.checkNotNullParameter(sessionManager, "apiSessionManager");
        Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        this.accountsApi = accountApi;
        this.apiSessionManager = sessionManager;
        this.commonParams = commonParams;
    }

    /**
     * If both fields are null, only accountId is reported because it is checked first. Assigning
     * it alone then surfaces the enrollmentRequest failure on the next attempt. The shared header
     * values are read before either check.
     */
    @Override
    public retrofit2.Call<Void> createCall() {
        AccountApi accountApi = this.accountsApi;
        String channelTimeZoneName = this.commonParams.channelTimeZoneName;
        String userLanguage = this.commonParams.getUserLanguage();
        CommonParams versionParams = this.commonParams;
        String apiVersion = versionParams.apiVersion;
        String channelType = versionParams.channelType;
        String localStoreValue = this.commonParams.getLocalStoreValue();
        String randomUuid = this.commonParams.generateRandomUuid();
        String compactUuid = this.commonParams.generateUuidWithoutDashes();
        String sessionToken = this.commonParams.getSessionToken();
        CommonParams groupParams = this.commonParams;
        String groupId = groupParams.groupId;
        String deviceFingerprintValue = this.commonParams.getDeviceFingerprintValue();
        String secondRandomUuid = this.commonParams.generateRandomUuid();
        Boolean accessAllowControlCreds = this.commonParams.accessAllowControlCreds;
        String accountId = this.accountId;
        if (accountId != null) {
            // Copied into a local so that the value checked for null is the same value passed to
            // the API, even if the public field is reassigned in between.
            EStatementEnrollmentRequestJO eStatementEnrollmentRequestJO = this.enrollmentRequest;
            if (eStatementEnrollmentRequestJO != null) {
                CommonParams deviceParams = this.commonParams;
                String scrutinizedResponse = deviceParams.scruntinizedSerializedResponse;
                String appVersion = deviceParams.appVersion;
                String clientId = deviceParams.clientId;
                String deviceCarrier = deviceParams.deviceCarrier;
                String deviceModel = deviceParams.deviceModel;
                String osVersion = deviceParams.osVersion;
                String devicePlatform = deviceParams.devicePlatform;
                String deviceUdid = deviceParams.deviceUDID;
                String preferenceValue = deviceParams.getPreferenceValue();
                String preferenceValueFallback = this.commonParams.getPreferenceValueFallback();
                CommonParams roleParams = this.commonParams;
                String roleId = roleParams.roleId;
                String sessionId = roleParams.sessionId;
                // Read only after both required fields are confirmed present.
                String requestId = this.apiSessionManager.getRequestId();
                String apiSessionId = this.commonParams.getApiSessionId();
                String sessionInputAll = this.commonParams.sessionInputAll;
                // The body follows accountId here. PaperStatementUnenrollCall passes its body
                // before the account id, so the two argument lists are not interchangeable when
                // editing.
                retrofit2.Call<Void> submitPaperStatementEnrollment = accountApi.submitPaperStatementEnrollment(channelTimeZoneName, userLanguage, apiVersion, channelType, localStoreValue, randomUuid, compactUuid, sessionToken, groupId, deviceFingerprintValue, secondRandomUuid, accessAllowControlCreds, accountId, eStatementEnrollmentRequestJO, scrutinizedResponse, appVersion, clientId, deviceCarrier, deviceModel, osVersion, devicePlatform, deviceUdid, preferenceValue, preferenceValueFallback, roleId, sessionId, requestId, apiSessionId, sessionInputAll);
                // This throws if the Retrofit method returns null. The quoted text only labels the
                // exception.
                Intrinsics.checkExpressionValueIsNotNull(submitPaperStatementEnrollment, "accountsApi.paperStateme…onParams.sessionInputAll)");
                return submitPaperStatementEnrollment;
            }
            // Always throws, so throw null is never reached. The same holds for the accountId
            // branch below.
            Intrinsics.throwUninitializedPropertyAccessException("enrollmentRequest");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("accountId");
        throw null;
    }
}
