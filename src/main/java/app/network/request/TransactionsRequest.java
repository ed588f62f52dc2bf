/*
 * Builds the call for an account's transaction filter options from TransactionApi, returning a
 * TransactionSummaryFilterJO. A caller assigns the public accountId field; createCall then reads
 * all shared values from CommonParams and the request id from SessionManager, in the positional
 * order getAccountTransactionFilterOptions takes.
 */
package app.network.request;

import com.garvolia.phoenix.api.swagger.models.TransactionSummaryFilterJO;

import app.api.service.TransactionApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

public final class TransactionsRequest extends ApiCall<TransactionSummaryFilterJO> {
	/**
	 * Public and mutable, with no setter in this class; it must be non-null before createCall
	 * runs.
	 */
	public String accountId;
	public final TransactionApi transactionsApi;
	public final CommonParams commonParams;
	public final SessionManager apiSessionManager;

	@NotNull
	@Override
	public Call<TransactionSummaryFilterJO> createCall() {
		// Values are copied to locals first so the long argument list below stays in the exact
		// slot order the service method expects. Most are Strings, so a swapped pair would still
		// compile.
		TransactionApi transactionsApi = this.transactionsApi;
		String channelTimeZoneName = this.commonParams.channelTimeZoneName;
		String userLanguage = this.commonParams.getUserLanguage();
		String apiVersion = this.commonParams.apiVersion;
		String channelType = this.commonParams.channelType;
		String localStoreValue = this.commonParams.getLocalStoreValue();
		String randomUuid = this.commonParams.generateRandomUuid();
		String uuidWithoutDashes = this.commonParams.generateUuidWithoutDashes();
		String sessionToken = this.commonParams.getSessionToken();
		String groupId = this.commonParams.groupId;
		String deviceFingerprintValue = this.commonParams.getDeviceFingerprintValue();
		// A second generateRandomUuid call, separate from randomUuid, fills its own slot.
		String secondRandomUuid = this.commonParams.generateRandomUuid();
		Boolean accessAllowControlCreds = this.commonParams.accessAllowControlCreds;
		String accountId = this.accountId;
		// A missing account id throws UninitializedPropertyAccessException before any Call is
		// built.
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
		// Read on each createCall, so every Call built by this instance takes the session
		// manager's current request id.
		String requestId = sessionManager.getRequestId();
		String apiSessionId = this.commonParams.getApiSessionId();
		Call<TransactionSummaryFilterJO> call = transactionsApi.getAccountTransactionFilterOptions(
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
		// Throws if the service returned null, so this method never returns a null Call.
		Intrinsics.checkExpressionValueIsNotNull(call, "transactionsApi.transact…onParams.sessionInputAll)");
		return call;
	}

	/**
	 * Parameter order differs from the sibling requests: the interceptor comes before Gson, and
	 * CommonParams comes before the session manager, so a factory must pass them in this order.
	 */
	public TransactionsRequest(
		@NotNull TransactionApi transactionsApi,
		@NotNull SessionHeaderInterceptor networkInterceptor,
		@NotNull Gson gson,
		@NotNull CommonParams commonParams,
		@NotNull SessionManager apiSessionManager
	) {
		// The base receives the interceptor, Gson and the session manager before these checks run.
		super(networkInterceptor, gson, apiSessionManager);
		Intrinsics.checkParameterIsNotNull(transactionsApi, "transactionsApi");
		Intrinsics.checkParameterIsNotNull(networkInterceptor, "networkInterceptor");
		Intrinsics.checkParameterIsNotNull(gson, "gson");
		Intrinsics.checkParameterIsNotNull(commonParams, "commonParams");
		Intrinsics.checkParameterIsNotNull(apiSessionManager, "apiSessionManager");

		this.transactionsApi = transactionsApi;
		this.commonParams = commonParams;
		this.apiSessionManager = apiSessionManager;
	}
}
