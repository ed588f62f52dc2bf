/*
 * Builds the email-validation request. The task holds an EnrollEmail body. Each time createCall
 * runs, it passes the shared header values from CommonParams, the session request id and that body
 * to EnrollmentApi.validateEmail. Running the call and handling its result are left to ApiCall,
 * which receives the interceptor, Gson and session manager in the constructor.
 */
package app.network.request;

import app.api.service.EnrollmentApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import com.garvolia.phoenix.api.swagger.models.EnrollEmail;
import com.garvolia.phoenix.api.swagger.models.EnrollEmailRequest;
import com.google.gson.Gson;

/**
 * Task for email validation
 *
 */
public class EnrollEmailTask extends ApiCall<EnrollEmailRequest> {

    public final EnrollmentApi enrollApi;

    /**
     * Created empty in the constructor and never filled in this class. Whatever it carries is set
     * on this public instance before createCall runs, and the same object is sent on every call.
     */
    public final EnrollEmail request;

    public final CommonParams commonParams;

    public final SessionManager apiSessionManager;

    public EnrollEmailTask(EnrollmentApi enrollApi,
                           SessionHeaderInterceptor networkInterceptor,
                           Gson gson,
                           CommonParams commonParams,
                           SessionManager apiSessionManager) {
        super(networkInterceptor, gson, apiSessionManager);
        this.enrollApi = enrollApi;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
        this.request = new EnrollEmail();
    }

    @Override
    public retrofit2.Call<EnrollEmailRequest> createCall() {
        // Arguments are positional and follow validateEmail's parameter order. generateRandomUuid
        // is called twice, for the sixth and eleventh arguments, so each gets its own call's
        // result. The request id is read from the session manager at build time, not stored in the
        // task.
        return enrollApi.validateEmail(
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
