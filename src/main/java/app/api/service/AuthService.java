/*
 * Declares the HTTP contract that Retrofit turns into a client for the sign-in, pre-auth, token
 * refresh, device marking, password reset, one-time-code, account-question, user-channel, logout
 * and client-configuration endpoints. Each method only builds a Call. Nothing goes over the
 * network until the caller runs execute or enqueue, and a Call runs once, so a retry needs clone.
 * Every method takes the same long block of tracing and device headers, plus a few per endpoint
 * such as the CSRF token, requestid, MCID or SESSION_INPUT_ALL. Paths have no leading slash, so
 * they resolve against the Retrofit base URL, which must end in a slash.
 */
package app.api.service;

import com.garvolia.phoenix.api.swagger.models.ClientInfoResponse;
import com.garvolia.phoenix.api.swagger.models.GenerateOTPRequest;
import com.garvolia.phoenix.api.swagger.models.LoginRequest;
import com.garvolia.phoenix.api.swagger.models.LoginResponse;
import com.garvolia.phoenix.api.swagger.models.MarkDeviceSafeRequest;
import com.garvolia.phoenix.api.swagger.models.MarkDeviceSafeResponse;
import com.garvolia.phoenix.api.swagger.models.PreAuthRequest;
import com.garvolia.phoenix.api.swagger.models.RefreshRequest;
import com.garvolia.phoenix.api.swagger.models.RefreshResponse;
import com.garvolia.phoenix.api.swagger.models.ResetUserPasswordRequest;
import com.garvolia.phoenix.api.swagger.models.UserChannels;
import com.garvolia.phoenix.api.swagger.models.UserChannelsRequest;
import com.garvolia.phoenix.api.swagger.models.UsernameVerifyAccountResponse;
import com.garvolia.phoenix.api.swagger.models.ValidateOTPRequest;
import com.garvolia.phoenix.api.swagger.models.ValidateOtpResponse;
import com.garvolia.phoenix.api.swagger.models.VerificationAnswers;
import com.garvolia.phoenix.api.swagger.models.VerificationQuestions;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Arguments bind to headers by position. Two adjacent String parameters swapped at a call site
 * still compile but send each value under the other header name, so keep caller argument order in
 * step with any edit here. Retrofit leaves out a header whose argument is null, so passing null is
 * how a caller skips one, and Boolean values are sent as "true" or "false". Login and
 * getClientInfo are the only methods without the x-pcf-csrf-token and requestid parameters. All
 * the rest take both.
 */
public interface AuthService {
    /* Login to application */
    @POST(value = "iam/login")
    @Headers("Content-Type:application/json")
    Call<LoginResponse> login(
            @Header("channel-timezone-name") String channelTimeZoneHeader,
            @Header("language") String languageHeader,
            @Header("uservice-api-version") String userviceApiVersionHeader,
            @Header("uservice-channel-type") String userviceChannelTypeHeader,
            @Header("uservice-correlation-id") String userviceCorrelationIdHeader,
            @Header("uservice-message-id") String userviceMessageIdHeader,
            @Header("uservice-traceability-id") String userviceTraceabilityIdHeader,
            @Header("groupid") String groupIdHeader,
            @Header("fingerprint") String fingerprintHeader,
            @Header("x-nonce") String nonceHeader,
            @Header("access-control-allow-credentials") Boolean allowCredentialsHeader,
            @Body LoginRequest body,
            @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
            @Header("uservice-app-version") String userviceAppVersion,
            @Header("uservice-client-id") String userviceClientId,
            @Header("uservice-device-carrier") String userviceDeviceCarrier,
            @Header("uservice-device-model") String userviceDeviceModel,
            @Header("uservice-device-osVersion") String userviceDeviceOsVersion,
            @Header("uservice-device-platform") String userviceDevicePlatform,
            @Header("uservice-device-udid") String userviceDeviceUDID,
            @Header("uservice-pcf-login-id") String userviceLoginId,
            @Header("uservice-pcf-login-name") String userviceLoginName,
            @Header("uservice-role-id") String userviceRoleId,
            @Header("uservice-session-id") String userviceSessionId,
            @Header("REQUEST_INPUT_PASSWORD") String response
    );

    /*
    Preauth call
     */
    @POST(value = "iam/preAuth")
    @Headers("Content-Type:application/json")
    Call<Void> preAuth(
            @Header("channel-timezone-name") String channelTimeZoneHeader,
            @Header("language") String languageHeader,
            @Header("uservice-api-version") String userviceApiVersionHeader,
            @Header("uservice-channel-type") String userviceChannelTypeHeader,
            @Header("uservice-correlation-id") String userviceCorrelationIdHeader,
            @Header("uservice-message-id") String userviceMessageIdHeader,
            @Header("uservice-traceability-id") String userviceTraceabilityIdHeader,
            @Header("x-pcf-csrf-token") String csrfTokenHeader,
            @Header("groupid") String groupIdHeader,
            @Header("fingerprint") String fingerprintHeader,
            @Header("x-nonce") String nonceHeader,
            @Header("access-control-allow-credentials") Boolean allowCredentialsHeader,
            @Body PreAuthRequest body,
            @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
            @Header("uservice-app-version") String userviceAppVersion,
            @Header("uservice-client-id") String userviceClientId,
            @Header("uservice-device-carrier") String userviceDeviceCarrier,
            @Header("uservice-device-model") String userviceDeviceModel,
            @Header("uservice-device-osVersion") String userviceDeviceOsVersion,
            @Header("uservice-device-platform") String userviceDevicePlatform,
            @Header("uservice-device-udid") String userviceDeviceUDID,
            @Header("uservice-pcf-login-id") String userviceLoginId,
            @Header("uservice-pcf-login-name") String userviceLoginName,
            @Header("uservice-role-id") String userviceRoleId,
            @Header("uservice-session-id") String userviceSessionId,
            @Header("requestid") String requestId

    );

    /*
    Refresh token call
     */
    @POST(value = "iam/refresh")
    @Headers("Content-Type:application/json")
    Call<RefreshResponse> refresh(
            @Header("channel-timezone-name") String channelTimeZoneHeader,
            @Header("language") String languageHeader,
            @Header("uservice-api-version") String userviceApiVersionHeader,
            @Header("uservice-channel-type") String userviceChannelTypeHeader,
            @Header("uservice-correlation-id") String userviceCorrelationIdHeader,
            @Header("uservice-message-id") String userviceMessageIdHeader,
            @Header("uservice-traceability-id") String userviceTraceabilityIdHeader,
            @Header("x-pcf-csrf-token") String csrfTokenHeader,
            @Header("groupid") String groupIdHeader,
            @Header("fingerprint") String fingerprintHeader,
            @Header("x-nonce") String nonceHeader,
            @Header("access-control-allow-credentials") Boolean allowCredentialsHeader,
            @Body RefreshRequest body,
            @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
            @Header("uservice-app-version") String userviceAppVersion,
            @Header("uservice-client-id") String userviceClientId,
            @Header("uservice-device-carrier") String userviceDeviceCarrier,
            @Header("uservice-device-model") String userviceDeviceModel,
            @Header("uservice-device-osVersion") String userviceDeviceOsVersion,
            @Header("uservice-device-platform") String userviceDevicePlatform,
            @Header("uservice-device-udid") String userviceDeviceUDID,
            @Header("uservice-pcf-login-id") String userviceLoginId,
            @Header("uservice-pcf-login-name") String userviceLoginName,
            @Header("uservice-role-id") String userviceRoleId,
            @Header("uservice-session-id") String userviceSessionId,
            @Header("requestid") String requestId,
            @Header("MCID") String mcid
    );

    /*
    Mark device safe
     */
    @POST(value = "iam/markDeviceSafe")
    @Headers("Content-Type:application/json")
    Call<MarkDeviceSafeResponse> markDeviceSafe(
            @Header("channel-timezone-name") String channelTimeZoneHeader,
            @Header("language") String languageHeader,
            @Header("uservice-api-version") String userviceApiVersionHeader,
            @Header("uservice-channel-type") String userviceChannelTypeHeader,
            @Header("uservice-correlation-id") String userviceCorrelationIdHeader,
            @Header("uservice-message-id") String userviceMessageIdHeader,
            @Header("uservice-traceability-id") String userviceTraceabilityIdHeader,
            @Header("x-pcf-csrf-token") String csrfTokenHeader,
            @Header("groupid") String groupIdHeader,
            @Header("fingerprint") String fingerprintHeader,
            @Header("x-nonce") String nonceHeader,
            @Header("access-control-allow-credentials") Boolean allowCredentialsHeader,
            @Body MarkDeviceSafeRequest body,
            @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
            @Header("uservice-app-version") String userviceAppVersion,
            @Header("uservice-client-id") String userviceClientId,
            @Header("uservice-device-carrier") String userviceDeviceCarrier,
            @Header("uservice-device-model") String userviceDeviceModel,
            @Header("uservice-device-osVersion") String userviceDeviceOsVersion,
            @Header("uservice-device-platform") String userviceDevicePlatform,
            @Header("uservice-device-udid") String userviceDeviceUDID,
            @Header("uservice-pcf-login-id") String userviceLoginId,
            @Header("uservice-pcf-login-name") String userviceLoginName,
            @Header("uservice-role-id") String userviceRoleId,
            @Header("uservice-session-id") String userviceSessionId,
            @Header("requestid") String requestedID,
            @Header("MCID") String mcID
    );

    /*
    Resetpassword
     */
    @PUT(value = "auth/reset-pwd/reset-password")
    @Headers("Content-Type:application/json")
    Call<Void> resetPassword(
            @Header("channel-timezone-name") String channelTimeZoneHeader,
            @Header("language") String languageHeader,
            @Header("uservice-api-version") String userviceApiVersionHeader,
            @Header("uservice-channel-type") String userviceChannelTypeHeader,
            @Header("uservice-correlation-id") String userviceCorrelationIdHeader,
            @Header("uservice-message-id") String userviceMessageIdHeader,
            @Header("uservice-traceability-id") String userviceTraceabilityIdHeader,
            @Header("x-pcf-csrf-token") String csrfTokenHeader,
            @Header("groupid") String groupIdHeader,
            @Header("fingerprint") String fingerprintHeader,
            @Header("x-nonce") String nonceHeader,
            @Header("access-control-allow-credentials") Boolean allowCredentialsHeader,
            @Body ResetUserPasswordRequest body,
            @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
            @Header("uservice-app-version") String userviceAppVersion,
            @Header("uservice-client-id") String userviceClientId,
            @Header("uservice-device-carrier") String userviceDeviceCarrier,
            @Header("uservice-device-model") String userviceDeviceModel,
            @Header("uservice-device-osVersion") String userviceDeviceOsVersion,
            @Header("uservice-device-platform") String userviceDevicePlatform,
            @Header("uservice-device-udid") String userviceDeviceUDID,
            @Header("uservice-pcf-login-id") String userviceLoginId,
            @Header("uservice-pcf-login-name") String userviceLoginName,
            @Header("uservice-role-id") String userviceRoleId,
            @Header("uservice-session-id") String userviceSessionId,
            @Header("requestid") String requestid,
            @Header("MCID") String mcid,
            @Header("SESSION_INPUT_ALL") String sessionInputAll
    );

    /*
    Validate OTP
     */
    @POST(value = "auth/validateOTP")
    @Headers("Content-Type:application/json")
    Call<ValidateOtpResponse> validateOtp(
            @Header("channel-timezone-name") String channelTimeZoneHeader,
            @Header("language") String languageHeader,
            @Header("uservice-api-version") String userviceApiVersionHeader,
            @Header("uservice-channel-type") String userviceChannelTypeHeader,
            @Header("uservice-correlation-id") String userviceCorrelationIdHeader,
            @Header("uservice-message-id") String userviceMessageIdHeader,
            @Header("uservice-traceability-id") String userviceTraceabilityIdHeader,
            @Header("x-pcf-csrf-token") String csrfTokenHeader,
            @Header("groupid") String groupIdHeader,
            @Header("fingerprint") String fingerprintHeader,
            @Header("x-nonce") String nonceHeader,
            @Header("access-control-allow-credentials") Boolean allowCredentialsHeader,
            @Body ValidateOTPRequest body,
            @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
            @Header("uservice-app-version") String userviceAppVersion,
            @Header("uservice-client-id") String userviceClientId,
            @Header("uservice-device-carrier") String userviceDeviceCarrier,
            @Header("uservice-device-model") String userviceDeviceModel,
            @Header("uservice-device-osVersion") String userviceDeviceOsVersion,
            @Header("uservice-device-platform") String userviceDevicePlatform,
            @Header("uservice-device-udid") String userviceDeviceUDID,
            @Header("uservice-pcf-login-id") String userviceLoginId,
            @Header("uservice-pcf-login-name") String userviceLoginName,
            @Header("uservice-role-id") String userviceRoleId,
            @Header("uservice-session-id") String userviceSessionId,
            @Header("requestid") String requestid,
            @Header("MCID") String mcid
    );

    /*
    verifyUsername
     */
    @POST(value = "auth/username/verify-questions")
    @Headers("Content-Type:application/json")
    Call<UsernameVerifyAccountResponse> verifyUsernameQuestions(
            @Header("channel-timezone-name") String channelTimeZoneHeader,
            @Header("language") String languageHeader,
            @Header("uservice-api-version") String userviceApiVersionHeader,
            @Header("uservice-channel-type") String userviceChannelTypeHeader,
            @Header("uservice-correlation-id") String userviceCorrelationIdHeader,
            @Header("uservice-message-id") String userviceMessageIdHeader,
            @Header("uservice-traceability-id") String userviceTraceabilityIdHeader,
            @Header("x-pcf-csrf-token") String csrfTokenHeader,
            @Header("groupid") String groupIdHeader,
            @Header("fingerprint") String fingerprintHeader,
            @Header("x-nonce") String nonceHeader,
            @Header("access-control-allow-credentials") Boolean allowCredentialsHeader,
            @Body VerificationAnswers body,
            @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
            @Header("uservice-app-version") String userviceAppVersion,
            @Header("uservice-client-id") String userviceClientId,
            @Header("uservice-device-carrier") String userviceDeviceCarrier,
            @Header("uservice-device-model") String userviceDeviceModel,
            @Header("uservice-device-osVersion") String userviceDeviceOsVersion,
            @Header("uservice-device-platform") String userviceDevicePlatform,
            @Header("uservice-device-udid") String userviceDeviceUDID,
            @Header("uservice-pcf-login-id") String userviceLoginId,
            @Header("uservice-pcf-login-name") String userviceLoginName,
            @Header("uservice-role-id") String userviceRoleId,
            @Header("uservice-session-id") String userviceSessionId,
            @Header("requestid") String requestid,
            @Header("SESSION_INPUT_ALL") String sessionInputAll

    );

    /*
    getAccountQuestions
     */
    @GET(value = "auth/username/account-questions")
    @Headers("Content-Type:application/json")
    Call<VerificationQuestions> getAccountQuestions(
            @Header("channel-timezone-name") String channelTimeZoneHeader,
            @Header("language") String languageHeader,
            @Header("uservice-api-version") String userviceApiVersionHeader,
            @Header("uservice-channel-type") String userviceChannelTypeHeader,
            @Header("uservice-correlation-id") String userviceCorrelationIdHeader,
            @Header("uservice-message-id") String userviceMessageIdHeader,
            @Header("uservice-traceability-id") String userviceTraceabilityIdHeader,
            @Header("x-pcf-csrf-token") String csrfTokenHeader,
            @Header("groupid") String groupIdHeader,
            @Header("fingerprint") String fingerprintHeader,
            @Header("x-nonce") String nonceHeader,
            @Header("access-control-allow-credentials") Boolean allowCredentialsHeader,
            @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
            @Header("uservice-app-version") String userviceAppVersion,
            @Header("uservice-client-id") String userviceClientId,
            @Header("uservice-device-carrier") String userviceDeviceCarrier,
            @Header("uservice-device-model") String userviceDeviceModel,
            @Header("uservice-device-osVersion") String userviceDeviceOsVersion,
            @Header("uservice-device-platform") String userviceDevicePlatform,
            @Header("uservice-device-udid") String userviceDeviceUDID,
            @Header("uservice-pcf-login-id") String userviceLoginId,
            @Header("uservice-pcf-login-name") String userviceLoginName,
            @Header("uservice-role-id") String userviceRoleId,
            @Header("uservice-session-id") String userviceSessionId,
            @Header("requestid") String requestid,
            @Header("SESSION_INPUT_ALL") String sessionInputAll
    );

    //send OTP
    @POST(value = "auth/otp")
    @Headers("Content-Type:application/json")
    Call<Void> generateOtp(
            @Header("channel-timezone-name") String channelTimeZoneHeader,
            @Header("language") String languageHeader,
            @Header("uservice-api-version") String userviceApiVersionHeader,
            @Header("uservice-channel-type") String userviceChannelTypeHeader,
            @Header("uservice-correlation-id") String userviceCorrelationIdHeader,
            @Header("uservice-message-id") String userviceMessageIdHeader,
            @Header("uservice-traceability-id") String userviceTraceabilityIdHeader,
            @Header("x-pcf-csrf-token") String csrfTokenHeader,
            @Header("groupid") String groupIdHeader,
            @Header("fingerprint") String fingerprintHeader,
            @Header("x-nonce") String nonceHeader,
            @Header("access-control-allow-credentials") Boolean allowCredentialsHeader,
            @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
            @Header("uservice-app-version") String userviceAppVersion,
            @Header("uservice-client-id") String userviceClientId,
            @Header("uservice-device-carrier") String userviceDeviceCarrier,
            @Header("uservice-device-model") String userviceDeviceModel,
            @Header("uservice-device-osVersion") String userviceDeviceOsVersion,
            @Header("uservice-device-platform") String userviceDevicePlatform,
            @Header("uservice-device-udid") String userviceDeviceUDID,
            @Header("uservice-pcf-login-id") String userviceLoginId,
            @Header("uservice-pcf-login-name") String userviceLoginName,
            @Header("uservice-role-id") String userviceRoleId,
            @Header("uservice-session-id") String userviceSessionId,
            @Header("requestid") String requestid,
            @Header("MCID") String mcid,
            @Header("SESSION_INPUT_ALL") String sessionInputAll,
            @Body GenerateOTPRequest body
    );

    //get user channels
    @POST(value = "auth/userChannels")
    @Headers("Content-Type:application/json")
    Call<UserChannels> getUserChannels(
            @Header("channel-timezone-name") String channelTimeZoneHeader,
            @Header("language") String languageHeader,
            @Header("uservice-api-version") String userviceApiVersionHeader,
            @Header("uservice-channel-type") String userviceChannelTypeHeader,
            @Header("uservice-correlation-id") String userviceCorrelationIdHeader,
            @Header("uservice-message-id") String userviceMessageIdHeader,
            @Header("uservice-traceability-id") String userviceTraceabilityIdHeader,
            @Header("x-pcf-csrf-token") String csrfTokenHeader,
            @Header("groupid") String groupIdHeader,
            @Header("fingerprint") String fingerprintHeader,
            @Header("x-nonce") String nonceHeader,
            @Header("access-control-allow-credentials") Boolean allowCredentialsHeader,
            @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
            @Header("uservice-app-version") String userviceAppVersion,
            @Header("uservice-client-id") String userviceClientId,
            @Header("uservice-device-carrier") String userviceDeviceCarrier,
            @Header("uservice-device-model") String userviceDeviceModel,
            @Header("uservice-device-osVersion") String userviceDeviceOsVersion,
            @Header("uservice-device-platform") String userviceDevicePlatform,
            @Header("uservice-device-udid") String userviceDeviceUDID,
            @Header("uservice-pcf-login-id") String userviceLoginId,
            @Header("uservice-pcf-login-name") String userviceLoginName,
            @Header("uservice-role-id") String userviceRoleId,
            @Header("uservice-session-id") String userviceSessionId,
            @Header("requestid") String requestid,
            @Header("MCID") String mcid,
            @Header("SESSION_INPUT_ALL") String sessionInputAll,
            @Body UserChannelsRequest body
    );

    //validateOtpAuthenticated
    @POST(value = "auth/validateAuthenticatedOTP")
    @Headers("Content-Type:application/json")
    Call<ValidateOtpResponse> validateAuthenticatedOtp(
            @Header("channel-timezone-name") String channelTimeZoneHeader,
            @Header("language") String languageHeader,
            @Header("uservice-api-version") String userviceApiVersionHeader,
            @Header("uservice-channel-type") String userviceChannelTypeHeader,
            @Header("uservice-correlation-id") String userviceCorrelationIdHeader,
            @Header("uservice-message-id") String userviceMessageIdHeader,
            @Header("uservice-traceability-id") String userviceTraceabilityIdHeader,
            @Header("x-pcf-csrf-token") String csrfTokenHeader,
            @Header("groupid") String groupIdHeader,
            @Header("fingerprint") String fingerprintHeader,
            @Header("x-nonce") String nonceHeader,
            @Header("access-control-allow-credentials") Boolean allowCredentialsHeader,
            @Body ValidateOTPRequest body,
            @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
            @Header("uservice-app-version") String userviceAppVersion,
            @Header("uservice-client-id") String userviceClientId,
            @Header("uservice-device-carrier") String userviceDeviceCarrier,
            @Header("uservice-device-model") String userviceDeviceModel,
            @Header("uservice-device-osVersion") String userviceDeviceOsVersion,
            @Header("uservice-device-platform") String userviceDevicePlatform,
            @Header("uservice-device-udid") String userviceDeviceUDID,
            @Header("uservice-pcf-login-id") String userviceLoginId,
            @Header("uservice-pcf-login-name") String userviceLoginName,
            @Header("uservice-role-id") String userviceRoleId,
            @Header("uservice-session-id") String userviceSessionId,
            @Header("requestid") String requestid,
            @Header("MCID") String mcid
    );

    /**
     * Logout is a GET with no body, and the caller passes the same headers as the other session
     * calls, including CSRF token, requestid and MCID. With Call<Void>, a successful response
     * carries a null body, so the caller must judge the outcome by isSuccessful or the status
     * code. A non-2xx reply does not make execute throw; only I/O failures do. The static
     * Content-Type header is still sent even though no body follows.
     */
    @GET(value = "iam/logout")
    @Headers("Content-Type:application/json")
    Call<Void> logout(
            @Header("channel-timezone-name") String channelTimeZoneHeader,
            @Header("language") String languageHeader,
            @Header("uservice-api-version") String userviceApiVersionHeader,
            @Header("uservice-channel-type") String userviceChannelTypeHeader,
            @Header("uservice-correlation-id") String userviceCorrelationIdHeader,
            @Header("uservice-message-id") String userviceMessageIdHeader,
            @Header("uservice-traceability-id") String userviceTraceabilityIdHeader,
            @Header("x-pcf-csrf-token") String csrfTokenHeader,
            @Header("groupid") String groupIdHeader,
            @Header("fingerprint") String fingerprintHeader,
            @Header("x-nonce") String nonceHeader,
            @Header("access-control-allow-credentials") Boolean allowCredentialsHeader,
            @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
            @Header("uservice-app-version") String userviceAppVersion,
            @Header("uservice-client-id") String userviceClientId,
            @Header("uservice-device-carrier") String userviceDeviceCarrier,
            @Header("uservice-device-model") String userviceDeviceModel,
            @Header("uservice-device-osVersion") String userviceDeviceOsVersion,
            @Header("uservice-device-platform") String userviceDevicePlatform,
            @Header("uservice-device-udid") String userviceDeviceUDID,
            @Header("uservice-pcf-login-id") String userviceLoginId,
            @Header("uservice-pcf-login-name") String userviceLoginName,
            @Header("uservice-role-id") String userviceRoleId,
            @Header("uservice-session-id") String userviceSessionId,
            @Header("requestid") String requestid,
            @Header("MCID") String mcid
    );

    /**
     * The app argument fills the {webApplication} segment and is the twelfth argument, sitting
     * between the allow-credentials header and the scrutinized-response header, so callers must
     * place it there. Retrofit URL-encodes it by default, so "web app" becomes "web%20app" and a
     * "/" becomes "%2F" instead of adding a path segment. A null value makes Retrofit throw
     * IllegalArgumentException when the request is built. The method takes none of the CSRF,
     * requestid, MCID or SESSION_INPUT_ALL headers that the session calls carry.
     */
    @GET(value = "configuration/client-info/app-type/{webApplication}")
    @Headers("Content-Type:application/json")
    Call<ClientInfoResponse> getClientInfo(
            @Header("channel-timezone-name") String channelTimeZoneHeader,
            @Header("language") String languageHeader,
            @Header("uservice-api-version") String userviceApiVersionHeader,
            @Header("uservice-channel-type") String userviceChannelTypeHeader,
            @Header("uservice-correlation-id") String userviceCorrelationIdHeader,
            @Header("uservice-message-id") String userviceMessageIdHeader,
            @Header("uservice-traceability-id") String userviceTraceabilityIdHeader,
            @Header("groupid") String groupIdHeader,
            @Header("fingerprint") String fingerprintHeader,
            @Header("x-nonce") String nonceHeader,
            @Header("access-control-allow-credentials") Boolean allowCredentialsHeader,
            @Path("webApplication") String app,
            @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
            @Header("uservice-app-version") String userviceAppVersion,
            @Header("uservice-client-id") String userviceClientId,
            @Header("uservice-device-carrier") String userviceDeviceCarrier,
            @Header("uservice-device-model") String userviceDeviceModel,
            @Header("uservice-device-osVersion") String userviceDeviceOsVersion,
            @Header("uservice-device-platform") String userviceDevicePlatform,
            @Header("uservice-device-udid") String userviceDeviceUDID,
            @Header("uservice-pcf-login-id") String userviceLoginId,
            @Header("uservice-pcf-login-name") String userviceLoginName,
            @Header("uservice-role-id") String userviceRoleId,
            @Header("uservice-session-id") String userviceSessionId
    );

}
