/*
 * Declares Retrofit endpoints for an account's bill payment instructions: POST creates one, PUT
 * replaces one, and DELETE removes one. All three take the same set of header parameters and
 * differ only in their path ids and in whether a body is sent. Update and cancel need an
 * instruction id in the path as well as the account id, while create takes only the account id.
 * Each method yields a Call that sends nothing until it is executed or enqueued.
 */
package app.api.service;

import com.garvolia.phoenix.api.swagger.models.BillPayRequestJO;
import com.garvolia.phoenix.api.swagger.models.ScheduledPaymentResponseJO;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface BillPayApi {

	/**
	 * Replaces the instruction at accounts/{accountId}/bill-pays/instructions/{instructionId} with
	 * the serialized BillPayRequestJO. Both path ids are URL-encoded into the path. A null for
	 * either id, or for the body, fails the call with IllegalArgumentException when the request is
	 * built. The two path parameters sit after access-control-allow-credentials and before the
	 * body. Swapping accountID and paymentInstID still compiles, since both are String, but
	 * targets the wrong resource.
	 */
	@Headers("Content-Type:application/json")
	@PUT("accounts/{accountId}/bill-pays/instructions/{instructionId}")
	Call<ScheduledPaymentResponseJO> updateBillPay(
			@Header("channel-timezone-name") String channelTZName,
			@Header("language") String lang,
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
			@Path("accountId") String accountID,
			@Path("instructionId") String paymentInstID,	
			@Body BillPayRequestJO dueType,
			@Header("scruntinized-serialized-response") String scruntinizedResp,
			@Header("uservice-app-version") String appVersion,
			@Header("uservice-client-id") String clientID,
			@Header("uservice-device-carrier") String deviceCarrier,
			@Header("uservice-device-model") String deviceModel,
			@Header("uservice-device-osVersion") String deviceosVersion,
			@Header("uservice-device-platform") String deviceplatform,
			@Header("uservice-device-udid") String deviceudid,
			@Header("uservice-pcf-login-id") String pcfloginId,
			@Header("uservice-pcf-login-name") String pcflogIn_name,
			@Header("uservice-role-id") String roleId,
			@Header("uservice-session-id") String sessionId,
			@Header("requestid") String requestID,
			@Header("MCID") String mCID,
			@Header("SESSION_INPUT_ALL") String sessionINAll);
	
	
	
	/**
	 * Uses the same header and argument order as updateBillPay, minus the instruction id, because
	 * the POST targets the collection of instructions for the account. The returned
	 * ScheduledPaymentResponseJO is the converter's parse of the response body. For an error
	 * status, Response.body() is null and the payload is read from errorBody().
	 */
	@Headers("Content-Type:application/json")
	@POST("accounts/{accountId}/bill-pays/instructions")
    Call<ScheduledPaymentResponseJO> createBillPay(
    
    		@Header("channel-timezone-name") String channelTZName,
    		@Header("language") String lang,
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
			@Path("accountId") String accountID,			
    		@Body BillPayRequestJO dueType,
    		@Header("scruntinized-serialized-response") String scruntinizedResp,
			@Header("uservice-app-version") String appVersion,
			@Header("uservice-client-id") String clientID,
			@Header("uservice-device-carrier") String deviceCarrier,
			@Header("uservice-device-model") String deviceModel,
			@Header("uservice-device-osVersion") String deviceosVersion,
			@Header("uservice-device-platform") String deviceplatform,
			@Header("uservice-device-udid") String deviceudid,
			@Header("uservice-pcf-login-id") String pcfloginId,
			@Header("uservice-pcf-login-name") String pcflogIn_name,
			@Header("uservice-role-id") String roleId,
			@Header("uservice-session-id") String sessionId,
			@Header("requestid") String requestID,
			@Header("MCID") String mCID,
			@Header("SESSION_INPUT_ALL") String sessionINAll				
    		);
	
	
	
	/**
	 * Declared as Call<Void>, so Retrofit discards any response body and callers judge the result
	 * from Response.isSuccessful() and the status code alone. No body is taken, yet the
	 * Content-Type header is still added to the DELETE request. The argument list matches
	 * updateBillPay with the body removed, so the scruntinized-serialized-response value follows
	 * directly after paymentInstID.
	 */
	@Headers("Content-Type:application/json")
	@DELETE("accounts/{accountId}/bill-pays/instructions/{instructionId}")
    Call<Void> cancelBillPay(

    		
    		@Header("channel-timezone-name") String channelTZName,
    		@Header("language") String lang,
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
			
			@Path("accountId") String accountID,
			@Path("instructionId") String paymentInstID,
			@Header("scruntinized-serialized-response") String scruntinizedResp,
			@Header("uservice-app-version") String appVersion,
			@Header("uservice-client-id") String clientID,
			@Header("uservice-device-carrier") String deviceCarrier,
			@Header("uservice-device-model") String deviceModel,
			@Header("uservice-device-osVersion") String deviceosVersion,
			@Header("uservice-device-platform") String deviceplatform,
			@Header("uservice-device-udid") String deviceudid,
			@Header("uservice-pcf-login-id") String pcfloginId,
			@Header("uservice-pcf-login-name") String pcflogIn_name,
			@Header("uservice-role-id") String roleId,
			@Header("uservice-session-id") String sessionId,
			@Header("requestid") String requestID,
			@Header("MCID") String mCID,
			@Header("SESSION_INPUT_ALL") String sessionINAll
    		);


}
