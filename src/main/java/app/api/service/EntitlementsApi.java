/*
 * Declares a single Retrofit POST to accounts/entitlements/partial that sends an
 * EntitlementsRequestJO and yields Entitlements. It carries the same tracing and device headers as
 * the enrollment calls, plus MCID. However, x-pcf-csrf-token comes after fingerprint here, so
 * argument lists cannot be copied from the enrollment interface unchanged.
 */
package app.api.service;

import com.garvolia.phoenix.api.swagger.models.Entitlements;
import com.garvolia.phoenix.api.swagger.models.EntitlementsRequestJO;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface EntitlementsApi {

    /**
     * The request body is not last. It sits after access-control-allow-credentials, as in the
     * enrollment POSTs. Each header is bound by its annotation, so two swapped String arguments
     * still compile but send their values under the wrong names. A null argument leaves that
     * header out of the request.
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST(value = "accounts/entitlements/partial")
    Call<Entitlements> getPartialEntitlements(
            @Header("channel-timezone-name") String channelTimezoneName,
            @Header("language") String language,
            @Header("uservice-api-version") String userviceApiVersion,
            @Header("uservice-channel-type") String userviceChannelType,
            @Header("uservice-correlation-id") String userviceCorrelationId,
            @Header("uservice-message-id") String userviceMessageId,
            @Header("uservice-traceability-id") String userviceTraceabilityId,
            @Header("groupid") String groupid,
            @Header("fingerprint") String fingerprint,
            @Header("x-pcf-csrf-token") String pcfCsrfToken,
            @Header("x-nonce") String xNonce,
            @Header("access-control-allow-credentials") Boolean allowCredential,
            @Body EntitlementsRequestJO request,
            @Header("scruntinized-serialized-response") String scrutinisedSerializedResponse,
            @Header("uservice-app-version") String userviceAppVersion,
            @Header("uservice-client-id") String userviceClientId,
            @Header("uservice-device-carrier") String userviceDeviceCarrier,
            @Header("uservice-device-model") String userviceDeviceModel,
            @Header("uservice-device-osVersion") String userviceDeviceOsVersion,
            @Header("uservice-device-platform") String userviceDevicePlatform,
            @Header("uservice-device-udid") String userviceDeviceUdid,
            @Header("uservice-pcf-login-id") String userservicePcfLoginId,
            @Header("uservice-pcf-login-name") String userservicePcfLoginName,
            @Header("uservice-role-id") String userserviceRoleId,
            @Header("uservice-session-id") String userserviceSessionId,
            @Header("requestid") String requestid,
            @Header("MCID") String mcid,
            @Header("SESSION_INPUT_ALL") String sessionInputAll
    );

}
