/*
 * Sends the username check for enrollment. The caller sets the public username and customerID
 * fields. createCall wraps them in a fresh EnrollUser body and passes it, with the shared
 * CommonParams header values, to EnrollmentApi.verifyUsername. toSingle rewrites the error of
 * every failure result through UsernameTakenError.from. The response type is Void.
 */
package app.network.request;

import app.api.service.EnrollmentApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import com.garvolia.phoenix.api.swagger.models.EnrollUser;
import com.google.gson.Gson;

/**
 * Task for validating a username together with the customer id
 *
 */
public class EnrollUserTask extends ApiCall<Void> {

    public final EnrollmentApi enrollApi;

    /**
     * Read only when createCall builds the body, so it has to be set before the call is created.
     * If it is never set, null is what setCustomerID receives.
     */
    public String customerID;

    /**
     * Same timing as customerID: the value held when createCall runs is the one sent.
     */
    public String username;

    public final CommonParams commonParams;

    public final SessionManager apiSessionManager;

    public EnrollUserTask(EnrollmentApi enrollApi,
                          SessionHeaderInterceptor networkInterceptor,
                          Gson gson,
                          CommonParams commonParams,
                          SessionManager apiSessionManager) {
        super(networkInterceptor, gson, apiSessionManager);
        this.enrollApi = enrollApi;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
    }

    /** A username the bank holds already comes back as UsernameTakenError (UsernameTakenError.from). */
    @Override
    public io.reactivex.Single toSingle() {
        // Only Failure results change. The old Failure's error field is passed to
        // UsernameTakenError.from and the result is wrapped in a new Failure, so every failure
        // from this task reaches callers in that mapped form. Success and any other result pass
        // through unchanged.
        return super.toSingle().map(result -> result instanceof app.network.result.ApiResult.Failure
                ? new app.network.result.ApiResult.Failure(app.network.error.api.UsernameTakenError.from(((app.network.result.ApiResult.Failure) result).error))
                : result);
    }

    @Override
    public retrofit2.Call<Void> createCall() {
        // Request body with the username and customer id
        EnrollUser enrollUser = new EnrollUser();
        enrollUser.setUsername(username);
        enrollUser.setCustomerID(customerID);

        return enrollApi.verifyUsername(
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
                enrollUser
        );
    }

}
