/*
 * Declares a Retrofit endpoint that posts a balance transfer instruction for one account and
 * returns the scheduled payment response. Retrofit builds the implementation at runtime, and the
 * method only prepares a Call. No request is sent until the caller runs execute or enqueue on it.
 */
package app.api.service;

import com.garvolia.phoenix.api.swagger.models.BalanceTransferRequest;
import com.garvolia.phoenix.api.swagger.models.ScheduledPaymentResponseJO;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface BalanceTransferApi {

	/**
	 * Arguments bind by position. The account id and the body sit between
	 * access-control-allow-credentials and scruntinized-serialized-response, so a shifted argument
	 * sends values under the wrong header names. A null header argument leaves that header out of
	 * the request. A null account id or body makes the call fail with IllegalArgumentException
	 * when the request is built.
	 */
	@Headers("Content-Type:application/json")
	@POST("accounts/{accountId}/balance-transfers/instructions")
	Call<ScheduledPaymentResponseJO> createBalanceTransfer(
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
			@Path("accountId") String fromAccountId,
			@Body BalanceTransferRequest dueType,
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
