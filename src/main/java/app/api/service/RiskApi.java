/*
 * Declares one Retrofit endpoint that posts to auth/check-risk with the shared header set and no
 * body argument, returning only an HTTP status.
 */
package app.api.service;

/**
 * Used through Retrofit.create like the other service interfaces; the annotations alone define the
 * request.
 */
public interface RiskApi {

    /**
     * POST needs a body and none is declared, so Retrofit sends an empty one labelled by the fixed
     * JSON Content-Type. Headers passed as null are left off. The Void result throws away any
     * response body, so the caller learns the outcome from the Response status code, or from a
     * failure raised by execute() or passed to the enqueue callback.
     */
    @retrofit2.http.Headers("Content-Type:application/json")
    @retrofit2.http.POST("auth/check-risk")
    retrofit2.Call<Void> checkRisk(
        @retrofit2.http.Header("channel-timezone-name") String channelTimezoneName,
        @retrofit2.http.Header("language") String language,
        @retrofit2.http.Header("uservice-api-version") String userviceApiVersion,
        @retrofit2.http.Header("uservice-channel-type") String userviceChannelType,
        @retrofit2.http.Header("uservice-correlation-id") String userviceCorrelationId,
        @retrofit2.http.Header("uservice-message-id") String userviceMessageId,
        @retrofit2.http.Header("uservice-traceability-id") String userviceTraceabilityId,
        @retrofit2.http.Header("x-pcf-csrf-token") String xPcfCsrfToken,
        @retrofit2.http.Header("groupid") String groupid,
        @retrofit2.http.Header("fingerprint") String fingerprint,
        @retrofit2.http.Header("x-nonce") String xNonce,
        @retrofit2.http.Header("access-control-allow-credentials") Boolean accessControlAllowCredentials,
        @retrofit2.http.Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
        @retrofit2.http.Header("uservice-app-version") String userviceAppVersion,
        @retrofit2.http.Header("uservice-client-id") String userviceClientId,
        @retrofit2.http.Header("uservice-device-carrier") String userviceDeviceCarrier,
        @retrofit2.http.Header("uservice-device-model") String userviceDeviceModel,
        @retrofit2.http.Header("uservice-device-osVersion") String userviceDeviceOsVersion,
        @retrofit2.http.Header("uservice-device-platform") String userviceDevicePlatform,
        @retrofit2.http.Header("uservice-device-udid") String userviceDeviceUdid,
        @retrofit2.http.Header("uservice-pcf-login-id") String userviceLoginId,
        @retrofit2.http.Header("uservice-pcf-login-name") String userviceLoginName,
        @retrofit2.http.Header("uservice-role-id") String userviceRoleId,
        @retrofit2.http.Header("uservice-session-id") String userviceSessionId,
        @retrofit2.http.Header("requestid") String requestid,
        @retrofit2.http.Header("MCID") String sourceMcid,
        @retrofit2.http.Header("SESSION_INPUT_ALL") String sessionInputAll
    );
}
