/*
 * Builds the Retrofit call that submits a travel notification through
 * InsightsView.createTravelNotification. The caller assigns the public travelNotification field
 * after construction, and createCall sends it as the body. The common header values, an API
 * session id and sessionInputAll are read from CommonParams, and the request id from the session
 * manager, at the moment createCall runs. The constructor takes its dependencies in a different
 * order from the settings requests, and TravelNotificationRequestFactory matches that order.
 */
package app.network.request;

import app.api.service.InsightsView;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import com.garvolia.phoenix.api.swagger.models.TravelNotificationJO;

public final class TravelNotificationRequest extends ApiCall<Void> {
    public final InsightsView userSettingsApi;
    /**
     * Neither final nor set by the constructor: it must be assigned before the call is built, and
     * it is read once per createCall.
     */
    public TravelNotificationJO travelNotification;
    public final CommonParams commonParams;
    public final SessionManager apiSessionManager;

    /**
     * Parameter order is service, interceptor, Gson, CommonParams, session manager, which differs
     * from the other requests in this package.
     */
    public TravelNotificationRequest(final InsightsView userSettingsApi,
                                     final SessionHeaderInterceptor networkInterceptor,
                                     final com.google.gson.Gson gson,
                                     final CommonParams commonParams,
                                     final SessionManager apiSessionManager) {
        // The superclass still receives interceptor, Gson, session manager in its own order.
        super(networkInterceptor, gson, apiSessionManager);
        this.userSettingsApi = userSettingsApi;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
    }

    @Override
    public retrofit2.Call<Void> createCall() {
        InsightsView userSettingsApi = this.userSettingsApi;
        // Each header value is fetched at call time from the shared CommonParams, so session
        // changes made after construction are sent.
        String channelTimeZoneName = this.commonParams.channelTimeZoneName;
        String userLanguage = this.commonParams.getUserLanguage();
        String apiVersion = this.commonParams.apiVersion;
        String channelType = this.commonParams.channelType;
        String localStoreValue = this.commonParams.getLocalStoreValue();
        // This and the second generateRandomUuid below are separate calls, so their two arguments
        // do not share one value.
        String randomUuid = this.commonParams.generateRandomUuid();
        String requestId = this.commonParams.generateUuidWithoutDashes();
        String sessionToken = this.commonParams.getSessionToken();
        String groupId = this.commonParams.groupId;
        String deviceFingerPrint = this.commonParams.getDeviceFingerprintValue();
        String randomUuid2 = this.commonParams.generateRandomUuid();
        Boolean accessAllowCredsHeader = this.commonParams.accessAllowControlCreds;
        // Snapshotted here; if the field is still unassigned, null is passed as the body.
        TravelNotificationJO travelNotificationJO = this.travelNotification;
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
        // The request id the session manager holds now, separate from the fresh UUID generated
        // above.
        String requestIdFromSession = this.apiSessionManager.getRequestId();
        // This endpoint takes an API session id in addition to sessionInputAll, like the account
        // summary request.
        String apiSessionId = this.commonParams.getApiSessionId();
        String sessionInputAll = this.commonParams.sessionInputAll;
        // Positional arguments: the body sits after the credentials flag and before the remaining
        // headers, matching createTravelNotification's parameter order.
        retrofit2.Call<Void> call = userSettingsApi.createTravelNotification(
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
                travelNotificationJO,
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
                sessionInputAll
        );
        // The call is returned without being executed.
        return call;
    }
}
