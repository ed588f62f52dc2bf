/*
 * Sends the enrollment email through EnrollmentApi and reduces the outcome to a plain success or
 * failure. A caller first fills the public enrollEmailRequest field and then calls call(). call()
 * maps the result of the inherited toSingle(), and createCall() is the override that builds the
 * Retrofit call. createCall() reads every header value from CommonParams, and the request id from
 * the SessionManager, at the moment it runs. Those values therefore reflect the state at that
 * moment, not at construction.
 */
package app.network.request;

import app.api.service.EnrollmentApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.result.ApiResult;
import app.network.result.CommandResult;
import app.session.SessionManager;
import com.garvolia.phoenix.api.swagger.models.EnrollEmailRequest;
import com.google.gson.Gson;

/**
 * Submits the enrollment email (enroll/email). The caller stores the request in
 * enrollEmailRequest before call(); the answer has no body, so call() only tells whether it went
 * through.
 */
public class SubmitEmailCall extends ApiCall<Void> {

    public final EnrollmentApi enrollApi;

    public final CommonParams commonParams;

    public final SessionManager apiSessionManager;

    /**
     * This field is mutable and is not set by the constructor. createCall() passes whatever it
     * holds at that moment as the last argument, so it has to be assigned before the call is
     * built.
     */
    public EnrollEmailRequest enrollEmailRequest;

    public SubmitEmailCall(EnrollmentApi enrollApi,
                           SessionHeaderInterceptor networkInterceptor,
                           Gson gson,
                           CommonParams commonParams,
                           SessionManager apiSessionManager) {
        super(networkInterceptor, gson, apiSessionManager);
        this.enrollApi = enrollApi;
        this.commonParams = commonParams;
        // The session manager is kept here as well as passed to super, so that createCall() can
        // read getRequestId() from it.
        this.apiSessionManager = apiSessionManager;
    }

    /**
     * Runs the request; a Success of any kind is CommandResult.Success, anything else Failure.
     */
    public io.reactivex.Single<CommandResult> call() {
        return toSingle().map(new io.reactivex.functions.Function<Object, CommandResult>() {
            @Override
            public CommandResult apply(Object result) {
                // Only the type is checked, so any ApiResult.Success, whatever it carries, counts
                // as success. An error signal from the Single skips map and reaches the subscriber
                // unchanged.
                return result instanceof ApiResult.Success ? CommandResult.Success.INSTANCE : CommandResult.Failure.INSTANCE;
            }
        });
    }

    @Override
    public retrofit2.Call<Void> createCall() {
        // Same header order as validateEmail; the request body goes last.
        return enrollApi.submitEmail(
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
                enrollEmailRequest
        );
    }
}
