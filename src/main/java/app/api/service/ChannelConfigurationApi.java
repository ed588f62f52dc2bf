package app.api.service;

import com.garvolia.phoenix.api.swagger.models.ChannelConfigurationJO;

/**
 * getChannelConfiguration has the same argument list as the overdraft methods except that it has
 * no "x-pcf-csrf-token" parameter. From groupId onward, each argument therefore sits one position
 * earlier than in those calls. If an overdraft argument list is reused here without dropping that
 * value, every later String lands on the wrong key and the code still compiles. channelScope must
 * match the {channelScope} segment name exactly, including case. There is no "MCID" parameter and
 * no body object, yet the "Content-Type:application/json" entry is still declared.
 */
public interface ChannelConfigurationApi {
  /**
   * Get channel configuration
   *
   * @param channelTimezoneName channel timezone name
   * @param language language
   * @param ubiquityApiVersion uservice api version
   * @param ubiquityChannelType uservice channel type
   * @param ubiquityCorrelationId uservice correlation id
   * @param ubiquityMessageId uservice message id
   * @param ubiquityTraceabilityId uservice traceability id
   * @param groupId group id
   * @param fingerprint fingerprint
   * @param xNonce nonce
   * @param xAccessControlAllowCredentials allow credentials
   * @param channelScope channel scope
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
   * @return ChannelConfigurationJO
   */
  @retrofit2.http.GET("configuration/channels/{channelScope}")
  @retrofit2.http.Headers("Content-Type:application/json")
  retrofit2.Call<ChannelConfigurationJO> getChannelConfiguration(@retrofit2.http.Header("channel-timezone-name") String channelTimezoneName, 
                                            @retrofit2.http.Header("language") String language, 
                                            @retrofit2.http.Header("uservice-api-version") String ubiquityApiVersion, 
                                            @retrofit2.http.Header("uservice-channel-type") String ubiquityChannelType, 
                                            @retrofit2.http.Header("uservice-correlation-id") String ubiquityCorrelationId, 
                                            @retrofit2.http.Header("uservice-message-id") String ubiquityMessageId, 
                                            @retrofit2.http.Header("uservice-traceability-id") String ubiquityTraceabilityId, 
                                            @retrofit2.http.Header("groupid") String groupId, 
                                            @retrofit2.http.Header("fingerprint") String fingerprint, 
                                            @retrofit2.http.Header("x-nonce") String xNonce, 
                                            @retrofit2.http.Header("access-control-allow-credentials") Boolean xAccessControlAllowCredentials, 
                                            @retrofit2.http.Path("channelScope") String channelScope, 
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
}
