/*
 * Builds the Retrofit call that fetches the account summary list. The constructor hands the
 * interceptor, Gson and session manager to ApiCall and keeps the service, CommonParams and session
 * manager for itself. On each run, createCall reads every header value from the shared
 * CommonParams and the session manager and passes them in order to ApiService.getAccountSummary.
 * Nothing is cached between runs, so each new call carries the session token, request id and
 * device values current at that moment.
 */
package app.network.request;

import app.core.api.network.service.ApiService;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeAccountSummaryJO;

public final class AccountSummariesRequest extends ApiCall<ListEnvelopeAccountSummaryJO> {

    /**
     * Service whose getAccountSummary method builds the call; it is never invoked anywhere else in
     * this class.
     */
    public final ApiService dashboardApi;
    public final CommonParams commonParams;
    /**
     * Kept here as well as passed to the superclass, because createCall reads the session-held
     * request id from it directly.
     */
    public final SessionManager apiSessionManager;

    public AccountSummariesRequest(final ApiService dashboardApi,
                                   final com.google.gson.Gson gson,
                                   final SessionHeaderInterceptor networkInterceptor,
                                   final SessionManager apiSessionManager,
                                   final CommonParams commonParams) {

        // The superclass takes the interceptor, Gson and session manager in that order, which
        // differs from the order of this constructor's own parameters.
        super(networkInterceptor, gson, apiSessionManager);
        this.dashboardApi = dashboardApi;
        this.apiSessionManager = apiSessionManager;
        this.commonParams = commonParams;
    }
    @Override
    public retrofit2.Call<ListEnvelopeAccountSummaryJO> createCall() {
        ApiService dashboardApi = this.dashboardApi;
        // Each value is read when createCall runs, not when the request is constructed, so a token
        // or session change made in between is still sent.
        String channelTimeZoneName = this.commonParams.channelTimeZoneName;
        String userLanguage = this.commonParams.getUserLanguage();
        String apiVersion = this.commonParams.apiVersion;
        String channelType = this.commonParams.channelType;
        String localStoreValue = this.commonParams.getLocalStoreValue();
        // generateRandomUuid is called here and again a few lines below, so the two slots get
        // results from separate calls instead of sharing one value.
        String randomUuid = this.commonParams.generateRandomUuid();
        // A new dash-free UUID is made for every call; requestIdFromSession below is a different
        // value, the one the session manager currently holds.
        String requestId = this.commonParams.generateUuidWithoutDashes();
        String sessionToken = this.commonParams.getSessionToken();
        String groupId = this.commonParams.groupId;
        String deviceFingerPrint = this.commonParams.getDeviceFingerprintValue();
        String randomUuid2 = this.commonParams.generateRandomUuid();
        Boolean accessAllowCredsHeader = this.commonParams.accessAllowControlCreds;
        String scruntinizedSerializedResponse = this.commonParams.scruntinizedSerializedResponse;
        String appVersion = this.commonParams.appVersion;
        String clientId = this.commonParams.clientId;
        String deviceCarrier = this.commonParams.deviceCarrier;
        String devicemodel = this.commonParams.deviceModel;
        String osVersion = this.commonParams.osVersion;
        String devicePlatform = this.commonParams.devicePlatform;
        String deviceUDID = this.commonParams.deviceUDID;
        String fingerprint = this.commonParams.getPreferenceValue();
        String fingerprintFallback = this.commonParams.getPreferenceValueFallback();
        String roleId = this.commonParams.roleId;
        String sessionId = this.commonParams.sessionId;
        String requestIdFromSession = this.apiSessionManager.getRequestId();
        // This endpoint also takes an API session id, which the education, industry and status
        // requests in this package do not pass.
        String apiSessionId = this.commonParams.getApiSessionId();
        String sessionInputAll = this.commonParams.sessionInputAll;
        // Arguments are positional and must follow getAccountSummary's parameter order; swapping
        // two String values still compiles but sends each under the wrong parameter. The final
        // argument is passed as null.
        retrofit2.Call<ListEnvelopeAccountSummaryJO> call = dashboardApi.getAccountSummary(
                channelTimeZoneName,
                userLanguage,
                apiVersion,
                channelType,
                localStoreValue,
                randomUuid,
                requestId,
                sessionToken,
                groupId,
                deviceFingerPrint,
                randomUuid2,
                accessAllowCredsHeader,
                scruntinizedSerializedResponse,
                appVersion,
                clientId,
                deviceCarrier,
                devicemodel,
                osVersion,
                devicePlatform,
                deviceUDID,
                fingerprint,
                fingerprintFallback,
                roleId,
                sessionId,
                requestIdFromSession,
                apiSessionId,
                sessionInputAll,
                null
                //because we don't use it
        );
        // The call is returned without being executed.
        return call;
    }
}
