package app.api.service;

/**
 * Risk check, using only the shared block in the same order as getUnreadCount.
 */
public interface RiskApi {

    /**
     * Posts to "auth/check-risk" with no body or extra value. The Void result holds no response
     * data, since Void can only be null.
     */
    @i1.m0.i("Content-Type:application/json")
    @i1.m0.m("auth/check-risk")
    i1.d<Void> checkRisk(
        @i1.m0.h("channel-timezone-name") String channelTimezoneName,
        @i1.m0.h("language") String language,
        @i1.m0.h("uservice-api-version") String userviceApiVersion,
        @i1.m0.h("uservice-channel-type") String userviceChannelType,
        @i1.m0.h("uservice-correlation-id") String userviceCorrelationId,
        @i1.m0.h("uservice-message-id") String userviceMessageId,
        @i1.m0.h("uservice-traceability-id") String userviceTraceabilityId,
        @i1.m0.h("x-pcf-csrf-token") String xPcfCsrfToken,
        @i1.m0.h("groupid") String groupid,
        @i1.m0.h("fingerprint") String fingerprint,
        @i1.m0.h("x-nonce") String xNonce,
        @i1.m0.h("access-control-allow-credentials") Boolean accessControlAllowCredentials,
        @i1.m0.h("scruntinized-serialized-response") String scruntinizedSerializedResponse,
        @i1.m0.h("uservice-app-version") String userviceAppVersion,
        @i1.m0.h("uservice-client-id") String userviceClientId,
        @i1.m0.h("uservice-device-carrier") String userviceDeviceCarrier,
        @i1.m0.h("uservice-device-model") String userviceDeviceModel,
        @i1.m0.h("uservice-device-osVersion") String userviceDeviceOsVersion,
        @i1.m0.h("uservice-device-platform") String userviceDevicePlatform,
        @i1.m0.h("uservice-device-udid") String userviceDeviceUdid,
        @i1.m0.h("uservice-pcf-login-id") String userviceLoginId,
        @i1.m0.h("uservice-pcf-login-name") String userviceLoginName,
        @i1.m0.h("uservice-role-id") String userviceRoleId,
        @i1.m0.h("uservice-session-id") String userviceSessionId,
        @i1.m0.h("requestid") String requestid,
        @i1.m0.h("MCID") String sourceMcid,
        @i1.m0.h("SESSION_INPUT_ALL") String sessionInputAll
    );
}
