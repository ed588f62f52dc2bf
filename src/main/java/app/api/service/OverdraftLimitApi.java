package app.api.service;

import com.garvolia.phoenix.api.swagger.models.OverdraftLimitAddJO;
import com.garvolia.phoenix.api.swagger.models.OverdraftLimitDecreaseJO;
import com.garvolia.phoenix.api.swagger.models.OverdraftLimitIncreaseJO;
import com.garvolia.phoenix.api.swagger.models.OverdraftLimitResponseJO;
import com.garvolia.phoenix.api.swagger.models.OverdraftRequestJO;
import com.garvolia.phoenix.api.swagger.models.OverdraftResponseJO;
import com.garvolia.phoenix.api.swagger.models.RecommendedOverdraftLimitJO;

/**
 * The first twelve parameters are the same in all six methods and in the same order, from
 * channelTimezoneName through xAccessControlAllowCredentials. Call sites that share one set of
 * values across these methods depend on that shared prefix staying identical.
 */
public interface OverdraftLimitApi {
  /**
   * Request an overdraft limit
   *
   * @param channelTimezoneName channel timezone name
   * @param language language
   * @param ubiquityApiVersion uservice api version
   * @param ubiquityChannelType uservice channel type
   * @param ubiquityCorrelationId uservice correlation id
   * @param ubiquityMessageId uservice message id
   * @param ubiquityTraceabilityId uservice traceability id
   * @param csrfToken csrf token
   * @param groupId group id
   * @param fingerprint fingerprint
   * @param xNonce nonce
   * @param xAccessControlAllowCredentials allow credentials
   * @param accountId account identifier
   * @param body overdraft request
   * @param xScrunitizedResponse scruntinized serialized response
   * @param userviceClientApplicationVersion uservice client application version
   * @param userviceClientId uservice client id
   * @param userviceDeviceCarrier uservice device carrier
   * @param userviceDeviceModel uservice device model
   * @param userviceDeviceOsVersion uservice device os version
   * @param userviceDevicePlatform uservice device platform
   * @param userviceDeviceUdid uservice device udid
   * @param userviceLoginId uservice login id
   * @param userviceLoginName uservice login name
   * @param userviceRoleId uservice role id
   * @param userviceSessionId uservice session id
   * @param xRequestId request id
   * @param financialTranId MCID header value
   * @param request SESSION_INPUT_ALL header value
   * @return OverdraftResponseJO
   */
  @retrofit2.http.POST("accounts/{accountId}/overdraft-limit/request")
  @retrofit2.http.Headers("Content-Type:application/json")
  retrofit2.Call<OverdraftResponseJO> requestOverdraftLimit(@retrofit2.http.Header("channel-timezone-name") String channelTimezoneName, 
                                           @retrofit2.http.Header("language") String language, 
                                           @retrofit2.http.Header("uservice-api-version") String ubiquityApiVersion, 
                                           @retrofit2.http.Header("uservice-channel-type") String ubiquityChannelType, 
                                           @retrofit2.http.Header("uservice-correlation-id") String ubiquityCorrelationId, 
                                           @retrofit2.http.Header("uservice-message-id") String ubiquityMessageId, 
                                           @retrofit2.http.Header("uservice-traceability-id") String ubiquityTraceabilityId, 
                                           @retrofit2.http.Header("x-pcf-csrf-token") String csrfToken, 
                                           @retrofit2.http.Header("groupid") String groupId, 
                                           @retrofit2.http.Header("fingerprint") String fingerprint, 
                                           @retrofit2.http.Header("x-nonce") String xNonce, 
                                           @retrofit2.http.Header("access-control-allow-credentials") Boolean xAccessControlAllowCredentials, 
                                           @retrofit2.http.Path("accountId") String accountId, 
                                           @retrofit2.http.Body OverdraftRequestJO body, 
                                           @retrofit2.http.Header("scruntinized-serialized-response") String xScrunitizedResponse, 
                                           @retrofit2.http.Header("uservice-app-version") String userviceClientApplicationVersion, 
                                           @retrofit2.http.Header("uservice-client-id") String userviceClientId, 
                                           @retrofit2.http.Header("uservice-device-carrier") String userviceDeviceCarrier, 
                                           @retrofit2.http.Header("uservice-device-model") String userviceDeviceModel, 
                                           @retrofit2.http.Header("uservice-device-osVersion") String userviceDeviceOsVersion, 
                                           @retrofit2.http.Header("uservice-device-platform") String userviceDevicePlatform, 
                                           @retrofit2.http.Header("uservice-device-udid") String userviceDeviceUdid, 
                                           @retrofit2.http.Header("uservice-pcf-login-id") String userviceLoginId, 
                                           @retrofit2.http.Header("uservice-pcf-login-name") String userviceLoginName, 
                                           @retrofit2.http.Header("uservice-role-id") String userviceRoleId, 
                                           @retrofit2.http.Header("uservice-session-id") String userviceSessionId, 
                                           @retrofit2.http.Header("requestid") String xRequestId, 
                                           @retrofit2.http.Header("MCID") String financialTranId, 
                                           @retrofit2.http.Header("SESSION_INPUT_ALL") String request);
  
  /**
   * Add the overdraft limit
   *
   * @param channelTimezoneName channel timezone name
   * @param language language
   * @param ubiquityApiVersion uservice api version
   * @param ubiquityChannelType uservice channel type
   * @param ubiquityCorrelationId uservice correlation id
   * @param ubiquityMessageId uservice message id
   * @param ubiquityTraceabilityId uservice traceability id
   * @param csrfToken csrf token
   * @param groupId group id
   * @param fingerprint fingerprint
   * @param xNonce nonce
   * @param xAccessControlAllowCredentials allow credentials
   * @param accountId account identifier
   * @param requestId request identifier
   * @param overdraftLimitAdd overdraft limit to add
   * @param xScrunitizedResponse scruntinized serialized response
   * @param userviceClientApplicationVersion uservice client application version
   * @param userviceClientId uservice client id
   * @param userviceDeviceCarrier uservice device carrier
   * @param userviceDeviceModel uservice device model
   * @param userviceDeviceOsVersion uservice device os version
   * @param userviceDevicePlatform uservice device platform
   * @param userviceDeviceUdid uservice device udid
   * @param userviceLoginId uservice login id
   * @param userviceLoginName uservice login name
   * @param userviceRoleId uservice role id
   * @param userviceSessionId uservice session id
   * @param xRequestId request id
   * @param request SESSION_INPUT_ALL header value
   * @return OverdraftLimitResponseJO
   */
  @retrofit2.http.POST("accounts/{accountId}/overdraft-limit/add/{requestId}")
  @retrofit2.http.Headers("Content-Type:application/json")
  retrofit2.Call<OverdraftLimitResponseJO> addOverdraftLimit(@retrofit2.http.Header("channel-timezone-name") String channelTimezoneName, 
                                            @retrofit2.http.Header("language") String language, 
                                            @retrofit2.http.Header("uservice-api-version") String ubiquityApiVersion, 
                                            @retrofit2.http.Header("uservice-channel-type") String ubiquityChannelType, 
                                            @retrofit2.http.Header("uservice-correlation-id") String ubiquityCorrelationId, 
                                            @retrofit2.http.Header("uservice-message-id") String ubiquityMessageId, 
                                            @retrofit2.http.Header("uservice-traceability-id") String ubiquityTraceabilityId, 
                                            @retrofit2.http.Header("x-pcf-csrf-token") String csrfToken, 
                                            @retrofit2.http.Header("groupid") String groupId, 
                                            @retrofit2.http.Header("fingerprint") String fingerprint, 
                                            @retrofit2.http.Header("x-nonce") String xNonce, 
                                            @retrofit2.http.Header("access-control-allow-credentials") Boolean xAccessControlAllowCredentials, 
                                            @retrofit2.http.Path("accountId") String accountId, 
                                            @retrofit2.http.Path("requestId") String requestId, 
                                            @retrofit2.http.Body OverdraftLimitAddJO overdraftLimitAdd,
                                            @retrofit2.http.Header("scruntinized-serialized-response") String xScrunitizedResponse, 
                                            @retrofit2.http.Header("uservice-app-version") String userviceClientApplicationVersion, 
                                            @retrofit2.http.Header("uservice-client-id") String userviceClientId, 
                                            @retrofit2.http.Header("uservice-device-carrier") String userviceDeviceCarrier, 
                                            @retrofit2.http.Header("uservice-device-model") String userviceDeviceModel, 
                                            @retrofit2.http.Header("uservice-device-osVersion") String userviceDeviceOsVersion, 
                                            @retrofit2.http.Header("uservice-device-platform") String userviceDevicePlatform, 
                                            @retrofit2.http.Header("uservice-device-udid") String userviceDeviceUdid, 
                                            @retrofit2.http.Header("uservice-pcf-login-id") String userviceLoginId, 
                                            @retrofit2.http.Header("uservice-pcf-login-name") String userviceLoginName, 
                                            @retrofit2.http.Header("uservice-role-id") String userviceRoleId, 
                                            @retrofit2.http.Header("uservice-session-id") String userviceSessionId, 
                                            @retrofit2.http.Header("requestid") String xRequestId, 
                                            @retrofit2.http.Header("SESSION_INPUT_ALL") String request);
  
  /**
   * Increase the overdraft limit
   *
   * @param channelTimezoneName channel timezone name
   * @param language language
   * @param ubiquityApiVersion uservice api version
   * @param ubiquityChannelType uservice channel type
   * @param ubiquityCorrelationId uservice correlation id
   * @param ubiquityMessageId uservice message id
   * @param ubiquityTraceabilityId uservice traceability id
   * @param csrfToken csrf token
   * @param groupId group id
   * @param fingerprint fingerprint
   * @param xNonce nonce
   * @param xAccessControlAllowCredentials allow credentials
   * @param accountId account identifier
   * @param requestId request identifier
   * @param overdraftLimitIncrease overdraft limit increase
   * @param xScrunitizedResponse scruntinized serialized response
   * @param userviceClientApplicationVersion uservice client application version
   * @param userviceClientId uservice client id
   * @param userviceDeviceCarrier uservice device carrier
   * @param userviceDeviceModel uservice device model
   * @param userviceDeviceOsVersion uservice device os version
   * @param userviceDevicePlatform uservice device platform
   * @param userviceDeviceUdid uservice device udid
   * @param userviceLoginId uservice login id
   * @param userviceLoginName uservice login name
   * @param userviceRoleId uservice role id
   * @param userviceSessionId uservice session id
   * @param xRequestId request id
   * @param request SESSION_INPUT_ALL header value
   * @return OverdraftLimitResponseJO
   */
  @retrofit2.http.POST("accounts/{accountId}/overdraft-limit/increase/{requestId}")
  @retrofit2.http.Headers("Content-Type:application/json")
  retrofit2.Call<OverdraftLimitResponseJO> increaseOverdraftLimit(@retrofit2.http.Header("channel-timezone-name") String channelTimezoneName, 
                                            @retrofit2.http.Header("language") String language, 
                                            @retrofit2.http.Header("uservice-api-version") String ubiquityApiVersion, 
                                            @retrofit2.http.Header("uservice-channel-type") String ubiquityChannelType, 
                                            @retrofit2.http.Header("uservice-correlation-id") String ubiquityCorrelationId, 
                                            @retrofit2.http.Header("uservice-message-id") String ubiquityMessageId, 
                                            @retrofit2.http.Header("uservice-traceability-id") String ubiquityTraceabilityId, 
                                            @retrofit2.http.Header("x-pcf-csrf-token") String csrfToken, 
                                            @retrofit2.http.Header("groupid") String groupId, 
                                            @retrofit2.http.Header("fingerprint") String fingerprint, 
                                            @retrofit2.http.Header("x-nonce") String xNonce, 
                                            @retrofit2.http.Header("access-control-allow-credentials") Boolean xAccessControlAllowCredentials, 
                                            @retrofit2.http.Path("accountId") String accountId, 
                                            @retrofit2.http.Path("requestId") String requestId, 
                                            @retrofit2.http.Body OverdraftLimitIncreaseJO overdraftLimitIncrease,
                                            @retrofit2.http.Header("scruntinized-serialized-response") String xScrunitizedResponse, 
                                            @retrofit2.http.Header("uservice-app-version") String userviceClientApplicationVersion, 
                                            @retrofit2.http.Header("uservice-client-id") String userviceClientId, 
                                            @retrofit2.http.Header("uservice-device-carrier") String userviceDeviceCarrier, 
                                            @retrofit2.http.Header("uservice-device-model") String userviceDeviceModel, 
                                            @retrofit2.http.Header("uservice-device-osVersion") String userviceDeviceOsVersion, 
                                            @retrofit2.http.Header("uservice-device-platform") String userviceDevicePlatform, 
                                            @retrofit2.http.Header("uservice-device-udid") String userviceDeviceUdid, 
                                            @retrofit2.http.Header("uservice-pcf-login-id") String userviceLoginId, 
                                            @retrofit2.http.Header("uservice-pcf-login-name") String userviceLoginName, 
                                            @retrofit2.http.Header("uservice-role-id") String userviceRoleId, 
                                            @retrofit2.http.Header("uservice-session-id") String userviceSessionId, 
                                            @retrofit2.http.Header("requestid") String xRequestId, 
                                            @retrofit2.http.Header("SESSION_INPUT_ALL") String request);
  
  /**
   * Cancel an overdraft limit request
   *
   * @param channelTimezoneName channel timezone name
   * @param language language
   * @param ubiquityApiVersion uservice api version
   * @param ubiquityChannelType uservice channel type
   * @param ubiquityCorrelationId uservice correlation id
   * @param ubiquityMessageId uservice message id
   * @param ubiquityTraceabilityId uservice traceability id
   * @param csrfToken csrf token
   * @param groupId group id
   * @param fingerprint fingerprint
   * @param xNonce nonce
   * @param xAccessControlAllowCredentials allow credentials
   * @param accountId account identifier
   * @param xScrunitizedResponse scruntinized serialized response
   * @param userviceClientApplicationVersion uservice client application version
   * @param userviceClientId uservice client id
   * @param userviceDeviceCarrier uservice device carrier
   * @param userviceDeviceModel uservice device model
   * @param userviceDeviceOsVersion uservice device os version
   * @param userviceDevicePlatform uservice device platform
   * @param userviceDeviceUdid uservice device udid
   * @param userviceLoginId uservice login id
   * @param userviceLoginName uservice login name
   * @param userviceRoleId uservice role id
   * @param userviceSessionId uservice session id
   * @param xRequestId request id
   * @param financialTranId MCID header value
   * @param request SESSION_INPUT_ALL header value
   * @return call without a response body
   */
  @retrofit2.http.DELETE("accounts/{accountId}/overdraft-limit/request")
  @retrofit2.http.Headers("Content-Type:application/json")
  retrofit2.Call<Void> cancelOverdraftRequest(@retrofit2.http.Header("channel-timezone-name") String channelTimezoneName, 
                                         @retrofit2.http.Header("language") String language, 
                                         @retrofit2.http.Header("uservice-api-version") String ubiquityApiVersion, 
                                         @retrofit2.http.Header("uservice-channel-type") String ubiquityChannelType, 
                                         @retrofit2.http.Header("uservice-correlation-id") String ubiquityCorrelationId, 
                                         @retrofit2.http.Header("uservice-message-id") String ubiquityMessageId, 
                                         @retrofit2.http.Header("uservice-traceability-id") String ubiquityTraceabilityId, 
                                         @retrofit2.http.Header("x-pcf-csrf-token") String csrfToken, 
                                         @retrofit2.http.Header("groupid") String groupId, 
                                         @retrofit2.http.Header("fingerprint") String fingerprint, 
                                         @retrofit2.http.Header("x-nonce") String xNonce, 
                                         @retrofit2.http.Header("access-control-allow-credentials") Boolean xAccessControlAllowCredentials, 
                                         @retrofit2.http.Path("accountId") String accountId, 
                                         @retrofit2.http.Header("scruntinized-serialized-response") String xScrunitizedResponse, 
                                         @retrofit2.http.Header("uservice-app-version") String userviceClientApplicationVersion, 
                                         @retrofit2.http.Header("uservice-client-id") String userviceClientId, 
                                         @retrofit2.http.Header("uservice-device-carrier") String userviceDeviceCarrier, 
                                         @retrofit2.http.Header("uservice-device-model") String userviceDeviceModel, 
                                         @retrofit2.http.Header("uservice-device-osVersion") String userviceDeviceOsVersion, 
                                         @retrofit2.http.Header("uservice-device-platform") String userviceDevicePlatform, 
                                         @retrofit2.http.Header("uservice-device-udid") String userviceDeviceUdid, 
                                         @retrofit2.http.Header("uservice-pcf-login-id") String userviceLoginId, 
                                         @retrofit2.http.Header("uservice-pcf-login-name") String userviceLoginName, 
                                         @retrofit2.http.Header("uservice-role-id") String userviceRoleId, 
                                         @retrofit2.http.Header("uservice-session-id") String userviceSessionId, 
                                         @retrofit2.http.Header("requestid") String xRequestId, 
                                         @retrofit2.http.Header("MCID") String financialTranId, 
                                         @retrofit2.http.Header("SESSION_INPUT_ALL") String request);
  
  /**
   * Decrease the overdraft limit
   *
   * @param channelTimezoneName channel timezone name
   * @param language language
   * @param ubiquityApiVersion uservice api version
   * @param ubiquityChannelType uservice channel type
   * @param ubiquityCorrelationId uservice correlation id
   * @param ubiquityMessageId uservice message id
   * @param ubiquityTraceabilityId uservice traceability id
   * @param csrfToken csrf token
   * @param groupId group id
   * @param fingerprint fingerprint
   * @param xNonce nonce
   * @param xAccessControlAllowCredentials allow credentials
   * @param accountId account identifier
   * @param requestId request identifier
   * @param xScrunitizedResponse scruntinized serialized response
   * @param userviceClientApplicationVersion uservice client application version
   * @param userviceClientId uservice client id
   * @param userviceDeviceCarrier uservice device carrier
   * @param userviceDeviceModel uservice device model
   * @param userviceDeviceOsVersion uservice device os version
   * @param userviceDevicePlatform uservice device platform
   * @param userviceDeviceUdid uservice device udid
   * @param userviceLoginId uservice login id
   * @param userviceLoginName uservice login name
   * @param userviceRoleId uservice role id
   * @param userviceSessionId uservice session id
   * @param xRequestId request id
   * @param request SESSION_INPUT_ALL header value
   * @param overdraftLimitDecrease overdraft limit decrease
   * @return OverdraftLimitResponseJO
   */
  @retrofit2.http.POST("accounts/{accountId}/overdraft-limit/decrease/{requestId}")
  @retrofit2.http.Headers("Content-Type:application/json")
  retrofit2.Call<OverdraftLimitResponseJO> decreaseOverdraftLimit(@retrofit2.http.Header("channel-timezone-name") String channelTimezoneName, 
                                            @retrofit2.http.Header("language") String language, 
                                            @retrofit2.http.Header("uservice-api-version") String ubiquityApiVersion, 
                                            @retrofit2.http.Header("uservice-channel-type") String ubiquityChannelType, 
                                            @retrofit2.http.Header("uservice-correlation-id") String ubiquityCorrelationId, 
                                            @retrofit2.http.Header("uservice-message-id") String ubiquityMessageId, 
                                            @retrofit2.http.Header("uservice-traceability-id") String ubiquityTraceabilityId, 
                                            @retrofit2.http.Header("x-pcf-csrf-token") String csrfToken, 
                                            @retrofit2.http.Header("groupid") String groupId, 
                                            @retrofit2.http.Header("fingerprint") String fingerprint, 
                                            @retrofit2.http.Header("x-nonce") String xNonce, 
                                            @retrofit2.http.Header("access-control-allow-credentials") Boolean xAccessControlAllowCredentials, 
                                            @retrofit2.http.Path("accountId") String accountId, 
                                            @retrofit2.http.Path("requestId") String requestId, 
                                            @retrofit2.http.Header("scruntinized-serialized-response") String xScrunitizedResponse, 
                                            @retrofit2.http.Header("uservice-app-version") String userviceClientApplicationVersion, 
                                            @retrofit2.http.Header("uservice-client-id") String userviceClientId, 
                                            @retrofit2.http.Header("uservice-device-carrier") String userviceDeviceCarrier, 
                                            @retrofit2.http.Header("uservice-device-model") String userviceDeviceModel, 
                                            @retrofit2.http.Header("uservice-device-osVersion") String userviceDeviceOsVersion, 
                                            @retrofit2.http.Header("uservice-device-platform") String userviceDevicePlatform, 
                                            @retrofit2.http.Header("uservice-device-udid") String userviceDeviceUdid, 
                                            @retrofit2.http.Header("uservice-pcf-login-id") String userviceLoginId, 
                                            @retrofit2.http.Header("uservice-pcf-login-name") String userviceLoginName, 
                                            @retrofit2.http.Header("uservice-role-id") String userviceRoleId, 
                                            @retrofit2.http.Header("uservice-session-id") String userviceSessionId, 
                                            @retrofit2.http.Header("requestid") String xRequestId, 
                                            @retrofit2.http.Header("SESSION_INPUT_ALL") String request,
                                            @retrofit2.http.Body OverdraftLimitDecreaseJO overdraftLimitDecrease);
  
  /**
   * Recommended Overdraft Amount
   *
   * @param channelTimezoneName channel timezone name
   * @param language language
   * @param ubiquityApiVersion uservice api version
   * @param ubiquityChannelType uservice channel type
   * @param ubiquityCorrelationId uservice correlation id
   * @param ubiquityMessageId uservice message id
   * @param ubiquityTraceabilityId uservice traceability id
   * @param csrfToken csrf token
   * @param groupId group id
   * @param fingerprint fingerprint
   * @param xNonce nonce
   * @param xAccessControlAllowCredentials allow credentials
   * @param accountId account identifier
   * @param xScrunitizedResponse scruntinized serialized response
   * @param userviceClientApplicationVersion uservice client application version
   * @param userviceClientId uservice client id
   * @param userviceDeviceCarrier uservice device carrier
   * @param userviceDeviceModel uservice device model
   * @param userviceDeviceOsVersion uservice device os version
   * @param userviceDevicePlatform uservice device platform
   * @param userviceDeviceUdid uservice device udid
   * @param userviceLoginId uservice login id
   * @param userviceLoginName uservice login name
   * @param userviceRoleId uservice role id
   * @param userviceSessionId uservice session id
   * @param xRequestId request id
   * @param financialTranId MCID header value
   * @param request SESSION_INPUT_ALL header value
   * @return RecommendedOverdraftLimitJO
   */
  @retrofit2.http.GET("accounts/{accountId}/overdraft-limit/recommended-overdraft-amount")
  @retrofit2.http.Headers("Content-Type:application/json")
  retrofit2.Call<RecommendedOverdraftLimitJO> getRecommendedOverdraftLimit(
@retrofit2.http.Header("channel-timezone-name") String channelTimezoneName, 
                                            @retrofit2.http.Header("language") String language, 
                                            @retrofit2.http.Header("uservice-api-version") String ubiquityApiVersion, 
                                            @retrofit2.http.Header("uservice-channel-type") String ubiquityChannelType, 
                                            @retrofit2.http.Header("uservice-correlation-id") String ubiquityCorrelationId, 
                                            @retrofit2.http.Header("uservice-message-id") String ubiquityMessageId, 
                                            @retrofit2.http.Header("uservice-traceability-id") String ubiquityTraceabilityId, 
                                            @retrofit2.http.Header("x-pcf-csrf-token") String csrfToken, 
                                            @retrofit2.http.Header("groupid") String groupId, 
                                            @retrofit2.http.Header("fingerprint") String fingerprint, 
                                            @retrofit2.http.Header("x-nonce") String xNonce, 
                                            @retrofit2.http.Header("access-control-allow-credentials") Boolean xAccessControlAllowCredentials, 
                                            @retrofit2.http.Path("accountId") String accountId, 
                                            @retrofit2.http.Header("scruntinized-serialized-response") String xScrunitizedResponse, 
                                            @retrofit2.http.Header("uservice-app-version") String userviceClientApplicationVersion, 
                                            @retrofit2.http.Header("uservice-client-id") String userviceClientId, 
                                            @retrofit2.http.Header("uservice-device-carrier") String userviceDeviceCarrier, 
                                            @retrofit2.http.Header("uservice-device-model") String userviceDeviceModel, 
                                            @retrofit2.http.Header("uservice-device-osVersion") String userviceDeviceOsVersion, 
                                            @retrofit2.http.Header("uservice-device-platform") String userviceDevicePlatform, 
                                            @retrofit2.http.Header("uservice-device-udid") String userviceDeviceUdid, 
                                            @retrofit2.http.Header("uservice-pcf-login-id") String userviceLoginId, 
                                            @retrofit2.http.Header("uservice-pcf-login-name") String userviceLoginName, 
                                            @retrofit2.http.Header("uservice-role-id") String userviceRoleId, 
                                            @retrofit2.http.Header("uservice-session-id") String userviceSessionId, 
                                            @retrofit2.http.Header("requestid") String xRequestId, 
                                            @retrofit2.http.Header("MCID") String financialTranId, 
                                            @retrofit2.http.Header("SESSION_INPUT_ALL") String request);
}
