/*
 * Builds the Retrofit call that fetches employment status reference data from
 * InsightsView.getEmploymentStatuses. The constructor hands the interceptor, Gson and session
 * manager to ApiCall and keeps the service, CommonParams and session manager. Each createCall run
 * reads the common header values from CommonParams, plus the request id held by the session
 * manager, and passes them in the service's parameter order. No body is sent, and nothing is
 * cached across calls.
 */
package app.network.request;

import app.api.service.InsightsView;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeEmploymentStatusReferenceJO;

public final class EmploymentStatusesRequest extends ApiCall<ListEnvelopeEmploymentStatusReferenceJO> {

    /**
     * Service whose getEmploymentStatuses method creates the call.
     */
    public final InsightsView userSettingsApi;
    public final CommonParams commonParams;
    /**
     * Kept so createCall can ask it for the current request id; it is also passed up to the
     * superclass.
     */
    public final SessionManager apiSessionManager;

    public EmploymentStatusesRequest(final InsightsView userSettingsApi,
                                     final com.google.gson.Gson gson,
                                     final SessionHeaderInterceptor networkInterceptor,
                                     final SessionManager apiSessionManager,
                                     final CommonParams commonParams) {

        // Order for the superclass is interceptor, Gson, session manager, unlike this
        // constructor's own parameter order.
        super(networkInterceptor, gson, apiSessionManager);
        this.userSettingsApi = userSettingsApi;
        this.apiSessionManager = apiSessionManager;
        this.commonParams = commonParams;
    }
    @Override
    public retrofit2.Call<ListEnvelopeEmploymentStatusReferenceJO> createCall() {
        InsightsView userSettingsApi = this.userSettingsApi;
        // Values are taken at call time, so updates made to the shared CommonParams after
        // construction are included.
        String channelTimeZoneName = this.commonParams.channelTimeZoneName;
        String userLanguage = this.commonParams.getUserLanguage();
        String apiVersion = this.commonParams.apiVersion;
        String channelType = this.commonParams.channelType;
        String localStoreValue = this.commonParams.getLocalStoreValue();
        // generateRandomUuid is called here and again below; the two arguments come from separate
        // calls.
        String randomUuid = this.commonParams.generateRandomUuid();
        // A per-call dash-free UUID, separate from the session-held request id read below.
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
        // The last argument for this endpoint; no API session id is passed.
        String sessionInputAll = this.commonParams.sessionInputAll;
        // Arguments are positional; reordering any of these String values compiles but sends them
        // under the wrong parameters.
        retrofit2.Call<ListEnvelopeEmploymentStatusReferenceJO> call = userSettingsApi.getEmploymentStatuses(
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
                sessionInputAll
        );
        // Returned unexecuted.
        return call;
    }
}
