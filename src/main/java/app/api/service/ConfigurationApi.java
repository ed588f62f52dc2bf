/*
 * Declares Retrofit GET endpoints that read configuration lists: the age of majority, filtered by
 * a province query value, and the reasons offered for a dispute. Neither method sends a body or a
 * path value, so the headers and the single query parameter are the only inputs. Each method
 * returns a Call that sends nothing until it is executed or enqueued.
 */
package app.api.service;

import com.garvolia.phoenix.api.swagger.models.ListAgeOfMajorityJO;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeDisputeReasonJO;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface ConfigurationApi {

    /**
     * Its header list has no MCID parameter, so it takes one fewer argument than getDisputeReasons
     * and the SESSION_INPUT_ALL value sits directly after requestid. The province value is
     * appended as a URL-encoded query parameter. Passing null omits it from the URL entirely, so
     * the request goes to configuration/age-of-majority with no query string.
     */
    @Headers("Content-Type:application/json")
    @GET("configuration/age-of-majority")
    Call<ListAgeOfMajorityJO> getAgeOfMajority(
    		@Header("channel-timezone-name")String channelTZName,
    		@Header("language")String lang,
    		@Header("uservice-api-version") String apiVersion,
    		@Header("uservice-channel-type") String channelType,
    		@Header("uservice-correlation-id") String correlationId,
    		@Header("uservice-message-id") String messageId,
    		@Header("uservice-traceability-id") String traceabilityId,
    		@Header("x-pcf-csrf-token") String csrf,
    		@Header("groupid") String groupID,
    		@Header("fingerprint") String fingerPrint,
    		@Header("x-nonce") String xNonce,
    		@Header("access-control-allow-credentials") Boolean accessCredentials,
    		@Header("scruntinized-serialized-response") String scruntinizedResp,
    		@Header("uservice-app-version")String appVersion,
    		@Header("uservice-client-id")String clientID,
    		@Header("uservice-device-carrier")String deviceCarrier,
    		@Header("uservice-device-model")String deviceModel,
    		@Header("uservice-device-osVersion")String deviceosVersion,
    		@Header("uservice-device-platform")String deviceplatform,
    		@Header("uservice-device-udid")String deviceudid,
    		@Header("uservice-pcf-login-id")String pcfloginId,
    		@Header("uservice-pcf-login-name")String pcflogIn_name,
    		@Header("uservice-role-id")String roleId,
    		@Header("uservice-session-id")String sessionId,
    		@Header("requestid")String requestID,
    		@Header("SESSION_INPUT_ALL") String sessionINAll,
    		@Query("province") String province);

    /**
     * Unlike getAgeOfMajority, it takes no query value and does send the MCID header, so the
     * request URL is fixed and only header values vary between calls. The
     * ListEnvelopeDisputeReasonJO result is parsed from the body of a successful response. As with
     * every header here, a null argument drops that header from the request rather than sending an
     * empty value.
     */
    @Headers("Content-Type:application/json")
    @GET("configuration/dispute/reason")
    Call<ListEnvelopeDisputeReasonJO> getDisputeReasons(
    		@Header("channel-timezone-name")String channelTZName,
    		@Header("language")String lang,
    		@Header("uservice-api-version") String apiVersion,
    		@Header("uservice-channel-type") String channelType,
    		@Header("uservice-correlation-id") String correlationId,
    		@Header("uservice-message-id") String messageId,
    		@Header("uservice-traceability-id") String traceabilityId,
    		@Header("x-pcf-csrf-token") String csrf,
    		@Header("groupid") String groupID,
    		@Header("fingerprint") String fingerPrint,
    		@Header("x-nonce") String xNonce,
    		@Header("access-control-allow-credentials") Boolean accessCredentials,
    		@Header("scruntinized-serialized-response") String scruntinizedResp,
    		@Header("uservice-app-version")String appVersion,
    		@Header("uservice-client-id")String clientID,
    		@Header("uservice-device-carrier")String deviceCarrier,
    		@Header("uservice-device-model")String deviceModel,
    		@Header("uservice-device-osVersion")String deviceosVersion,
    		@Header("uservice-device-platform")String deviceplatform,
    		@Header("uservice-device-udid")String deviceudid,
    		@Header("uservice-pcf-login-id")String pcfloginId,
    		@Header("uservice-pcf-login-name")String pcflogIn_name,
    		@Header("uservice-role-id")String roleId,
    		@Header("uservice-session-id")String sessionId,
    		@Header("requestid")String requestID,
    		@Header("MCID") String mCID,
    		@Header("SESSION_INPUT_ALL") String sessionINAll);

}
