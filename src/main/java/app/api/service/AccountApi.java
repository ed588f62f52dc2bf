/*
 * Declares the HTTP calls an account client makes, as a Retrofit service interface. Retrofit
 * builds an implementation from the annotations, and every method returns an unexecuted Call that
 * the caller runs with execute() or enqueue(). Paths have no leading slash, so Retrofit appends
 * them to the path of the base URL the Retrofit instance was built with. The methods share a
 * large, nearly identical header set carrying locale, tracing, device, session and anti-forgery
 * values. They add an id in the path for all but one method and, for writes, a JSON body. Apart
 * from the fixed Content-Type, every value arrives as an argument, and nothing is stored between
 * calls.
 */
package app.api.service;

import com.garvolia.phoenix.api.swagger.models.AuthorizedUserListJO;
import com.garvolia.phoenix.api.swagger.models.AuthorizedUserRequestJO;
import com.garvolia.phoenix.api.swagger.models.BankInformationJO;
import com.garvolia.phoenix.api.swagger.models.CardInsuranceRequestJO;
import com.garvolia.phoenix.api.swagger.models.CardInsuranceStatusJO;
import com.garvolia.phoenix.api.swagger.models.ConvenienceCheck;
import com.garvolia.phoenix.api.swagger.models.CreditLimitDecreaseJO;
import com.garvolia.phoenix.api.swagger.models.CreditLimitDecreaseResponseJO;
import com.garvolia.phoenix.api.swagger.models.CreditLimitIncreaseJO;
import com.garvolia.phoenix.api.swagger.models.CreditLimitIncreaseOfferJO;
import com.garvolia.phoenix.api.swagger.models.CreditLimitIncreaseResponseJO;
import com.garvolia.phoenix.api.swagger.models.DocumentJO;
import com.garvolia.phoenix.api.swagger.models.EStatementChequingSummaryJO;
import com.garvolia.phoenix.api.swagger.models.EStatementEnrollmentRequestJO;
import com.garvolia.phoenix.api.swagger.models.EStatementSearchResponseJO;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeOnboardingStatusJO;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeProductEligibilityJO;
import com.garvolia.phoenix.api.swagger.models.PaperStatementUnenrollmentRequestJO;
import com.garvolia.phoenix.api.swagger.models.RecommendedCreditLimitJO;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Callers pass about thirty arguments by position, and nearly all of them are Strings, so
 * reordering or inserting a parameter still compiles while sending values under the wrong header.
 * The order is not uniform across methods either: submitConvenienceCheck puts groupid and
 * fingerprint before x-pcf-csrf-token, where the others put the token first. Retrofit leaves out
 * any header or query whose argument is null, but a null path value makes it throw before anything
 * is sent. A non-2xx reply does not throw; the caller checks Response.isSuccessful(), and body()
 * is null in that case.
 */
public interface AccountApi {

    @POST("accounts/{accountId}/convenience-cheque")
    @Headers("Content-Type:application/json")
    Call<Void> submitConvenienceCheck(@Header("channel-timezone-name") final String timeZoneName, @Header("language") final String language,
            @Header("uservice-api-version") final String userServiceApiVersion, @Header("uservice-channel-type") final String userServiceChannelType,
            @Header("uservice-correlation-id") final String userServiceCorrelationId, @Header("uservice-message-id") final String userServiceMessageRequestId,
            @Header("uservice-traceability-id") final String userServiceTraceabilityId, @Header("groupid") final String groupId,
            @Header("fingerprint") final String fingerprint, @Header("x-pcf-csrf-token") final String csrfToken, @Header("x-nonce") final String nonce,
            @Header("access-control-allow-credentials") final Boolean xAccessControlAllowCredentials, @Body final ConvenienceCheck convenienceCheck,
            @Path("accountId") final String accountId, @Header("scruntinized-serialized-response") final String scruntinizedSerializedResponse,
            @Header("uservice-app-version") final String userServiceAppVersion, @Header("uservice-client-id") final String userServiceClientId,
            @Header("uservice-device-carrier") final String userServiceDeviceCarrier, @Header("uservice-device-model") final String userServiceDeviceModel,
            @Header("uservice-device-osVersion") final String userServiceDeviceOsVersion,
            @Header("uservice-device-platform") final String userServiceDevicePlatform, @Header("uservice-device-udid") final String userServiceDeviceUdid,
            @Header("uservice-pcf-login-id") final String userServicePcfLoginId, @Header("uservice-pcf-login-name") final String userServicePcfLoginName,
            @Header("uservice-role-id") final String userServiceRoleId, @Header("uservice-session-id") final String userServiceSessionId,
            @Header("requestid") final String requestId, @Header("MCID") final String mCID,
            @Header("SESSION_INPUT_ALL") final String sessionInputAllSessionHeaderId);

    /**
     * Uses PUT on accounts/{accountId}/paper-statements/unenrollment, the sibling of
     * submitPaperStatementEnrollment; the two differ in the last path segment and in the body
     * type. Here the body precedes accountId, while the enrollment call takes accountId first.
     * Because the body parameter is not a String, a call copied from one to the other fails to
     * compile rather than silently swapping values. The response is Void, so the caller's only
     * signal is the HTTP status in the Response.
     */
    @PUT("accounts/{accountId}/paper-statements/unenrollment")
    @Headers("Content-Type:application/json")
    Call<Void> submitPaperStatementUnenrollment(@Header("channel-timezone-name") final String timeZoneName, @Header("language") final String language,
            @Header("uservice-api-version") final String userServiceApiVersion, @Header("uservice-channel-type") final String userServiceChannelType,
            @Header("uservice-correlation-id") final String userServiceCorrelationId, @Header("uservice-message-id") final String userServiceMessageRequestId,
            @Header("uservice-traceability-id") final String userServiceTraceabilityId, @Header("x-pcf-csrf-token") final String csrfToken,
            @Header("groupid") final String groupId, @Header("fingerprint") final String fingerprint, @Header("x-nonce") final String nonce,
            @Header("access-control-allow-credentials") final Boolean xAccessControlAllowCredentials,
            @Body final PaperStatementUnenrollmentRequestJO paperStatementUnenrollmentRequest, @Path("accountId") final String accountId,
            @Header("scruntinized-serialized-response") final String scruntinizedSerializedResponse,
            @Header("uservice-app-version") final String userServiceAppVersion, @Header("uservice-client-id") final String userServiceClientId,
            @Header("uservice-device-carrier") final String userServiceDeviceCarrier,
            @Header("uservice-device-model") final String userServiceDeviceModel, @Header("uservice-device-osVersion") final String userServiceDeviceOsVersion,
            @Header("uservice-device-platform") final String userServiceDevicePlatform, @Header("uservice-device-udid") final String userServiceDeviceUdid,
            @Header("uservice-pcf-login-id") final String userServicePcfLoginId, @Header("uservice-pcf-login-name") final String userServicePcfLoginName,
            @Header("uservice-role-id") final String userServiceRoleId, @Header("uservice-session-id") final String userServiceSessionId,
            @Header("requestid") final String requestId, @Header("MCID") final String mCID,
            @Header("SESSION_INPUT_ALL") final String sessionInputAllSessionHeaderId);

    /**
     * Writes to the same customer/accounts/{accountId}/auth-user/profile path that
     * getAuthorizedUserList reads. POST adds a user and GET lists the users, so a path
     * change must be made in both. Its body must not be null, or Retrofit rejects the call.
     */
    @POST("customer/accounts/{accountId}/auth-user/profile")
    @Headers("Content-Type:application/json")
    Call<Void> addAuthorizedUser(@Header("channel-timezone-name") final String timeZoneName, @Header("language") final String language,
            @Header("uservice-api-version") final String userServiceApiVersion, @Header("uservice-channel-type") final String userServiceChannelType,
            @Header("uservice-correlation-id") final String userServiceCorrelationId, @Header("uservice-message-id") final String userServiceMessageRequestId,
            @Header("uservice-traceability-id") final String userServiceTraceabilityId, @Header("x-pcf-csrf-token") final String csrfToken,
            @Header("groupid") final String groupId, @Header("fingerprint") final String fingerprint, @Header("x-nonce") final String nonce,
            @Header("access-control-allow-credentials") final Boolean xAccessControlAllowCredentials, @Path("accountId") final String accountId,
            @Body final AuthorizedUserRequestJO authorizedUserRequest, @Header("scruntinized-serialized-response") final String scruntinizedSerializedResponse,
            @Header("uservice-app-version") final String userServiceAppVersion, @Header("uservice-client-id") final String userServiceClientId,
            @Header("uservice-device-carrier") final String userServiceDeviceCarrier,
            @Header("uservice-device-model") final String userServiceDeviceModel, @Header("uservice-device-osVersion") final String userServiceDeviceOsVersion,
            @Header("uservice-device-platform") final String userServiceDevicePlatform, @Header("uservice-device-udid") final String userServiceDeviceUdid,
            @Header("uservice-pcf-login-id") final String userServicePcfLoginId, @Header("uservice-pcf-login-name") final String userServicePcfLoginName,
            @Header("uservice-role-id") final String userServiceRoleId, @Header("uservice-session-id") final String userServiceSessionId,
            @Header("requestid") final String requestId, @Header("MCID") final String mCID,
            @Header("SESSION_INPUT_ALL") final String sessionInputAllSessionHeaderId);

    /**
     * Posts a CardInsuranceRequestJO to accounts/{accountId}/card-insurance, the same path that
     * getCardInsuranceStatus reads with GET. Only the HTTP method separates the write from the
     * read, so changing this path means changing both declarations. Retrofit rejects a null body
     * before sending, and the Void return gives no response content to inspect.
     */
    @POST("accounts/{accountId}/card-insurance")
    @Headers("Content-Type:application/json")
    Call<Void> submitCardInsurance(@Header("channel-timezone-name") final String timeZoneName, @Header("language") final String language,
            @Header("uservice-api-version") final String userServiceApiVersion, @Header("uservice-channel-type") final String userServiceChannelType,
            @Header("uservice-correlation-id") final String userServiceCorrelationId, @Header("uservice-message-id") final String userServiceMessageRequestId,
            @Header("uservice-traceability-id") final String userServiceTraceabilityId, @Header("x-pcf-csrf-token") final String csrfToken,
            @Header("groupid") final String groupId, @Header("fingerprint") final String fingerprint, @Header("x-nonce") final String nonce,
            @Header("access-control-allow-credentials") final Boolean xAccessControlAllowCredentials, @Path("accountId") final String accountId,
            @Body final CardInsuranceRequestJO cardInsuranceRequest, @Header("scruntinized-serialized-response") final String scruntinizedSerializedResponse,
            @Header("uservice-app-version") final String userServiceAppVersion, @Header("uservice-client-id") final String userServiceClientId,
            @Header("uservice-device-carrier") final String userServiceDeviceCarrier,
            @Header("uservice-device-model") final String userServiceDeviceModel, @Header("uservice-device-osVersion") final String userServiceDeviceOsVersion,
            @Header("uservice-device-platform") final String userServiceDevicePlatform, @Header("uservice-device-udid") final String userServiceDeviceUdid,
            @Header("uservice-pcf-login-id") final String userServicePcfLoginId, @Header("uservice-pcf-login-name") final String userServicePcfLoginName,
            @Header("uservice-role-id") final String userServiceRoleId, @Header("uservice-session-id") final String userServiceSessionId,
            @Header("requestid") final String requestId, @Header("MCID") final String mCID,
            @Header("SESSION_INPUT_ALL") final String sessionInputAllSessionHeaderId);

    /**
     * Posts a CreditLimitDecreaseJO to accounts/{accountId}/credit-limit/decrease. On a 2xx reply,
     * the converter parses the JSON reply into CreditLimitDecreaseResponseJO. On any other status,
     * body() is null and the error content is in errorBody(). A Call object may run only once, so
     * a retry needs call.clone() rather than a second execute() on the same instance. The path
     * shares the credit-limit prefix with increaseCreditLimit and getRecommendedCreditLimit.
     */
    @POST("accounts/{accountId}/credit-limit/decrease")
    @Headers("Content-Type:application/json")
    Call<CreditLimitDecreaseResponseJO> decreaseCreditLimit(@Header("channel-timezone-name") final String timeZoneName,
            @Header("language") final String language, @Header("uservice-api-version") final String userServiceApiVersion,
            @Header("uservice-channel-type") final String userServiceChannelType, @Header("uservice-correlation-id") final String userServiceCorrelationId,
            @Header("uservice-message-id") final String userServiceMessageRequestId, @Header("uservice-traceability-id") final String userServiceTraceabilityId,
            @Header("x-pcf-csrf-token") final String csrfToken, @Header("groupid") final String groupId,
            @Header("fingerprint") final String fingerprint, @Header("x-nonce") final String nonce,
            @Header("access-control-allow-credentials") final Boolean xAccessControlAllowCredentials, @Path("accountId") final String accountId,
            @Body final CreditLimitDecreaseJO creditLimitDecrease, @Header("scruntinized-serialized-response") final String scruntinizedSerializedResponse,
            @Header("uservice-app-version") final String userServiceAppVersion, @Header("uservice-client-id") final String userServiceClientId,
            @Header("uservice-device-carrier") final String userServiceDeviceCarrier,
            @Header("uservice-device-model") final String userServiceDeviceModel, @Header("uservice-device-osVersion") final String userServiceDeviceOsVersion,
            @Header("uservice-device-platform") final String userServiceDevicePlatform, @Header("uservice-device-udid") final String userServiceDeviceUdid,
            @Header("uservice-pcf-login-id") final String userServicePcfLoginId, @Header("uservice-pcf-login-name") final String userServicePcfLoginName,
            @Header("uservice-role-id") final String userServiceRoleId, @Header("uservice-session-id") final String userServiceSessionId,
            @Header("requestid") final String requestId, @Header("MCID") final String mCID,
            @Header("SESSION_INPUT_ALL") final String sessionInputAllSessionHeaderId);

    /**
     * Posts a CreditLimitIncreaseJO to accounts/{accountId}/credit-limit/increase. It returns
     * CreditLimitIncreaseResponseJO, the same type increaseCreditLimitFromOffer returns, so code
     * handling the result can serve both. The request bodies and paths still differ, and the two
     * declarations are not interchangeable. The argument layout matches decreaseCreditLimit
     * position for position, apart from the body type.
     */
    @POST("accounts/{accountId}/credit-limit/increase")
    @Headers("Content-Type:application/json")
    Call<CreditLimitIncreaseResponseJO> increaseCreditLimit(@Header("channel-timezone-name") final String timeZoneName,
            @Header("language") final String language, @Header("uservice-api-version") final String userServiceApiVersion,
            @Header("uservice-channel-type") final String userServiceChannelType, @Header("uservice-correlation-id") final String userServiceCorrelationId,
            @Header("uservice-message-id") final String userServiceMessageRequestId, @Header("uservice-traceability-id") final String userServiceTraceabilityId,
            @Header("x-pcf-csrf-token") final String csrfToken, @Header("groupid") final String groupId,
            @Header("fingerprint") final String fingerprint, @Header("x-nonce") final String nonce,
            @Header("access-control-allow-credentials") final Boolean xAccessControlAllowCredentials, @Path("accountId") final String accountId,
            @Body final CreditLimitIncreaseJO creditLimitIncrease, @Header("scruntinized-serialized-response") final String scruntinizedSerializedResponse,
            @Header("uservice-app-version") final String userServiceAppVersion, @Header("uservice-client-id") final String userServiceClientId,
            @Header("uservice-device-carrier") final String userServiceDeviceCarrier,
            @Header("uservice-device-model") final String userServiceDeviceModel, @Header("uservice-device-osVersion") final String userServiceDeviceOsVersion,
            @Header("uservice-device-platform") final String userServiceDevicePlatform, @Header("uservice-device-udid") final String userServiceDeviceUdid,
            @Header("uservice-pcf-login-id") final String userServicePcfLoginId, @Header("uservice-pcf-login-name") final String userServicePcfLoginName,
            @Header("uservice-role-id") final String userServiceRoleId, @Header("uservice-session-id") final String userServiceSessionId,
            @Header("requestid") final String requestId, @Header("MCID") final String mCID,
            @Header("SESSION_INPUT_ALL") final String sessionInputAllSessionHeaderId);

    /**
     * Posts a CreditLimitIncreaseOfferJO to accounts/{accountId}/offer/credit-limit/increase. The
     * offer segment sits before credit-limit, so this path is not under the
     * accounts/{accountId}/credit-limit prefix the other credit-limit calls use. The reply is
     * parsed into the same CreditLimitIncreaseResponseJO as increaseCreditLimit, and the header
     * arguments line up with that method position for position.
     */
    @POST("accounts/{accountId}/offer/credit-limit/increase")
    @Headers("Content-Type:application/json")
    Call<CreditLimitIncreaseResponseJO> increaseCreditLimitFromOffer(@Header("channel-timezone-name") final String timeZoneName,
            @Header("language") final String language, @Header("uservice-api-version") final String userServiceApiVersion,
            @Header("uservice-channel-type") final String userServiceChannelType, @Header("uservice-correlation-id") final String userServiceCorrelationId,
            @Header("uservice-message-id") final String userServiceMessageRequestId, @Header("uservice-traceability-id") final String userServiceTraceabilityId,
            @Header("x-pcf-csrf-token") final String csrfToken, @Header("groupid") final String groupId,
            @Header("fingerprint") final String fingerprint, @Header("x-nonce") final String nonce,
            @Header("access-control-allow-credentials") final Boolean xAccessControlAllowCredentials, @Path("accountId") final String accountId,
            @Body final CreditLimitIncreaseOfferJO creditLimitIncreaseOffer, @Header("scruntinized-serialized-response") final String scruntinizedSerializedResponse,
            @Header("uservice-app-version") final String userServiceAppVersion, @Header("uservice-client-id") final String userServiceClientId,
            @Header("uservice-device-carrier") final String userServiceDeviceCarrier,
            @Header("uservice-device-model") final String userServiceDeviceModel, @Header("uservice-device-osVersion") final String userServiceDeviceOsVersion,
            @Header("uservice-device-platform") final String userServiceDevicePlatform, @Header("uservice-device-udid") final String userServiceDeviceUdid,
            @Header("uservice-pcf-login-id") final String userServicePcfLoginId, @Header("uservice-pcf-login-name") final String userServicePcfLoginName,
            @Header("uservice-role-id") final String userServiceRoleId, @Header("uservice-session-id") final String userServiceSessionId,
            @Header("requestid") final String requestId, @Header("MCID") final String mCID,
            @Header("SESSION_INPUT_ALL") final String sessionInputAllSessionHeaderId);

    /**
     * Uses PUT on accounts/{accountId}/paper-statements/enrollment with an
     * EStatementEnrollmentRequestJO body. It mirrors submitPaperStatementUnenrollment, but its
     * argument list takes accountId before the body. The body must be non-null or Retrofit throws
     * when the call is created. The Void reply carries no content, so the caller checks
     * isSuccessful().
     */
    @PUT("accounts/{accountId}/paper-statements/enrollment")
    @Headers("Content-Type:application/json")
    Call<Void> submitPaperStatementEnrollment(@Header("channel-timezone-name") final String timeZoneName, @Header("language") final String language,
            @Header("uservice-api-version") final String userServiceApiVersion, @Header("uservice-channel-type") final String userServiceChannelType,
            @Header("uservice-correlation-id") final String userServiceCorrelationId, @Header("uservice-message-id") final String userServiceMessageRequestId,
            @Header("uservice-traceability-id") final String userServiceTraceabilityId, @Header("x-pcf-csrf-token") final String csrfToken,
            @Header("groupid") final String groupId, @Header("fingerprint") final String fingerprint, @Header("x-nonce") final String nonce,
            @Header("access-control-allow-credentials") final Boolean xAccessControlAllowCredentials, @Path("accountId") final String accountId,
            @Body final EStatementEnrollmentRequestJO eStatementEnrollmentRequest, @Header("scruntinized-serialized-response") final String scruntinizedSerializedResponse,
            @Header("uservice-app-version") final String userServiceAppVersion, @Header("uservice-client-id") final String userServiceClientId,
            @Header("uservice-device-carrier") final String userServiceDeviceCarrier,
            @Header("uservice-device-model") final String userServiceDeviceModel, @Header("uservice-device-osVersion") final String userServiceDeviceOsVersion,
            @Header("uservice-device-platform") final String userServiceDevicePlatform, @Header("uservice-device-udid") final String userServiceDeviceUdid,
            @Header("uservice-pcf-login-id") final String userServicePcfLoginId, @Header("uservice-pcf-login-name") final String userServicePcfLoginName,
            @Header("uservice-role-id") final String userServiceRoleId, @Header("uservice-session-id") final String userServiceSessionId,
            @Header("requestid") final String requestId, @Header("MCID") final String mCID,
            @Header("SESSION_INPUT_ALL") final String sessionInputAllSessionHeaderId);

    /**
     * Runs a GET on accounts/{accountId}/fentetix and parses the reply as
     * EStatementSearchResponseJO. The statementMonths value becomes a query parameter: 6 with
     * accountId "A1" gives accounts/A1/fentetix?statementMonths=6, and null drops the query
     * entirely. With no body to attach it to, the fixed Content-Type is sent as an ordinary
     * request header.
     */
    @GET("accounts/{accountId}/fentetix")
    @Headers("Content-Type:application/json")
    Call<EStatementSearchResponseJO> searchFenteTix(@Header("channel-timezone-name") final String timeZoneName, @Header("language") final String language,
            @Header("uservice-api-version") final String userServiceApiVersion, @Header("uservice-channel-type") final String userServiceChannelType,
            @Header("uservice-correlation-id") final String userServiceCorrelationId, @Header("uservice-message-id") final String userServiceMessageRequestId,
            @Header("uservice-traceability-id") final String userServiceTraceabilityId, @Header("x-pcf-csrf-token") final String csrfToken,
            @Header("groupid") final String groupId, @Header("fingerprint") final String fingerprint, @Header("x-nonce") final String nonce,
            @Header("access-control-allow-credentials") final Boolean xAccessControlAllowCredentials, @Path("accountId") final String accountId,
            @Query("statementMonths") final Integer statementMonths, @Header("scruntinized-serialized-response") final String scruntinizedSerializedResponse,
            @Header("uservice-app-version") final String userServiceAppVersion, @Header("uservice-client-id") final String userServiceClientId,
            @Header("uservice-device-carrier") final String userServiceDeviceCarrier,
            @Header("uservice-device-model") final String userServiceDeviceModel, @Header("uservice-device-osVersion") final String userServiceDeviceOsVersion,
            @Header("uservice-device-platform") final String userServiceDevicePlatform, @Header("uservice-device-udid") final String userServiceDeviceUdid,
            @Header("uservice-pcf-login-id") final String userServicePcfLoginId, @Header("uservice-pcf-login-name") final String userServicePcfLoginName,
            @Header("uservice-role-id") final String userServiceRoleId, @Header("uservice-session-id") final String userServiceSessionId,
            @Header("requestid") final String requestId, @Header("MCID") final String mCID,
            @Header("SESSION_INPUT_ALL") final String sessionInputAllSessionHeaderId);

    /**
     * Runs a GET on accounts/{accountId}/fentetix/document with up to five query values, added in
     * declaration order and each skipped when null. For example, impressionNumber 2 and pageCount
     * 3 with the three Strings null gives
     * accounts/A1/fentetix/document?impressionNumber=2&pageCount=3. Query values are URL-encoded
     * by Retrofit. The languageCode query is separate from the language header, and each is set
     * from its own argument. The reply is parsed as DocumentJO.
     */
    @GET("accounts/{accountId}/fentetix/document")
    @Headers("Content-Type:application/json")
    Call<DocumentJO> getEStatementDocument(@Header("channel-timezone-name") final String timeZoneName, @Header("language") final String language,
            @Header("uservice-api-version") final String userServiceApiVersion, @Header("uservice-channel-type") final String userServiceChannelType,
            @Header("uservice-correlation-id") final String userServiceCorrelationId, @Header("uservice-message-id") final String userServiceMessageRequestId,
            @Header("uservice-traceability-id") final String userServiceTraceabilityId, @Header("x-pcf-csrf-token") final String csrfToken,
            @Header("groupid") final String groupId, @Header("fingerprint") final String fingerprint, @Header("x-nonce") final String nonce,
            @Header("access-control-allow-credentials") final Boolean xAccessControlAllowCredentials, @Path("accountId") final String accountId,
            @Query("source") final String source, @Query("affFileName") final String affFileName, @Query("impressionNumber") final Integer impressionNumber,
            @Query("pageCount") final Integer pageCount, @Query("languageCode") final String languageCode,
            @Header("scruntinized-serialized-response") final String scruntinizedSerializedResponse,
            @Header("uservice-app-version") final String userServiceAppVersion, @Header("uservice-client-id") final String userServiceClientId,
            @Header("uservice-device-carrier") final String userServiceDeviceCarrier,
            @Header("uservice-device-model") final String userServiceDeviceModel, @Header("uservice-device-osVersion") final String userServiceDeviceOsVersion,
            @Header("uservice-device-platform") final String userServiceDevicePlatform, @Header("uservice-device-udid") final String userServiceDeviceUdid,
            @Header("uservice-pcf-login-id") final String userServicePcfLoginId, @Header("uservice-pcf-login-name") final String userServicePcfLoginName,
            @Header("uservice-role-id") final String userServiceRoleId, @Header("uservice-session-id") final String userServiceSessionId,
            @Header("requestid") final String requestId, @Header("MCID") final String mCID,
            @Header("SESSION_INPUT_ALL") final String sessionInputAllSessionHeaderId);

    /**
     * Reads customer/application/{lclApplicationId}/onboarding-status, keyed by an application id
     * rather than an account id. Unlike every other method here, it takes no MCID header, so
     * requestid is followed directly by SESSION_INPUT_ALL. An argument list copied from a sibling
     * call has one too many values and fails to compile until that value is removed. The reply is
     * a ListEnvelopeOnboardingStatusJO.
     */
    @GET("customer/application/{lclApplicationId}/onboarding-status")
    @Headers("Content-Type:application/json")
    Call<ListEnvelopeOnboardingStatusJO> getOnboardingStatus(@Header("channel-timezone-name") final String timeZoneName, @Header("language") final String language,
            @Header("uservice-api-version") final String userServiceApiVersion, @Header("uservice-channel-type") final String userServiceChannelType,
            @Header("uservice-correlation-id") final String userServiceCorrelationId, @Header("uservice-message-id") final String userServiceMessageRequestId,
            @Header("uservice-traceability-id") final String userServiceTraceabilityId, @Header("x-pcf-csrf-token") final String csrfToken,
            @Header("groupid") final String groupId, @Header("fingerprint") final String fingerprint, @Header("x-nonce") final String nonce,
            @Header("access-control-allow-credentials") final Boolean xAccessControlAllowCredentials, @Path("lclApplicationId") final String lclApplicationId,
            @Header("scruntinized-serialized-response") final String scruntinizedSerializedResponse,
            @Header("uservice-app-version") final String userServiceAppVersion, @Header("uservice-client-id") final String userServiceClientId,
            @Header("uservice-device-carrier") final String userServiceDeviceCarrier,
            @Header("uservice-device-model") final String userServiceDeviceModel, @Header("uservice-device-osVersion") final String userServiceDeviceOsVersion,
            @Header("uservice-device-platform") final String userServiceDevicePlatform, @Header("uservice-device-udid") final String userServiceDeviceUdid,
            @Header("uservice-pcf-login-id") final String userServicePcfLoginId, @Header("uservice-pcf-login-name") final String userServicePcfLoginName,
            @Header("uservice-role-id") final String userServiceRoleId, @Header("uservice-session-id") final String userServiceSessionId,
            @Header("requestid") final String requestId, @Header("SESSION_INPUT_ALL") final String sessionInputAllSessionHeaderId);

    /**
     * Reads the path that addAuthorizedUser posts to. The two must change together.
     */
    @GET("customer/accounts/{accountId}/auth-user/profile")
    @Headers("Content-Type:application/json")
    Call<AuthorizedUserListJO> getAuthorizedUserList(@Header("channel-timezone-name") final String timeZoneName, @Header("language") final String language,
            @Header("uservice-api-version") final String userServiceApiVersion, @Header("uservice-channel-type") final String userServiceChannelType,
            @Header("uservice-correlation-id") final String userServiceCorrelationId, @Header("uservice-message-id") final String userServiceMessageRequestId,
            @Header("uservice-traceability-id") final String userServiceTraceabilityId, @Header("x-pcf-csrf-token") final String csrfToken,
            @Header("groupid") final String groupId, @Header("fingerprint") final String fingerprint, @Header("x-nonce") final String nonce,
            @Header("access-control-allow-credentials") final Boolean xAccessControlAllowCredentials, @Path("accountId") final String accountId,
            @Header("scruntinized-serialized-response") final String scruntinizedSerializedResponse,
            @Header("uservice-app-version") final String userServiceAppVersion, @Header("uservice-client-id") final String userServiceClientId,
            @Header("uservice-device-carrier") final String userServiceDeviceCarrier,
            @Header("uservice-device-model") final String userServiceDeviceModel, @Header("uservice-device-osVersion") final String userServiceDeviceOsVersion,
            @Header("uservice-device-platform") final String userServiceDevicePlatform, @Header("uservice-device-udid") final String userServiceDeviceUdid,
            @Header("uservice-pcf-login-id") final String userServicePcfLoginId, @Header("uservice-pcf-login-name") final String userServicePcfLoginName,
            @Header("uservice-role-id") final String userServiceRoleId, @Header("uservice-session-id") final String userServiceSessionId,
            @Header("requestid") final String requestId, @Header("MCID") final String mCID,
            @Header("SESSION_INPUT_ALL") final String sessionInputAllSessionHeaderId);

    /**
     * Reads customer/product-eligibility with neither a path variable nor a query parameter.
     * Whatever selects the customer must therefore travel in the headers passed here. Passing null
     * for a header omits it rather than sending an empty value. The reply is parsed as
     * ListEnvelopeProductEligibilityJO.
     */
    @GET("customer/product-eligibility")
    @Headers("Content-Type:application/json")
    Call<ListEnvelopeProductEligibilityJO> getProductEligibility(@Header("channel-timezone-name") final String timeZoneName,
            @Header("language") final String language, @Header("uservice-api-version") final String userServiceApiVersion,
            @Header("uservice-channel-type") final String userServiceChannelType, @Header("uservice-correlation-id") final String userServiceCorrelationId,
            @Header("uservice-message-id") final String userServiceMessageRequestId, @Header("uservice-traceability-id") final String userServiceTraceabilityId,
            @Header("x-pcf-csrf-token") final String csrfToken, @Header("groupid") final String groupId,
            @Header("fingerprint") final String fingerprint, @Header("x-nonce") final String nonce,
            @Header("access-control-allow-credentials") final Boolean xAccessControlAllowCredentials,
            @Header("scruntinized-serialized-response") final String scruntinizedSerializedResponse,
            @Header("uservice-app-version") final String userServiceAppVersion, @Header("uservice-client-id") final String userServiceClientId,
            @Header("uservice-device-carrier") final String userServiceDeviceCarrier,
            @Header("uservice-device-model") final String userServiceDeviceModel, @Header("uservice-device-osVersion") final String userServiceDeviceOsVersion,
            @Header("uservice-device-platform") final String userServiceDevicePlatform, @Header("uservice-device-udid") final String userServiceDeviceUdid,
            @Header("uservice-pcf-login-id") final String userServicePcfLoginId, @Header("uservice-pcf-login-name") final String userServicePcfLoginName,
            @Header("uservice-role-id") final String userServiceRoleId, @Header("uservice-session-id") final String userServiceSessionId,
            @Header("requestid") final String requestId, @Header("MCID") final String mCID,
            @Header("SESSION_INPUT_ALL") final String sessionInputAllSessionHeaderId);

    /**
     * Reads accounts/{accountId}/credit-limit/recommended-credit-amount with no body or query, so
     * the account id and headers are the whole request. The reply is parsed as
     * RecommendedCreditLimitJO. The path sits under the same credit-limit prefix as the increase
     * and decrease calls, which write to it with POST.
     */
    @GET("accounts/{accountId}/credit-limit/recommended-credit-amount")
    @Headers("Content-Type:application/json")
    Call<RecommendedCreditLimitJO> getRecommendedCreditLimit(@Header("channel-timezone-name") final String timeZoneName, @Header("language") final String language,
            @Header("uservice-api-version") final String userServiceApiVersion, @Header("uservice-channel-type") final String userServiceChannelType,
            @Header("uservice-correlation-id") final String userServiceCorrelationId, @Header("uservice-message-id") final String userServiceMessageRequestId,
            @Header("uservice-traceability-id") final String userServiceTraceabilityId, @Header("x-pcf-csrf-token") final String csrfToken,
            @Header("groupid") final String groupId, @Header("fingerprint") final String fingerprint, @Header("x-nonce") final String nonce,
            @Header("access-control-allow-credentials") final Boolean xAccessControlAllowCredentials, @Path("accountId") final String accountId,
            @Header("scruntinized-serialized-response") final String scruntinizedSerializedResponse,
            @Header("uservice-app-version") final String userServiceAppVersion, @Header("uservice-client-id") final String userServiceClientId,
            @Header("uservice-device-carrier") final String userServiceDeviceCarrier,
            @Header("uservice-device-model") final String userServiceDeviceModel, @Header("uservice-device-osVersion") final String userServiceDeviceOsVersion,
            @Header("uservice-device-platform") final String userServiceDevicePlatform, @Header("uservice-device-udid") final String userServiceDeviceUdid,
            @Header("uservice-pcf-login-id") final String userServicePcfLoginId, @Header("uservice-pcf-login-name") final String userServicePcfLoginName,
            @Header("uservice-role-id") final String userServiceRoleId, @Header("uservice-session-id") final String userServiceSessionId,
            @Header("requestid") final String requestId, @Header("MCID") final String mCID,
            @Header("SESSION_INPUT_ALL") final String sessionInputAllSessionHeaderId);

    /**
     * Sits under the fentetix path beside searchFenteTix and getEStatementDocument. Unlike
     * those two, it takes no query values, so the account id alone selects the summary.
     */
    @GET("accounts/{accountId}/fentetix/chequing-summary")
    @Headers("Content-Type:application/json")
    Call<EStatementChequingSummaryJO> getEStatementChequingSummary(@Header("channel-timezone-name") final String timeZoneName,
            @Header("language") final String language, @Header("uservice-api-version") final String userServiceApiVersion,
            @Header("uservice-channel-type") final String userServiceChannelType, @Header("uservice-correlation-id") final String userServiceCorrelationId,
            @Header("uservice-message-id") final String userServiceMessageRequestId, @Header("uservice-traceability-id") final String userServiceTraceabilityId,
            @Header("x-pcf-csrf-token") final String csrfToken, @Header("groupid") final String groupId,
            @Header("fingerprint") final String fingerprint, @Header("x-nonce") final String nonce,
            @Header("access-control-allow-credentials") final Boolean xAccessControlAllowCredentials, @Path("accountId") final String accountId,
            @Header("scruntinized-serialized-response") final String scruntinizedSerializedResponse,
            @Header("uservice-app-version") final String userServiceAppVersion, @Header("uservice-client-id") final String userServiceClientId,
            @Header("uservice-device-carrier") final String userServiceDeviceCarrier,
            @Header("uservice-device-model") final String userServiceDeviceModel, @Header("uservice-device-osVersion") final String userServiceDeviceOsVersion,
            @Header("uservice-device-platform") final String userServiceDevicePlatform, @Header("uservice-device-udid") final String userServiceDeviceUdid,
            @Header("uservice-pcf-login-id") final String userServicePcfLoginId, @Header("uservice-pcf-login-name") final String userServicePcfLoginName,
            @Header("uservice-role-id") final String userServiceRoleId, @Header("uservice-session-id") final String userServiceSessionId,
            @Header("requestid") final String requestId, @Header("MCID") final String mCID,
            @Header("SESSION_INPUT_ALL") final String sessionInputAllSessionHeaderId);

    /**
     * Reads accounts/{accountId}/bank-information with no body or query and parses the reply as
     * BankInformationJO. As elsewhere, a null accountId makes Retrofit throw before the request is
     * built, while a null header argument is simply left off.
     */
    @GET("accounts/{accountId}/bank-information")
    @Headers("Content-Type:application/json")
    Call<BankInformationJO> getBankInformation(@Header("channel-timezone-name") final String timeZoneName, @Header("language") final String language,
            @Header("uservice-api-version") final String userServiceApiVersion, @Header("uservice-channel-type") final String userServiceChannelType,
            @Header("uservice-correlation-id") final String userServiceCorrelationId, @Header("uservice-message-id") final String userServiceMessageRequestId,
            @Header("uservice-traceability-id") final String userServiceTraceabilityId, @Header("x-pcf-csrf-token") final String csrfToken,
            @Header("groupid") final String groupId, @Header("fingerprint") final String fingerprint, @Header("x-nonce") final String nonce,
            @Header("access-control-allow-credentials") final Boolean xAccessControlAllowCredentials, @Path("accountId") final String accountId,
            @Header("scruntinized-serialized-response") final String scruntinizedSerializedResponse,
            @Header("uservice-app-version") final String userServiceAppVersion, @Header("uservice-client-id") final String userServiceClientId,
            @Header("uservice-device-carrier") final String userServiceDeviceCarrier,
            @Header("uservice-device-model") final String userServiceDeviceModel, @Header("uservice-device-osVersion") final String userServiceDeviceOsVersion,
            @Header("uservice-device-platform") final String userServiceDevicePlatform, @Header("uservice-device-udid") final String userServiceDeviceUdid,
            @Header("uservice-pcf-login-id") final String userServicePcfLoginId, @Header("uservice-pcf-login-name") final String userServicePcfLoginName,
            @Header("uservice-role-id") final String userServiceRoleId, @Header("uservice-session-id") final String userServiceSessionId,
            @Header("requestid") final String requestId, @Header("MCID") final String mCID,
            @Header("SESSION_INPUT_ALL") final String sessionInputAllSessionHeaderId);

    /**
     * Reads accounts/{accountId}/card-insurance, the same path submitCardInsurance posts to, so
     * the two must change together. Here the GET returns CardInsuranceStatusJO, whereas the POST
     * returns Void. On a non-2xx status, body() is null and the caller must read errorBody()
     * instead.
     */
    @GET("accounts/{accountId}/card-insurance")
    @Headers("Content-Type:application/json")
    Call<CardInsuranceStatusJO> getCardInsuranceStatus(@Header("channel-timezone-name") final String timeZoneName, @Header("language") final String language,
            @Header("uservice-api-version") final String userServiceApiVersion, @Header("uservice-channel-type") final String userServiceChannelType,
            @Header("uservice-correlation-id") final String userServiceCorrelationId, @Header("uservice-message-id") final String userServiceMessageRequestId,
            @Header("uservice-traceability-id") final String userServiceTraceabilityId, @Header("x-pcf-csrf-token") final String csrfToken,
            @Header("groupid") final String groupId, @Header("fingerprint") final String fingerprint, @Header("x-nonce") final String nonce,
            @Header("access-control-allow-credentials") final Boolean xAccessControlAllowCredentials, @Path("accountId") final String accountId,
            @Header("scruntinized-serialized-response") final String scruntinizedSerializedResponse,
            @Header("uservice-app-version") final String userServiceAppVersion, @Header("uservice-client-id") final String userServiceClientId,
            @Header("uservice-device-carrier") final String userServiceDeviceCarrier,
            @Header("uservice-device-model") final String userServiceDeviceModel, @Header("uservice-device-osVersion") final String userServiceDeviceOsVersion,
            @Header("uservice-device-platform") final String userServiceDevicePlatform, @Header("uservice-device-udid") final String userServiceDeviceUdid,
            @Header("uservice-pcf-login-id") final String userServicePcfLoginId, @Header("uservice-pcf-login-name") final String userServicePcfLoginName,
            @Header("uservice-role-id") final String userServiceRoleId, @Header("uservice-session-id") final String userServiceSessionId,
            @Header("requestid") final String requestId, @Header("MCID") final String mCID,
            @Header("SESSION_INPUT_ALL") final String sessionInputAllSessionHeaderId);

}
