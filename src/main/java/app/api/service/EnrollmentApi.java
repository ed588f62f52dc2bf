/*
 * Declares the HTTP calls of an enrollment flow as Retrofit methods: an anonymous login, fetching
 * and answering verification questions, validating and submitting an email, checking a password
 * and a username, accepting terms, and reading push-token and e-statement data. Each method only
 * describes a request. Retrofit builds a Call from it that sends nothing until it is executed or
 * enqueued, and resolves the relative path against the base URL of the Retrofit instance that
 * created it. All ten methods share the same core block of tracing and device headers, so callers
 * can build one set of values and reuse it across steps.
 */
package app.api.service;

import com.garvolia.phoenix.api.swagger.models.AnonymousLoginRequest;
import com.garvolia.phoenix.api.swagger.models.AnonymousLoginResponse;
import com.garvolia.phoenix.api.swagger.models.CustomerEstatementStatus;
import com.garvolia.phoenix.api.swagger.models.EnrollEmail;
import com.garvolia.phoenix.api.swagger.models.EnrollEmailRequest;
import com.garvolia.phoenix.api.swagger.models.EnrollPassword;
import com.garvolia.phoenix.api.swagger.models.EnrollTerms;
import com.garvolia.phoenix.api.swagger.models.EnrollUser;
import com.garvolia.phoenix.api.swagger.models.EnrollmentGetQuestionsJO;
import com.garvolia.phoenix.api.swagger.models.MigratedCustomerInfo;
import com.garvolia.phoenix.api.swagger.models.PushTokenJO;
import com.garvolia.phoenix.api.swagger.models.VerificationAnswers;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit binds each argument by its annotation, not by its Java name, so the header name sent is
 * always the annotation string. Callers must pass arguments in exactly the declared order, because
 * most are adjacent Strings and a swapped pair still compiles. Retrofit omits a header whose
 * argument is null, so a caller lacking a value can pass null rather than an empty string. The
 * Boolean access-control-allow-credentials argument is sent as its text form, true or false, when
 * it is not null.
 */
public interface EnrollmentApi {

    /**
     * This is the only method here that declares no x-pcf-csrf-token, requestid or
     * SESSION_INPUT_ALL header, so it can be called without those values. Its
     * AnonymousLoginRequest body is not last. It sits between access-control-allow-credentials and
     * scruntinized-serialized-response, so positional calls must follow that order. The
     * Content-Type from the static Headers annotation is sent alongside whatever the body
     * converter of the Retrofit instance produces for the request object.
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST(value = "iam/login/anonymous")
    Call<AnonymousLoginResponse> anonymousLogin(
        @Header("channel-timezone-name") String channelTimezoneName,
        @Header("language") String language,
        @Header("uservice-api-version") String userviceApiVersion,
        @Header("uservice-channel-type") String userviceChannelType,
        @Header("uservice-correlation-id") String userviceCorrelationId,
        @Header("uservice-message-id") String userviceMessageId,
        @Header("uservice-traceability-id") String userviceTraceabilityId,
        @Header("groupid") String groupid,
        @Header("fingerprint") String fingerprint,
        @Header("x-nonce") String xNonce,
        @Header("access-control-allow-credentials") Boolean accessControlAllowCredentials,
        @Body AnonymousLoginRequest loginRequest,
        @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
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
        @Header("uservice-session-id") String userserviceSessionId
    );

    /**
     * This method posts VerificationAnswers and returns MigratedCustomerInfo. As in
     * anonymousLogin, the body sits in the middle of the list after
     * access-control-allow-credentials, not at the end. From here on, x-pcf-csrf-token comes right
     * after uservice-traceability-id and before groupid. The list also adds requestid and
     * SESSION_INPUT_ALL at the tail. A caller that reuses argument lists from anonymousLogin must
     * insert these three values in their places.
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST(value = "enroll/verify-questions")
    Call<MigratedCustomerInfo> verifyQuestions(
        @Header("channel-timezone-name") String channelTimezoneName,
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
        @Body VerificationAnswers answers,
        @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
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
        @Header("SESSION_INPUT_ALL") String sessionInputAll
    );

    /**
     * This is a GET with no body. Its header list is exactly the one verifyQuestions takes, minus
     * the VerificationAnswers argument. The same header values can therefore be reused to fetch
     * the questions and then to post the answers to enroll/verify-questions. The static
     * Content-Type header is still added even though no body is sent. The parsed
     * EnrollmentGetQuestionsJO comes from the converter on the Retrofit instance.
     */
    @Headers({
            "Content-Type:application/json"
    })
    @GET(value = "enroll/questions")
    Call<EnrollmentGetQuestionsJO> getQuestions(
        @Header("channel-timezone-name") String channelTimezoneName,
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
        @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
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
        @Header("SESSION_INPUT_ALL") String sessionInputAll
    );

    /**
     * From this method through verifyUsername, the request body is the last argument rather than
     * sitting in the middle of the list. This method sends an EnrollEmail and gets back an
     * EnrollEmailRequest. That is the same type submitEmail takes as its body, so the result of
     * this validation can be passed on directly as the submission. The header list otherwise
     * matches getQuestions.
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST(value = "enroll/email/validation")
    Call<EnrollEmailRequest> validateEmail(
        @Header("channel-timezone-name") String channelTimezoneName,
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
        @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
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
        @Header("SESSION_INPUT_ALL") String sessionInputAll,
        @Body EnrollEmail enrollEmail
    );

    /**
     * The return type is Call<Void>, so Retrofit closes and discards any response body. On
     * success, Response.body() is null, and the outcome has to be read from the status code, for
     * example through isSuccessful for 2xx. The EnrollEmailRequest body type is the response type
     * of validateEmail.
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST(value = "enroll/email")
    Call<Void> submitEmail(
        @Header("channel-timezone-name") String channelTimezoneName,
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
        @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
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
        @Header("SESSION_INPUT_ALL") String sessionInputAll,
        @Body EnrollEmailRequest enrollEmailRequest
    );

    /**
     * This method has the same shape as submitEmail. Only the path and the EnrollPassword body
     * type differ, and it also yields Call<Void>, so the result is carried by the status code
     * alone.
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST(value = "enroll/verify-password")
    Call<Void> verifyPassword(
        @Header("channel-timezone-name") String channelTimezoneName,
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
        @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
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
        @Header("SESSION_INPUT_ALL") String sessionInputAll,
        @Body EnrollPassword enrollPassword
    );

    /**
     * This method again has the submitEmail shape. It posts an EnrollTerms object to
     * enroll/terms-and-conditions, and the Void response means no body is parsed.
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST(value = "enroll/terms-and-conditions")
    Call<Void> acceptTerms(
        @Header("channel-timezone-name") String channelTimezoneName,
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
        @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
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
        @Header("SESSION_INPUT_ALL") String sessionInputAll,
        @Body EnrollTerms acceptTermsRequestBody
    );

    /**
     * This method uses the same header list and Void response as the other enroll POSTs. The body
     * is an EnrollUser sent to enroll/verify-username.
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST(value = "enroll/verify-username")
    Call<Void> verifyUsername(
        @Header("channel-timezone-name") String channelTimezoneName,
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
        @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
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
        @Header("SESSION_INPUT_ALL") String sessionInputAll,
        @Body EnrollUser enrollUser
    );

    /**
     * This is a GET with no body that returns a PushTokenJO. It is the only method in this
     * interface that takes an MCID header, which is placed between requestid and
     * SESSION_INPUT_ALL. A caller copying the getQuestions argument list must add that value in
     * this position, or the session value shifts into MCID.
     */
    @Headers({
            "Content-Type:application/json"
    })
    @GET(value = "customer/push/token")
    Call<PushTokenJO> registerPushToken(
       @Header("channel-timezone-name") String channelTimezoneName,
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
       @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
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

    /**
     * This is a GET with no body. Its header list is identical to the one getQuestions takes,
     * without MCID. It returns a CustomerEstatementStatus parsed by the converter on the Retrofit
     * instance.
     */
    @Headers({
            "Content-Type:application/json"
    })
    @GET(value = "enroll/customer-estatement-eligibility")
    Call<CustomerEstatementStatus> getEstatementEligibility(
        @Header("channel-timezone-name") String channelTimezoneName,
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
        @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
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
        @Header("SESSION_INPUT_ALL") String sessionInputAll
    );
}
