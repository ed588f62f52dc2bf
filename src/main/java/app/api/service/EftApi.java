package app.api.service;

import app.network.CommaSeparatedList;
import com.garvolia.phoenix.api.swagger.models.DalnoToRequest;
import com.garvolia.phoenix.api.swagger.models.BillerList;
import com.garvolia.phoenix.api.swagger.models.CBREftRequestJO;
import com.garvolia.phoenix.api.swagger.models.CBRMoveMoneyRequestJO;
import com.garvolia.phoenix.api.swagger.models.CreateEftFundsInRequestJO;
import com.garvolia.phoenix.api.swagger.models.CreateEftFundsInResponseJO;
import com.garvolia.phoenix.api.swagger.models.CreateEftFundsOutRequestJO;
import com.garvolia.phoenix.api.swagger.models.CreateEftFundsOutResponseJO;
import com.garvolia.phoenix.api.swagger.models.CreditBalanceRefundResponseJO;
import com.garvolia.phoenix.api.swagger.models.CustomerDalnoToList;
import com.garvolia.phoenix.api.swagger.models.EditDalnoToRequest;
import com.garvolia.phoenix.api.swagger.models.EditEFTContactRequest;
import com.garvolia.phoenix.api.swagger.models.EftAccountRequest;
import com.garvolia.phoenix.api.swagger.models.EftExternalAccountList;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeFundsMovePartyOptionsJO;
import com.garvolia.phoenix.api.swagger.models.ScheduleTransferRequestJO;
import com.garvolia.phoenix.api.swagger.models.ScheduleTransferResponseJO;
import com.garvolia.phoenix.api.swagger.models.ScheduledPaymentResponseJO;
import com.garvolia.phoenix.api.swagger.models.UpdateEftInstructionJO;
import com.garvolia.phoenix.api.swagger.models.UpdateEftInstructionResponseJO;
import com.garvolia.phoenix.api.swagger.models.VerifyEftMicroDepositRequest;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Eft Api service
 */
public interface EftApi {

  /**
   * Creates a new Customer Biller.
   */
  @POST(value = "customer/contacts/customer-billers")
  @Headers({
      "Content-Type:application/json"
  })
  Call<Void> createCustomerBiller(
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
      @Body DalnoToRequest body,
      @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
      @Header("uservice-app-version") String userviceAppVersion,
      @Header("uservice-client-id") String userviceClientId,
      @Header("uservice-device-carrier") String userviceDeviceCarrier,
      @Header("uservice-device-model") String userviceDeviceModel,
      @Header("uservice-device-osVersion") String userviceDeviceOsVersion,
      @Header("uservice-device-platform") String userviceDevicePlatform,
      @Header("uservice-device-udid") String userviceDeviceUdid,
      @Header("uservice-pcf-login-id") String userviceMigrationUserLoginId,
      @Header("uservice-pcf-login-name") String userviceMigrationUserLoginName,
      @Header("uservice-role-id") String userviceMigrationUserRole,
      @Header("uservice-session-id") String userviceMigrationUserSessionId,
      @Header("requestid") String requestid,
      @Header("MCID") String mcid,
      @Header("SESSION_INPUT_ALL") String sessioninputall
  );

  /**
   * Creates an EFT link request.
   */
  @POST(value = "customer/contacts/eft-link-requests")
  @Headers({
      "Content-Type:application/json"
  })
  Call<Void> createVelroVioRequest(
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
      @Body EftAccountRequest body,
      @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
      @Header("uservice-app-version") String userviceAppVersion,
      @Header("uservice-client-id") String userviceClientId,
      @Header("uservice-device-carrier") String userviceDeviceCarrier,
      @Header("uservice-device-model") String userviceDeviceModel,
      @Header("uservice-device-osVersion") String userviceDeviceOsVersion,
      @Header("uservice-device-platform") String userviceDevicePlatform,
      @Header("uservice-device-udid") String userviceDeviceUdid,
      @Header("uservice-pcf-login-id") String uservicePcfLoginId,
      @Header("uservice-pcf-login-name") String uservicePcfLoginName,
      @Header("uservice-role-id") String userviceRoleId,
      @Header("uservice-session-id") String userviceSessionId,
      @Header("requestid") String requestid,
      @Header("MCID") String mcid,
      @Header("SESSION_INPUT_ALL") String sessioninputall
  );

  /**
   * Creates an EFT refund instruction for the account.
   */
  @POST(value = "accounts/{accountId}/efts/refund/instructions")
  @Headers({ "Content-Type:application/json" })
  Call<CreditBalanceRefundResponseJO> createEftRefundInstruction(
      @Header("channel-timezone-name") String channelTimezoneName,
      @Header("language") String language,
      @Header("uservice-api-version") String userviceApiVersion,
      @Header("uservice-channel-type") String userviceChannelType,
      @Header("uservice-correlation-id") String userviceCorrelationId,
      @Header("uservice-message-id") String userviceMessageId,
      @Header("uservice-traceability-id") String userviceTraceabilityId,
      @Header("groupid") String groupid,
      @Header("fingerprint") String fingerprint,
      @Header("x-pcf-csrf-token") String xPcfCsrfToken,
      @Header("x-nonce") String xNonce,
      @Header("access-control-allow-credentials") Boolean accessControlAllowCredentials,
      @Path("accountId") String accountId,
      @Body CBREftRequestJO body,
      @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
      @Header("uservice-app-version") String userviceAppVersion,
      @Header("uservice-client-id") String userviceClientId,
      @Header("uservice-device-carrier") String userviceDeviceCarrier,
      @Header("uservice-device-model") String userviceDeviceModel,
      @Header("uservice-device-osVersion") String userviceDeviceOsVersion,
      @Header("uservice-device-platform") String userviceDevicePlatform,
      @Header("uservice-device-udid") String userviceDeviceUdid,
      @Header("uservice-pcf-login-id") String userviceMigrationUserLoginId,
      @Header("uservice-pcf-login-name") String userviceMigrationUserLoginName,
      @Header("uservice-role-id") String userviceMigrationUserRole,
      @Header("uservice-session-id") String userviceMigrationUserSessionId,
      @Header("requestid") String requestid,
      @Header("MCID") String mcid,
      @Header("SESSION_INPUT_ALL") String sessioninputall
  );

  /**
   * Creates a move-money refund instruction for the account.
   */
  @POST(value = "accounts/{accountId}/move-money/refund/instructions")
  @Headers({ "Content-Type:application/json" })
  Call<CreditBalanceRefundResponseJO>
  createMoveMoneyRefundInstruction(
      @Header("channel-timezone-name") String channelTimezoneName,
      @Header("language") String language,
      @Header("uservice-api-version") String userviceApiVersion,
      @Header("uservice-channel-type") String userviceChannelType,
      @Header("uservice-correlation-id") String userviceCorrelationId,
      @Header("uservice-message-id") String userviceMessageId,
      @Header("uservice-traceability-id") String userviceTraceabilityId,
      @Header("groupid") String groupid,
      @Header("fingerprint") String fingerprint,
      @Header("x-pcf-csrf-token") String xPcfCsrfToken,
      @Header("x-nonce") String xNonce,
      @Header("access-control-allow-credentials") Boolean accessControlAllowCredentials,
      @Path("accountId") String accountId,
      @Body CBRMoveMoneyRequestJO body,
      @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
      @Header("uservice-app-version") String userviceAppVersion,
      @Header("uservice-client-id") String userviceClientId,
      @Header("uservice-device-carrier") String userviceDeviceCarrier,
      @Header("uservice-device-model") String userviceDeviceModel,
      @Header("uservice-device-osVersion") String userviceDeviceOsVersion,
      @Header("uservice-device-platform") String userviceDevicePlatform,
      @Header("uservice-device-udid") String userviceDeviceUdid,
      @Header("uservice-pcf-login-id") String userviceMigrationUserLoginId,
      @Header("uservice-pcf-login-name") String userviceMigrationUserLoginName,
      @Header("uservice-role-id") String userviceMigrationUserRole,
      @Header("uservice-session-id") String userviceMigrationUserSessionId,
      @Header("requestid") String requestid,
      @Header("MCID") String mcid,
      @Header("SESSION_INPUT_ALL") String sessioninputall
  );

  /**
   * Creates an EFT funds-in instruction for the account.
   */
  @POST(value = "accounts/{accountId}/efts/funds-in/instructions")
  @Headers({ "Content-Type:application/json" })
  Call<CreateEftFundsInResponseJO> createEftFundsInInstruction(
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
      @Path("accountId") String accountId,
      @Body CreateEftFundsInRequestJO body,
      @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
      @Header("uservice-app-version") String userviceAppVersion,
      @Header("uservice-client-id") String userviceClientId,
      @Header("uservice-device-carrier") String userviceDeviceCarrier,
      @Header("uservice-device-model") String userviceDeviceModel,
      @Header("uservice-device-osVersion") String userviceDeviceOsVersion,
      @Header("uservice-device-platform") String userviceDevicePlatform,
      @Header("uservice-device-udid") String userviceDeviceUdid,
      @Header("uservice-pcf-login-id") String uservicePcfLoginId,
      @Header("uservice-pcf-login-name") String uservicePcfLoginName,
      @Header("uservice-role-id") String userviceRoleId,
      @Header("uservice-session-id") String userviceSessionId,
      @Header("requestid") String requestid,
      @Header("MCID") String mcid,
      @Header("SESSION_INPUT_ALL") String sessioninputall
  );

  /**
   * Creates an EFT funds-out instruction for the account.
   */
  @POST(value = "accounts/{accountId}/efts/funds-out/instructions")
  @Headers({ "Content-Type:application/json" })
  Call<CreateEftFundsOutResponseJO> createEftFundsOutInstruction(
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
      @Path("accountId") String accountId,
      @Body CreateEftFundsOutRequestJO createEftFundsOutRequest,
      @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
      @Header("uservice-app-version") String userviceAppVersion,
      @Header("uservice-client-id") String userviceClientId,
      @Header("uservice-device-carrier") String userviceDeviceCarrier,
      @Header("uservice-device-model") String userviceDeviceModel,
      @Header("uservice-device-osVersion") String userviceDeviceOsVersion,
      @Header("uservice-device-platform") String userviceDevicePlatform,
      @Header("uservice-device-udid") String userviceDeviceUdid,
      @Header("uservice-pcf-login-id") String uservicePcfLoginId,
      @Header("uservice-pcf-login-name") String uservicePcfLoginName,
      @Header("uservice-role-id") String userviceRoleId,
      @Header("uservice-session-id") String userviceSessionId,
      @Header("requestid") String requestid,
      @Header("MCID") String mcid,
      @Header("SESSION_INPUT_ALL") String sessioninputall
  );

  /**
   * Updates details of an existing Customer Biller.
   */
  @PUT(value = "customer/contacts/customer-billers/{customerBillerId}")
  @Headers({ "Content-Type:application/json" })
  Call<Void> updateCustomerBiller(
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
      @Path("customerBillerId") String customerBillerId,
      @Body EditDalnoToRequest body,
      @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
      @Header("uservice-app-version") String userviceAppVersion,
      @Header("uservice-client-id") String userviceClientId,
      @Header("uservice-device-carrier") String userviceDeviceCarrier,
      @Header("uservice-device-model") String userviceDeviceModel,
      @Header("uservice-device-osVersion") String userviceDeviceOsVersion,
      @Header("uservice-device-platform") String userviceDevicePlatform,
      @Header("uservice-device-udid") String userviceDeviceUdid,
      @Header("uservice-pcf-login-id") String uservicePcfLoginId,
      @Header("uservice-pcf-login-name") String uservicePcfLoginName,
      @Header("uservice-role-id") String userviceRoleId,
      @Header("uservice-session-id") String userviceSessionId,
      @Header("requestid") String requestid,
      @Header("MCID") String mcid,
      @Header("SESSION_INPUT_ALL") String sessioninputall
  );

  /**
   * Updates an EFT external account.
   */
  @PUT(value = "customer/contacts/eft-external-accounts/{eftExternalAccountId}")
  @Headers({ "Content-Type:application/json" })
  Call<Void> updateEftExternalAccount(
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
      @Path("eftExternalAccountId") String eftExternalAccountId,
      @Body EditEFTContactRequest body,
      @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
      @Header("uservice-app-version") String userviceAppVersion,
      @Header("uservice-client-id") String userviceClientId,
      @Header("uservice-device-carrier") String userviceDeviceCarrier,
      @Header("uservice-device-model") String userviceDeviceModel,
      @Header("uservice-device-osVersion") String userviceDeviceOsVersion,
      @Header("uservice-device-platform") String userviceDevicePlatform,
      @Header("uservice-device-udid") String userviceDeviceUdid,
      @Header("uservice-pcf-login-id") String uservicePcfLoginId,
      @Header("uservice-pcf-login-name") String uservicePcfLoginName,
      @Header("uservice-role-id") String userviceRoleId,
      @Header("uservice-session-id") String userviceSessionId,
      @Header("requestid") String requestid,
      @Header("MCID") String mcid,
      @Header("SESSION_INPUT_ALL") String sessioninputall
  );

  /**
   * Updates an EFT link request with a micro-deposit verification.
   */
  @PUT(value = "customer/contacts/eft-link-requests/{velroVioRequestId}")
  @Headers({ "Content-Type:application/json" })
  Call<Void> updateVelroVioRequest(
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
      @Path("velroVioRequestId") String velroVioRequestId,
      @Body VerifyEftMicroDepositRequest body,
      @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
      @Header("uservice-app-version") String userviceAppVersion,
      @Header("uservice-client-id") String userviceClientId,
      @Header("uservice-device-carrier") String userviceDeviceCarrier,
      @Header("uservice-device-model") String userviceDeviceModel,
      @Header("uservice-device-osVersion") String userviceDeviceOsVersion,
      @Header("uservice-device-platform") String userviceDevicePlatform,
      @Header("uservice-device-udid") String userviceDeviceUdid,
      @Header("uservice-pcf-login-id") String uservicePcfLoginId,
      @Header("uservice-pcf-login-name") String uservicePcfLoginName,
      @Header("uservice-role-id") String userviceRoleId,
      @Header("uservice-session-id") String userviceSessionId,
      @Header("requestid") String requestid,
      @Header("MCID") String mcid,
      @Header("SESSION_INPUT_ALL") String sessioninputall
  );

  /**
   * Lists the funds move account options for the given party.
   */
  @GET(value = "accounts/fundsmove/accountOptions")
  @Headers({ "Content-Type:application/json" })
  Call<ListEnvelopeFundsMovePartyOptionsJO> getFundsMoveAccountOptions(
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
      @Query("fromPartyId") String fromPartyId,
      @Query("fromPartyType") String fromPartyType,
      @Query("fundsMoveType") CommaSeparatedList fundsMoveType,
      @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
      @Header("uservice-app-version") String userviceAppVersion,
      @Header("uservice-client-id") String userviceClientId,
      @Header("uservice-device-carrier") String userviceDeviceCarrier,
      @Header("uservice-device-model") String userviceDeviceModel,
      @Header("uservice-device-osVersion") String userviceDeviceOsVersion,
      @Header("uservice-device-platform") String userviceDevicePlatform,
      @Header("uservice-device-udid") String userviceDeviceUdid,
      @Header("uservice-pcf-login-id") String uservicePcfLoginId,
      @Header("uservice-pcf-login-name") String uservicePcfLoginName,
      @Header("uservice-role-id") String userviceRoleId,
      @Header("uservice-session-id") String userviceSessionId,
      @Header("requestid") String requestid,
      @Header("MCID") String mcid,
      @Header("SESSION_INPUT_ALL") String sessioninputall
  );

  /**
   * Lists the Customer Billers.
   */
  @GET(value = "customer/contacts/customer-billers")
  @Headers({ "Content-Type:application/json" })
  Call<CustomerDalnoToList> getCustomerBillers(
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
      @Header("uservice-pcf-login-id") String uservicePcfLoginId,
      @Header("uservice-pcf-login-name") String uservicePcfLoginName,
      @Header("uservice-role-id") String userviceRoleId,
      @Header("uservice-session-id") String userviceSessionId,
      @Header("requestid") String requestid,
      @Header("MCID") String mcid,
      @Header("SESSION_INPUT_ALL") String sessioninputall
  );

  /**
   * Deletes an EFT link request.
   */
  @DELETE(value = "customer/contacts/eft-link-requests/{velroVioRequestId}")
  @Headers({ "Content-Type:application/json" })
  Call<Void> deleteVelroVioRequest(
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
      @Path("velroVioRequestId") String velroVioRequestId,
      @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
      @Header("uservice-app-version") String userviceAppVersion,
      @Header("uservice-client-id") String userviceClientId,
      @Header("uservice-device-carrier") String userviceDeviceCarrier,
      @Header("uservice-device-model") String userviceDeviceModel,
      @Header("uservice-device-osVersion") String userviceDeviceOsVersion,
      @Header("uservice-device-platform") String userviceDevicePlatform,
      @Header("uservice-device-udid") String userviceDeviceUdid,
      @Header("uservice-pcf-login-id") String uservicePcfLoginId,
      @Header("uservice-pcf-login-name") String uservicePcfLoginName,
      @Header("uservice-role-id") String userviceRoleId,
      @Header("uservice-session-id") String userviceSessionId,
      @Header("requestid") String requestid,
      @Header("MCID") String mcid,
      @Header("SESSION_INPUT_ALL") String sessioninputall
  );

  /**
   * Creates and returns a scheduled money movement instruction.
   */
  @POST(value = "accounts/{accountId}/move-money/instructions")
  @Headers({ "Content-Type:application/json" })
  Call<ScheduledPaymentResponseJO> createScheduledTransfer(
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
      @Path("accountId") String accountId,
      @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
      @Header("uservice-app-version") String userviceAppVersion,
      @Header("uservice-client-id") String userviceClientId,
      @Header("uservice-device-carrier") String userviceDeviceCarrier,
      @Header("uservice-device-model") String userviceDeviceModel,
      @Header("uservice-device-osVersion") String userviceDeviceOsVersion,
      @Header("uservice-device-platform") String userviceDevicePlatform,
      @Header("uservice-device-udid") String userviceDeviceUdid,
      @Header("uservice-pcf-login-id") String userviceMigrationUserLoginId,
      @Header("uservice-pcf-login-name") String userviceMigrationUserLoginName,
      @Header("uservice-role-id") String userviceMigrationUserRole,
      @Header("uservice-session-id") String userviceMigrationUserSessionId,
      @Header("requestid") String requestid,
      @Header("MCID") String mcid,
      @Header("SESSION_INPUT_ALL") String sessioninputall,
      @Body ScheduleTransferRequestJO body
  );

  /**
   * Lists the billers, optionally filtered by category or popularity.
   */
  @GET(value = "customer/contacts/customer-billers/billers")
  @Headers({ "Content-Type:application/json" })
  Call<BillerList> getBillers(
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
      @Header("uservice-pcf-login-id") String uservicePcfLoginId,
      @Header("uservice-pcf-login-name") String uservicePcfLoginName,
      @Header("uservice-role-id") String userviceRoleId,
      @Header("uservice-session-id") String userviceSessionId,
      @Header("requestid") String requestid,
      @Header("MCID") String mcid,
      @Header("SESSION_INPUT_ALL") String sessioninputall,
      @Query("category") String category,
      @Query("popularOnly") Boolean popularOnly
  );

  /**
   * Deletes the move-money instruction with the given instruction id.
   */
  @DELETE(value = "accounts/{accountId}/move-money/instructions/{instructionId}")
  @Headers({ "Content-Type:application/json" })
  Call<Void> deleteScheduledTransfer(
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
      @Path("accountId") String accountId,
      @Path("instructionId") String instructionId,
      @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
      @Header("uservice-app-version") String userviceAppVersion,
      @Header("uservice-client-id") String userviceClientId,
      @Header("uservice-device-carrier") String userviceDeviceCarrier,
      @Header("uservice-device-model") String userviceDeviceModel,
      @Header("uservice-device-osVersion") String userviceDeviceOsVersion,
      @Header("uservice-device-platform") String userviceDevicePlatform,
      @Header("uservice-device-udid") String userviceDeviceUdid,
      @Header("uservice-pcf-login-id") String userviceMigrationUserLoginId,
      @Header("uservice-pcf-login-name") String userviceMigrationUserLoginName,
      @Header("uservice-role-id") String userviceMigrationUserRole,
      @Header("uservice-session-id") String userviceMigrationUserSessionId,
      @Header("requestid") String requestid,
      @Header("MCID") String mcid,
      @Header("SESSION_INPUT_ALL") String sessioninputall
  );

  /**
   * Updates a scheduled money movement instruction.
   */
  @PUT(value = "accounts/{accountId}/move-money/instructions/{instructionId}")
  @Headers({ "Content-Type:application/json" })
  Call<ScheduleTransferResponseJO>
  updateScheduledTransfer(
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
      @Path("accountId") String accountId,
      @Path("instructionId") String instructionId,
      @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
      @Header("uservice-app-version") String userviceAppVersion,
      @Header("uservice-client-id") String userviceClientId,
      @Header("uservice-device-carrier") String userviceDeviceCarrier,
      @Header("uservice-device-model") String userviceDeviceModel,
      @Header("uservice-device-osVersion") String userviceDeviceOsVersion,
      @Header("uservice-device-platform") String userviceDevicePlatform,
      @Header("uservice-device-udid") String userviceDeviceUdid,
      @Header("uservice-pcf-login-id") String userviceMigrationUserLoginId,
      @Header("uservice-pcf-login-name") String userviceMigrationUserLoginName,
      @Header("uservice-role-id") String userviceMigrationUserRole,
      @Header("uservice-session-id") String userviceMigrationUserSessionId,
      @Header("requestid") String requestid,
      @Header("MCID") String mcid,
      @Header("SESSION_INPUT_ALL") String sessioninputall,
      @Body ScheduleTransferRequestJO scheduleTransferRequestJO
  );

  /**
   * Updates an EFT instruction.
   */
  @PUT(value = "accounts/{accountId}/efts/instructions/{instructionId}")
  @Headers({ "Content-Type:application/json" })
  Call<UpdateEftInstructionResponseJO>
  updateEftInstruction(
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
      @Path("accountId") String accountId,
      @Path("instructionId") String instructionId,
      @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
      @Header("uservice-app-version") String userviceAppVersion,
      @Header("uservice-client-id") String userviceClientId,
      @Header("uservice-device-carrier") String userviceDeviceCarrier,
      @Header("uservice-device-model") String userviceDeviceModel,
      @Header("uservice-device-osVersion") String userviceDeviceOsVersion,
      @Header("uservice-device-platform") String userviceDevicePlatform,
      @Header("uservice-device-udid") String userviceDeviceUdid,
      @Header("uservice-pcf-login-id") String uservicePcfLoginId,
      @Header("uservice-pcf-login-name") String uservicePcfLoginName,
      @Header("uservice-role-id") String userviceRoleId,
      @Header("uservice-session-id") String userviceSessionId,
      @Header("requestid") String requestid,
      @Header("MCID") String mcid,
      @Header("SESSION_INPUT_ALL") String sessioninputall,
      @Body UpdateEftInstructionJO updateEftInstructionJO
  );

  /**
   * Lists the EFT links.
   */
  @GET(value = "customer/contacts/eft-links")
  @Headers({ "Content-Type:application/json" })
  Call<EftExternalAccountList> getEftLinks(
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
      @Header("uservice-pcf-login-id") String uservicePcfLoginId,
      @Header("uservice-pcf-login-name") String uservicePcfLoginName,
      @Header("uservice-role-id") String userviceRoleId,
      @Header("uservice-session-id") String userviceSessionId,
      @Header("requestid") String requestid,
      @Header("MCID") String mcid,
      @Header("SESSION_INPUT_ALL") String sessioninputall
  );

  /**
   * Deletes an EFT external account.
   */
  @DELETE(value = "customer/contacts/eft-external-accounts/{eftExternalAccountId}")
  @Headers({ "Content-Type:application/json" })
  Call<Void> deleteEftExternalAccount(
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
      @Path("eftExternalAccountId") String eftExternalAccountId,
      @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
      @Header("uservice-app-version") String userviceAppVersion,
      @Header("uservice-client-id") String userviceClientId,
      @Header("uservice-device-carrier") String userviceDeviceCarrier,
      @Header("uservice-device-model") String userviceDeviceModel,
      @Header("uservice-device-osVersion") String userviceDeviceOsVersion,
      @Header("uservice-device-platform") String userviceDevicePlatform,
      @Header("uservice-device-udid") String userviceDeviceUdid,
      @Header("uservice-pcf-login-id") String uservicePcfLoginId,
      @Header("uservice-pcf-login-name") String uservicePcfLoginName,
      @Header("uservice-role-id") String userviceRoleId,
      @Header("uservice-session-id") String userviceSessionId,
      @Header("requestid") String requestid,
      @Header("MCID") String mcid,
      @Header("SESSION_INPUT_ALL") String sessioninputall
  );

  /**
   * Deletes an EFT instruction for the given id.
   */
  @DELETE(value = "accounts/{accountId}/efts/instructions/{instructionId}")
  @Headers({ "Content-Type:application/json" })
  Call<Void> deleteEftInstruction(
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
      @Path("accountId") String accountId,
      @Path("instructionId") String instructionId,
      @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
      @Header("uservice-app-version") String userviceAppVersion,
      @Header("uservice-client-id") String userviceClientId,
      @Header("uservice-device-carrier") String userviceDeviceCarrier,
      @Header("uservice-device-model") String userviceDeviceModel,
      @Header("uservice-device-osVersion") String userviceDeviceOsVersion,
      @Header("uservice-device-platform") String userviceDevicePlatform,
      @Header("uservice-device-udid") String userviceDeviceUdid,
      @Header("uservice-pcf-login-id") String userviceMigrationUserLoginId,
      @Header("uservice-pcf-login-name") String userviceMigrationUserLoginName,
      @Header("uservice-role-id") String userviceMigrationUserRole,
      @Header("uservice-session-id") String userviceMigrationUserSessionId,
      @Header("requestid") String requestid,
      @Header("MCID") String mcid,
      @Header("SESSION_INPUT_ALL") String sessioninputall
  );

  /**
   * Deletes a Customer Biller.
   */
  @DELETE(value = "customer/contacts/customer-billers/{customerBillerId}")
  @Headers({ "Content-Type:application/json" })
  Call<Void> deleteCustomerBiller(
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
      @Path("customerBillerId") String customerBillerId,
      @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
      @Header("uservice-app-version") String userviceAppVersion,
      @Header("uservice-client-id") String userviceClientId,
      @Header("uservice-device-carrier") String userviceDeviceCarrier,
      @Header("uservice-device-model") String userviceDeviceModel,
      @Header("uservice-device-osVersion") String userviceDeviceOsVersion,
      @Header("uservice-device-platform") String userviceDevicePlatform,
      @Header("uservice-device-udid") String userviceDeviceUdid,
      @Header("uservice-pcf-login-id") String uservicePcfLoginId,
      @Header("uservice-pcf-login-name") String uservicePcfLoginName,
      @Header("uservice-role-id") String userviceRoleId,
      @Header("uservice-session-id") String userviceSessionId,
      @Header("requestid") String requestid,
      @Header("MCID") String mcid,
      @Header("SESSION_INPUT_ALL") String sessioninputall
  );
}
