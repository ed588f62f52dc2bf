/*
 * Builds the Retrofit request that submits a PaperStatementUnenrollmentRequestJO for an account
 * through AccountApi.submitPaperStatementUnenrollment. The returned Call is typed Void, so no
 * response body is mapped. The caller must set both unenrollmentRequest and accountId. Unlike the
 * enrollment call, the request body is checked first and also passed first. The shared header
 * values from CommonParams and a request id from SessionManager fill the remaining arguments.
 */
package app.funds.statements;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.PaperStatementUnenrollmentRequestJO;

import app.api.service.AccountApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;

public final class PaperStatementUnenrollCall extends ApiCall<Void> {
    /**
     * Required. It is checked only after unenrollmentRequest has passed its null check.
     */
    public String accountId;
    public final AccountApi accountsApi;
    public final SessionManager apiSessionManager;
    public final CommonParams commonParams;
    /**
     * The request body. It is required, and it is the first field createCall tests.
     */
    public PaperStatementUnenrollmentRequestJO unenrollmentRequest;

    public PaperStatementUnenrollCall(AccountApi accountApi, Gson gson, SessionHeaderInterceptor sessionHeaderInterceptor, SessionManager sessionManager, CommonParams commonParams) {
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
     * If both fields are null, the exception names unenrollmentRequest, because that check
     * encloses the accountId check. Header values, including the two random UUIDs, are generated
     * before either check.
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
        // Copied into a local so the non-null value checked here is the exact object passed to the
        // API below.
        PaperStatementUnenrollmentRequestJO paperStatementUnenrollmentRequestJO = this.unenrollmentRequest;
        if (paperStatementUnenrollmentRequestJO != null) {
            String accountId = this.accountId;
            if (accountId != null) {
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
                // The request id is fetched only after both required fields are present, so a
                // failed check never reads it.
                String requestId = this.apiSessionManager.getRequestId();
                String apiSessionId = this.commonParams.getApiSessionId();
                String sessionInputAll = this.commonParams.sessionInputAll;
                // The body comes before accountId in this argument list, the reverse of
                // submitPaperStatementEnrollment. Moving either argument would have to match the
                // AccountApi parameter order.
                retrofit2.Call<Void> submitPaperStatementUnenrollment = accountApi.submitPaperStatementUnenrollment(channelTimeZoneName, userLanguage, apiVersion, channelType, localStoreValue, randomUuid, compactUuid, sessionToken, groupId, deviceFingerprintValue, secondRandomUuid, accessAllowControlCreds, paperStatementUnenrollmentRequestJO, accountId, scrutinizedResponse, appVersion, clientId, deviceCarrier, deviceModel, osVersion, devicePlatform, deviceUdid, preferenceValue, preferenceValueFallback, roleId, sessionId, requestId, apiSessionId, sessionInputAll);
                // This throws if the interface returns null. The quoted text only labels the
                // exception.
                Intrinsics.checkExpressionValueIsNotNull(submitPaperStatementUnenrollment, "accountsApi.paperStateme…onParams.sessionInputAll)");
                return submitPaperStatementUnenrollment;
            }
            // Reached only when the body is set but accountId is not. It always throws, so throw
            // null is unreachable.
            Intrinsics.throwUninitializedPropertyAccessException("accountId");
            throw null;
        }
        // Reached when unenrollmentRequest is null, whatever accountId holds.
        Intrinsics.throwUninitializedPropertyAccessException("unenrollmentRequest");
        throw null;
    }
}
