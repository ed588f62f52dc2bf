/*
 * Builds the account-details call for one account. A caller sets accountId with setAccountId;
 * createCall then gathers every shared request value from CommonParams and the request id from
 * SessionManager, and passes them with the account id to getAccountDetails. Values are read fresh
 * on each createCall, so one instance can be reused and reflects the current session state.
 */
package app.network.request;

import com.garvolia.phoenix.api.swagger.models.AccountDetailsJO;

import app.core.api.network.service.ApiService;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

public final class AccountDetailsRequest extends ApiCall<AccountDetailsJO> {
	public final ApiService dashboardApi;
	public final SessionManager apiSessionManager;
	public final CommonParams commonParams;
	/**
	 * Null until setAccountId is called; createCall refuses to run while it is null.
	 */
	public String accountId;

	@NotNull
	@Override
	public Call<AccountDetailsJO> createCall() {
		// Arguments are read into locals in the exact positional order getAccountDetails expects;
		// most are Strings, so reordering them would still compile but would send values in the
		// wrong slots.
		ApiService dashboardApi = this.dashboardApi;
		String channelTimeZoneName = this.commonParams.channelTimeZoneName;
		String userLanguage = this.commonParams.getUserLanguage();
		String apiVersion = this.commonParams.apiVersion;
		String channelType = this.commonParams.channelType;
		String localStoreValue = this.commonParams.getLocalStoreValue();
		// generateRandomUuid is called here and again for secondRandomUuid, so the two positions
		// get separate call results.
		String randomUuid = this.commonParams.generateRandomUuid();
		String uuidWithoutDashes = this.commonParams.generateUuidWithoutDashes();
		String sessionToken = this.commonParams.getSessionToken();
		String groupId = this.commonParams.groupId;
		String deviceFingerprintValue = this.commonParams.getDeviceFingerprintValue();
		String secondRandomUuid = this.commonParams.generateRandomUuid();
		Boolean accessAllowControlCreds = this.commonParams.accessAllowControlCreds;
		String accountId = this.accountId;
		// Throws UninitializedPropertyAccessException, so no Call is built for a request whose
		// account was never set.
		if (accountId == null) {
			Intrinsics.throwUninitializedPropertyAccessException("accountId");
		}

		String serializedResponse = this.commonParams.serializedResponse;
		String appVersion = this.commonParams.appVersion;
		String clientId = this.commonParams.clientId;
		String deviceCarrier = this.commonParams.deviceCarrier;
		String deviceModel = this.commonParams.deviceModel;
		String osVersion = this.commonParams.osVersion;
		String devicePlatform = this.commonParams.devicePlatform;
		String deviceUDID = this.commonParams.deviceUDID;
		String preferenceValue = this.commonParams.getPreferenceValue();
		String preferenceValueFallback = this.commonParams.getPreferenceValueFallback();
		String roleId = this.commonParams.roleId;
		String sessionId = this.commonParams.sessionId;
		SessionManager sessionManager = this.apiSessionManager;
		// The request id comes from the session manager rather than from CommonParams, and it is
		// read when the call is created.
		String requestId = sessionManager.getRequestId();
		String apiSessionId = this.commonParams.getApiSessionId();
		Call<AccountDetailsJO> call = dashboardApi.getAccountDetails(
			channelTimeZoneName,
			userLanguage,
			apiVersion,
			channelType,
			localStoreValue,
			randomUuid,
			uuidWithoutDashes,
			sessionToken,
			groupId,
			deviceFingerprintValue,
			secondRandomUuid,
			accessAllowControlCreds,
			accountId,
			serializedResponse,
			appVersion,
			clientId,
			deviceCarrier,
			deviceModel,
			osVersion,
			devicePlatform,
			deviceUDID,
			preferenceValue,
			preferenceValueFallback,
			roleId,
			sessionId,
			requestId,
			apiSessionId,
			this.commonParams.sessionInputAll
		);
		// Throws if the service returned null, so the method either returns a non-null Call or
		// fails.
		Intrinsics.checkExpressionValueIsNotNull(call, "dashboardApi.getAccountD…onParams.sessionInputAll)");
		return call;
	}

	public final void setAccountId(@NotNull String accountId) {
		// Rejects null. The account id can be replaced later, and the next createCall uses the
		// newest value.
		Intrinsics.checkParameterIsNotNull(accountId, "<set-?>");
		this.accountId = accountId;
	}

	public AccountDetailsRequest(
		@NotNull ApiService dashboardApi,
		@NotNull Gson gson,
		@NotNull SessionHeaderInterceptor networkInterceptor,
		@NotNull SessionManager apiSessionManager,
		@NotNull CommonParams commonParams
	) {
		super(networkInterceptor, gson, apiSessionManager);

		Intrinsics.checkParameterIsNotNull(dashboardApi, "dashboardApi");
		Intrinsics.checkParameterIsNotNull(gson, "gson");
		Intrinsics.checkParameterIsNotNull(networkInterceptor, "networkInterceptor");
		Intrinsics.checkParameterIsNotNull(apiSessionManager, "apiSessionManager");
		Intrinsics.checkParameterIsNotNull(commonParams, "commonParams");

		this.dashboardApi = dashboardApi;
		this.apiSessionManager = apiSessionManager;
		this.commonParams = commonParams;
	}
}
