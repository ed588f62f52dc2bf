/*
 * Builds the Retrofit call that fetches an e-statement summary for one account through
 * ApiService.getCreditEStatementSummary. The account id is held in a field that must be set
 * through setAccountId before createCall runs. If it is unset, createCall throws instead of
 * building a request. Shared header, device and session values come from CommonParams and
 * SessionManager each time a call is built, and the MFA pin is sent alongside them.
 */
package app.network.request;

import app.core.api.network.service.ApiService;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.EStatementSummaryJO;

public final class EStatementSummaryCall extends ApiCall<EStatementSummaryJO> {
    /**
     * The service whose getCreditEStatementSummary method produces the request.
     */
    public final ApiService dashboardApi;

    public final SessionManager apiSessionManager;

    public final CommonParams commonParams;
    /**
     * Stays null until setAccountId runs, and createCall fails while it is unset.
     */
    public String accountId;


    /**
     * Returns a new Retrofit Call that has not been executed yet on every invocation, with all
     * shared values read at that moment.
     */
    @Override // app.network.request.ApiCall
    public retrofit2.Call<EStatementSummaryJO> createCall() {
        ApiService pcfApiService = this.dashboardApi;
        CommonParams commonParams2 = this.commonParams;
        String channelTimeZoneName = commonParams2.channelTimeZoneName;
        String userLanguagePreference = commonParams2.getUserLanguagePreference();
        CommonParams commonParams3 = this.commonParams;
        String apiVersion = commonParams3.apiVersion;
        String channelType = commonParams3.channelType;
        String appLocalDataValue = commonParams3.getAppLocalDataValue();
        String requestId = this.commonParams.getRequestId();
        String requestIdWithoutDashes = this.commonParams.getRequestIdWithoutDashes();
        String apiHeaderSessionToken = this.commonParams.getApiHeaderSessionToken();
        CommonParams commonParams4 = this.commonParams;
        String groupId = commonParams4.groupId;
        String deviceFingerprint = commonParams4.getDeviceFingerprint();
        String secondRequestId = this.commonParams.getRequestId();
        Boolean headerFlag = this.commonParams.headerFlag;
        // The account id is checked only after the first group of header values has been read.
        // Those getters therefore still run even when the call then fails.
        String accountId = this.accountId;
        // Only the non-null path builds the request, and the remaining parameters are read inside
        // it.
        if (accountId != null) {
            CommonParams commonParams5 = this.commonParams;
            String serializedResponse = commonParams5.serializedResponse;
            String appVersion = commonParams5.appVersion;
            String clientId = commonParams5.clientId;
            String deviceCarrier = commonParams5.deviceCarrier;
            String deviceModel = commonParams5.deviceModel;
            String devicePlatformVersion = commonParams5.devicePlatformVersion;
            String deviceToken = commonParams5.deviceToken;
            String deviceId = commonParams5.deviceId;
            String userPreferenceLanguage = commonParams5.getUserPreferenceLanguage();
            String userPreferenceCountry = this.commonParams.getUserPreferenceCountry();
            CommonParams commonParams6 = this.commonParams;
            String extraHeader = commonParams6.extraHeader;
            String secondExtraHeader = commonParams6.secondExtraHeader;
            String sessionRequestId = this.apiSessionManager.getRequestId();
            // Unlike CountryReferenceCall, this request also carries the MFA pin from
            // CommonParams, placed between sessionRequestId and sessionInputAll.
            String mfaPin = this.commonParams.getMfaPin();
            String sessionInputAll = this.commonParams.sessionInputAll;
            // accountId is the thirteenth argument, directly after headerFlag. The order must
            // match the service method's parameter list exactly.
            retrofit2.Call<EStatementSummaryJO> eStatementSummary = pcfApiService.getCreditEStatementSummary(channelTimeZoneName, userLanguagePreference, apiVersion, channelType, appLocalDataValue, requestId, requestIdWithoutDashes, apiHeaderSessionToken, groupId, deviceFingerprint, secondRequestId, headerFlag, accountId, serializedResponse, appVersion, clientId, deviceCarrier, deviceModel, devicePlatformVersion, deviceToken, deviceId, userPreferenceLanguage, userPreferenceCountry, extraHeader, secondExtraHeader, sessionRequestId, mfaPin, sessionInputAll);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(eStatementSummary, "dashboardApi.fenteTix\u2026onParams.sessionInputAll)");
            return eStatementSummary;
        }
        // Reached only when accountId was never set. It throws
        // UninitializedPropertyAccessException naming accountId, so the throw null after it never
        // executes.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("accountId");
        throw null;
    }

    public EStatementSummaryCall(ApiService dashboardApi, Gson gson, SessionHeaderInterceptor networkInterceptor, SessionManager apiSessionManager, CommonParams commonParams) {
        super(networkInterceptor, gson, apiSessionManager);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dashboardApi, "dashboardApi");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gson, "gson");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkInterceptor, "networkInterceptor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        this.dashboardApi = dashboardApi;
        this.apiSessionManager = apiSessionManager;
        this.commonParams = commonParams;
    }

    /**
     * Rejects null, so once set the account id can be replaced but not cleared. The new value is
     * used by the next createCall.
     */
    public final void setAccountId(String accountId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountId, "<set-?>");
        this.accountId = accountId;
    }
}
