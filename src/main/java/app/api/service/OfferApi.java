package app.api.service;

import app.network.CommaSeparatedList;
import com.garvolia.phoenix.api.swagger.models.DispositionBehaviourJO;
import com.garvolia.phoenix.api.swagger.models.DispositionJO;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeOfferJO;
import com.garvolia.phoenix.api.swagger.models.TermsAndConditionsOfferJO;

/**
 * Offer calls, built on the same shared block as the notification calls. Any extra value is
 * inserted right after access-control-allow-credentials, except accountId in getOffers, which
 * comes last. A positional call copied from another method can therefore be off by one.
 */
public interface OfferApi {

    /**
     * Takes two extra values in different places. presentationPointList is thirteenth, just after
     * access-control-allow-credentials. accountId is last, after the SESSION_INPUT_ALL value.
     * Moving either one shifts every argument between the two old places.
     */
    @i1.m0.i("Content-Type:application/json")
    @i1.m0.e_2("customer/offer")
    i1.d<ListEnvelopeOfferJO> getOffers(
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
        @i1.m0.r("presentationPointList") CommaSeparatedList presentationPointList,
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
        @i1.m0.r("accountId") String accountId
    );

    /**
     * DispositionJO is the thirteenth argument, in the slot the other offer calls use for their
     * extra value. The response is read as a DispositionBehaviourJO, not Void, so a change to that
     * model's fields changes what callers receive.
     */
    @i1.m0.i("Content-Type:application/json")
    @i1.m0.m("customer/offer/disposition")
    i1.d<DispositionBehaviourJO> postDisposition(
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
        @i1.m0.a DispositionJO body,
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
     * This path starts with "accounts/" while the other two offer paths start with "customer/".
     * Building it from a shared "customer/offer" prefix would point it at a different path. The
     * Void result carries no payload.
     */
    @i1.m0.i("Content-Type:application/json")
    @i1.m0.m("accounts/offer/terms-conditions")
    i1.d<Void> postTermsAndConditions(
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
        @i1.m0.a TermsAndConditionsOfferJO body,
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
