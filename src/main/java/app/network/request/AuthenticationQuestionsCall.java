/*
 * Builds the request that fetches authentication questions from the customer service API. The
 * constructor passes the interceptor, Gson and session manager up to ApiCall and keeps the API,
 * shared parameters and session manager. createCall then combines them into one retrofit call that
 * has no request body and keeps no per-call state.
 */
package app.network.request;

import app.api.service.CustomerServiceApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.AuthenticationQuestionsResponse;

public final class AuthenticationQuestionsCall extends ApiCall<AuthenticationQuestionsResponse> {
    public final CustomerServiceApi customerApi;
    public final CommonParams commonParams;
    /**
     * Kept here as well as in ApiCall because createCall reads the current request id from it each
     * time a call is built.
     */
    public final SessionManager apiSessionManager;

    public AuthenticationQuestionsCall(
            CustomerServiceApi customerApi,
            SessionHeaderInterceptor networkInterceptor,
            Gson gson,
            CommonParams commonParams,
            SessionManager apiSessionManager
    ) {
        super(networkInterceptor, gson, apiSessionManager);

        this.customerApi = customerApi;
        this.commonParams = commonParams;
        this.apiSessionManager = apiSessionManager;
    }

    @Override
    public retrofit2.Call<AuthenticationQuestionsResponse> createCall() {
        // Arguments are positional and must follow the order of getAuthenticationQuestions.
        // generateRandomUuid fills two slots through two separate invocations. The
        // session-dependent getters are read now, so a call built before a session change carries
        // the values that were current then.
        retrofit2.Call<AuthenticationQuestionsResponse> call = customerApi.getAuthenticationQuestions(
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
                commonParams.sessionInputAll
        );

        return call;
    }
}
