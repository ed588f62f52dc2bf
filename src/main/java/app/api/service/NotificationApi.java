/*
 * Declares Retrofit endpoints for a customer's notifications: a paged list, an unread total,
 * marking one notification read and deleting one. Retrofit builds the implementation from the
 * annotations and resolves each relative path against the base URL of the Retrofit instance that
 * creates it. All four methods take the same set of header values, and Retrofit leaves out any
 * header or query argument passed as null. Each method returns a Call that sends nothing until
 * execute() or enqueue() runs, and a Call can run only once unless it is cloned.
 */
package app.api.service;

import com.garvolia.phoenix.api.swagger.models.NotificationListJO;
import com.garvolia.phoenix.api.swagger.models.UnreadCount;

/**
 * Has no implementation of its own: Retrofit.create generates a proxy that turns each method call
 * into an HTTP request. The annotation on each parameter, not its position in the list, decides
 * where the value goes. Header values are sent as their String form, so the Boolean
 * access-control-allow-credentials goes out as true or false.
 */
public interface NotificationApi {

    /**
     * Fetches one page of notifications with GET. The fixed Content-Type header is still sent as a
     * plain header even though a GET has no body. offset, limit, freezeTS and totalCount become
     * query parameters in that order, and each one is dropped when it is null. For example, offset
     * 20 and limit 10 with the others null give customer/notifications?offset=20&limit=10.
     * freezeTs becomes text through a string converter registered on the Retrofit instance, or
     * through its toString, so its format depends on that setup. The configured converter
     * deserializes the body into NotificationListJO.
     */
    @retrofit2.http.Headers("Content-Type:application/json")
    @retrofit2.http.GET("customer/notifications")
    retrofit2.Call<NotificationListJO> getNotifications(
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
        @retrofit2.http.Header("SESSION_INPUT_ALL") String sessionInputAll,
        @retrofit2.http.Query("offset") Integer offset,
        @retrofit2.http.Query("limit") Integer limit,
        @retrofit2.http.Query("freezeTS") org.threeten.bp.OffsetDateTime freezeTs,
        @retrofit2.http.Query("totalCount") Integer totalCount
    );

    /**
     * Reads the unread total with GET. It takes only the shared headers and no query or path
     * values, so two calls differ only in the header content. The configured converter turns the
     * response body into UnreadCount.
     */
    @retrofit2.http.Headers("Content-Type:application/json")
    @retrofit2.http.GET("customer/notifications/unread/count")
    retrofit2.Call<UnreadCount> getUnreadCount(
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

    @retrofit2.http.Headers("Content-Type:application/json")
    @retrofit2.http.PUT("customer/notifications/{notificationId}/read")
    retrofit2.Call<Void> markNotificationRead(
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
        @retrofit2.http.Path("notificationId") String notificationId,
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

    /**
     * Deletes one notification with DELETE. The path is built from notificationId as in
     * markNotificationRead, so the same encoding and null rules apply. DELETE carries no body
     * here, so the Content-Type value goes out only as a header. The Void result leaves the status
     * code as the only sign of the outcome.
     */
    @retrofit2.http.Headers("Content-Type:application/json")
    @retrofit2.http.DELETE("customer/notifications/{notificationId}")
    retrofit2.Call<Void> deleteNotification(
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
        @retrofit2.http.Path("notificationId") String notificationId,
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
