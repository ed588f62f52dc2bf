/*
 * Declares the HTTP contract a Retrofit client uses to read account summaries and details, credit
 * and chequing transactions, chequing auth transactions, a credit statement summary, goal and
 * profile images and a pco summary, and to post a login entitlement selection. Retrofit builds the
 * implementation at runtime from these annotations; invoking a method only assembles a Call, and
 * nothing goes over the network until the caller runs execute() or enqueue() on it. Every method
 * takes the same block of session, device and tracing header values, so callers must supply that
 * context again on each request. Response bodies are turned into the listed model types by
 * whichever converter the Retrofit instance was built with.
 */
package app.core.api.network.service;

import app.network.CommaSeparatedList;
import com.garvolia.phoenix.api.swagger.models.AccountDetailsJO;
import com.garvolia.phoenix.api.swagger.models.EStatementSummaryJO;
import com.garvolia.phoenix.api.swagger.models.EntitlementsRequestJO;
import com.garvolia.phoenix.api.swagger.models.ImageJO;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeAccountDetailsJO;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeAccountSummaryJO;
import com.garvolia.phoenix.api.swagger.models.PcoSummaryJO;
import com.garvolia.phoenix.api.swagger.models.PostLoginResponseJO;
import com.garvolia.phoenix.api.swagger.models.TransactionListAuthJO;
import com.garvolia.phoenix.api.swagger.models.TransactionListChequingCreditJO;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {
    
    /**
     * The single query parameter is optional: filterByType null sends GET accounts/summary with no
     * query string, while "X" sends accounts/summary?filterByType=X. The Boolean
     * access-control-allow-credentials argument is written through its string form, so
     * Boolean.TRUE becomes the header value "true", and null drops the header entirely.
     */
    @GET("accounts/summary")
    @Headers("Content-Type:application/json")
    Call<ListEnvelopeAccountSummaryJO> getAccountSummary(@Header("channel-timezone-name") String channelTimezoneName, @Header("language") String language, @Header("uservice-api-version") String userviceApiVersion, @Header("uservice-channel-type") String userviceChannelType, @Header("uservice-correlation-id") String userviceCorrelationId, @Header("uservice-message-id") String userviceMessageId, @Header("uservice-traceability-id") String userviceTraceabilityId, @Header("x-pcf-csrf-token") String xPcfCsrfToken, @Header("groupid") String groupid, @Header("fingerprint") String fingerprint, @Header("x-nonce") String xNonce, @Header("access-control-allow-credentials") Boolean accessControlAllowCredentials, @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse, @Header("uservice-app-version") String userviceAppVersion, @Header("uservice-client-id") String userviceClientId, @Header("uservice-device-carrier") String userviceDeviceCarrier, @Header("uservice-device-model") String userviceDeviceModel, @Header("uservice-device-osVersion") String userviceDeviceOsVersion, @Header("uservice-device-platform") String userviceDevicePlatform, @Header("uservice-device-udid") String userviceDeviceUdid, @Header("uservice-pcf-login-id") String userservicePcfLoginId, @Header("uservice-pcf-login-name") String userservicePcfLoginName, @Header("uservice-role-id") String userviceRoleId, @Header("uservice-session-id") String userviceSessionId, @Header("requestid") String requestid, @Header("MCID") String mcid, @Header("SESSION_INPUT_ALL") String sessionInputAll, @Query("filterByType") String filterByType);

    /**
     * Takes exactly the same arguments as getAccountSummary, filterByType included, and differs
     * only in the path and in returning the details envelope, so a caller can switch between the
     * two without building anything new. Although a GET has no body, Retrofit still adds the
     * static Content-Type header from the annotation to the request.
     */
    @GET("accounts/details")
    @Headers("Content-Type:application/json")
    Call<ListEnvelopeAccountDetailsJO> getAllAccountDetails(@Header("channel-timezone-name") String channelTimezoneName, @Header("language") String language, @Header("uservice-api-version") String userviceApiVersion, @Header("uservice-channel-type") String userviceChannelType, @Header("uservice-correlation-id") String userviceCorrelationId, @Header("uservice-message-id") String userviceMessageId, @Header("uservice-traceability-id") String userviceTraceabilityId, @Header("x-pcf-csrf-token") String xPcfCsrfToken, @Header("groupid") String groupid, @Header("fingerprint") String fingerprint, @Header("x-nonce") String xNonce, @Header("access-control-allow-credentials") Boolean accessControlAllowCredentials, @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse, @Header("uservice-app-version") String userviceAppVersion, @Header("uservice-client-id") String userviceClientId, @Header("uservice-device-carrier") String userviceDeviceCarrier, @Header("uservice-device-model") String userviceDeviceModel, @Header("uservice-device-osVersion") String userviceDeviceOsVersion, @Header("uservice-device-platform") String userviceDevicePlatform, @Header("uservice-device-udid") String userviceDeviceUdid, @Header("uservice-pcf-login-id") String userservicePcfLoginId, @Header("uservice-pcf-login-name") String userservicePcfLoginName, @Header("uservice-role-id") String userviceRoleId, @Header("uservice-session-id") String userviceSessionId, @Header("requestid") String requestid, @Header("MCID") String mcid, @Header("SESSION_INPUT_ALL") String sessionInputAll, @Query("filterByType") String filterByType);

    @GET("accounts/{accountId}/details")
    @Headers("Content-Type:application/json")
    Call<AccountDetailsJO> getAccountDetails(@Header("channel-timezone-name") String channelTimezoneName, @Header("language") String language, @Header("uservice-api-version") String userviceApiVersion, @Header("uservice-channel-type") String userviceChannelType, @Header("uservice-correlation-id") String userviceCorrelationId, @Header("uservice-message-id") String userviceMessageId, @Header("uservice-traceability-id") String userviceTraceabilityId, @Header("x-pcf-csrf-token") String xPcfCsrfToken, @Header("groupid") String groupid, @Header("fingerprint") String fingerprint, @Header("x-nonce") String xNonce, @Header("access-control-allow-credentials") Boolean accessControlAllowCredentials, @Path("accountId") String accountId, @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse, @Header("uservice-app-version") String userviceAppVersion, @Header("uservice-client-id") String userviceClientId, @Header("uservice-device-carrier") String userviceDeviceCarrier, @Header("uservice-device-model") String userviceDeviceModel, @Header("uservice-device-osVersion") String userviceDeviceOsVersion, @Header("uservice-device-platform") String userviceDevicePlatform, @Header("uservice-device-udid") String userviceDeviceUdid, @Header("uservice-pcf-login-id") String userservicePcfLoginId, @Header("uservice-pcf-login-name") String userservicePcfLoginName, @Header("uservice-role-id") String userviceRoleId, @Header("uservice-session-id") String userviceSessionId, @Header("requestid") String requestid, @Header("MCID") String mcid, @Header("SESSION_INPUT_ALL") String sessionInputAll);

    /**
     * Apart from accountId and the headers, every argument is an optional query filter; Retrofit
     * appends the non-null ones in parameter order, so accountId "A1", offset 0, limit 20 and all
     * other filters null give accounts/A1/credit/transactions?offset=0&limit=20. The type list and
     * freezeTS are not Strings, so their text comes from a string converter registered on the
     * Retrofit instance, or else from their toString(). Because filters are positional, sortField
     * and orderDirection, for example, must be passed in the order declared here.
     */
    @GET("accounts/{accountId}/credit/transactions")
    @Headers("Content-Type:application/json")
    Call<TransactionListChequingCreditJO> getCreditTransactions(@Header("channel-timezone-name") String channelTimezoneName, @Header("language") String language, @Header("uservice-api-version") String userviceApiVersion, @Header("uservice-channel-type") String userviceChannelType, @Header("uservice-correlation-id") String userviceCorrelationId, @Header("uservice-message-id") String userviceMessageId, @Header("uservice-traceability-id") String userviceTraceabilityId, @Header("x-pcf-csrf-token") String xPcfCsrfToken, @Header("groupid") String groupid, @Header("fingerprint") String fingerprint, @Header("x-nonce") String xNonce, @Header("access-control-allow-credentials") Boolean accessControlAllowCredentials, @Path("accountId") String accountId, @Query("offset") Integer offset, @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse, @Header("uservice-app-version") String userviceAppVersion, @Header("uservice-client-id") String userviceClientId, @Header("uservice-device-carrier") String userviceDeviceCarrier, @Header("uservice-device-model") String userviceDeviceModel, @Header("uservice-device-osVersion") String userviceDeviceOsVersion, @Header("uservice-device-platform") String userviceDevicePlatform, @Header("uservice-device-udid") String userviceDeviceUdid, @Header("uservice-pcf-login-id") String userservicePcfLoginId, @Header("uservice-pcf-login-name") String userservicePcfLoginName, @Header("uservice-role-id") String userviceRoleId, @Header("uservice-session-id") String userviceSessionId, @Header("requestid") String requestid, @Header("MCID") String mcid, @Header("SESSION_INPUT_ALL") String sessionInputAll, @Query("limit") Integer limit, @Query("freezeTS") org.threeten.bp.OffsetDateTime freezeTS, @Query("freezeMarker") String freezeMarker, @Query("totalCount") Integer totalCount, @Query("searchDescription") String searchDescription, @Query("searchAmount") String searchAmount, @Query("searchDescriptionType") String searchDescriptionType, @Query("maxAmount") String maxAmount, @Query("minAmount") String minAmount, @Query("startDate") String startDate, @Query("endDate") String endDate, @Query("statementCycleId") String statementCycleId, @Query("accountCustomerId") String accountCustomerId, @Query("type") CommaSeparatedList type, @Query("merchantCategoryGroupId") String merchantCategoryGroupId, @Query("sortField") String sortField, @Query("orderDirection") String orderDirection, @Query("disputableOnly") Boolean disputableOnly);
    /**
     * Has the same parameter list and response type as getCreditTransactions and differs only in
     * the chequing path segment. A caller can therefore share one argument-building step between
     * the two, but that only holds while both signatures change together.
     */
    @GET("accounts/{accountId}/chequing/transactions")
    @Headers("Content-Type:application/json")
    Call<TransactionListChequingCreditJO> getChequingTransactions(@Header("channel-timezone-name") String channelTimezoneName, @Header("language") String language, @Header("uservice-api-version") String userviceApiVersion, @Header("uservice-channel-type") String userviceChannelType, @Header("uservice-correlation-id") String userviceCorrelationId, @Header("uservice-message-id") String userviceMessageId, @Header("uservice-traceability-id") String userviceTraceabilityId, @Header("x-pcf-csrf-token") String xPcfCsrfToken, @Header("groupid") String groupid, @Header("fingerprint") String fingerprint, @Header("x-nonce") String xNonce, @Header("access-control-allow-credentials") Boolean accessControlAllowCredentials, @Path("accountId") String accountId, @Query("offset") Integer offset, @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse, @Header("uservice-app-version") String userviceAppVersion, @Header("uservice-client-id") String userviceClientId, @Header("uservice-device-carrier") String userviceDeviceCarrier, @Header("uservice-device-model") String userviceDeviceModel, @Header("uservice-device-osVersion") String userviceDeviceOsVersion, @Header("uservice-device-platform") String userviceDevicePlatform, @Header("uservice-device-udid") String userviceDeviceUdid, @Header("uservice-pcf-login-id") String userservicePcfLoginId, @Header("uservice-pcf-login-name") String userservicePcfLoginName, @Header("uservice-role-id") String userviceRoleId, @Header("uservice-session-id") String userviceSessionId, @Header("requestid") String requestid, @Header("MCID") String mcid, @Header("SESSION_INPUT_ALL") String sessionInputAll, @Query("limit") Integer limit, @Query("freezeTS") org.threeten.bp.OffsetDateTime freezeTS, @Query("freezeMarker") String freezeMarker, @Query("totalCount") Integer totalCount, @Query("searchDescription") String searchDescription, @Query("searchAmount") String searchAmount, @Query("searchDescriptionType") String searchDescriptionType, @Query("maxAmount") String maxAmount, @Query("minAmount") String minAmount, @Query("startDate") String startDate, @Query("endDate") String endDate, @Query("statementCycleId") String statementCycleId, @Query("accountCustomerId") String accountCustomerId, @Query("type") CommaSeparatedList type, @Query("merchantCategoryGroupId") String merchantCategoryGroupId, @Query("sortField") String sortField, @Query("orderDirection") String orderDirection, @Query("disputableOnly") Boolean disputableOnly);

    /**
     * Takes only the account path value and the shared headers, with no paging, search or sort
     * parameters, so each call asks for the whole auth transaction list in one request. The
     * response is TransactionListAuthJO rather than the list type the other transaction calls
     * return.
     */
    @GET("accounts/{accountId}/chequing/authTransactions")
    @Headers("Content-Type:application/json")
    Call<TransactionListAuthJO> getChequingAuthTransactions(@Header("channel-timezone-name") String channelTimezoneName, @Header("language") String language, @Header("uservice-api-version") String userviceApiVersion, @Header("uservice-channel-type") String userviceChannelType, @Header("uservice-correlation-id") String userviceCorrelationId, @Header("uservice-message-id") String userviceMessageId, @Header("uservice-traceability-id") String userviceTraceabilityId, @Header("x-pcf-csrf-token") String xPcfCsrfToken, @Header("groupid") String groupid, @Header("fingerprint") String fingerprint, @Header("x-nonce") String xNonce, @Header("access-control-allow-credentials") Boolean accessControlAllowCredentials, @Path("accountId") String accountId, @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse, @Header("uservice-app-version") String userviceAppVersion, @Header("uservice-client-id") String userviceClientId, @Header("uservice-device-carrier") String userviceDeviceCarrier, @Header("uservice-device-model") String userviceDeviceModel, @Header("uservice-device-osVersion") String userviceDeviceOsVersion, @Header("uservice-device-platform") String userviceDevicePlatform, @Header("uservice-device-udid") String userviceDeviceUdid, @Header("uservice-pcf-login-id") String userservicePcfLoginId, @Header("uservice-pcf-login-name") String userservicePcfLoginName, @Header("uservice-role-id") String userviceRoleId, @Header("uservice-session-id") String userviceSessionId, @Header("requestid") String requestid, @Header("MCID") String mcid, @Header("SESSION_INPUT_ALL") String sessionInputAll);

    /**
     * Takes only the account path value plus the shared headers and returns EStatementSummaryJO;
     * the path sits under the fentetix segment, unlike the other account calls. As with every
     * {accountId} call, a null accountId is rejected instead of producing a URL.
     */
    @GET("accounts/{accountId}/fentetix/credit-summary")
    @Headers("Content-Type:application/json")
    Call<EStatementSummaryJO> getCreditEStatementSummary(@Header("channel-timezone-name") String channelTimezoneName, @Header("language") String language, @Header("uservice-api-version") String userviceApiVersion, @Header("uservice-channel-type") String userviceChannelType, @Header("uservice-correlation-id") String userviceCorrelationId, @Header("uservice-message-id") String userviceMessageId, @Header("uservice-traceability-id") String userviceTraceabilityId, @Header("x-pcf-csrf-token") String xPcfCsrfToken, @Header("groupid") String groupid, @Header("fingerprint") String fingerprint, @Header("x-nonce") String xNonce, @Header("access-control-allow-credentials") Boolean accessControlAllowCredentials, @Path("accountId") String accountId, @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse, @Header("uservice-app-version") String userviceAppVersion, @Header("uservice-client-id") String userviceClientId, @Header("uservice-device-carrier") String userviceDeviceCarrier, @Header("uservice-device-model") String userviceDeviceModel, @Header("uservice-device-osVersion") String userviceDeviceOsVersion, @Header("uservice-device-platform") String userviceDevicePlatform, @Header("uservice-device-udid") String userviceDeviceUdid, @Header("uservice-pcf-login-id") String userservicePcfLoginId, @Header("uservice-pcf-login-name") String userservicePcfLoginName, @Header("uservice-role-id") String userviceRoleId, @Header("uservice-session-id") String userviceSessionId, @Header("requestid") String requestid, @Header("MCID") String mcid, @Header("SESSION_INPUT_ALL") String sessionInputAll);
    
    /**
     * goalId fills the path and dimension is an optional integer query; goalId "g1" with dimension
     * 200 gives accounts/goal/g1/image?dimension=200, and a null dimension sends the path with no
     * query string.
     */
    @GET("accounts/goal/{goalId}/image")
    @Headers("Content-Type:application/json")
    Call<ImageJO> getGoalImage(@Header("channel-timezone-name") String channelTimezoneName, @Header("language") String language, @Header("uservice-api-version") String userviceApiVersion, @Header("uservice-channel-type") String userviceChannelType, @Header("uservice-correlation-id") String userviceCorrelationId, @Header("uservice-message-id") String userviceMessageId, @Header("uservice-traceability-id") String userviceTraceabilityId, @Header("x-pcf-csrf-token") String xPcfCsrfToken, @Header("groupid") String groupid, @Header("fingerprint") String fingerprint, @Header("x-nonce") String xNonce, @Header("access-control-allow-credentials") Boolean accessControlAllowCredentials, @Path("goalId") String goalId, @Query("dimension") Integer dimension, @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse, @Header("uservice-app-version") String userviceAppVersion, @Header("uservice-client-id") String userviceClientId, @Header("uservice-device-carrier") String userviceDeviceCarrier, @Header("uservice-device-model") String userviceDeviceModel, @Header("uservice-device-osVersion") String userviceDeviceOsVersion, @Header("uservice-device-platform") String userviceDevicePlatform, @Header("uservice-device-udid") String userviceDeviceUdid, @Header("uservice-pcf-login-id") String userservicePcfLoginId, @Header("uservice-pcf-login-name") String userservicePcfLoginName, @Header("uservice-role-id") String userviceRoleId, @Header("uservice-session-id") String userviceSessionId, @Header("requestid") String requestid, @Header("MCID") String mcid, @Header("SESSION_INPUT_ALL") String sessionInputAll);

    /**
     * Mirrors getGoalImage under the customer path, with customerId in the path, the same optional
     * dimension query and the same ImageJO response, so code that reads image data can serve both
     * calls.
     */
    @GET("customer/{customerId}/profile/image")
    @Headers("Content-Type:application/json")
    Call<ImageJO> getCustomerProfileImage(@Header("channel-timezone-name") String channelTimezoneName, @Header("language") String language, @Header("uservice-api-version") String userviceApiVersion, @Header("uservice-channel-type") String userviceChannelType, @Header("uservice-correlation-id") String userviceCorrelationId, @Header("uservice-message-id") String userviceMessageId, @Header("uservice-traceability-id") String userviceTraceabilityId, @Header("x-pcf-csrf-token") String xPcfCsrfToken, @Header("groupid") String groupid, @Header("fingerprint") String fingerprint, @Header("x-nonce") String xNonce, @Header("access-control-allow-credentials") Boolean accessControlAllowCredentials, @Path("customerId") String customerId, @Query("dimension") Integer dimension, @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse, @Header("uservice-app-version") String userviceAppVersion, @Header("uservice-client-id") String userviceClientId, @Header("uservice-device-carrier") String userviceDeviceCarrier, @Header("uservice-device-model") String userviceDeviceModel, @Header("uservice-device-osVersion") String userviceDeviceOsVersion, @Header("uservice-device-platform") String userviceDevicePlatform, @Header("uservice-device-udid") String userviceDeviceUdid, @Header("uservice-pcf-login-id") String userservicePcfLoginId, @Header("uservice-pcf-login-name") String userservicePcfLoginName, @Header("uservice-role-id") String userviceRoleId, @Header("uservice-session-id") String userviceSessionId, @Header("requestid") String requestid, @Header("MCID") String mcid, @Header("SESSION_INPUT_ALL") String sessionInputAll);

    /**
     * Has no path or query parameters, so the shared header values are the only input; two calls
     * with the same header values produce the same request.
     */
    @GET("customer/loyalty/pco/summary")
    @Headers("Content-Type:application/json")
    Call<PcoSummaryJO> getPcoSummary(@Header("channel-timezone-name") String channelTimezoneName, @Header("language") String language, @Header("uservice-api-version") String userviceApiVersion, @Header("uservice-channel-type") String userviceChannelType, @Header("uservice-correlation-id") String userviceCorrelationId, @Header("uservice-message-id") String userviceMessageId, @Header("uservice-traceability-id") String userviceTraceabilityId, @Header("x-pcf-csrf-token") String xPcfCsrfToken, @Header("groupid") String groupid, @Header("fingerprint") String fingerprint, @Header("x-nonce") String xNonce, @Header("access-control-allow-credentials") Boolean accessControlAllowCredentials, @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse, @Header("uservice-app-version") String userviceAppVersion, @Header("uservice-client-id") String userviceClientId, @Header("uservice-device-carrier") String userviceDeviceCarrier, @Header("uservice-device-model") String userviceDeviceModel, @Header("uservice-device-osVersion") String userviceDeviceOsVersion, @Header("uservice-device-platform") String userviceDevicePlatform, @Header("uservice-device-udid") String userviceDeviceUdid, @Header("uservice-pcf-login-id") String userservicePcfLoginId, @Header("uservice-pcf-login-name") String userservicePcfLoginName, @Header("uservice-role-id") String userviceRoleId, @Header("uservice-session-id") String userviceSessionId, @Header("requestid") String requestid, @Header("MCID") String mcid, @Header("SESSION_INPUT_ALL") String sessionInputAll);

    /**
     * The only POST here: entitlementsRequestJO is serialized into the request body by the
     * Retrofit instance's converter, and a null body is rejected with IllegalArgumentException.
     * The annotated Content-Type value replaces the media type the converter would otherwise set
     * on that body. Retrying through clone() sends the same body again.
     */
    @POST("auth/postLoginSelectingEntitlements")
    @Headers("Content-Type:application/json")
    Call<PostLoginResponseJO> postLoginSelectingEntitlements(@Header("channel-timezone-name") String channelTimezoneName, @Header("language") String language, @Header("uservice-api-version") String userviceApiVersion, @Header("uservice-channel-type") String userviceChannelType, @Header("uservice-correlation-id") String userviceCorrelationId, @Header("uservice-message-id") String userviceMessageId, @Header("uservice-traceability-id") String userviceTraceabilityId, @Header("x-pcf-csrf-token") String xPcfCsrfToken, @Header("groupid") String groupid, @Header("fingerprint") String fingerprint, @Header("x-nonce") String xNonce, @Header("access-control-allow-credentials") Boolean accessControlAllowCredentials, @Body EntitlementsRequestJO entitlementsRequestJO, @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse, @Header("uservice-app-version") String userviceAppVersion, @Header("uservice-client-id") String userviceClientId, @Header("uservice-device-carrier") String userviceDeviceCarrier, @Header("uservice-device-model") String userviceDeviceModel, @Header("uservice-device-osVersion") String userviceDeviceOsVersion, @Header("uservice-device-platform") String userviceDevicePlatform, @Header("uservice-device-udid") String userviceDeviceUdid, @Header("uservice-pcf-login-id") String userservicePcfLoginId, @Header("uservice-pcf-login-name") String userservicePcfLoginName, @Header("uservice-role-id") String userviceRoleId, @Header("uservice-session-id") String userviceSessionId, @Header("requestid") String requestid, @Header("MCID") String mcid, @Header("SESSION_INPUT_ALL") String sessionInputAll);
}
