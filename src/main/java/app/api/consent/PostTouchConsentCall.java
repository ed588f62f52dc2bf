/*
 * Builds the Retrofit Call that sends a ConsentJO through CustomerServiceApi.postTouchIdConsent,
 * typed Void because no response body is read. The caller must assign consent before createCall
 * runs, or the build fails. On each build, the CommonParams values, the session manager's request
 * id and the API session id are read afresh and passed positionally, with the consent among them.
 */
package app.api.consent;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.ConsentJO;

import app.api.service.CustomerServiceApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;

import com.google.gson.Gson;

import retrofit2.Call;

/**
 * Posts the touch consent held in {@link #consent}.
 */
public final class PostTouchConsentCall extends ApiCall<Void> {

    /**
     * Kept here because only createCall uses it. Gson and the interceptor live in ApiCall.
     */
    public final CustomerServiceApi api;
    public final SessionManager apiSessionManager;
    public final CommonParams commonParams;

    /**
     * Mutable and null until assigned; createCall throws UninitializedPropertyAccessException if
     * it is still unset.
     */
    public ConsentJO consent;

    @Override
    public Call<Void> createCall() {
        // Read once into a local, so the value checked for null is the same one sent even if the
        // field is reassigned meanwhile.
        ConsentJO consent = this.consent;
        if (consent == null) {
            // This helper always throws, so the following throw is never reached; it only marks
            // the branch as ending.
            Intrinsics.throwUninitializedPropertyAccessException("consent");
            throw null;
        }
        // Arguments are positional and mostly Strings, so their order must match
        // postTouchIdConsent exactly. generateRandomUuid is called twice, giving two separately
        // generated values.
        Call<Void> call = api.postTouchIdConsent(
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
                consent,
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
                commonParams.sessionInputAll
        );

        // Throws IllegalStateException instead of returning a null Call.
        Intrinsics.checkExpressionValueIsNotNull((Object) call, "api.postTouchConsent(\n  …sessionInputAll\n        )");
        return call;
    }

    public PostTouchConsentCall(Gson gson,
                                SessionHeaderInterceptor networkInterceptor,
                                CustomerServiceApi api,
                                SessionManager apiSessionManager,
                                CommonParams commonParams) {
        // Java requires the superclass call first, so the null checks below run only after ApiCall
        // has received its arguments.
        super(networkInterceptor, gson, apiSessionManager);

        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(networkInterceptor, "networkInterceptor");
        Intrinsics.checkParameterIsNotNull(api, "api");
        Intrinsics.checkParameterIsNotNull(apiSessionManager, "apiSessionManager");
        Intrinsics.checkParameterIsNotNull(commonParams, "commonParams");
        this.api = api;
        this.apiSessionManager = apiSessionManager;
        this.commonParams = commonParams;
    }
}
