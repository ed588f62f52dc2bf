/*
 * Builds the Retrofit call to EnrollmentApi.verifyPassword, sending an EnrollPassword body with a
 * Void result. The constructor creates one empty EnrollPassword and keeps it in a final public
 * field. Callers fill that object's contents before createCall, which appends it after all the
 * header-style values from CommonParams and the session manager's request id.
 */
package app.network.request;

import app.api.service.EnrollmentApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.EnrollPassword;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

public final class ValidatePasswordRequest extends ApiCall<Void> {
    public final EnrollmentApi enrollApi;
    public final CommonParams commonParams;
    public final SessionManager apiSessionManager;

    /**
     * The reference is fixed, but its contents are not; whatever state it holds when createCall
     * runs is what gets sent, and repeated calls share it.
     */
    public final EnrollPassword enrollPassword;

    public ValidatePasswordRequest(EnrollmentApi enrollApi, Gson gson, CommonParams commonParams, SessionManager apiSessionManager, SessionHeaderInterceptor networkInterceptor) {
        // Java requires the super call first; the interceptor, the last constructor parameter,
        // becomes ApiCall's first argument.
        super(networkInterceptor, gson, apiSessionManager);
        Intrinsics.checkNotNullParameter(enrollApi, "enrollApi");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");
        Intrinsics.checkNotNullParameter(networkInterceptor, "networkInterceptor");


        this.enrollApi = enrollApi;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
        this.enrollPassword = new EnrollPassword();

    }

    @Override
    public Call<Void> createCall() {
        // The body is the final argument here, after sessionInputAll, and no getApiSessionId slot
        // exists. Moving the body or inserting values breaks the match with verifyPassword's
        // parameter order. generateRandomUuid fills two slots through separate calls.
        Call<Void> call = enrollApi.verifyPassword(
                        commonParams.channelTimeZoneName,
                        commonParams.getUserLanguage(),
                        commonParams.apiVersion,
                        commonParams.channelType,
                        commonParams.getLocalStoreValue(),
                        commonParams.generateRandomUuid(),
                        commonParams.generateUuidWithoutDashes(),
                        commonParams.getSessionToken(),
                        commonParams.groupId,
                        commonParams.getDeviceFingerprintValue(),
                        commonParams.generateRandomUuid(),
                        commonParams.accessAllowControlCreds,
                        commonParams.scruntinizedSerializedResponse,
                        commonParams.appVersion,
                        commonParams.clientId,
                        commonParams.deviceCarrier,
                        commonParams.deviceModel,
                        commonParams.osVersion,
                        commonParams.devicePlatform,
                        commonParams.deviceUDID,
                        commonParams.getPreferenceValue(),
                        commonParams.getPreferenceValueFallback(),
                        commonParams.roleId,
                        commonParams.sessionId,
                        apiSessionManager.getRequestId(),
                        commonParams.sessionInputAll,
                        enrollPassword);

        // Throws IllegalStateException if verifyPassword gave back null; the text is only the
        // message.
        Intrinsics.checkExpressionValueIsNotNull(call, "enrollApi.validatePasswo…\n                request)");
        return call;
    }
}
