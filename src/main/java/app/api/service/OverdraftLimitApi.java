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
  @i1.m0.m("accounts/{accountId}/overdraft-limit/request")
  @i1.m0.i("Content-Type:application/json")
  i1.d<OverdraftResponseJO> requestOverdraftLimit(@i1.m0.h("channel-timezone-name") String channelTimezoneName, 
                                           @i1.m0.h("language") String language, 
                                           @i1.m0.h("uservice-api-version") String ubiquityApiVersion, 
                                           @i1.m0.h("uservice-channel-type") String ubiquityChannelType, 
                                           @i1.m0.h("uservice-correlation-id") String ubiquityCorrelationId, 
                                           @i1.m0.h("uservice-message-id") String ubiquityMessageId, 
                                           @i1.m0.h("uservice-traceability-id") String ubiquityTraceabilityId, 
                                           @i1.m0.h("x-pcf-csrf-token") String csrfToken, 
                                           @i1.m0.h("groupid") String groupId, 
                                           @i1.m0.h("fingerprint") String fingerprint, 
                                           @i1.m0.h("x-nonce") String xNonce, 
                                           @i1.m0.h("access-control-allow-credentials") Boolean xAccessControlAllowCredentials, 
                                           @i1.m0.q("accountId") String accountId, 
                                           @i1.m0.a OverdraftRequestJO body, 
                                           @i1.m0.h("scruntinized-serialized-response") String xScrunitizedResponse, 
                                           @i1.m0.h("uservice-app-version") String userviceClientApplicationVersion, 
                                           @i1.m0.h("uservice-client-id") String userviceClientId, 
                                           @i1.m0.h("uservice-device-carrier") String userviceDeviceCarrier, 
                                           @i1.m0.h("uservice-device-model") String userviceDeviceModel, 
                                           @i1.m0.h("uservice-device-osVersion") String userviceDeviceOsVersion, 
                                           @i1.m0.h("uservice-device-platform") String userviceDevicePlatform, 
                                           @i1.m0.h("uservice-device-udid") String userviceDeviceUdid, 
                                           @i1.m0.h("uservice-pcf-login-id") String userviceLoginId, 
                                           @i1.m0.h("uservice-pcf-login-name") String userviceLoginName, 
                                           @i1.m0.h("uservice-role-id") String userviceRoleId, 
                                           @i1.m0.h("uservice-session-id") String userviceSessionId, 
                                           @i1.m0.h("requestid") String xRequestId, 
                                           @i1.m0.h("MCID") String financialTranId, 
                                           @i1.m0.h("SESSION_INPUT_ALL") String request);
  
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
  @i1.m0.m("accounts/{accountId}/overdraft-limit/add/{requestId}")
  @i1.m0.i("Content-Type:application/json")
  i1.d<OverdraftLimitResponseJO> addOverdraftLimit(@i1.m0.h("channel-timezone-name") String channelTimezoneName, 
                                            @i1.m0.h("language") String language, 
                                            @i1.m0.h("uservice-api-version") String ubiquityApiVersion, 
                                            @i1.m0.h("uservice-channel-type") String ubiquityChannelType, 
                                            @i1.m0.h("uservice-correlation-id") String ubiquityCorrelationId, 
                                            @i1.m0.h("uservice-message-id") String ubiquityMessageId, 
                                            @i1.m0.h("uservice-traceability-id") String ubiquityTraceabilityId, 
                                            @i1.m0.h("x-pcf-csrf-token") String csrfToken, 
                                            @i1.m0.h("groupid") String groupId, 
                                            @i1.m0.h("fingerprint") String fingerprint, 
                                            @i1.m0.h("x-nonce") String xNonce, 
                                            @i1.m0.h("access-control-allow-credentials") Boolean xAccessControlAllowCredentials, 
                                            @i1.m0.q("accountId") String accountId, 
                                            @i1.m0.q("requestId") String requestId, 
                                            @i1.m0.a OverdraftLimitAddJO overdraftLimitAdd,
                                            @i1.m0.h("scruntinized-serialized-response") String xScrunitizedResponse, 
                                            @i1.m0.h("uservice-app-version") String userviceClientApplicationVersion, 
                                            @i1.m0.h("uservice-client-id") String userviceClientId, 
                                            @i1.m0.h("uservice-device-carrier") String userviceDeviceCarrier, 
                                            @i1.m0.h("uservice-device-model") String userviceDeviceModel, 
                                            @i1.m0.h("uservice-device-osVersion") String userviceDeviceOsVersion, 
                                            @i1.m0.h("uservice-device-platform") String userviceDevicePlatform, 
                                            @i1.m0.h("uservice-device-udid") String userviceDeviceUdid, 
                                            @i1.m0.h("uservice-pcf-login-id") String userviceLoginId, 
                                            @i1.m0.h("uservice-pcf-login-name") String userviceLoginName, 
                                            @i1.m0.h("uservice-role-id") String userviceRoleId, 
                                            @i1.m0.h("uservice-session-id") String userviceSessionId, 
                                            @i1.m0.h("requestid") String xRequestId, 
                                            @i1.m0.h("SESSION_INPUT_ALL") String request);
  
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
  @i1.m0.m("accounts/{accountId}/overdraft-limit/increase/{requestId}")
  @i1.m0.i("Content-Type:application/json")
  i1.d<OverdraftLimitResponseJO> increaseOverdraftLimit(@i1.m0.h("channel-timezone-name") String channelTimezoneName, 
                                            @i1.m0.h("language") String language, 
                                            @i1.m0.h("uservice-api-version") String ubiquityApiVersion, 
                                            @i1.m0.h("uservice-channel-type") String ubiquityChannelType, 
                                            @i1.m0.h("uservice-correlation-id") String ubiquityCorrelationId, 
                                            @i1.m0.h("uservice-message-id") String ubiquityMessageId, 
                                            @i1.m0.h("uservice-traceability-id") String ubiquityTraceabilityId, 
                                            @i1.m0.h("x-pcf-csrf-token") String csrfToken, 
                                            @i1.m0.h("groupid") String groupId, 
                                            @i1.m0.h("fingerprint") String fingerprint, 
                                            @i1.m0.h("x-nonce") String xNonce, 
                                            @i1.m0.h("access-control-allow-credentials") Boolean xAccessControlAllowCredentials, 
                                            @i1.m0.q("accountId") String accountId, 
                                            @i1.m0.q("requestId") String requestId, 
                                            @i1.m0.a OverdraftLimitIncreaseJO overdraftLimitIncrease,
                                            @i1.m0.h("scruntinized-serialized-response") String xScrunitizedResponse, 
                                            @i1.m0.h("uservice-app-version") String userviceClientApplicationVersion, 
                                            @i1.m0.h("uservice-client-id") String userviceClientId, 
                                            @i1.m0.h("uservice-device-carrier") String userviceDeviceCarrier, 
                                            @i1.m0.h("uservice-device-model") String userviceDeviceModel, 
                                            @i1.m0.h("uservice-device-osVersion") String userviceDeviceOsVersion, 
                                            @i1.m0.h("uservice-device-platform") String userviceDevicePlatform, 
                                            @i1.m0.h("uservice-device-udid") String userviceDeviceUdid, 
                                            @i1.m0.h("uservice-pcf-login-id") String userviceLoginId, 
                                            @i1.m0.h("uservice-pcf-login-name") String userviceLoginName, 
                                            @i1.m0.h("uservice-role-id") String userviceRoleId, 
                                            @i1.m0.h("uservice-session-id") String userviceSessionId, 
                                            @i1.m0.h("requestid") String xRequestId, 
                                            @i1.m0.h("SESSION_INPUT_ALL") String request);
  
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
  @i1.m0.b("accounts/{accountId}/overdraft-limit/request")
  @i1.m0.i("Content-Type:application/json")
  i1.d<Void> cancelOverdraftRequest(@i1.m0.h("channel-timezone-name") String channelTimezoneName, 
                                         @i1.m0.h("language") String language, 
                                         @i1.m0.h("uservice-api-version") String ubiquityApiVersion, 
                                         @i1.m0.h("uservice-channel-type") String ubiquityChannelType, 
                                         @i1.m0.h("uservice-correlation-id") String ubiquityCorrelationId, 
                                         @i1.m0.h("uservice-message-id") String ubiquityMessageId, 
                                         @i1.m0.h("uservice-traceability-id") String ubiquityTraceabilityId, 
                                         @i1.m0.h("x-pcf-csrf-token") String csrfToken, 
                                         @i1.m0.h("groupid") String groupId, 
                                         @i1.m0.h("fingerprint") String fingerprint, 
                                         @i1.m0.h("x-nonce") String xNonce, 
                                         @i1.m0.h("access-control-allow-credentials") Boolean xAccessControlAllowCredentials, 
                                         @i1.m0.q("accountId") String accountId, 
                                         @i1.m0.h("scruntinized-serialized-response") String xScrunitizedResponse, 
                                         @i1.m0.h("uservice-app-version") String userviceClientApplicationVersion, 
                                         @i1.m0.h("uservice-client-id") String userviceClientId, 
                                         @i1.m0.h("uservice-device-carrier") String userviceDeviceCarrier, 
                                         @i1.m0.h("uservice-device-model") String userviceDeviceModel, 
                                         @i1.m0.h("uservice-device-osVersion") String userviceDeviceOsVersion, 
                                         @i1.m0.h("uservice-device-platform") String userviceDevicePlatform, 
                                         @i1.m0.h("uservice-device-udid") String userviceDeviceUdid, 
                                         @i1.m0.h("uservice-pcf-login-id") String userviceLoginId, 
                                         @i1.m0.h("uservice-pcf-login-name") String userviceLoginName, 
                                         @i1.m0.h("uservice-role-id") String userviceRoleId, 
                                         @i1.m0.h("uservice-session-id") String userviceSessionId, 
                                         @i1.m0.h("requestid") String xRequestId, 
                                         @i1.m0.h("MCID") String financialTranId, 
                                         @i1.m0.h("SESSION_INPUT_ALL") String request);
  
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
  @i1.m0.m("accounts/{accountId}/overdraft-limit/decrease/{requestId}")
  @i1.m0.i("Content-Type:application/json")
  i1.d<OverdraftLimitResponseJO> decreaseOverdraftLimit(@i1.m0.h("channel-timezone-name") String channelTimezoneName, 
                                            @i1.m0.h("language") String language, 
                                            @i1.m0.h("uservice-api-version") String ubiquityApiVersion, 
                                            @i1.m0.h("uservice-channel-type") String ubiquityChannelType, 
                                            @i1.m0.h("uservice-correlation-id") String ubiquityCorrelationId, 
                                            @i1.m0.h("uservice-message-id") String ubiquityMessageId, 
                                            @i1.m0.h("uservice-traceability-id") String ubiquityTraceabilityId, 
                                            @i1.m0.h("x-pcf-csrf-token") String csrfToken, 
                                            @i1.m0.h("groupid") String groupId, 
                                            @i1.m0.h("fingerprint") String fingerprint, 
                                            @i1.m0.h("x-nonce") String xNonce, 
                                            @i1.m0.h("access-control-allow-credentials") Boolean xAccessControlAllowCredentials, 
                                            @i1.m0.q("accountId") String accountId, 
                                            @i1.m0.q("requestId") String requestId, 
                                            @i1.m0.h("scruntinized-serialized-response") String xScrunitizedResponse, 
                                            @i1.m0.h("uservice-app-version") String userviceClientApplicationVersion, 
                                            @i1.m0.h("uservice-client-id") String userviceClientId, 
                                            @i1.m0.h("uservice-device-carrier") String userviceDeviceCarrier, 
                                            @i1.m0.h("uservice-device-model") String userviceDeviceModel, 
                                            @i1.m0.h("uservice-device-osVersion") String userviceDeviceOsVersion, 
                                            @i1.m0.h("uservice-device-platform") String userviceDevicePlatform, 
                                            @i1.m0.h("uservice-device-udid") String userviceDeviceUdid, 
                                            @i1.m0.h("uservice-pcf-login-id") String userviceLoginId, 
                                            @i1.m0.h("uservice-pcf-login-name") String userviceLoginName, 
                                            @i1.m0.h("uservice-role-id") String userviceRoleId, 
                                            @i1.m0.h("uservice-session-id") String userviceSessionId, 
                                            @i1.m0.h("requestid") String xRequestId, 
                                            @i1.m0.h("SESSION_INPUT_ALL") String request,
                                            @i1.m0.a OverdraftLimitDecreaseJO overdraftLimitDecrease);
  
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
  @i1.m0.e_2("accounts/{accountId}/overdraft-limit/recommended-overdraft-amount")
  @i1.m0.i("Content-Type:application/json")
  i1.d<RecommendedOverdraftLimitJO> getRecommendedOverdraftLimit(
@i1.m0.h("channel-timezone-name") String channelTimezoneName, 
                                            @i1.m0.h("language") String language, 
                                            @i1.m0.h("uservice-api-version") String ubiquityApiVersion, 
                                            @i1.m0.h("uservice-channel-type") String ubiquityChannelType, 
                                            @i1.m0.h("uservice-correlation-id") String ubiquityCorrelationId, 
                                            @i1.m0.h("uservice-message-id") String ubiquityMessageId, 
                                            @i1.m0.h("uservice-traceability-id") String ubiquityTraceabilityId, 
                                            @i1.m0.h("x-pcf-csrf-token") String csrfToken, 
                                            @i1.m0.h("groupid") String groupId, 
                                            @i1.m0.h("fingerprint") String fingerprint, 
                                            @i1.m0.h("x-nonce") String xNonce, 
                                            @i1.m0.h("access-control-allow-credentials") Boolean xAccessControlAllowCredentials, 
                                            @i1.m0.q("accountId") String accountId, 
                                            @i1.m0.h("scruntinized-serialized-response") String xScrunitizedResponse, 
                                            @i1.m0.h("uservice-app-version") String userviceClientApplicationVersion, 
                                            @i1.m0.h("uservice-client-id") String userviceClientId, 
                                            @i1.m0.h("uservice-device-carrier") String userviceDeviceCarrier, 
                                            @i1.m0.h("uservice-device-model") String userviceDeviceModel, 
                                            @i1.m0.h("uservice-device-osVersion") String userviceDeviceOsVersion, 
                                            @i1.m0.h("uservice-device-platform") String userviceDevicePlatform, 
                                            @i1.m0.h("uservice-device-udid") String userviceDeviceUdid, 
                                            @i1.m0.h("uservice-pcf-login-id") String userviceLoginId, 
                                            @i1.m0.h("uservice-pcf-login-name") String userviceLoginName, 
                                            @i1.m0.h("uservice-role-id") String userviceRoleId, 
                                            @i1.m0.h("uservice-session-id") String userviceSessionId, 
                                            @i1.m0.h("requestid") String xRequestId, 
                                            @i1.m0.h("MCID") String financialTranId, 
                                            @i1.m0.h("SESSION_INPUT_ALL") String request);
}
