/*
 * Declares the Retrofit service through which the app reaches remote endpoints for the customer
 * profile, configuration reference lists, travel notifications, the device safe list, password
 * change, opt-in, referral code and avatar image. Retrofit builds the implementation at run time.
 * Each method only describes one HTTP request and returns an unexecuted Call, which the caller
 * must execute or enqueue once, or clone to repeat. Every method takes the same twenty-five
 * context headers, from channel-timezone-name through requestid, as positional arguments. Where
 * the body, path, MCID and SESSION_INPUT_ALL arguments sit differs per method, so callers must
 * follow each signature exactly. No state is kept; all paths are relative and resolve against the
 * base URL the Retrofit instance was built with.
 */
package app.api.service;

import com.garvolia.phoenix.api.swagger.models.ClearDeviceSafeListRequest;
import com.garvolia.phoenix.api.swagger.models.ClearDeviceSafeListResponse;
import com.garvolia.phoenix.api.swagger.models.CustomerJO;
import com.garvolia.phoenix.api.swagger.models.DocumentIdJO;
import com.garvolia.phoenix.api.swagger.models.EmailValidationJO;
import com.garvolia.phoenix.api.swagger.models.EmailValidationRequestJO;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeCountryReferenceJO;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeEducationLevelReferenceJO;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeEmploymentIndustryReferenceJO;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeEmploymentStatusReferenceJO;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeProvinceStateReferenceJO;
import com.garvolia.phoenix.api.swagger.models.PhoneValidationJO;
import com.garvolia.phoenix.api.swagger.models.PhoneValidationRequestJO;
import com.garvolia.phoenix.api.swagger.models.ProfileAvatarConsentJO;
import com.garvolia.phoenix.api.swagger.models.ReferralCodeResponse;
import com.garvolia.phoenix.api.swagger.models.TravelNotificationJO;
import com.garvolia.phoenix.api.swagger.models.UpdatePasswordRequestJO;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit endpoints for the customer profile, reference data, device safe list and travel notifications.
 */
public interface InsightsView {
    /**
     * Sends a PATCH to customer/profile with a CustomerJO body and returns the CustomerJO the
     * converter parses from the reply. The same path and type are read by getCustomerProfile, so a
     * caller can fetch, edit and send back one object. The body is the thirteenth argument,
     * between access-control-allow-credentials and scruntinized-serialized-response; validateEmail
     * puts its body last, so argument order cannot be copied blindly between methods. Retrofit
     * leaves out any header whose value is null and writes the Boolean as "true" or "false". A
     * null body makes Retrofit fail the call when the request is built.
     */
    @Headers({"Content-Type:application/json"}) @PATCH("customer/profile") Call<CustomerJO> updateCustomerProfile(
            @Header("channel-timezone-name") String channelTimezoneName, @Header("language") String language,
            @Header("uservice-api-version") String userviceApiVersion, @Header("uservice-channel-type") String userviceChannelType,
            @Header("uservice-correlation-id") String userviceCorrelationId, @Header("uservice-message-id") String userviceMessageId,
            @Header("uservice-traceability-id") String userviceTraceabilityId, @Header("x-pcf-csrf-token") String xPcfCsrfToken,
            @Header("groupid") String groupid, @Header("fingerprint") String fingerprint, @Header("x-nonce") String xNonce,
            @Header("access-control-allow-credentials") Boolean accessControlAllowCredentials,
            @Body CustomerJO customer, @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
            @Header("uservice-app-version") String userviceAppVersion, @Header("uservice-client-id") String userviceClientId,
            @Header("uservice-device-carrier") String userviceDeviceCarrier, @Header("uservice-device-model") String userviceDeviceModel,
            @Header("uservice-device-osVersion") String userviceDeviceOsVersion, @Header("uservice-device-platform") String userviceDevicePlatform,
            @Header("uservice-device-udid") String userviceDeviceUdid, @Header("uservice-pcf-login-id") String userviceLoginId,
            @Header("uservice-pcf-login-name") String userviceLoginName, @Header("uservice-role-id") String userviceRoleId,
            @Header("uservice-session-id") String userviceSessionId, @Header("requestid") String requestId,
            @Header("MCID") String mcid, @Header("SESSION_INPUT_ALL") String sessionInputAll);

    @Headers({"Content-Type:application/json"}) @POST("customer/profile/email/validation") Call<EmailValidationJO> validateEmail(
            @Header("channel-timezone-name") String channelTimezoneName, @Header("language") String language,
            @Header("uservice-api-version") String userviceApiVersion, @Header("uservice-channel-type") String userviceChannelType,
            @Header("uservice-correlation-id") String userviceCorrelationId,
            @Header("uservice-message-id") String userviceMessageId,
            @Header("uservice-traceability-id") String userviceTraceabilityId,
            @Header("x-pcf-csrf-token") String xPcfCsrfToken, @Header("groupid") String groupid,
            @Header("fingerprint") String fingerprint, @Header("x-nonce") String xNonce,
            @Header("access-control-allow-credentials") Boolean accessControlAllowCredentials,
            @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
            @Header("uservice-app-version") String userviceAppVersion, @Header("uservice-client-id") String userviceClientId,
            @Header("uservice-device-carrier") String userviceDeviceCarrier,
            @Header("uservice-device-model") String userviceDeviceModel,
            @Header("uservice-device-osVersion") String userviceDeviceOsVersion,
            @Header("uservice-device-platform") String userviceDevicePlatform,
            @Header("uservice-device-udid") String userviceDeviceUdid, @Header("uservice-pcf-login-id") String userviceLoginId,
            @Header("uservice-pcf-login-name") String userviceLoginName, @Header("uservice-role-id") String userviceRoleId,
            @Header("uservice-session-id") String userviceSessionId, @Header("requestid") String requestId,
            @Header("SESSION_INPUT_ALL") String sessionInputAll,
            @Body EmailValidationRequestJO emailValidationRequest);

    /**
     * Mirrors validateEmail for phone numbers. It POSTs a PhoneValidationRequestJO to
     * customer/profile/phone/validation and returns a PhoneValidationJO. It takes the same
     * twenty-five context headers, then SESSION_INPUT_ALL, then the body, with no MCID. A null
     * request object makes Retrofit fail the call rather than send an empty body. A header passed
     * as null is simply left out of the request, so a missing value shows up at the server, not
     * here.
     */
    @Headers({"Content-Type:application/json"}) @POST("customer/profile/phone/validation") Call<PhoneValidationJO> validatePhone(
            @Header("channel-timezone-name") String channelTimezoneName, @Header("language") String language,
            @Header("uservice-api-version") String userviceApiVersion, @Header("uservice-channel-type") String userviceChannelType,
            @Header("uservice-correlation-id") String userviceCorrelationId,
            @Header("uservice-message-id") String userviceMessageId,
            @Header("uservice-traceability-id") String userviceTraceabilityId,
            @Header("x-pcf-csrf-token") String xPcfCsrfToken, @Header("groupid") String groupid,
            @Header("fingerprint") String fingerprint, @Header("x-nonce") String xNonce,
            @Header("access-control-allow-credentials") Boolean accessControlAllowCredentials,
            @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
            @Header("uservice-app-version") String userviceAppVersion, @Header("uservice-client-id") String userviceClientId,
            @Header("uservice-device-carrier") String userviceDeviceCarrier,
            @Header("uservice-device-model") String userviceDeviceModel,
            @Header("uservice-device-osVersion") String userviceDeviceOsVersion,
            @Header("uservice-device-platform") String userviceDevicePlatform,
            @Header("uservice-device-udid") String userviceDeviceUdid, @Header("uservice-pcf-login-id") String userviceLoginId,
            @Header("uservice-pcf-login-name") String userviceLoginName, @Header("uservice-role-id") String userviceRoleId,
            @Header("uservice-session-id") String userviceSessionId, @Header("requestid") String requestId,
            @Header("SESSION_INPUT_ALL") String sessionInputAll,
            @Body PhoneValidationRequestJO phoneValidationRequest);

    /**
     * POSTs a TravelNotificationJO to accounts/travel-notification. The body is the thirteenth
     * argument, and MCID and SESSION_INPUT_ALL follow the device and session headers. The return
     * type is Call<Void>, so Retrofit discards any response body, and success can only be read
     * from the response status. The same path also serves getTravelNotification (GET) and
     * deleteTravelNotification (DELETE); only the HTTP method tells the three apart.
     */
    @Headers({"Content-Type:application/json"}) @POST("accounts/travel-notification") Call<Void> createTravelNotification(
            @Header("channel-timezone-name") String channelTimezoneName, @Header("language") String language,
            @Header("uservice-api-version") String userviceApiVersion, @Header("uservice-channel-type") String userviceChannelType,
            @Header("uservice-correlation-id") String userviceCorrelationId,
            @Header("uservice-message-id") String userviceMessageId,
            @Header("uservice-traceability-id") String userviceTraceabilityId,
            @Header("x-pcf-csrf-token") String xPcfCsrfToken, @Header("groupid") String groupid,
            @Header("fingerprint") String fingerprint, @Header("x-nonce") String xNonce,
            @Header("access-control-allow-credentials") Boolean accessControlAllowCredentials,
            @Body TravelNotificationJO travelNotification,
            @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
            @Header("uservice-app-version") String userviceAppVersion, @Header("uservice-client-id") String userviceClientId,
            @Header("uservice-device-carrier") String userviceDeviceCarrier,
            @Header("uservice-device-model") String userviceDeviceModel,
            @Header("uservice-device-osVersion") String userviceDeviceOsVersion,
            @Header("uservice-device-platform") String userviceDevicePlatform,
            @Header("uservice-device-udid") String userviceDeviceUdid, @Header("uservice-pcf-login-id") String userviceLoginId,
            @Header("uservice-pcf-login-name") String userviceLoginName, @Header("uservice-role-id") String userviceRoleId,
            @Header("uservice-session-id") String userviceSessionId, @Header("requestid") String requestId,
            @Header("MCID") String mcid, @Header("SESSION_INPUT_ALL") String sessionInputAll);

    /**
     * Sends a DELETE to accounts/travel-notification with no body, path value or query. Nothing in
     * the request names a particular notification beyond what the headers carry. The Content-Type
     * header is still sent even though no body goes with it. The response is typed Void, so the
     * caller learns the outcome only from the status code. The arguments follow the same order as
     * getTravelNotification.
     */
    @DELETE("accounts/travel-notification") @Headers({"Content-Type:application/json"}) Call<Void> deleteTravelNotification(
            @Header("channel-timezone-name") String channelTimezoneName, @Header("language") String language,
            @Header("uservice-api-version") String userviceApiVersion, @Header("uservice-channel-type") String userviceChannelType,
            @Header("uservice-correlation-id") String userviceCorrelationId,
            @Header("uservice-message-id") String userviceMessageId,
            @Header("uservice-traceability-id") String userviceTraceabilityId,
            @Header("x-pcf-csrf-token") String xPcfCsrfToken, @Header("groupid") String groupid,
            @Header("fingerprint") String fingerprint, @Header("x-nonce") String xNonce,
            @Header("access-control-allow-credentials") Boolean accessControlAllowCredentials,
            @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
            @Header("uservice-app-version") String userviceAppVersion, @Header("uservice-client-id") String userviceClientId,
            @Header("uservice-device-carrier") String userviceDeviceCarrier,
            @Header("uservice-device-model") String userviceDeviceModel,
            @Header("uservice-device-osVersion") String userviceDeviceOsVersion,
            @Header("uservice-device-platform") String userviceDevicePlatform,
            @Header("uservice-device-udid") String userviceDeviceUdid, @Header("uservice-pcf-login-id") String userviceLoginId,
            @Header("uservice-pcf-login-name") String userviceLoginName, @Header("uservice-role-id") String userviceRoleId,
            @Header("uservice-session-id") String userviceSessionId, @Header("requestid") String requestId,
            @Header("MCID") String mcid, @Header("SESSION_INPUT_ALL") String sessionInputAll);

    /**
     * GETs accounts/travel-notification and returns a single TravelNotificationJO, the same type
     * createTravelNotification sends. A caller can therefore show or re-send what was stored
     * without converting it. The request carries only headers, ending with MCID and
     * SESSION_INPUT_ALL, and has no query string. Whether a missing notification comes back as an
     * error status or an empty body depends on the server and the converter, not on this
     * declaration.
     */
    @GET("accounts/travel-notification") @Headers({"Content-Type:application/json"}) Call<TravelNotificationJO> getTravelNotification(
            @Header("channel-timezone-name") String channelTimezoneName, @Header("language") String language,
            @Header("uservice-api-version") String userviceApiVersion, @Header("uservice-channel-type") String userviceChannelType,
            @Header("uservice-correlation-id") String userviceCorrelationId,
            @Header("uservice-message-id") String userviceMessageId,
            @Header("uservice-traceability-id") String userviceTraceabilityId,
            @Header("x-pcf-csrf-token") String xPcfCsrfToken, @Header("groupid") String groupid,
            @Header("fingerprint") String fingerprint, @Header("x-nonce") String xNonce,
            @Header("access-control-allow-credentials") Boolean accessControlAllowCredentials,
            @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
            @Header("uservice-app-version") String userviceAppVersion, @Header("uservice-client-id") String userviceClientId,
            @Header("uservice-device-carrier") String userviceDeviceCarrier,
            @Header("uservice-device-model") String userviceDeviceModel,
            @Header("uservice-device-osVersion") String userviceDeviceOsVersion,
            @Header("uservice-device-platform") String userviceDevicePlatform,
            @Header("uservice-device-udid") String userviceDeviceUdid, @Header("uservice-pcf-login-id") String userviceLoginId,
            @Header("uservice-pcf-login-name") String userviceLoginName, @Header("uservice-role-id") String userviceRoleId,
            @Header("uservice-session-id") String userviceSessionId, @Header("requestid") String requestId,
            @Header("MCID") String mcid, @Header("SESSION_INPUT_ALL") String sessionInputAll);

    /**
     * POSTs a ClearDeviceSafeListRequest to iam/clearDeviceSafeList and returns a
     * ClearDeviceSafeListResponse. This signature ends with MCID and has no SESSION_INPUT_ALL
     * parameter. Callers that build arguments from a shared list must therefore drop that last
     * value here. The body is the thirteenth argument, in the same slot as updateCustomerProfile
     * and createTravelNotification. Unlike the other paths in this interface, this path is written
     * in camel case.
     */
    @Headers({"Content-Type:application/json"}) @POST("iam/clearDeviceSafeList") Call<ClearDeviceSafeListResponse> clearDeviceSafeList(
            @Header("channel-timezone-name") String channelTimezoneName, @Header("language") String language,
            @Header("uservice-api-version") String userviceApiVersion, @Header("uservice-channel-type") String userviceChannelType,
            @Header("uservice-correlation-id") String userviceCorrelationId,
            @Header("uservice-message-id") String userviceMessageId,
            @Header("uservice-traceability-id") String userviceTraceabilityId,
            @Header("x-pcf-csrf-token") String xPcfCsrfToken, @Header("groupid") String groupid,
            @Header("fingerprint") String fingerprint, @Header("x-nonce") String xNonce,
            @Header("access-control-allow-credentials") Boolean accessControlAllowCredentials,
            @Body ClearDeviceSafeListRequest clearDeviceSafeListRequest,
            @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
            @Header("uservice-app-version") String userviceAppVersion, @Header("uservice-client-id") String userviceClientId,
            @Header("uservice-device-carrier") String userviceDeviceCarrier,
            @Header("uservice-device-model") String userviceDeviceModel,
            @Header("uservice-device-osVersion") String userviceDeviceOsVersion,
            @Header("uservice-device-platform") String userviceDevicePlatform,
            @Header("uservice-device-udid") String userviceDeviceUdid, @Header("uservice-pcf-login-id") String userviceLoginId,
            @Header("uservice-pcf-login-name") String userviceLoginName, @Header("uservice-role-id") String userviceRoleId,
            @Header("uservice-session-id") String userviceSessionId, @Header("requestid") String requestId,
            @Header("MCID") String mcid);

    @Headers({"Content-Type:application/json"}) @PUT("customer/opt-in") Call<Void> optIn(
            @Header("channel-timezone-name") String channelTimezoneName, @Header("language") String language,
            @Header("uservice-api-version") String userviceApiVersion, @Header("uservice-channel-type") String userviceChannelType,
            @Header("uservice-correlation-id") String userviceCorrelationId,
            @Header("uservice-message-id") String userviceMessageId,
            @Header("uservice-traceability-id") String userviceTraceabilityId,
            @Header("x-pcf-csrf-token") String xPcfCsrfToken, @Header("groupid") String groupid,
            @Header("fingerprint") String fingerprint, @Header("x-nonce") String xNonce,
            @Header("access-control-allow-credentials") Boolean accessControlAllowCredentials,
            @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
            @Header("uservice-app-version") String userviceAppVersion, @Header("uservice-client-id") String userviceClientId,
            @Header("uservice-device-carrier") String userviceDeviceCarrier,
            @Header("uservice-device-model") String userviceDeviceModel,
            @Header("uservice-device-osVersion") String userviceDeviceOsVersion,
            @Header("uservice-device-platform") String userviceDevicePlatform,
            @Header("uservice-device-udid") String userviceDeviceUdid, @Header("uservice-pcf-login-id") String userviceLoginId,
            @Header("uservice-pcf-login-name") String userviceLoginName, @Header("uservice-role-id") String userviceRoleId,
            @Header("uservice-session-id") String userviceSessionId, @Header("requestid") String requestId,
            @Header("MCID") String mcid, @Header("SESSION_INPUT_ALL") String sessionInputAll);

    /**
     * POSTs an UpdatePasswordRequestJO to auth/updatePassword, with the body as the very last
     * argument after MCID and SESSION_INPUT_ALL. The reply body is discarded as Void, so callers
     * must judge success from the status code. If the request object is null, Retrofit fails the
     * call while building the request and sends nothing.
     */
    @Headers({"Content-Type:application/json"}) @POST("auth/updatePassword") Call<Void> updatePassword(
            @Header("channel-timezone-name") String channelTimezoneName, @Header("language") String language,
            @Header("uservice-api-version") String userviceApiVersion, @Header("uservice-channel-type") String userviceChannelType,
            @Header("uservice-correlation-id") String userviceCorrelationId,
            @Header("uservice-message-id") String userviceMessageId,
            @Header("uservice-traceability-id") String userviceTraceabilityId,
            @Header("x-pcf-csrf-token") String xPcfCsrfToken, @Header("groupid") String groupid,
            @Header("fingerprint") String fingerprint, @Header("x-nonce") String xNonce,
            @Header("access-control-allow-credentials") Boolean accessControlAllowCredentials,
            @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
            @Header("uservice-app-version") String userviceAppVersion, @Header("uservice-client-id") String userviceClientId,
            @Header("uservice-device-carrier") String userviceDeviceCarrier,
            @Header("uservice-device-model") String userviceDeviceModel,
            @Header("uservice-device-osVersion") String userviceDeviceOsVersion,
            @Header("uservice-device-platform") String userviceDevicePlatform,
            @Header("uservice-device-udid") String userviceDeviceUdid, @Header("uservice-pcf-login-id") String userviceLoginId,
            @Header("uservice-pcf-login-name") String userviceLoginName, @Header("uservice-role-id") String userviceRoleId,
            @Header("uservice-session-id") String userviceSessionId, @Header("requestid") String requestId,
            @Header("MCID") String mcid, @Header("SESSION_INPUT_ALL") String sessionInputAll,
            @Body UpdatePasswordRequestJO updatePasswordRequest);

    /**
     * GETs configuration/employerTypes and returns a ListEnvelopeEmploymentIndustryReferenceJO
     * envelope. The list is a configuration lookup, like the employment status, education level
     * and country lists below. The language header travels with it like any other header. This
     * method ends with SESSION_INPUT_ALL and takes no MCID, so it lines up with the other
     * configuration getters except getCountries' extra filter.
     */
    @GET("configuration/employerTypes") @Headers({"Content-Type:application/json"}) Call<ListEnvelopeEmploymentIndustryReferenceJO> getEmployerTypes(
            @Header("channel-timezone-name") String channelTimezoneName, @Header("language") String language,
            @Header("uservice-api-version") String userviceApiVersion, @Header("uservice-channel-type") String userviceChannelType,
            @Header("uservice-correlation-id") String userviceCorrelationId,
            @Header("uservice-message-id") String userviceMessageId,
            @Header("uservice-traceability-id") String userviceTraceabilityId,
            @Header("x-pcf-csrf-token") String xPcfCsrfToken, @Header("groupid") String groupid,
            @Header("fingerprint") String fingerprint, @Header("x-nonce") String xNonce,
            @Header("access-control-allow-credentials") Boolean accessControlAllowCredentials,
            @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
            @Header("uservice-app-version") String userviceAppVersion, @Header("uservice-client-id") String userviceClientId,
            @Header("uservice-device-carrier") String userviceDeviceCarrier,
            @Header("uservice-device-model") String userviceDeviceModel,
            @Header("uservice-device-osVersion") String userviceDeviceOsVersion,
            @Header("uservice-device-platform") String userviceDevicePlatform,
            @Header("uservice-device-udid") String userviceDeviceUdid, @Header("uservice-pcf-login-id") String userviceLoginId,
            @Header("uservice-pcf-login-name") String userviceLoginName, @Header("uservice-role-id") String userviceRoleId,
            @Header("uservice-session-id") String userviceSessionId, @Header("requestid") String requestId,
            @Header("SESSION_INPUT_ALL") String sessionInputAll);

    /**
     * GETs configuration/employmentStatuses and returns a ListEnvelopeEmploymentStatusReferenceJO.
     * Its parameter list is identical to getEmployerTypes and getEducationLevels: the twenty-five
     * context headers, then SESSION_INPUT_ALL, with no MCID, body or query. Because the signatures
     * match, one argument set can be reused to load these lists one after another.
     */
    @GET("configuration/employmentStatuses") @Headers({"Content-Type:application/json"}) Call<ListEnvelopeEmploymentStatusReferenceJO> getEmploymentStatuses(
            @Header("channel-timezone-name") String channelTimezoneName, @Header("language") String language,
            @Header("uservice-api-version") String userviceApiVersion, @Header("uservice-channel-type") String userviceChannelType,
            @Header("uservice-correlation-id") String userviceCorrelationId,
            @Header("uservice-message-id") String userviceMessageId,
            @Header("uservice-traceability-id") String userviceTraceabilityId,
            @Header("x-pcf-csrf-token") String xPcfCsrfToken, @Header("groupid") String groupid,
            @Header("fingerprint") String fingerprint, @Header("x-nonce") String xNonce,
            @Header("access-control-allow-credentials") Boolean accessControlAllowCredentials,
            @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
            @Header("uservice-app-version") String userviceAppVersion, @Header("uservice-client-id") String userviceClientId,
            @Header("uservice-device-carrier") String userviceDeviceCarrier,
            @Header("uservice-device-model") String userviceDeviceModel,
            @Header("uservice-device-osVersion") String userviceDeviceOsVersion,
            @Header("uservice-device-platform") String userviceDevicePlatform,
            @Header("uservice-device-udid") String userviceDeviceUdid, @Header("uservice-pcf-login-id") String userviceLoginId,
            @Header("uservice-pcf-login-name") String userviceLoginName, @Header("uservice-role-id") String userviceRoleId,
            @Header("uservice-session-id") String userviceSessionId, @Header("requestid") String requestId,
            @Header("SESSION_INPUT_ALL") String sessionInputAll);

    /**
     * GETs configuration/educationLevels and returns a ListEnvelopeEducationLevelReferenceJO. It
     * has the same header-only shape as the employment lookups, with no MCID. Each call is a fresh
     * Call object, and nothing here caches the list between calls.
     */
    @GET("configuration/educationLevels") @Headers({"Content-Type:application/json"}) Call<ListEnvelopeEducationLevelReferenceJO> getEducationLevels(
            @Header("channel-timezone-name") String channelTimezoneName, @Header("language") String language,
            @Header("uservice-api-version") String userviceApiVersion, @Header("uservice-channel-type") String userviceChannelType,
            @Header("uservice-correlation-id") String userviceCorrelationId,
            @Header("uservice-message-id") String userviceMessageId,
            @Header("uservice-traceability-id") String userviceTraceabilityId,
            @Header("x-pcf-csrf-token") String xPcfCsrfToken, @Header("groupid") String groupid,
            @Header("fingerprint") String fingerprint, @Header("x-nonce") String xNonce,
            @Header("access-control-allow-credentials") Boolean accessControlAllowCredentials,
            @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
            @Header("uservice-app-version") String userviceAppVersion, @Header("uservice-client-id") String userviceClientId,
            @Header("uservice-device-carrier") String userviceDeviceCarrier,
            @Header("uservice-device-model") String userviceDeviceModel,
            @Header("uservice-device-osVersion") String userviceDeviceOsVersion,
            @Header("uservice-device-platform") String userviceDevicePlatform,
            @Header("uservice-device-udid") String userviceDeviceUdid, @Header("uservice-pcf-login-id") String userviceLoginId,
            @Header("uservice-pcf-login-name") String userviceLoginName, @Header("uservice-role-id") String userviceRoleId,
            @Header("uservice-session-id") String userviceSessionId, @Header("requestid") String requestId,
            @Header("SESSION_INPUT_ALL") String sessionInputAll);

    @GET("configuration/country") @Headers({"Content-Type:application/json"}) Call<ListEnvelopeCountryReferenceJO> getCountries(
            @Header("channel-timezone-name") String channelTimezoneName, @Header("language") String language,
            @Header("uservice-api-version") String userviceApiVersion, @Header("uservice-channel-type") String userviceChannelType,
            @Header("uservice-correlation-id") String userviceCorrelationId,
            @Header("uservice-message-id") String userviceMessageId,
            @Header("uservice-traceability-id") String userviceTraceabilityId,
            @Header("x-pcf-csrf-token") String xPcfCsrfToken, @Header("groupid") String groupid,
            @Header("fingerprint") String fingerprint, @Header("x-nonce") String xNonce,
            @Header("access-control-allow-credentials") Boolean accessControlAllowCredentials,
            @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
            @Header("uservice-app-version") String userviceAppVersion, @Header("uservice-client-id") String userviceClientId,
            @Header("uservice-device-carrier") String userviceDeviceCarrier,
            @Header("uservice-device-model") String userviceDeviceModel,
            @Header("uservice-device-osVersion") String userviceDeviceOsVersion,
            @Header("uservice-device-platform") String userviceDevicePlatform,
            @Header("uservice-device-udid") String userviceDeviceUdid, @Header("uservice-pcf-login-id") String userviceLoginId,
            @Header("uservice-pcf-login-name") String userviceLoginName, @Header("uservice-role-id") String userviceRoleId,
            @Header("uservice-session-id") String userviceSessionId, @Header("requestid") String requestId,
            @Header("SESSION_INPUT_ALL") String sessionInputAll, @Query("filter") String filter);

    /**
     * GETs configuration/country/{countryCode}/provinceState and returns a
     * ListEnvelopeProvinceStateReferenceJO. The countryCode path argument is the thirteenth
     * parameter, and Retrofit puts its URL-encoded value into the template. For example, "US"
     * becomes configuration/country/US/provinceState. A null countryCode makes Retrofit throw
     * while building the request, because path values must be present. Like the other
     * configuration getters, it ends with SESSION_INPUT_ALL and has no MCID.
     */
    @GET("configuration/country/{countryCode}/provinceState") @Headers({"Content-Type:application/json"}) Call<ListEnvelopeProvinceStateReferenceJO> getProvinceStates(
            @Header("channel-timezone-name") String channelTimezoneName, @Header("language") String language,
            @Header("uservice-api-version") String userviceApiVersion, @Header("uservice-channel-type") String userviceChannelType,
            @Header("uservice-correlation-id") String userviceCorrelationId,
            @Header("uservice-message-id") String userviceMessageId,
            @Header("uservice-traceability-id") String userviceTraceabilityId,
            @Header("x-pcf-csrf-token") String xPcfCsrfToken, @Header("groupid") String groupid,
            @Header("fingerprint") String fingerprint, @Header("x-nonce") String xNonce,
            @Header("access-control-allow-credentials") Boolean accessControlAllowCredentials,
            @Path("countryCode") String countryCode, @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
            @Header("uservice-app-version") String userviceAppVersion, @Header("uservice-client-id") String userviceClientId,
            @Header("uservice-device-carrier") String userviceDeviceCarrier,
            @Header("uservice-device-model") String userviceDeviceModel,
            @Header("uservice-device-osVersion") String userviceDeviceOsVersion,
            @Header("uservice-device-platform") String userviceDevicePlatform,
            @Header("uservice-device-udid") String userviceDeviceUdid, @Header("uservice-pcf-login-id") String userviceLoginId,
            @Header("uservice-pcf-login-name") String userviceLoginName, @Header("uservice-role-id") String userviceRoleId,
            @Header("uservice-session-id") String userviceSessionId, @Header("requestid") String requestId,
            @Header("SESSION_INPUT_ALL") String sessionInputAll);

    /**
     * GETs customer/referral-code and returns a ReferralCodeResponse. The request carries only the
     * header set, ending with MCID and SESSION_INPUT_ALL, so it has the same argument layout as
     * getCustomerProfile and getTravelNotification. Each returned Call is single-use; calling it
     * again needs clone().
     */
    @GET("customer/referral-code") @Headers({"Content-Type:application/json"}) Call<ReferralCodeResponse> getReferralCode(
            @Header("channel-timezone-name") String channelTimezoneName, @Header("language") String language,
            @Header("uservice-api-version") String userviceApiVersion, @Header("uservice-channel-type") String userviceChannelType,
            @Header("uservice-correlation-id") String userviceCorrelationId,
            @Header("uservice-message-id") String userviceMessageId,
            @Header("uservice-traceability-id") String userviceTraceabilityId,
            @Header("x-pcf-csrf-token") String xPcfCsrfToken, @Header("groupid") String groupid,
            @Header("fingerprint") String fingerprint, @Header("x-nonce") String xNonce,
            @Header("access-control-allow-credentials") Boolean accessControlAllowCredentials,
            @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
            @Header("uservice-app-version") String userviceAppVersion, @Header("uservice-client-id") String userviceClientId,
            @Header("uservice-device-carrier") String userviceDeviceCarrier,
            @Header("uservice-device-model") String userviceDeviceModel,
            @Header("uservice-device-osVersion") String userviceDeviceOsVersion,
            @Header("uservice-device-platform") String userviceDevicePlatform,
            @Header("uservice-device-udid") String userviceDeviceUdid, @Header("uservice-pcf-login-id") String userviceLoginId,
            @Header("uservice-pcf-login-name") String userviceLoginName, @Header("uservice-role-id") String userviceRoleId,
            @Header("uservice-session-id") String userviceSessionId, @Header("requestid") String requestId,
            @Header("MCID") String mcid, @Header("SESSION_INPUT_ALL") String sessionInputAll);

    @Multipart @POST("customer/profile/avatar/image") Call<DocumentIdJO> uploadAvatarImage(
            @Header("channel-timezone-name") String channelTimezoneName, @Header("language") String language,
            @Header("uservice-api-version") String userviceApiVersion, @Header("uservice-channel-type") String userviceChannelType,
            @Header("uservice-correlation-id") String userviceCorrelationId,
            @Header("uservice-message-id") String userviceMessageId,
            @Header("uservice-traceability-id") String userviceTraceabilityId,
            @Header("x-pcf-csrf-token") String xPcfCsrfToken, @Header("groupid") String groupid,
            @Header("fingerprint") String fingerprint, @Header("x-nonce") String xNonce,
            @Header("access-control-allow-credentials") Boolean accessControlAllowCredentials,
            @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
            @Header("uservice-app-version") String userviceAppVersion, @Header("uservice-client-id") String userviceClientId,
            @Header("uservice-device-carrier") String userviceDeviceCarrier,
            @Header("uservice-device-model") String userviceDeviceModel,
            @Header("uservice-device-osVersion") String userviceDeviceOsVersion,
            @Header("uservice-device-platform") String userviceDevicePlatform,
            @Header("uservice-device-udid") String userviceDeviceUdid, @Header("uservice-pcf-login-id") String userviceLoginId,
            @Header("uservice-pcf-login-name") String userviceLoginName, @Header("uservice-role-id") String userviceRoleId,
            @Header("uservice-session-id") String userviceSessionId, @Header("requestid") String requestId,
            @Header("MCID") String mcid, @Part MultipartBody.Part image);

    /**
     * Sends a DELETE to customer/profile/image with no body, only the header set ending with MCID
     * and SESSION_INPUT_ALL. This path is not the customer/profile/avatar/image path that
     * uploadAvatarImage posts to. Changing either path does not change the other. The response is
     * Void, so only the status code reports the result.
     */
    @DELETE("customer/profile/image") @Headers({"Content-Type:application/json"}) Call<Void> deleteProfileImage(
            @Header("channel-timezone-name") String channelTimezoneName, @Header("language") String language,
            @Header("uservice-api-version") String userviceApiVersion, @Header("uservice-channel-type") String userviceChannelType,
            @Header("uservice-correlation-id") String userviceCorrelationId,
            @Header("uservice-message-id") String userviceMessageId,
            @Header("uservice-traceability-id") String userviceTraceabilityId,
            @Header("x-pcf-csrf-token") String xPcfCsrfToken, @Header("groupid") String groupid,
            @Header("fingerprint") String fingerprint, @Header("x-nonce") String xNonce,
            @Header("access-control-allow-credentials") Boolean accessControlAllowCredentials,
            @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
            @Header("uservice-app-version") String userviceAppVersion, @Header("uservice-client-id") String userviceClientId,
            @Header("uservice-device-carrier") String userviceDeviceCarrier,
            @Header("uservice-device-model") String userviceDeviceModel,
            @Header("uservice-device-osVersion") String userviceDeviceOsVersion,
            @Header("uservice-device-platform") String userviceDevicePlatform,
            @Header("uservice-device-udid") String userviceDeviceUdid, @Header("uservice-pcf-login-id") String userviceLoginId,
            @Header("uservice-pcf-login-name") String userviceLoginName, @Header("uservice-role-id") String userviceRoleId,
            @Header("uservice-session-id") String userviceSessionId, @Header("requestid") String requestId,
            @Header("MCID") String mcid, @Header("SESSION_INPUT_ALL") String sessionInputAll);

    /**
     * GETs customer/profile and returns the CustomerJO that updateCustomerProfile also accepts and
     * returns. That makes it the read half of a read-modify-write cycle on one path. It takes only
     * headers, ending with MCID and SESSION_INPUT_ALL, with no query or path values. The profile
     * to return is therefore identified through the header values alone.
     */
    @GET("customer/profile") @Headers({"Content-Type:application/json"}) Call<CustomerJO> getCustomerProfile(
            @Header("channel-timezone-name") String channelTimezoneName, @Header("language") String language,
            @Header("uservice-api-version") String userviceApiVersion, @Header("uservice-channel-type") String userviceChannelType,
            @Header("uservice-correlation-id") String userviceCorrelationId,
            @Header("uservice-message-id") String userviceMessageId,
            @Header("uservice-traceability-id") String userviceTraceabilityId,
            @Header("x-pcf-csrf-token") String xPcfCsrfToken, @Header("groupid") String groupid,
            @Header("fingerprint") String fingerprint, @Header("x-nonce") String xNonce,
            @Header("access-control-allow-credentials") Boolean accessControlAllowCredentials,
            @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
            @Header("uservice-app-version") String userviceAppVersion, @Header("uservice-client-id") String userviceClientId,
            @Header("uservice-device-carrier") String userviceDeviceCarrier,
            @Header("uservice-device-model") String userviceDeviceModel,
            @Header("uservice-device-osVersion") String userviceDeviceOsVersion,
            @Header("uservice-device-platform") String userviceDevicePlatform,
            @Header("uservice-device-udid") String userviceDeviceUdid, @Header("uservice-pcf-login-id") String userviceLoginId,
            @Header("uservice-pcf-login-name") String userviceLoginName, @Header("uservice-role-id") String userviceRoleId,
            @Header("uservice-session-id") String userviceSessionId, @Header("requestid") String requestId,
            @Header("MCID") String mcid, @Header("SESSION_INPUT_ALL") String sessionInputAll);

    @PUT("customer/profile/avatar/consent") @Headers({"Content-Type:application/json"}) Call<Void> setProfileAvatarConsent(
            @Header("channel-timezone-name") String channelTimezoneName, @Header("language") String language,
            @Header("uservice-api-version") String userviceApiVersion, @Header("uservice-channel-type") String userviceChannelType,
            @Header("uservice-correlation-id") String userviceCorrelationId,
            @Header("uservice-message-id") String userviceMessageId,
            @Header("uservice-traceability-id") String userviceTraceabilityId,
            @Header("x-pcf-csrf-token") String xPcfCsrfToken, @Header("groupid") String groupid,
            @Header("fingerprint") String fingerprint, @Header("x-nonce") String xNonce,
            @Header("access-control-allow-credentials") Boolean accessControlAllowCredentials,
            @Body ProfileAvatarConsentJO profileAvatarConsent,
            @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
            @Header("uservice-app-version") String userviceAppVersion, @Header("uservice-client-id") String userviceClientId,
            @Header("uservice-device-carrier") String userviceDeviceCarrier,
            @Header("uservice-device-model") String userviceDeviceModel,
            @Header("uservice-device-osVersion") String userviceDeviceOsVersion,
            @Header("uservice-device-platform") String userviceDevicePlatform,
            @Header("uservice-device-udid") String userviceDeviceUdid, @Header("uservice-pcf-login-id") String userviceLoginId,
            @Header("uservice-pcf-login-name") String userviceLoginName, @Header("uservice-role-id") String userviceRoleId,
            @Header("uservice-session-id") String userviceSessionId, @Header("requestid") String requestId,
            @Header("MCID") String mcid, @Header("SESSION_INPUT_ALL") String sessionInputAll);

    /**
     * Saves the phone numbers of the profile (UpdatePhoneTask). Like getCustomerProfile it takes only
     * headers, ending with MCID and SESSION_INPUT_ALL.
     */
    @PUT("customer/profile/phone") @Headers({"Content-Type:application/json"}) Call<Void> updatePhone(
            @Header("channel-timezone-name") String channelTimezoneName, @Header("language") String language,
            @Header("uservice-api-version") String userviceApiVersion, @Header("uservice-channel-type") String userviceChannelType,
            @Header("uservice-correlation-id") String userviceCorrelationId,
            @Header("uservice-message-id") String userviceMessageId,
            @Header("uservice-traceability-id") String userviceTraceabilityId,
            @Header("x-pcf-csrf-token") String xPcfCsrfToken, @Header("groupid") String groupid,
            @Header("fingerprint") String fingerprint, @Header("x-nonce") String xNonce,
            @Header("access-control-allow-credentials") Boolean accessControlAllowCredentials,
            @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
            @Header("uservice-app-version") String userviceAppVersion, @Header("uservice-client-id") String userviceClientId,
            @Header("uservice-device-carrier") String userviceDeviceCarrier,
            @Header("uservice-device-model") String userviceDeviceModel,
            @Header("uservice-device-osVersion") String userviceDeviceOsVersion,
            @Header("uservice-device-platform") String userviceDevicePlatform,
            @Header("uservice-device-udid") String userviceDeviceUdid, @Header("uservice-pcf-login-id") String userviceLoginId,
            @Header("uservice-pcf-login-name") String userviceLoginName, @Header("uservice-role-id") String userviceRoleId,
            @Header("uservice-session-id") String userviceSessionId, @Header("requestid") String requestId,
            @Header("MCID") String mcid, @Header("SESSION_INPUT_ALL") String sessionInputAll);
}
