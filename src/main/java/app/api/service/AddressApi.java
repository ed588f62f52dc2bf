/*
 * Declares two Retrofit GET calls on the contact-validation addresses resource. One fetches a
 * single AddressJO, with the id placed in the URL path. The other fetches a
 * ListEnvelopeAddressSummaryJO, with searchAddress and addressId sent as query parameters. Both
 * take the same long run of per-request headers (locale, tracing ids, CSRF token, nonce, session,
 * device and login details) as method arguments, and both add a fixed JSON Content-Type. Calling a
 * method sends nothing: it returns a Call that the caller must execute or enqueue, and a Call can
 * run only once unless it is cloned.
 */
package app.api.service;

import com.garvolia.phoenix.api.swagger.models.AddressJO;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeAddressSummaryJO;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit supplies the implementation when a Retrofit instance's create method is given this
 * interface, building each request from the annotations below. The paths have no leading slash, so
 * they resolve against that instance's base URL. The base URL therefore needs a trailing slash, or
 * its last segment is replaced instead of extended.
 */
public interface AddressApi {
    /**
     * The addressId argument fills the {addressId} segment and Retrofit URL-encodes it. A null
     * addressId makes Retrofit fail the request with IllegalArgumentException, whereas a null
     * header argument just leaves that header out. Retrofit binds arguments by annotation, but
     * callers pass them by position. addressId is the thirteenth argument, right after the Boolean
     * credentials flag, and every other argument is a String, so shifting one compiles cleanly yet
     * sends values under the wrong names. The Boolean is sent as the text true or false.
     * userviceScrutinizedSerializedResponse goes out under the header name written in its
     * annotation.
     */
    @GET("contact-validation/addresses/{addressId}")
    @Headers({
            "Content-Type:application/json"
    })
    Call<AddressJO> getAddress(@Header("channel-timezone-name") String channelTimezoneName,
                                                      @Header("language") String language,
                                                      @Header("uservice-api-version") String userviceApiVersion,
                                                      @Header("uservice-channel-type") String userviceChannelType,
                                                      @Header("uservice-correlation-id") String userviceCorrelationId,
                                                      @Header("uservice-message-id") String userviceMessageId,
                                                      @Header("uservice-traceability-id") String userviceTraceabilityId,
                                                      @Header("x-pcf-csrf-token") String xPcfCsrfToken,
                                                      @Header("groupid") String groupid,
                                                      @Header("fingerprint") String fingerprint,
                                                      @Header("x-nonce") String xNonce,
                                                      @Header("access-control-allow-credentials") Boolean accessControlAllowCredentials,
                                                      @Path("addressId") String addressId,
                                                      @Header("scruntinized-serialized-response") String userviceScrutinizedSerializedResponse,
                                                      @Header("uservice-app-version") String userviceAppVersion,
                                                      @Header("uservice-client-id") String userviceClientId,
                                                      @Header("uservice-device-carrier") String userviceDeviceCarrier,
                                                      @Header("uservice-device-model") String userviceDeviceModel,
                                                      @Header("uservice-device-osVersion") String userviceDeviceOsVersion,
                                                      @Header("uservice-device-platform") String userviceDevicePlatform,
                                                      @Header("uservice-device-udid") String userviceDeviceUdid,
                                                      @Header("uservice-pcf-login-id") String userviceLoginId,
                                                      @Header("uservice-pcf-login-name") String userviceLoginName,
                                                      @Header("uservice-role-id") String userviceRoleId,
                                                      @Header("uservice-session-id") String userviceSessionId,
                                                      @Header("requestid") String requestId,
                                                      @Header("SESSION_INPUT_ALL") String sessionInputAll);

    /**
     * Uses the same header arguments in the same order as getAddress but has no path variable; the
     * last two arguments, searchAddress and addressId, become query parameters. Retrofit drops a
     * query parameter whose value is null. So passing only searchAddress "Main St" gives
     * contact-validation/addresses?searchAddress= followed by the URL-encoded value, and passing
     * null for both requests the bare collection path. Because addressId appears here as a query
     * value but in getAddress as a path segment, the two methods cannot share an argument list
     * unchanged.
     */
    @GET("contact-validation/addresses")
    @Headers({
            "Content-Type:application/json"
    })
    Call<ListEnvelopeAddressSummaryJO> listAddresses(@Header("channel-timezone-name") String channelTimezoneName,
                                                      @Header("language") String language,
                                                      @Header("uservice-api-version") String userviceApiVersion,
                                                      @Header("uservice-channel-type") String userviceChannelType,
                                                      @Header("uservice-correlation-id") String userviceCorrelationId,
                                                      @Header("uservice-message-id") String userviceMessageId,
                                                      @Header("uservice-traceability-id") String userviceTraceabilityId,
                                                      @Header("x-pcf-csrf-token") String xPcfCsrfToken,
                                                      @Header("groupid") String groupid,
                                                      @Header("fingerprint") String fingerprint,
                                                      @Header("x-nonce") String xNonce,
                                                      @Header("access-control-allow-credentials") Boolean accessControlAllowCredentials,
                                                      @Header("scruntinized-serialized-response") String userviceScrutinizedSerializedResponse,
                                                      @Header("uservice-app-version") String userviceAppVersion,
                                                      @Header("uservice-client-id") String userviceClientId,
                                                      @Header("uservice-device-carrier") String userviceDeviceCarrier,
                                                      @Header("uservice-device-model") String userviceDeviceModel,
                                                      @Header("uservice-device-osVersion") String userviceDeviceOsVersion,
                                                      @Header("uservice-device-platform") String userviceDevicePlatform,
                                                      @Header("uservice-device-udid") String userviceDeviceUdid,
                                                      @Header("uservice-pcf-login-id") String userviceLoginId,
                                                      @Header("uservice-pcf-login-name") String userviceLoginName,
                                                      @Header("uservice-role-id") String userviceRoleId,
                                                      @Header("uservice-session-id") String userviceSessionId,
                                                      @Header("requestid") String requestId,
                                                      @Header("SESSION_INPUT_ALL") String sessionInputAll,
                                                      @Query("searchAddress") String searchAddress,
                                                      @Query("addressId") String addressId
                                                     );
}
