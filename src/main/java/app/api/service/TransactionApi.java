/*
 * Declares, as Retrofit annotations, the client's HTTP calls for account transactions: loyalty
 * point history, recent and bulk transaction lists, posted and authorized transaction details,
 * filter options, pending bill-pay and EFT requests, scheduled instructions, merchant lookup,
 * dispute data and dispute document upload, and EFT cancellation. Retrofit generates the
 * implementation, and each method only builds a Call; nothing is sent until the caller runs
 * execute or enqueue on it. Paths are relative, so they resolve against the base URL of the
 * Retrofit instance that creates this interface. Nothing is stored here: the caller supplies every
 * header value on each call.
 */
package app.api.service;

import com.garvolia.phoenix.api.swagger.models.DisputeTransactionData;
import com.garvolia.phoenix.api.swagger.models.DocumentIdJO;
import com.garvolia.phoenix.api.swagger.models.GenericTransactionSummaryFilterJO;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeScheduledInstructionsJO;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeTransactionPostedPendingJO;
import com.garvolia.phoenix.api.swagger.models.MerchantInformationJO;
import com.garvolia.phoenix.api.swagger.models.PcoTransactionsListJO;
import com.garvolia.phoenix.api.swagger.models.PendingInstructionListJO;
import com.garvolia.phoenix.api.swagger.models.TransactionAuthChequingDetailsJO;
import com.garvolia.phoenix.api.swagger.models.TransactionAuthCreditDetailsJO;
import com.garvolia.phoenix.api.swagger.models.TransactionListAuthJO;
import com.garvolia.phoenix.api.swagger.models.TransactionListBulkJO;
import com.garvolia.phoenix.api.swagger.models.TransactionPostedChequingDetailsJO;
import com.garvolia.phoenix.api.swagger.models.TransactionPostedCreditDetailsJO;
import com.garvolia.phoenix.api.swagger.models.TransactionSummaryFilterJO;

import app.network.CommaSeparatedList;
import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Most methods take the same long run of header parameters, but not always in the same order.
 * getMerchantInformation passes groupid and fingerprint before x-pcf-csrf-token,
 * getPcoTransactions puts offset among the headers, and path, query and body parameters sit at
 * different points, so callers must match arguments by position against each signature. Retrofit
 * leaves out a header or query whose argument is null, while a null path argument makes the
 * request fail when it is built. uploadDisputeDocument is multipart, sets no JSON content type and
 * takes no SESSION_INPUT_ALL header; postDisputeData sends its body through the configured
 * converter.
 */
public interface TransactionApi {
    
    /**
     * Loyalty points transactions
     *
     * @return Call&lt;PcoTransactionsListJO&gt;
     */
    
    @Headers({
            "Content-Type:application/json"
    })
    @GET("customer/loyalty/pco/transactions")
    Call<PcoTransactionsListJO> getPcoTransactions(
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
            @Query("offset") Integer offset,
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
            @Header("SESSION_INPUT_ALL") String sessionInputAll,
            @Query("limit") Integer limit,
            @Query("categories") CommaSeparatedList categories
    );
    
    /**
     * Submit transaction dispute data
     *
     * @return Call&lt;Void&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("accounts/{accountId}/transactions/dispute/data")
    Call<Void> postDisputeData(@Header("channel-timezone-name") String channelTimezoneName,
                                  @Header("language") String language,
                                  @Header("uservice-api-version") String uservice_api_version,
                                  @Header("uservice-channel-type") String userviceChannelType,
                                  @Header("uservice-correlation-id") String uservice_correlation_id,
                                  @Header("uservice-message-id") String uservice_message_id,
                                  @Header("uservice-traceability-id") String uservice_traceability_id,
                                  @Header("x-pcf-csrf-token") String x_pcf_csrf_token, @Header("groupid") String groupid,
                                  @Header("fingerprint") String fingerprint,
                                  @Header("x-nonce") String x_nonce,
                                  @Header("access-control-allow-credentials") Boolean access_control_allow_credentials,
                                  @Path("accountId") String accountId,
                                  @Body DisputeTransactionData disputeTransactionData,
                                  @Header("scruntinized-serialized-response") String scruntinizedserializedresponse,
                                  @Header("uservice-app-version") String userserviceappversion,
                                  @Header("uservice-client-id") String userserviceclientid,
                                  @Header("uservice-device-carrier") String userservicedevicecarrier,
                                  @Header("uservice-device-model") String userservicedevicemodel,
                                  @Header("uservice-device-osVersion") String userservicedeviceosversion,
                                  @Header("uservice-device-platform") String userservicedeviceplatform,
                                  @Header("uservice-device-udid") String userservicedeviceudid,
                                  @Header("uservice-pcf-login-id") String userservicepcfloginid,
                                  @Header("uservice-pcf-login-name") String userservicepcfloginname,
                                  @Header("uservice-role-id") String userservicerole,
                                  @Header("uservice-session-id") String userservicesessionid,
                                  @Header("requestid") String requestid,
                                  @Header("MCID") String mcid,
                                  @Header("SESSION_INPUT_ALL") String sessioninputall);
    
    /**
     * Recent transactions
     *
     * @return Call&lt;ListEnvelopeTransactionPostedPendingJO&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @GET("accounts/{accountId}/recent-transactions")
    Call<ListEnvelopeTransactionPostedPendingJO> getRecentTransactions(@Header("channel-timezone-name") String channelTimezoneName,
                                                                          @Header("language") String language,
                                                                          @Header("uservice-api-version") String uservice_api_version,
                                                                          @Header("uservice-channel-type") String userviceChannelType,
                                                                          @Header("uservice-correlation-id") String uservice_correlation_id,
                                                                          @Header("uservice-message-id") String uservice_message_id,
                                                                          @Header("uservice-traceability-id") String uservice_traceability_id,
                                                                          @Header("x-pcf-csrf-token") String x_pcf_csrf_token, @Header("groupid") String groupid,
                                                                          @Header("fingerprint") String fingerprint,
                                                                          @Header("x-nonce") String x_nonce,
                                                                          @Header("access-control-allow-credentials") Boolean access_control_allow_credentials,
                                                                          @Path("accountId") String accountId,
                                                                          @Query("maxAmount") Integer maxAmount,
                                                                          @Header("scruntinized-serialized-response") String scruntinizedserializedresponse,
                                                                          @Header("uservice-app-version") String userserviceappversion,
                                                                          @Header("uservice-client-id") String userserviceclientid,
                                                                          @Header("uservice-device-carrier") String userservicedevicecarrier,
                                                                          @Header("uservice-device-model") String userservicedevicemodel,
                                                                          @Header("uservice-device-osVersion") String userservicedeviceosversion,
                                                                          @Header("uservice-device-platform") String userservicedeviceplatform,
                                                                          @Header("uservice-device-udid") String userservicedeviceudid,
                                                                          @Header("uservice-pcf-login-id") String userservicepcfloginid,
                                                                          @Header("uservice-pcf-login-name") String userservicepcfloginname,
                                                                          @Header("uservice-role-id") String userservicerole,
                                                                          @Header("uservice-session-id") String userservicesessionid,
                                                                          @Header("requestid") String requestid,
                                                                          @Header("MCID") String mcid,
                                                                          @Header("SESSION_INPUT_ALL") String sessioninputall);
    
    /**
     * Get pending bill-pays
     *
     * @return Call&lt;PendingInstructionListJO&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @GET("accounts/bill-pays/requests")
    Call<PendingInstructionListJO> getBillPayRequests(@Header("channel-timezone-name") String channelTimezoneName,
                                                         @Header("language") String language,
                                                         @Header("uservice-api-version") String uservice_api_version,
                                                         @Header("uservice-channel-type") String userviceChannelType,
                                                         @Header("uservice-correlation-id") String uservice_correlation_id,
                                                         @Header("uservice-message-id") String uservice_message_id,
                                                         @Header("uservice-traceability-id") String uservice_traceability_id,
                                                         @Header("x-pcf-csrf-token") String x_pcf_csrf_token, @Header("groupid") String groupid,
                                                         @Header("fingerprint") String fingerprint,
                                                         @Header("x-nonce") String x_nonce,
                                                         @Header("access-control-allow-credentials") Boolean access_control_allow_credentials,
                                                         @Header("scruntinized-serialized-response") String scruntinizedserializedresponse,
                                                         @Header("uservice-app-version") String userserviceappversion,
                                                         @Header("uservice-client-id") String userserviceclientid,
                                                         @Header("uservice-device-carrier") String userservicedevicecarrier,
                                                         @Header("uservice-device-model") String userservicedevicemodel,
                                                         @Header("uservice-device-osVersion") String userservicedeviceosversion,
                                                         @Header("uservice-device-platform") String userservicedeviceplatform,
                                                         @Header("uservice-device-udid") String userservicedeviceudid,
                                                         @Header("uservice-pcf-login-id") String userservicepcfloginid,
                                                         @Header("uservice-pcf-login-name") String userservicepcfloginname,
                                                         @Header("uservice-role-id") String userservicerole,
                                                         @Header("uservice-session-id") String userservicesessionid,
                                                         @Header("requestid") String requestid,
                                                         @Header("MCID") String mcid,
                                                         @Header("SESSION_INPUT_ALL") String sessioninputall);
    
    /**
     * Upload Dispute Document
     *
     * @return Call&lt;DocumentIdJO&gt;
     */
    @Multipart
    @POST("accounts/{accountId}/transactions/dispute/document")
    Call<DocumentIdJO> uploadDisputeDocument(@Header("channel-timezone-name") String channelTimezoneName,
                                                @Header("language") String language,
                                                @Header("uservice-api-version") String uservice_api_version,
                                                @Header("uservice-channel-type") String userviceChannelType,
                                                @Header("uservice-correlation-id") String uservice_correlation_id,
                                                @Header("uservice-message-id") String uservice_message_id,
                                                @Header("uservice-traceability-id") String uservice_traceability_id,
                                                @Header("x-pcf-csrf-token") String x_pcf_csrf_token, @Header("groupid") String groupid,
                                                @Header("fingerprint") String fingerprint,
                                                @Header("x-nonce") String x_nonce,
                                                @Header("access-control-allow-credentials") Boolean access_control_allow_credentials,
                                                @Path("accountId") String accountId,
                                                @Header("scruntinized-serialized-response") String scruntinizedserializedresponse,
                                                @Header("uservice-app-version") String userserviceappversion,
                                                @Header("uservice-client-id") String userserviceclientid,
                                                @Header("uservice-device-carrier") String userservicedevicecarrier,
                                                @Header("uservice-device-model") String userservicedevicemodel,
                                                @Header("uservice-device-osVersion") String userservicedeviceosversion,
                                                @Header("uservice-device-platform") String userservicedeviceplatform,
                                                @Header("uservice-device-udid") String userservicedeviceudid,
                                                @Header("uservice-pcf-login-id") String userservicepcfloginid,
                                                @Header("uservice-pcf-login-name") String userservicepcfloginname,
                                                @Header("uservice-role-id") String userservicerole,
                                                @Header("uservice-session-id") String userservicesessionid,
                                                @Header("requestid") String requestid,
                                                @Header("MCID") String mcid,
                                                @Part MultipartBody.Part document);
    
    /**
     * Get list of transactions
     *
     * @return Call&lt;TransactionListBulkJO&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @GET("accounts/transactions/bulk")
    Call<TransactionListBulkJO> getTransactionsBulk(@Header("channel-timezone-name") String channelTimezoneName,
                                                       @Header("language") String language,
                                                       @Header("uservice-api-version") String uservice_api_version,
                                                       @Header("uservice-channel-type") String userviceChannelType,
                                                       @Header("uservice-correlation-id") String uservice_correlation_id,
                                                       @Header("uservice-message-id") String uservice_message_id,
                                                       @Header("uservice-traceability-id") String uservice_traceability_id,
                                                       @Header("x-pcf-csrf-token") String x_pcf_csrf_token, @Header("groupid") String groupid,
                                                       @Header("fingerprint") String fingerprint,
                                                       @Header("x-nonce") String x_nonce,
                                                       @Header("access-control-allow-credentials") Boolean access_control_allow_credentials,
                                                       @Header("scruntinized-serialized-response") String scruntinizedserializedresponse,
                                                       @Header("uservice-app-version") String userserviceappversion,
                                                       @Header("uservice-client-id") String userserviceclientid,
                                                       @Header("uservice-device-carrier") String userservicedevicecarrier,
                                                       @Header("uservice-device-model") String userservicedevicemodel,
                                                       @Header("uservice-device-osVersion") String userservicedeviceosversion,
                                                       @Header("uservice-device-platform") String userservicedeviceplatform,
                                                       @Header("uservice-device-udid") String userservicedeviceudid,
                                                       @Header("uservice-pcf-login-id") String userservicepcfloginid,
                                                       @Header("uservice-pcf-login-name") String userservicepcfloginname,
                                                       @Header("uservice-role-id") String userservicerole,
                                                       @Header("uservice-session-id") String userservicesessionid,
                                                       @Header("requestid") String requestid,
                                                       @Header("MCID") String mcid,
                                                       @Header("SESSION_INPUT_ALL") String sessioninputall,
                                                       @Query("type") CommaSeparatedList type,
                                                       @Query("startDate") String startDate,
                                                       @Query("endDate") String endDate);
    
    /**
     * Get pending bill-pays for an account
     *
     * @return Call&lt;PendingInstructionListJO&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @GET("accounts/{accountId}/bill-pays/requests")
    Call<PendingInstructionListJO> getAccountBillPayRequests(@Header("channel-timezone-name") String channelTimezoneName,
                                                                @Header("language") String language,
                                                                @Header("uservice-api-version") String uservice_api_version,
                                                                @Header("uservice-channel-type") String userviceChannelType,
                                                                @Header("uservice-correlation-id") String uservice_correlation_id,
                                                                @Header("uservice-message-id") String uservice_message_id,
                                                                @Header("uservice-traceability-id") String uservice_traceability_id,
                                                                @Header("x-pcf-csrf-token") String x_pcf_csrf_token, @Header("groupid") String groupid,
                                                                @Header("fingerprint") String fingerprint,
                                                                @Header("x-nonce") String x_nonce,
                                                                @Header("access-control-allow-credentials") Boolean access_control_allow_credentials,
                                                                @Path("accountId") String accountId,
                                                                @Header("scruntinized-serialized-response") String scruntinizedserializedresponse,
                                                                @Header("uservice-app-version") String userserviceappversion,
                                                                @Header("uservice-client-id") String userserviceclientid,
                                                                @Header("uservice-device-carrier") String userservicedevicecarrier,
                                                                @Header("uservice-device-model") String userservicedevicemodel,
                                                                @Header("uservice-device-osVersion") String userservicedeviceosversion,
                                                                @Header("uservice-device-platform") String userservicedeviceplatform,
                                                                @Header("uservice-device-udid") String userservicedeviceudid,
                                                                @Header("uservice-pcf-login-id") String userservicepcfloginid,
                                                                @Header("uservice-pcf-login-name") String userservicepcfloginname,
                                                                @Header("uservice-role-id") String userservicerole,
                                                                @Header("uservice-session-id") String userservicesessionid,
                                                                @Header("requestid") String requestid,
                                                                @Header("MCID") String mcid,
                                                                @Header("SESSION_INPUT_ALL") String sessioninputall);
    
    /**
     * Get chequing transaction details
     *
     * @return Call&lt;TransactionPostedChequingDetailsJO&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @GET("accounts/{accountId}/chequing/transactions/{transactionId}")
    Call<TransactionPostedChequingDetailsJO> getChequingTransactionDetails(@Header("channel-timezone-name") String channelTimezoneName,
                                                                              @Header("language") String language,
                                                                              @Header("uservice-api-version") String uservice_api_version,
                                                                              @Header("uservice-channel-type") String userviceChannelType,
                                                                              @Header("uservice-correlation-id") String uservice_correlation_id,
                                                                              @Header("uservice-message-id") String uservice_message_id,
                                                                              @Header("uservice-traceability-id") String uservice_traceability_id,
                                                                              @Header("x-pcf-csrf-token") String x_pcf_csrf_token, @Header("groupid") String groupid,
                                                                              @Header("fingerprint") String fingerprint,
                                                                              @Header("x-nonce") String x_nonce,
                                                                              @Header("access-control-allow-credentials") Boolean access_control_allow_credentials,
                                                                              @Path("accountId") String accountId,
                                                                              @Path("transactionId") String transactionId,
                                                                              @Header("scruntinized-serialized-response") String scruntinizedserializedresponse,
                                                                              @Header("uservice-app-version") String userserviceappversion,
                                                                              @Header("uservice-client-id") String userserviceclientid,
                                                                              @Header("uservice-device-carrier") String userservicedevicecarrier,
                                                                              @Header("uservice-device-model") String userservicedevicemodel,
                                                                              @Header("uservice-device-osVersion") String userservicedeviceosversion,
                                                                              @Header("uservice-device-platform") String userservicedeviceplatform,
                                                                              @Header("uservice-device-udid") String userservicedeviceudid,
                                                                              @Header("uservice-pcf-login-id") String userservicepcfloginid,
                                                                              @Header("uservice-pcf-login-name") String userservicepcfloginname,
                                                                              @Header("uservice-role-id") String userservicerole,
                                                                              @Header("uservice-session-id") String userservicesessionid,
                                                                              @Header("requestid") String requestid,
                                                                              @Header("MCID") String mcid,
                                                                              @Header("SESSION_INPUT_ALL") String sessioninputall);
    
    /**
     * Get chequing authorized transaction details
     *
     * @return Call&lt;TransactionAuthChequingDetailsJO&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @GET("accounts/{accountId}/chequing/authTransactions/{authTransactionId}")
    Call<TransactionAuthChequingDetailsJO> getChequingAuthTransactionDetails(@Header("channel-timezone-name") String channelTimezoneName,
                                                                                @Header("language") String language,
                                                                                @Header("uservice-api-version") String uservice_api_version,
                                                                                @Header("uservice-channel-type") String userviceChannelType,
                                                                                @Header("uservice-correlation-id") String uservice_correlation_id,
                                                                                @Header("uservice-message-id") String uservice_message_id,
                                                                                @Header("uservice-traceability-id") String uservice_traceability_id,
                                                                                @Header("x-pcf-csrf-token") String x_pcf_csrf_token, @Header("groupid") String groupid,
                                                                                @Header("fingerprint") String fingerprint,
                                                                                @Header("x-nonce") String x_nonce,
                                                                                @Header("access-control-allow-credentials") Boolean access_control_allow_credentials,
                                                                                @Path("accountId") String accountId,
                                                                                @Path("authTransactionId") String authTransactionId,
                                                                                @Query("accountCustomerId") String accountCustomerId,
                                                                                @Header("scruntinized-serialized-response") String scruntinizedserializedresponse,
                                                                                @Header("uservice-app-version") String userserviceappversion,
                                                                                @Header("uservice-client-id") String userserviceclientid,
                                                                                @Header("uservice-device-carrier") String userservicedevicecarrier,
                                                                                @Header("uservice-device-model") String userservicedevicemodel,
                                                                                @Header("uservice-device-osVersion") String userservicedeviceosversion,
                                                                                @Header("uservice-device-platform") String userservicedeviceplatform,
                                                                                @Header("uservice-device-udid") String userservicedeviceudid,
                                                                                @Header("uservice-pcf-login-id") String userservicepcfloginid,
                                                                                @Header("uservice-pcf-login-name") String userservicepcfloginname,
                                                                                @Header("uservice-role-id") String userservicerole,
                                                                                @Header("uservice-session-id") String userservicesessionid,
                                                                                @Header("requestid") String requestid,
                                                                                @Header("MCID") String mcid,
                                                                                @Header("SESSION_INPUT_ALL") String sessioninputall);
    
    /**
     * Merchant Location API
     *
     * @return Call&lt;MerchantInformationJO&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @GET("maps/merchant/{output_format}")
    Call<MerchantInformationJO> getMerchantInformation(@Header("channel-timezone-name") String channelTimezoneName,
                                                          @Header("language") String language,
                                                          @Header("uservice-api-version") String uservice_api_version,
                                                          @Header("uservice-channel-type") String userviceChannelType,
                                                          @Header("uservice-correlation-id") String uservice_correlation_id,
                                                          @Header("uservice-message-id") String uservice_message_id,
                                                          @Header("uservice-traceability-id") String uservice_traceability_id,
                                                          @Header("groupid") String groupid, @Header("fingerprint") String fingerprint,
                                                          @Header("x-pcf-csrf-token") String x_pcf_csrf_token,
                                                          @Header("x-nonce") String x_nonce,
                                                          @Header("access-control-allow-credentials") Boolean access_control_allow_credentials,
                                                          @Path("output_format") String output_format,
                                                          @Query("merchant_name") String merchant_name,
                                                          @Query("merchant_country") String merchant_country,
                                                          @Header("scruntinized-serialized-response") String scruntinizedserializedresponse,
                                                          @Header("uservice-app-version") String userserviceappversion,
                                                          @Header("uservice-client-id") String userserviceclientid,
                                                          @Header("uservice-device-carrier") String userservicedevicecarrier,
                                                          @Header("uservice-device-model") String userservicedevicemodel,
                                                          @Header("uservice-device-osVersion") String userservicedeviceosversion,
                                                          @Header("uservice-device-platform") String userservicedeviceplatform,
                                                          @Header("uservice-device-udid") String userservicedeviceudid,
                                                          @Header("uservice-pcf-login-id") String userservicepcfloginid,
                                                          @Header("uservice-pcf-login-name") String userservicepcfloginname,
                                                          @Header("uservice-role-id") String userservicerole,
                                                          @Header("uservice-session-id") String userservicesessionid,
                                                          @Header("requestid") String requestid,
                                                          @Header("MCID") String mcid,
                                                          @Header("SESSION_INPUT_ALL") String sessioninputall,
                                                          @Query("merchant_state") String merchant_state,
                                                          @Query("merchant_city") String merchant_city,
                                                          @Query("merchant_postal_code") String merchant_postal_code,
                                                          @Query("merchant_language") String merchant_language);
    
    /**
     * Transaction filter API.
     *
     * @return Call&lt;GenericTransactionSummaryFilterJO&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @GET("accounts/transactions/filterOptions")
    Call<GenericTransactionSummaryFilterJO> getTransactionFilterOptions(@Header("channel-timezone-name") String channelTimezoneName,
                                                                           @Header("language") String language,
                                                                           @Header("uservice-api-version") String uservice_api_version,
                                                                           @Header("uservice-channel-type") String userviceChannelType,
                                                                           @Header("uservice-correlation-id") String uservice_correlation_id,
                                                                           @Header("uservice-message-id") String uservice_message_id,
                                                                           @Header("uservice-traceability-id") String uservice_traceability_id,
                                                                           @Header("x-pcf-csrf-token") String x_pcf_csrf_token, @Header("groupid") String groupid,
                                                                           @Header("fingerprint") String fingerprint,
                                                                           @Header("x-nonce") String x_nonce,
                                                                           @Header("access-control-allow-credentials") Boolean access_control_allow_credentials,
                                                                           @Header("scruntinized-serialized-response") String scruntinizedserializedresponse,
                                                                           @Header("uservice-app-version") String userserviceappversion,
                                                                           @Header("uservice-client-id") String userserviceclientid,
                                                                           @Header("uservice-device-carrier") String userservicedevicecarrier,
                                                                           @Header("uservice-device-model") String userservicedevicemodel,
                                                                           @Header("uservice-device-osVersion") String userservicedeviceosversion,
                                                                           @Header("uservice-device-platform") String userservicedeviceplatform,
                                                                           @Header("uservice-device-udid") String userservicedeviceudid,
                                                                           @Header("uservice-pcf-login-id") String userservicepcfloginid,
                                                                           @Header("uservice-pcf-login-name") String userservicepcfloginname,
                                                                           @Header("uservice-role-id") String userservicerole,
                                                                           @Header("uservice-session-id") String userservicesessionid,
                                                                           @Header("requestid") String requestid,
                                                                           @Header("MCID") String mcid,
                                                                           @Header("SESSION_INPUT_ALL") String sessioninputall);
    
    /**
     * Get Pending EFTs
     *
     * @return Call&lt;PendingInstructionListJO&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @GET("accounts/{accountId}/efts/requests")
    Call<PendingInstructionListJO> getEftsRequests(@Header("channel-timezone-name") String channelTimezoneName,
                                                      @Header("language") String language,
                                                      @Header("uservice-api-version") String uservice_api_version,
                                                      @Header("uservice-channel-type") String userviceChannelType,
                                                      @Header("uservice-correlation-id") String uservice_correlation_id,
                                                      @Header("uservice-message-id") String uservice_message_id,
                                                      @Header("uservice-traceability-id") String uservice_traceability_id,
                                                      @Header("x-pcf-csrf-token") String x_pcf_csrf_token, @Header("groupid") String groupid,
                                                      @Header("fingerprint") String fingerprint,
                                                      @Header("x-nonce") String x_nonce,
                                                      @Header("access-control-allow-credentials") Boolean access_control_allow_credentials,
                                                      @Path("accountId") String accountId,
                                                      @Header("scruntinized-serialized-response") String scruntinizedserializedresponse,
                                                      @Header("uservice-app-version") String userserviceappversion,
                                                      @Header("uservice-client-id") String userserviceclientid,
                                                      @Header("uservice-device-carrier") String userservicedevicecarrier,
                                                      @Header("uservice-device-model") String userservicedevicemodel,
                                                      @Header("uservice-device-osVersion") String userservicedeviceosversion,
                                                      @Header("uservice-device-platform") String userservicedeviceplatform,
                                                      @Header("uservice-device-udid") String userservicedeviceudid,
                                                      @Header("uservice-pcf-login-id") String userservicepcfloginid,
                                                      @Header("uservice-pcf-login-name") String userservicepcfloginname,
                                                      @Header("uservice-role-id") String userservicerole,
                                                      @Header("uservice-session-id") String userservicesessionid,
                                                      @Header("requestid") String requestid,
                                                      @Header("MCID") String mcid,
                                                      @Header("SESSION_INPUT_ALL") String sessioninputall);
    
    /**
     * Get credit transaction details
     *
     * @return Call&lt;TransactionPostedCreditDetailsJO&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @GET("accounts/{accountId}/credit/transactions/{transactionId}")
    Call<TransactionPostedCreditDetailsJO> getCreditTransactionDetails(@Header("channel-timezone-name") String channelTimezoneName,
                                                                          @Header("language") String language,
                                                                          @Header("uservice-api-version") String uservice_api_version,
                                                                          @Header("uservice-channel-type") String userviceChannelType,
                                                                          @Header("uservice-correlation-id") String uservice_correlation_id,
                                                                          @Header("uservice-message-id") String uservice_message_id,
                                                                          @Header("uservice-traceability-id") String uservice_traceability_id,
                                                                          @Header("x-pcf-csrf-token") String x_pcf_csrf_token, @Header("groupid") String groupid,
                                                                          @Header("fingerprint") String fingerprint,
                                                                          @Header("x-nonce") String x_nonce,
                                                                          @Header("access-control-allow-credentials") Boolean access_control_allow_credentials,
                                                                          @Path("accountId") String accountId,
                                                                          @Path("transactionId") String transactionId,
                                                                          @Header("scruntinized-serialized-response") String scruntinizedserializedresponse,
                                                                          @Header("uservice-app-version") String userserviceappversion,
                                                                          @Header("uservice-client-id") String userserviceclientid,
                                                                          @Header("uservice-device-carrier") String userservicedevicecarrier,
                                                                          @Header("uservice-device-model") String userservicedevicemodel,
                                                                          @Header("uservice-device-osVersion") String userservicedeviceosversion,
                                                                          @Header("uservice-device-platform") String userservicedeviceplatform,
                                                                          @Header("uservice-device-udid") String userservicedeviceudid,
                                                                          @Header("uservice-pcf-login-id") String userservicepcfloginid,
                                                                          @Header("uservice-pcf-login-name") String userservicepcfloginname,
                                                                          @Header("uservice-role-id") String userservicerole,
                                                                          @Header("uservice-session-id") String userservicesessionid,
                                                                          @Header("requestid") String requestid,
                                                                          @Header("MCID") String mcid,
                                                                          @Header("SESSION_INPUT_ALL") String sessioninputall);
    
    /**
     * Get credit authorized transaction details
     *
     * @return Call&lt;TransactionAuthCreditDetailsJO&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @GET("accounts/{accountId}/credit/authTransactions/{authTransactionId}")
    Call<TransactionAuthCreditDetailsJO> getCreditAuthTransactionDetails(@Header("channel-timezone-name") String channelTimezoneName,
                                                                            @Header("language") String language,
                                                                            @Header("uservice-api-version") String uservice_api_version,
                                                                            @Header("uservice-channel-type") String userviceChannelType,
                                                                            @Header("uservice-correlation-id") String uservice_correlation_id,
                                                                            @Header("uservice-message-id") String uservice_message_id,
                                                                            @Header("uservice-traceability-id") String uservice_traceability_id,
                                                                            @Header("x-pcf-csrf-token") String x_pcf_csrf_token, @Header("groupid") String groupid,
                                                                            @Header("fingerprint") String fingerprint,
                                                                            @Header("x-nonce") String x_nonce,
                                                                            @Header("access-control-allow-credentials") Boolean access_control_allow_credentials,
                                                                            @Path("accountId") String accountId,
                                                                            @Path("authTransactionId") String authTransactionId,
                                                                            @Query("accountCustomerId") String accountCustomerId,
                                                                            @Header("scruntinized-serialized-response") String scruntinizedserializedresponse,
                                                                            @Header("uservice-app-version") String userserviceappversion,
                                                                            @Header("uservice-client-id") String userserviceclientid,
                                                                            @Header("uservice-device-carrier") String userservicedevicecarrier,
                                                                            @Header("uservice-device-model") String userservicedevicemodel,
                                                                            @Header("uservice-device-osVersion") String userservicedeviceosversion,
                                                                            @Header("uservice-device-platform") String userservicedeviceplatform,
                                                                            @Header("uservice-device-udid") String userservicedeviceudid,
                                                                            @Header("uservice-pcf-login-id") String userservicepcfloginid,
                                                                            @Header("uservice-pcf-login-name") String userservicepcfloginname,
                                                                            @Header("uservice-role-id") String userservicerole,
                                                                            @Header("uservice-session-id") String userservicesessionid,
                                                                            @Header("requestid") String requestid,
                                                                            @Header("MCID") String mcid,
                                                                            @Header("SESSION_INPUT_ALL") String sessioninputall);
    
    /**
     * Get aggregated Pending EFT requests for a customer
     *
     * @return Call&lt;PendingInstructionListJO&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @GET("accounts/efts/requests")
    Call<PendingInstructionListJO> getEftsRequestList(@Header("channel-timezone-name") String channelTimezoneName,
                                                         @Header("language") String language,
                                                         @Header("uservice-api-version") String uservice_api_version,
                                                         @Header("uservice-channel-type") String userviceChannelType,
                                                         @Header("uservice-correlation-id") String uservice_correlation_id,
                                                         @Header("uservice-message-id") String uservice_message_id,
                                                         @Header("uservice-traceability-id") String uservice_traceability_id,
                                                         @Header("x-pcf-csrf-token") String x_pcf_csrf_token, @Header("groupid") String groupid,
                                                         @Header("fingerprint") String fingerprint,
                                                         @Header("x-nonce") String x_nonce,
                                                         @Header("access-control-allow-credentials") Boolean access_control_allow_credentials,
                                                         @Header("scruntinized-serialized-response") String scruntinizedserializedresponse,
                                                         @Header("uservice-app-version") String userserviceappversion,
                                                         @Header("uservice-client-id") String userserviceclientid,
                                                         @Header("uservice-device-carrier") String userservicedevicecarrier,
                                                         @Header("uservice-device-model") String userservicedevicemodel,
                                                         @Header("uservice-device-osVersion") String userservicedeviceosversion,
                                                         @Header("uservice-device-platform") String userservicedeviceplatform,
                                                         @Header("uservice-device-udid") String userservicedeviceudid,
                                                         @Header("uservice-pcf-login-id") String userservicepcfloginid,
                                                         @Header("uservice-pcf-login-name") String userservicepcfloginname,
                                                         @Header("uservice-role-id") String userservicerole,
                                                         @Header("uservice-session-id") String userservicesessionid,
                                                         @Header("requestid") String requestid,
                                                         @Header("MCID") String mcid,
                                                         @Header("SESSION_INPUT_ALL") String sessioninputall);
    
    /**
     * Get transaction filter options for an account
     *
     * @return Call&lt;TransactionSummaryFilterJO&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @GET("accounts/{accountId}/transactions/filterOptions")
    Call<TransactionSummaryFilterJO> getAccountTransactionFilterOptions(@Header("channel-timezone-name") String channelTimezoneName,
                                                                           @Header("language") String language,
                                                                           @Header("uservice-api-version") String uservice_api_version,
                                                                           @Header("uservice-channel-type") String userviceChannelType,
                                                                           @Header("uservice-correlation-id") String uservice_correlation_id,
                                                                           @Header("uservice-message-id") String uservice_message_id,
                                                                           @Header("uservice-traceability-id") String uservice_traceability_id,
                                                                           @Header("x-pcf-csrf-token") String x_pcf_csrf_token, @Header("groupid") String groupid,
                                                                           @Header("fingerprint") String fingerprint,
                                                                           @Header("x-nonce") String x_nonce,
                                                                           @Header("access-control-allow-credentials") Boolean access_control_allow_credentials,
                                                                           @Path("accountId") String accountId,
                                                                           @Header("scruntinized-serialized-response") String scruntinizedserializedresponse,
                                                                           @Header("uservice-app-version") String userserviceappversion,
                                                                           @Header("uservice-client-id") String userserviceclientid,
                                                                           @Header("uservice-device-carrier") String userservicedevicecarrier,
                                                                           @Header("uservice-device-model") String userservicedevicemodel,
                                                                           @Header("uservice-device-osVersion") String userservicedeviceosversion,
                                                                           @Header("uservice-device-platform") String userservicedeviceplatform,
                                                                           @Header("uservice-device-udid") String userservicedeviceudid,
                                                                           @Header("uservice-pcf-login-id") String userservicepcfloginid,
                                                                           @Header("uservice-pcf-login-name") String userservicepcfloginname,
                                                                           @Header("uservice-role-id") String userservicerole,
                                                                           @Header("uservice-session-id") String userservicesessionid,
                                                                           @Header("requestid") String requestid,
                                                                           @Header("MCID") String mcid,
                                                                           @Header("SESSION_INPUT_ALL") String sessioninputall);
    
    /**
     * Cancel an EFT request
     *
     * @return Call&lt;Void&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @DELETE("accounts/{accountId}/efts/requests/{instructionId}")
    Call<Void> cancelEftsRequest(@Header("channel-timezone-name") String channelTimezoneName,
                                    @Header("language") String language,
                                    @Header("uservice-api-version") String uservice_api_version,
                                    @Header("uservice-channel-type") String userviceChannelType,
                                    @Header("uservice-correlation-id") String uservice_correlation_id,
                                    @Header("uservice-message-id") String uservice_message_id,
                                    @Header("uservice-traceability-id") String uservice_traceability_id,
                                    @Header("x-pcf-csrf-token") String x_pcf_csrf_token, @Header("groupid") String groupid,
                                    @Header("fingerprint") String fingerprint,
                                    @Header("x-nonce") String x_nonce,
                                    @Header("access-control-allow-credentials") Boolean access_control_allow_credentials,
                                    @Path("accountId") String accountId,
                                    @Path("instructionId") String instructionId,
                                    @Header("scruntinized-serialized-response") String scruntinizedserializedresponse,
                                    @Header("uservice-app-version") String userserviceappversion,
                                    @Header("uservice-client-id") String userserviceclientid,
                                    @Header("uservice-device-carrier") String userservicedevicecarrier,
                                    @Header("uservice-device-model") String userservicedevicemodel,
                                    @Header("uservice-device-osVersion") String userservicedeviceosversion,
                                    @Header("uservice-device-platform") String userservicedeviceplatform,
                                    @Header("uservice-device-udid") String userservicedeviceudid,
                                    @Header("uservice-pcf-login-id") String userservicepcfloginid,
                                    @Header("uservice-pcf-login-name") String userservicepcfloginname,
                                    @Header("uservice-role-id") String userservicerole,
                                    @Header("uservice-session-id") String userservicesessionid,
                                    @Header("requestid") String requestid,
                                    @Header("MCID") String mcid,
                                    @Header("SESSION_INPUT_ALL") String sessioninputall);
    
    /**
     * Get aggregated scheduled transactions
     *
     * @return Call&lt;ListEnvelopeScheduledInstructionsJO&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @GET("accounts/instructions")
    Call<ListEnvelopeScheduledInstructionsJO> getScheduledInstructions(@Header("channel-timezone-name") String channelTimezoneName,
                                                                          @Header("language") String language,
                                                                          @Header("uservice-api-version") String uservice_api_version,
                                                                          @Header("uservice-channel-type") String userviceChannelType,
                                                                          @Header("uservice-correlation-id") String uservice_correlation_id,
                                                                          @Header("uservice-message-id") String uservice_message_id,
                                                                          @Header("uservice-traceability-id") String uservice_traceability_id,
                                                                          @Header("x-pcf-csrf-token") String x_pcf_csrf_token, @Header("groupid") String groupid,
                                                                          @Header("fingerprint") String fingerprint,
                                                                          @Header("x-nonce") String x_nonce,
                                                                          @Header("access-control-allow-credentials") Boolean access_control_allow_credentials,
                                                                          @Header("scruntinized-serialized-response") String scruntinizedserializedresponse,
                                                                          @Header("uservice-app-version") String userserviceappversion,
                                                                          @Header("uservice-client-id") String userserviceclientid,
                                                                          @Header("uservice-device-carrier") String userservicedevicecarrier,
                                                                          @Header("uservice-device-model") String userservicedevicemodel,
                                                                          @Header("uservice-device-osVersion") String userservicedeviceosversion,
                                                                          @Header("uservice-device-platform") String userservicedeviceplatform,
                                                                          @Header("uservice-device-udid") String userservicedeviceudid,
                                                                          @Header("uservice-pcf-login-id") String userservicepcfloginid,
                                                                          @Header("uservice-pcf-login-name") String userservicepcfloginname,
                                                                          @Header("uservice-role-id") String userservicerole,
                                                                          @Header("uservice-session-id") String userservicesessionid,
                                                                          @Header("requestid") String requestid,
                                                                          @Header("MCID") String mcid,
                                                                          @Header("SESSION_INPUT_ALL") String sessioninputall);
    
    /**
     * Get scheduled transactions for an account
     *
     * @return Call&lt;ListEnvelopeScheduledInstructionsJO&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @GET("accounts/{accountId}/instructions")
    Call<ListEnvelopeScheduledInstructionsJO> getAccountScheduledInstructions(@Header("channel-timezone-name") String channelTimezoneName,
                                                                                 @Header("language") String language,
                                                                                 @Header("uservice-api-version") String uservice_api_version,
                                                                                 @Header("uservice-channel-type") String userserviceChannelType,
                                                                                 @Header("uservice-correlation-id") String uservice_correlation_id,
                                                                                 @Header("uservice-message-id") String uservice_message_id,
                                                                                 @Header("uservice-traceability-id") String uservice_traceability_id,
                                                                                 @Header("x-pcf-csrf-token") String x_pcf_csrf_token, @Header("groupid") String groupid,
                                                                                 @Header("fingerprint") String fingerprint,
                                                                                 @Header("x-nonce") String x_nonce,
                                                                                 @Header("access-control-allow-credentials") Boolean access_control_allow_credentials,
                                                                                 @Path("accountId") String accountId,
                                                                                 @Header("scruntinized-serialized-response") String scruntinizedserializedresponse,
                                                                                 @Header("uservice-app-version") String userserviceappversion,
                                                                                 @Header("uservice-client-id") String userserviceclientid,
                                                                                 @Header("uservice-device-carrier") String userservicedevicecarrier,
                                                                                 @Header("uservice-device-model") String userservicedevicemodel,
                                                                                 @Header("uservice-device-osVersion") String userservicedeviceosversion,
                                                                                 @Header("uservice-device-platform") String userservicedeviceplatform,
                                                                                 @Header("uservice-device-udid") String userservicedeviceudid,
                                                                                 @Header("uservice-pcf-login-id") String userservicepcfloginid,
                                                                                 @Header("uservice-pcf-login-name") String userservicepcfloginname,
                                                                                 @Header("uservice-role-id") String userservicerole,
                                                                                 @Header("uservice-session-id") String userservicesessionid,
                                                                                 @Header("requestid") String requestid,
                                                                                 @Header("MCID") String mcid,
                                                                                 @Header("SESSION_INPUT_ALL") String sessioninputall);
    
    /**
     * Get Credit Authorized Transactions
     *
     * @return Call&lt;TransactionListAuthJO&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @GET("accounts/{accountId}/credit/authTransactions")
    Call<TransactionListAuthJO> getCreditAuthTransactions(@Header("channel-timezone-name") String channelTimezoneName,
                                                             @Header("language") String language,
                                                             @Header("uservice-api-version") String uservice_api_version,
                                                             @Header("uservice-channel-type") String userviceChannelType,
                                                             @Header("uservice-correlation-id") String uservice_correlation_id,
                                                             @Header("uservice-message-id") String uservice_message_id,
                                                             @Header("uservice-traceability-id") String uservice_traceability_id,
                                                             @Header("x-pcf-csrf-token") String x_pcf_csrf_token, @Header("groupid") String groupid,
                                                             @Header("fingerprint") String fingerprint,
                                                             @Header("x-nonce") String x_nonce,
                                                             @Header("access-control-allow-credentials") Boolean access_control_allow_credentials,
                                                             @Path("accountId") String accountId,
                                                             @Header("scruntinized-serialized-response") String scruntinizedserializedresponse,
                                                             @Header("uservice-app-version") String userserviceappversion,
                                                             @Header("uservice-client-id") String userserviceclientid,
                                                             @Header("uservice-device-carrier") String userservicedevicecarrier,
                                                             @Header("uservice-device-model") String userservicedevicemodel,
                                                             @Header("uservice-device-osVersion") String userservicedeviceosversion,
                                                             @Header("uservice-device-platform") String userservicedeviceplatform,
                                                             @Header("uservice-device-udid") String userservicedeviceudid,
                                                             @Header("uservice-pcf-login-id") String userservicepcfloginid,
                                                             @Header("uservice-pcf-login-name") String userservicepcfloginname,
                                                             @Header("uservice-role-id") String userservicerole,
                                                             @Header("uservice-session-id") String userservicesessionid,
                                                             @Header("requestid") String requestid,
                                                             @Header("MCID") String mcid,
                                                             @Header("SESSION_INPUT_ALL") String sessioninputall);
    
}
