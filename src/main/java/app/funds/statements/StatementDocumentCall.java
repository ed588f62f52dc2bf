/*
 * Builds the Retrofit request that fetches one statement document as a DocumentJO through
 * AccountApi.getEStatementDocument. The caller fills six public fields first. Four Strings are
 * required: accountIdentification, source, affFileName and languageCode. Two int paging values,
 * pageNumber and pageSize, are never checked. createCall tests the required Strings one after
 * another, then sends them along with the shared header values from CommonParams and a request id
 * from SessionManager.
 */
package app.funds.statements;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.DocumentJO;

import app.api.service.AccountApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;

public final class StatementDocumentCall extends ApiCall<DocumentJO> {
    /**
     * Required, and the first field checked.
     */
    public String accountIdentification;
    public final AccountApi accountsApi;
    public final SessionManager apiSessionManager;
    /**
     * Required, and checked third, after source.
     */
    public String affFileName;
    public final CommonParams commonParams;
    /**
     * Required, and checked last. It is sent as its own argument, separate from the user language
     * that CommonParams supplies.
     */
    public String languageCode;
    /**
     * Never validated. If never assigned it is 0, and that 0 is sent as is. The same applies to
     * pageSize.
     */
    public int pageNumber;
    public int pageSize;
    /**
     * Required, and checked second.
     */
    public String source;

    public StatementDocumentCall(AccountApi accountApi, Gson gson, SessionHeaderInterceptor sessionHeaderInterceptor, SessionManager sessionManager, CommonParams commonParams) {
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
     * The checks nest in the order accountIdentification, source, affFileName, languageCode, and
     * the first null one is named in the thrown exception. For example, with source and
     * languageCode both unset, the message names source, and languageCode fails only on a later
     * attempt once source is assigned.
     */
    @Override
    public retrofit2.Call<DocumentJO> createCall() {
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
        String accountIdentification = this.accountIdentification;
        if (accountIdentification != null) {
            String source = this.source;
            if (source != null) {
                String affFileName = this.affFileName;
                if (affFileName != null) {
                    // The page values are boxed between the affFileName and languageCode checks.
                    // Being primitives, they cannot make this method throw.
                    Integer pageNumber = Integer.valueOf(this.pageNumber);
                    Integer pageSize = Integer.valueOf(this.pageSize);
                    String languageCode = this.languageCode;
                    if (languageCode != null) {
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
                        String requestId = this.apiSessionManager.getRequestId();
                        String apiSessionId = this.commonParams.getApiSessionId();
                        String sessionInputAll = this.commonParams.sessionInputAll;
                        // The order must match getEStatementDocument: accountIdentification,
                        // source, affFileName, pageNumber, pageSize, languageCode, then the device
                        // values. Because source, affFileName and languageCode are all Strings, a
                        // swap among them would still compile.
                        retrofit2.Call<DocumentJO> call = accountApi.getEStatementDocument(channelTimeZoneName, userLanguage, apiVersion, channelType, localStoreValue, randomUuid, compactUuid, sessionToken, groupId, deviceFingerprintValue, secondRandomUuid, accessAllowControlCreds, accountIdentification, source, affFileName, pageNumber, pageSize, languageCode, scrutinizedResponse, appVersion, clientId, deviceCarrier, deviceModel, osVersion, devicePlatform, deviceUdid, preferenceValue, preferenceValueFallback, roleId, sessionId, requestId, apiSessionId, sessionInputAll);
                        // This throws if the interface returns null. The quoted text only labels
                        // the exception.
                        Intrinsics.checkExpressionValueIsNotNull(call, "accountsApi.getEstatemen…onParams.sessionInputAll)");
                        return call;
                    }
                    // Every branch below ends in an intrinsic that always throws, so none of the
                    // throw null statements is reached.
                    Intrinsics.throwUninitializedPropertyAccessException("languageCode");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("affFileName");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("source");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("accountIdentification");
        throw null;
    }
}
