/*
 * Declares Retrofit endpoints for card and account-customer data: checking a CVC for a card,
 * setting an account customer's nickname, and reading the mailing address tied to a card. Each
 * method carries the same block of header parameters, with the path id and any body placed in its
 * middle. Each returns a Call that does nothing until it is executed or enqueued. The three
 * endpoints use different path roots (accounts/cards, accounts/account-customers,
 * customer/profile), each resolved against the base URL the Retrofit instance was built with.
 */
package app.api.service;

import com.garvolia.phoenix.api.swagger.models.AddressContactJO;
import com.garvolia.phoenix.api.swagger.models.CvcValidationRequestJO;
import com.garvolia.phoenix.api.swagger.models.CvcValidationResponseJO;
import com.garvolia.phoenix.api.swagger.models.NickNameJO;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface CardApi2{
	
		/**
		 * Here the body comes before the cardId path value, the reverse of the order used in the
		 * bill pay and balance transfer interfaces. Argument lists copied from those methods must
		 * therefore be reordered. The CvcValidationRequestJO is serialized by the Retrofit
		 * converter, and the result comes back as a CvcValidationResponseJO body. A null request
		 * or cardId fails the call with IllegalArgumentException when the request is built.
		 */
		@Headers("Content-Type:application/json")
		@POST("accounts/cards/{cardId}/validate-cvc")
	    Call<CvcValidationResponseJO> validateCvc(
	   
	    		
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
				
				@Body CvcValidationRequestJO cvcValidationRequest,
				@Path("cardId") String cardId,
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
		 * Sends a PUT to the nickname preference of the account customer whose id fills the path,
		 * with a NickNameJO as the body. The updated NickNameJO is parsed from the response. The
		 * path variable is accountCustomerId, not a card id, so callers must pass the account
		 * customer id in that position even though the other methods here are keyed by card. As in
		 * validateCvc, the body precedes the path value in the argument order.
		 */
		@Headers("Content-Type:application/json")
		@PUT("accounts/account-customers/{accountCustomerId}/prefs/nickname")
		Call<NickNameJO> updateNickname(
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
	    		@Body NickNameJO nickName,
				@Path("accountCustomerId") String accountCustomerId,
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
		 * A GET with no body, so the only per-request input besides the headers is the cardId in
		 * the path. Retrofit URL-encodes that value, so an id containing a slash stays one path
		 * segment. The Content-Type header is still sent even though there is no body.
		 * Response.body() holds the parsed AddressContactJO only for a successful status;
		 * otherwise it is null and the error payload is read from errorBody().
		 */
		@Headers("Content-Type:application/json")
		@GET("customer/profile/card/{cardId}/mailing-address")
	    Call<AddressContactJO> getMailingAddress(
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
	        @Path("cardId") String cardId,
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
	    		
	
}
