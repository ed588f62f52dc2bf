/*
 * Builds the Retrofit call to EnrollmentApi.registerPushToken, with a PushTokenJO result. The
 * constructor forwards the interceptor, Gson and session manager to ApiCall and keeps the API,
 * CommonParams and SessionManager. createCall passes only values drawn from CommonParams and the
 * session manager's request id, so the class holds no per-request data of its own.
 */
package app.network.request;

import app.api.service.EnrollmentApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.PushTokenJO;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

public final class PushTokenRequest extends ApiCall<PushTokenJO> {


    public final EnrollmentApi api;
    public final CommonParams commonParams;
    public final SessionManager apiSessionManager;


    /**
     * The parameter order is Gson, params, interceptor, session manager; the super call reorders
     * the first three to match ApiCall.
     */
    public PushTokenRequest(EnrollmentApi api, Gson gson, CommonParams commonParams, SessionHeaderInterceptor networkInterceptor, SessionManager apiSessionManager) {
        super(networkInterceptor, gson, apiSessionManager);
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        Intrinsics.checkNotNullParameter(networkInterceptor, "networkInterceptor");
        Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");


        this.api = api;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
    }

    @Override
    public Call<PushTokenJO> createCall() {
        // Positional arguments must match registerPushToken exactly; generateRandomUuid is called
        // twice, once per slot. Every value, including the session token, is read at this point
        // rather than stored, so a rebuilt call picks up the current session.
        Call<PushTokenJO> call =
                api.registerPushToken(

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
                        commonParams.getApiSessionId(),
                        commonParams.sessionInputAll);

        // Throws IllegalStateException if the API produced a null Call; the string is only a
        // message.
        Intrinsics.checkExpressionValueIsNotNull(call, "api.getPushToken(\n      …onParams.sessionInputAll)");
        return call;

    }

}
