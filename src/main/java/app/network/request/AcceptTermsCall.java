/*
 * Builds the Retrofit call that sends the accepted enrollment terms. createCall() gathers the
 * header values from CommonParams plus the SessionManager's request id, passes them by position in
 * the order the EnrollmentApi method declares, and adds request as the body. The ApiCall base runs
 * the call with the interceptor, Gson and session manager given to it.
 */
package app.network.request;

import app.api.service.EnrollmentApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import com.garvolia.phoenix.api.swagger.models.EnrollTerms;
import com.google.gson.Gson;

/**
 * Accepts the enrollment terms (enroll/terms-and-conditions). The caller stores the accepted
 * terms in request before toSingle(); the answer has no body.
 */
public class AcceptTermsCall extends ApiCall<Void> {

    public final EnrollmentApi enrollApi;

    public final CommonParams commonParams;

    public final SessionManager apiSessionManager;

    /**
     * Read only inside createCall(), so it must be set before the call is built; a null value is
     * passed on unchanged.
     */
    public EnrollTerms request;

    public AcceptTermsCall(EnrollmentApi enrollApi,
                           SessionHeaderInterceptor networkInterceptor,
                           Gson gson,
                           CommonParams commonParams,
                           SessionManager apiSessionManager) {
        super(networkInterceptor, gson, apiSessionManager);
        this.enrollApi = enrollApi;
        this.commonParams = commonParams;
        // Kept beside the copy given to super so that createCall can read the request id.
        this.apiSessionManager = apiSessionManager;
    }

    /**
     * Arguments are evaluated left to right when the call is built, so the request id and session
     * values are the ones current at that moment. generateRandomUuid fills two slots through two
     * separate calls.
     */
    @Override
    public retrofit2.Call<Void> createCall() {
        // Same header order as submitEmail; the accepted terms go last.
        return enrollApi.acceptTerms(
                commonParams.getChannelTimeZoneName(),
                commonParams.getUserLanguage(),
                commonParams.getApiVersion(),
                commonParams.getChannelType(),
                commonParams.getLocalStoreValue(),
                commonParams.generateRandomUuid(),
                commonParams.generateUuidWithoutDashes(),
                commonParams.getSessionToken(),
                commonParams.getGroupId(),
                commonParams.getDeviceFingerprintValue(),
                commonParams.generateRandomUuid(),
                commonParams.getAccessAllowControlCreds(),
                commonParams.getScruntinizedSerializedResponse(),
                commonParams.getAppVersion(),
                commonParams.getClientId(),
                commonParams.getDeviceCarrier(),
                commonParams.getDeviceModel(),
                commonParams.getOsVersion(),
                commonParams.getDevicePlatform(),
                commonParams.getDeviceUDID(),
                commonParams.getPreferenceValue(),
                commonParams.getPreferenceValueFallback(),
                commonParams.getRoleId(),
                commonParams.getSessionId(),
                apiSessionManager.getRequestId(),
                commonParams.getSessionInputAll(),
                request
        );
    }
}
