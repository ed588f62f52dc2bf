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
  @i1.m0.e_2("configuration/channels/{channelScope}")
  @i1.m0.i("Content-Type:application/json")
  i1.d<ChannelConfigurationJO> getChannelConfiguration(@i1.m0.h("channel-timezone-name") String channelTimezoneName, 
                                            @i1.m0.h("language") String language, 
                                            @i1.m0.h("uservice-api-version") String ubiquityApiVersion, 
                                            @i1.m0.h("uservice-channel-type") String ubiquityChannelType, 
                                            @i1.m0.h("uservice-correlation-id") String ubiquityCorrelationId, 
                                            @i1.m0.h("uservice-message-id") String ubiquityMessageId, 
                                            @i1.m0.h("uservice-traceability-id") String ubiquityTraceabilityId, 
                                            @i1.m0.h("groupid") String groupId, 
                                            @i1.m0.h("fingerprint") String fingerprint, 
                                            @i1.m0.h("x-nonce") String xNonce, 
                                            @i1.m0.h("access-control-allow-credentials") Boolean xAccessControlAllowCredentials, 
                                            @i1.m0.q("channelScope") String channelScope, 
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
}
