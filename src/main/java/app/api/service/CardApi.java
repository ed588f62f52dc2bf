/*
 * Declares the Retrofit contract for card and alert-preference endpoints of a remote JSON service.
 * Each method maps to one HTTP verb and one relative path, and Retrofit builds the implementation
 * at runtime from the annotations. A caller gets an instance from a Retrofit object, which
 * supplies the base URL, HTTP client and JSON converter. Calling a method only returns an
 * unexecuted Call, which then runs with execute() or enqueue(). Most methods share one long list
 * of request headers passed by position, so each call site must keep the declared order. Some
 * endpoint pairs share one path and differ only by verb, such as freeze and unfreeze, or creating
 * and changing a PIN.
 */
package app.api.service;

import com.garvolia.phoenix.api.swagger.models.ActivateCardRequestJO;
import com.garvolia.phoenix.api.swagger.models.AlertPreferenceJO;
import com.garvolia.phoenix.api.swagger.models.AlertPreferenceRequestJO;
import com.garvolia.phoenix.api.swagger.models.CardPinRequestJO;
import com.garvolia.phoenix.api.swagger.models.CardSummaryResponseJO;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeAlertPreferenceJO;
import com.garvolia.phoenix.api.swagger.models.MissingCardRequestJO;
import com.garvolia.phoenix.api.swagger.models.NewCardRequest;
import com.garvolia.phoenix.api.swagger.models.UniqueIdRequestJO;
import com.garvolia.phoenix.api.swagger.models.UniqueIdResponseJO;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface CardApi {

    // Activate Card
    @POST("accounts/cards/{cardId}/activate")
    @Headers({"Content-Type:application/json"})
    Call<Void> activateCard(@Header("channel-timezone-name") String channelTimezoneName,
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
                                          @Body ActivateCardRequestJO activateCardRequestJO,
                                          @Path("cardId") String cardId,
                                          @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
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
                                          @Header("requestid") String requestid,
                                          @Header("MCID") String mcid,
                                          @Header("SESSION_INPUT_ALL") String sessionInputAll);

    /**
     * Creates an alert preference with a POST to the collection path that getAlertPreferences
     * reads with GET. The converter serialises the AlertPreferenceRequestJO body to JSON and reads
     * the reply into an AlertPreferenceJO. On a non-success status, body() is null and the reply
     * is in errorBody(). accountCustomerId is URL-encoded into the path, so "A 1" yields
     * "accounts/account-customers/A%201/prefs/alerts". As in activateCard, the body and path
     * arguments sit between the twelfth header and the "scruntinized-serialized-response" header.
     * Moving them would silently shift every later String argument at existing call sites, because
     * those arguments are positional and of the same type.
     */
    @POST("accounts/account-customers/{accountCustomerId}/prefs/alerts")
    @Headers({"Content-Type:application/json"})
    Call<AlertPreferenceJO>  createAlertPreference(@Header("channel-timezone-name") String channelTimezoneName,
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
                                                            @Body AlertPreferenceRequestJO alertPreferenceRequestJO,
                                                            @Path("accountCustomerId") String accountCustomerId,
                                                            @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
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
                                                            @Header("requestid") String requestid,
                                                            @Header("MCID") String mcid,
                                                            @Header("SESSION_INPUT_ALL") String sessionInputAll);

    @GET("accounts/cards")
    @Headers({"Content-Type:application/json"})
    Call<CardSummaryResponseJO> listCards(@Header("channel-timezone-name") String channelTimezoneName,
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
                                                     @Header("uservice-pcf-login-id") String userviceLoginId,
                                                     @Header("uservice-pcf-login-name") String userviceLoginName,
                                                     @Header("uservice-role-id") String userviceRoleId,
                                                     @Header("uservice-session-id") String userviceSessionId,
                                                     @Header("requestid") String requestid,
                                                     @Header("MCID") String mcid,
                                                     @Header("SESSION_INPUT_ALL") String sessionInputAll);

    @GET("accounts/account-customers/{accountCustomerId}/prefs/alerts")
    @Headers({"Content-Type:application/json"})
    Call<ListEnvelopeAlertPreferenceJO> getAlertPreferences(@Header("channel-timezone-name") String channelTimezoneName,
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
                                                                         @Path("accountCustomerId") String accountCustomerId,
                                                                         @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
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
                                                                         @Header("requestid") String requestid,
                                                                         @Header("MCID") String mcid,
                                                                         @Header("SESSION_INPUT_ALL") String sessionInputAll);

    /**
     * Changes a card's PIN with PUT on accounts/cards/{cardId}/pin, the path that createCardPin
     * uses with POST. The two parameter lists are identical, so a call site switches between them
     * by method name alone, and the body type is CardPinRequestJO in both. These two methods add a
     * REQUEST_INPUT_PIN header just before SESSION_INPUT_ALL, giving 30 parameters instead of 29.
     * A caller that adapts an activateCard call must insert that argument in this position. The
     * result type is Void, so body() is null even on success, and only the status from
     * isSuccessful() or code() reports the outcome.
     */
    @PUT("accounts/cards/{cardId}/pin")
    @Headers({"Content-Type:application/json"})
    Call<Void> setCardPin(@Header("channel-timezone-name") String channelTimezoneName,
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
                                        @Body CardPinRequestJO cardPinRequestJO,
                                        @Path("cardId") String cardId,
                                        @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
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
                                        @Header("requestid") String requestid,
                                        @Header("MCID") String mcid,
                                        @Header("REQUEST_INPUT_PIN") String requestInputPin,
                                        @Header("SESSION_INPUT_ALL") String sessionInputAll);

    /**
     * Creates a card's PIN with POST on the same path that setCardPin uses with PUT, sending a
     * CardPinRequestJO body. It also takes the extra REQUEST_INPUT_PIN header, second from last.
     * Because both PIN methods share one body type and one parameter order, only the HTTP verb
     * tells the server whether a PIN is being created or changed. Mixing up the two methods still
     * compiles and still sends a well-formed request. The reply is typed Void, so the caller
     * learns the outcome only from the response status.
     */
    @POST("accounts/cards/{cardId}/pin")
    @Headers({"Content-Type:application/json"})
    Call<Void> createCardPin(@Header("channel-timezone-name") String channelTimezoneName,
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
                                        @Body CardPinRequestJO cardPinRequestJO,
                                        @Path("cardId") String cardId,
                                        @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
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
                                        @Header("requestid") String requestid,
                                        @Header("MCID") String mcid,
                                        @Header("REQUEST_INPUT_PIN") String requestInputPin,
                                        @Header("SESSION_INPUT_ALL") String sessionInputAll);

    @POST("accounts/cards/{cardId}/freeze")
    @Headers({"Content-Type:application/json"})
    Call<Void> freezeCard(@Header("channel-timezone-name") String channelTimezoneName,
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
                                        @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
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
                                        @Header("requestid") String requestid,
                                        @Header("MCID") String mcid,
                                        @Header("SESSION_INPUT_ALL") String sessionInputAll);

    /**
     * Lifts a freeze with DELETE on the same path freezeCard posts to. The parameter list matches
     * freezeCard argument for argument, so the only difference between the calls is the method
     * name and, in turn, the HTTP verb. There is no body, and the declared Content-Type header is
     * still added. The result is Void, so a caller learns the outcome only from the response code.
     * With enqueue(), a failure to build or send the request arrives through the callback's
     * onFailure rather than as a thrown exception.
     */
    @DELETE("accounts/cards/{cardId}/freeze")
    @Headers({"Content-Type:application/json"})
    Call<Void> unfreezeCard(@Header("channel-timezone-name") String channelTimezoneName,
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
                               @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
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
                               @Header("requestid") String requestid,
                               @Header("MCID") String mcid,
                               @Header("SESSION_INPUT_ALL") String sessionInputAll);

    @POST("accounts/cards/{cardId}/process-lost")
    @Headers({"Content-Type:application/json"})
    Call<Void> reportLostCard(@Header("channel-timezone-name") String channelTimezoneName,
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
                                 @Body MissingCardRequestJO missingCardRequestJO,
                                 @Path("cardId") String cardId,
                                 @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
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
                                 @Header("requestid") String requestid,
                                 @Header("MCID") String mcid,
                                 @Header("SESSION_INPUT_ALL") String sessionInputAll);

    /**
     * Requests a new card by POSTing a NewCardRequest body to accounts/cards/{cardId}/new-card.
     * Here cardId names the existing card in the URL, while the new card's details travel in the
     * body. The parameter order matches reportLostCard exactly: twelve headers, body, path, then
     * the remaining headers ending with SESSION_INPUT_ALL. The reply is Void, so any data about
     * the new card has to come from a later call such as listCards. Success or failure is read
     * only from the response status.
     */
    @POST("accounts/cards/{cardId}/new-card")
    @Headers({"Content-Type:application/json"})
    Call<Void> issueNewCard(@Header("channel-timezone-name") String channelTimezoneName,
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
                                @Body NewCardRequest newCardRequest,
                                @Path("cardId") String cardId,
                                @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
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
                                @Header("requestid") String requestid,
                                @Header("MCID") String mcid,
                                @Header("SESSION_INPUT_ALL") String sessionInputAll);

    @PUT("accounts/account-customers/{accountCustomerId}/prefs/alerts/{categoryCode}")
    @Headers({"Content-Type:application/json"})
    Call<AlertPreferenceJO> updateAlertPreference(@Header("channel-timezone-name") String channelTimezoneName,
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
                                                               @Path("accountCustomerId") String accountCustomerId,
                                                               @Path("categoryCode") String categoryCode,
                                                               @Body AlertPreferenceJO alertPreferenceJO,
                                                               @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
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
                                                               @Header("requestid") String requestid,
                                                               @Header("MCID") String mcid,
                                                               @Header("SESSION_INPUT_ALL") String sessionInputAll);

    @DELETE("accounts/account-customers/{accountCustomerId}/prefs/alerts/{categoryCode}")
    @Headers({"Content-Type:application/json"})
    Call<Void> deleteAlertPreference(@Header("channel-timezone-name") String channelTimezoneName,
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
                                                  @Path("accountCustomerId") String accountCustomerId,
                                                  @Path("categoryCode") String categoryCode,
                                                  @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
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
                                                  @Header("requestid") String requestid,
                                                  @Header("MCID") String mcid,
                                                  @Header("SESSION_INPUT_ALL") String sessionInputAll);

    /**
     * Checks a unique id for a card by POSTing a UniqueIdRequestJO body to
     * accounts/cards/{cardId}/validate-unique-id. Among the methods under accounts/cards/{cardId},
     * this is the only one that returns a typed body, a UniqueIdResponseJO, so a caller can read
     * the validation result from it. On a non-success status, body() is null and the details are
     * in errorBody(). It follows the activateCard order: body then path after the twelfth header,
     * 29 parameters in total, ending with SESSION_INPUT_ALL.
     */
    @POST("accounts/cards/{cardId}/validate-unique-id")
    @Headers({"Content-Type:application/json"})
    Call<UniqueIdResponseJO> validateUniqueId(@Header("channel-timezone-name") String channelTimezoneName,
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
                                   @Body UniqueIdRequestJO uniqueIdRequestJO,
                                   @Path("cardId") String cardId,
                                   @Header("scruntinized-serialized-response") String scruntinizedSerializedResponse,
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
                                   @Header("requestid") String requestid,
                                   @Header("MCID") String mcid,
                                   @Header("SESSION_INPUT_ALL") String sessionInputAll);

    /**
     * The alerts of each category that the bank offers the account customer, with the channels each
     * alert can be sent by (the category settings screen).
     */
    @GET("accounts/account-customers/{accountCustomerId}/prefs/alert-configurations")
    @Headers({"Content-Type:application/json"})
    Call<java.util.List<com.garvolia.phoenix.api.swagger.models.AlertPreferencesCategoryConfigurationsJO>> getAlertConfigurations(
            @Header("language") String language, @Header("x-pcf-csrf-token") String xPcfCsrfToken,
            @Path("accountCustomerId") String accountCustomerId);

    /** The account customer's chosen channels per alert. */
    @GET("accounts/account-customers/{accountCustomerId}/prefs/alert-levels")
    @Headers({"Content-Type:application/json"})
    Call<java.util.List<com.garvolia.phoenix.api.swagger.models.AlertLevelPreferenceJO>> getAlertLevelPreferences(
            @Header("language") String language, @Header("x-pcf-csrf-token") String xPcfCsrfToken,
            @Path("accountCustomerId") String accountCustomerId);

    /** Saves one alert's channels, with the consent to texts and emails when it was just given. */
    @PUT("accounts/account-customers/{accountCustomerId}/prefs/alert-levels/{alertCode}")
    @Headers({"Content-Type:application/json"})
    Call<com.garvolia.phoenix.api.swagger.models.AlertLevelPreferenceJO> updateAlertLevelPreference(
            @Header("language") String language, @Header("x-pcf-csrf-token") String xPcfCsrfToken,
            @Path("accountCustomerId") String accountCustomerId, @Path("alertCode") String alertCode,
            @Body com.garvolia.phoenix.api.swagger.models.AlertLevelPreferenceRequestJO alertLevelPreferenceRequestJO);
}
