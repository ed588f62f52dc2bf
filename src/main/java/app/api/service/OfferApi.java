/*
 * Declares Retrofit endpoints for offers: a GET that lists offers, a POST that sends a
 * DispositionJO, and a POST that sends a TermsAndConditionsOfferJO. All three take the same header
 * parameters as the other service interfaces in this package, and Retrofit leaves out headers
 * passed as null. The two POST methods serialize their @Body argument with the Retrofit converter,
 * while getOffers sends only headers and query values. Paths resolve against the base URL of the
 * creating Retrofit instance. The terms-and-conditions call sits under accounts/ rather than
 * customer/.
 */
package app.api.service;

import app.network.CommaSeparatedList;
import com.garvolia.phoenix.api.swagger.models.DispositionBehaviourJO;
import com.garvolia.phoenix.api.swagger.models.DispositionJO;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeOfferJO;
import com.garvolia.phoenix.api.swagger.models.TermsAndConditionsOfferJO;

/**
 * Used only through Retrofit.create; the parameter annotations, not the parameter order, decide
 * where each argument lands in the request.
 */
public interface OfferApi {

    /**
     * Lists offers with GET. presentationPointList and accountId are query parameters, added in
     * that order and each dropped when null. presentationPointList is a CommaSeparatedList, which
     * Retrofit turns into one query value through a registered string converter or else its
     * toString, so the text sent depends on that type. For example, a null list and accountId A1
     * give customer/offer?accountId=A1. The configured converter deserializes the response into
     * ListEnvelopeOfferJO.
     */
    @retrofit2.http.Headers("Content-Type:application/json")
    @retrofit2.http.GET("customer/offer")
    retrofit2.Call<ListEnvelopeOfferJO> getOffers(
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
        @retrofit2.http.Query("presentationPointList") CommaSeparatedList presentationPointList,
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
        @retrofit2.http.Query("accountId") String accountId
    );

    @retrofit2.http.Headers("Content-Type:application/json")
    @retrofit2.http.POST("customer/offer/disposition")
    retrofit2.Call<DispositionBehaviourJO> postDisposition(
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
        @retrofit2.http.Body DispositionJO body,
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
     * Posts a TermsAndConditionsOfferJO to a path under accounts/, resolved against the same base
     * URL as the customer/ calls. As with postDisposition, a null body fails before sending. The
     * Void result means the status code is the only report of the outcome.
     */
    @retrofit2.http.Headers("Content-Type:application/json")
    @retrofit2.http.POST("accounts/offer/terms-conditions")
    retrofit2.Call<Void> postTermsAndConditions(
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
        @retrofit2.http.Body TermsAndConditionsOfferJO body,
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
