/*
 * Declares the Retrofit endpoints for customer authentication questions and answers, touch-id
 * consent, tax information, biller account formats and card wallets. Each method maps to one HTTP
 * call, with the verb, path and any JSON body taken from its annotations. All eight methods take
 * the same tracing, session, device and login headers as AddressApi, plus an MCID header placed
 * just before SESSION_INPUT_ALL. Calls are lazy: each returns a Call that runs only when executed
 * or enqueued. No ordering between methods is enforced here, such as fetching questions before
 * submitting answers, so any sequencing is left to callers.
 */
package app.api.service;

import com.garvolia.phoenix.api.swagger.models.AndroidPayRequestJO;
import com.garvolia.phoenix.api.swagger.models.AndroidPayResponseJO;
import com.garvolia.phoenix.api.swagger.models.AuthenticationQuestionsResponse;
import com.garvolia.phoenix.api.swagger.models.AuthenticationQuestionsSubmitAnswersRequest;
import com.garvolia.phoenix.api.swagger.models.BillerAccountFormatResponse;
import com.garvolia.phoenix.api.swagger.models.ConsentJO;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeMissingTaxInformationJO;
import com.garvolia.phoenix.api.swagger.models.TaxIdentificationNumberJO;
import com.garvolia.phoenix.api.swagger.models.VerifyAuthenticationQuestionsResponse;
import com.garvolia.phoenix.api.swagger.models.WalletResponseJO;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;

/**
 * Mixes GET, POST and PUT. Only GET is imported, so POST and PUT are written with fully qualified
 * retrofit2.http names, which behave the same as the short form. The customer/ and accounts/cards/
 * paths are both relative and so resolve beneath the same base URL of whichever Retrofit instance
 * creates this interface.
 */
public interface CustomerServiceApi {
  /**
   * POSTs an AuthenticationQuestionsSubmitAnswersRequest as the JSON body and returns the result
   * as VerifyAuthenticationQuestionsResponse. The converter registered on the Retrofit instance
   * serializes the body and parses the response. The body is the thirteenth argument, placed after
   * the Boolean credentials flag and before the remaining headers, so positional callers must keep
   * it in that slot. A null body makes Retrofit fail the request with IllegalArgumentException,
   * while null header arguments are simply omitted. The Boolean header is sent as true or false
   * text.
   */
  @Headers({
      "Content-Type:application/json"
  })
  @retrofit2.http.POST("customer/authentication/answers")
  Call<VerifyAuthenticationQuestionsResponse> submitAuthenticationAnswers(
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
      @Header("access-control-allow-credentials") Boolean accessControlAllowCredentials, @Body AuthenticationQuestionsSubmitAnswersRequest authenticationQuestionsSubmitAnswersRequest,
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
      @Header("MCID") String mCID,
      @Header("SESSION_INPUT_ALL") String sessionInputAll);
  
  /**
   * Sends a ConsentJO body and declares no response type. With Call<Void>, Retrofit discards
   * whatever body the server returns, so the caller can learn the outcome only from the Response.
   * For example, isSuccessful is true for a 2xx status, and errorBody holds the raw payload
   * otherwise. The argument layout matches submitAuthenticationAnswers, body thirteenth, except
   * for the body type. A null ConsentJO fails the request with IllegalArgumentException rather
   * than sending an empty body.
   */
  @Headers({
      "Content-Type:application/json"
  })
  @retrofit2.http.POST("customer/consent/touch-id")
  Call<Void> postTouchIdConsent(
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
      @Header("access-control-allow-credentials") Boolean accessControlAllowCredentials, @Body ConsentJO consentJO,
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
      @Header("MCID") String mCID,
      @Header("SESSION_INPUT_ALL") String sessionInputAll);

  
  /**
   * Uses PUT, not POST, to write a TaxIdentificationNumberJO to customer/tax-information, the same
   * path that getMissingTaxInformation reads with GET. Like the consent call it returns
   * Call<Void>, so success is judged from the status code alone. The argument layout matches
   * postTouchIdConsent, with the body thirteenth. The compiler rejects a wrong body type, but it
   * cannot catch misordered String headers.
   */
  @Headers({
      "Content-Type:application/json"
  })
  @retrofit2.http.PUT("customer/tax-information")
  Call<Void> saveTaxInformation(@Header("channel-timezone-name") String channelTimezoneName,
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
                                   @Header("access-control-allow-credentials") Boolean accessControlAllowCredentials, @Body TaxIdentificationNumberJO taxIdentificationNumberJO,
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
                                   @Header("MCID") String mCID,
                                   @Header("SESSION_INPUT_ALL") String sessionInputAll);

  /**
   * Sends no body, path variable or query parameter, so the request is told apart only by its
   * fixed path and its header values. Returns a ListEnvelopeMissingTaxInformationJO. The path is
   * shared with saveTaxInformation, so a read made after a successful PUT goes to the same
   * resource the save wrote to. The Content-Type header is still attached, as it is on every GET
   * in this interface.
   */
  @GET("customer/tax-information")
  @Headers({
      "Content-Type:application/json"
  })
  Call<ListEnvelopeMissingTaxInformationJO> getMissingTaxInformation(@Header("channel-timezone-name") String channelTimezoneName,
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
                                                                        @Header("MCID") String mCID,
                                                                        @Header("SESSION_INPUT_ALL") String sessionInputAll);

  /**
   * billerNumber is the thirteenth argument and fills the {billerNumber} segment, URL-encoded by
   * Retrofit. For example, billerNumber 1234 builds
   * customer/contacts/customer-billers/billers/1234/format. A null billerNumber fails the request
   * with IllegalArgumentException, while a null in any header slot only drops that header.
   * Neighbouring arguments are Strings too, so placing billerNumber one slot off compiles and puts
   * a header value into the URL instead.
   */
  @GET("customer/contacts/customer-billers/billers/{billerNumber}/format")
  @Headers({
          "Content-Type:application/json"
  })
  Call<BillerAccountFormatResponse> getBillerAccountFormat(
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
          @Path("billerNumber") String billerNumber,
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
          @Header("MCID") String mCID,
          @Header("SESSION_INPUT_ALL") String sessionInputAll);

  /**
   * POSTs an AndroidPayRequestJO to the literal wallet/google segment under the card given by
   * cardId, and returns AndroidPayResponseJO. Unlike the other methods that carry a body, this one
   * takes the body last, after SESSION_INPUT_ALL, while cardId takes the thirteenth slot. Copying
   * an argument list from submitAuthenticationAnswers or postTouchIdConsent therefore misplaces
   * the body. A null cardId or body fails the request with IllegalArgumentException.
   */
  @Headers({
      "Content-Type:application/json"
  })
  @retrofit2.http.POST("accounts/cards/{cardId}/wallet/google")
  Call<AndroidPayResponseJO> addAndroidPayWallet(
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
      @Path("cardId") String cardId,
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
      @Header("MCID") String mCID,
      @Header("SESSION_INPUT_ALL") String sessionInputAll,
      @Body AndroidPayRequestJO body
  );

  /**
   * cardId and type are the thirteenth and fourteenth arguments and fill
   * accounts/cards/{cardId}/wallet/{type}. They are adjacent Strings, so swapping them compiles
   * but requests a different resource. For example, cardId 42 with type google builds
   * accounts/cards/42/wallet/google, the same path addAndroidPayWallet posts to; here it is read
   * with GET and parsed as WalletResponseJO. A null for either variable fails the request with
   * IllegalArgumentException.
   */
  @GET("accounts/cards/{cardId}/wallet/{type}")
  @Headers({
      "Content-Type:application/json"
  })
  Call<WalletResponseJO> getCardWallet(@Header("channel-timezone-name") String channelTimezoneName,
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
      @Path("cardId") String cardId,
      @Path("type") String type,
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
      @Header("MCID") String mCID,
      @Header("SESSION_INPUT_ALL") String sessionInputAll);

  /**
   * Fetches an AuthenticationQuestionsResponse from customer/authentication/questions using
   * headers only. Its sibling path customer/authentication/answers is where
   * submitAuthenticationAnswers posts its body. The header order here, twelve headers, then the
   * remaining headers ending with MCID and SESSION_INPUT_ALL, is the layout every method in this
   * interface follows. A helper that fills these headers once can feed any method, as long as it
   * leaves room for each method's path and body slots.
   */
  @GET("customer/authentication/questions")
  @Headers({
      "Content-Type:application/json"
  })
  Call<AuthenticationQuestionsResponse> getAuthenticationQuestions(@Header("channel-timezone-name") String channelTimezoneName,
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
                                                                      @Header("MCID") String mCID,
                                                                      @Header("SESSION_INPUT_ALL") String sessionInputAll);

}
