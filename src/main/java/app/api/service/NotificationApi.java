package app.api.service;

import com.garvolia.phoenix.api.swagger.models.NotificationListJO;
import com.garvolia.phoenix.api.swagger.models.UnreadCount;

/**
 * Notification calls. Every method repeats the same block of string values in the same order, and
 * callers fill them in by position. Adding, removing or reordering one means editing every call
 * site. Because nearly all of them are String, swapping two neighbours still compiles and sends
 * each value under the other's name.
 */
public interface NotificationApi {

    /**
     * Fetches the notification list. The four paging values come after the SESSION_INPUT_ALL
     * value, so the shared block keeps the same positions as in getUnreadCount. offset, limit and
     * totalCount are boxed Integer, so callers can pass null for any of them. The same holds for
     * freezeTs.
     */
    @i1.m0.i("Content-Type:application/json")
    @i1.m0.e_2("customer/notifications")
    i1.d<NotificationListJO> getNotifications(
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
        @i1.m0.h("SESSION_INPUT_ALL") String sessionInputAll,
        @i1.m0.r("offset") Integer offset,
        @i1.m0.r("limit") Integer limit,
        @i1.m0.r("freezeTS") f1.b.a.j freezeTs,
        @i1.m0.r("totalCount") Integer totalCount
    );

    /**
     * Takes only the shared block, with no extra parameter and nothing inserted. Its argument
     * order is therefore the reference for the other notification calls.
     */
    @i1.m0.i("Content-Type:application/json")
    @i1.m0.e_2("customer/notifications/unread/count")
    i1.d<UnreadCount> getUnreadCount(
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

    /**
     * notificationId is named exactly like the {notificationId} placeholder in the path, and the
     * two strings must stay identical. It sits between the access-control-allow-credentials and
     * scruntinized-serialized-response values, so every value after it is one position later than
     * in getUnreadCount. The Void result holds no payload, since Void can only be null.
     */
    @i1.m0.i("Content-Type:application/json")
    @i1.m0.n("customer/notifications/{notificationId}/read")
    i1.d<Void> markNotificationRead(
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
        @i1.m0.q("notificationId") String notificationId,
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

    /**
     * Uses the same notificationId placeholder and the same argument position as
     * markNotificationRead. The path is the read path without "/read", and each path string is
     * written out on its own, so changing one does not change the other.
     */
    @i1.m0.i("Content-Type:application/json")
    @i1.m0.b("customer/notifications/{notificationId}")
    i1.d<Void> deleteNotification(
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
        @i1.m0.q("notificationId") String notificationId,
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
