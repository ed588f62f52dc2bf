/*
 * Fetches the list of dispute reasons from ConfigurationApi. The request takes no per-call input,
 * so createCall can run on a fresh instance. Every argument comes from CommonParams except the
 * request id, which SessionManager supplies when the call is created.
 */
package app.network.request;

import com.garvolia.phoenix.api.swagger.models.ListEnvelopeDisputeReasonJO;

import app.api.service.ConfigurationApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

public final class DisputeReasonsRequest extends ApiCall<ListEnvelopeDisputeReasonJO> {
	public final ConfigurationApi configurationApi;
	public final SessionManager apiSessionManager;
	public final CommonParams commonParams;

	@NotNull
	@Override
	public Call<ListEnvelopeDisputeReasonJO> createCall() {
		// Arguments are evaluated left to right on each createCall, so getter values such as the
		// session token and the two generateRandomUuid results reflect the moment the call is
		// built. Most positions are Strings, so a swap may still compile; keep them aligned with
		// getDisputeReasons.
		Call<ListEnvelopeDisputeReasonJO> call = this.configurationApi.getDisputeReasons(
			this.commonParams.channelTimeZoneName,
			this.commonParams.getUserLanguage(),
			this.commonParams.apiVersion,
			this.commonParams.channelType,
			this.commonParams.getLocalStoreValue(),
			this.commonParams.generateRandomUuid(),
			this.commonParams.generateUuidWithoutDashes(),
			this.commonParams.getSessionToken(),
			this.commonParams.groupId,
			this.commonParams.getDeviceFingerprintValue(),
			this.commonParams.generateRandomUuid(),
			this.commonParams.accessAllowControlCreds,
			this.commonParams.serializedResponse,
			this.commonParams.appVersion,
			this.commonParams.clientId,
			this.commonParams.deviceCarrier,
			this.commonParams.deviceModel,
			this.commonParams.osVersion,
			this.commonParams.devicePlatform,
			this.commonParams.deviceUDID,
			this.commonParams.getPreferenceValue(),
			this.commonParams.getPreferenceValueFallback(),
			this.commonParams.roleId,
			this.commonParams.sessionId,
			this.apiSessionManager.getRequestId(),
			this.commonParams.getApiSessionId(),
			this.commonParams.sessionInputAll
		);
		// Fails fast with an exception if the API returned null, so a returned Call is never null.
		Intrinsics.checkExpressionValueIsNotNull(call, "configurationApi.getDisp…onParams.sessionInputAll)");
		return call;
	}

	public DisputeReasonsRequest(
		@NotNull ConfigurationApi configurationApi,
		@NotNull Gson gson,
		@NotNull SessionHeaderInterceptor networkInterceptor,
		@NotNull SessionManager apiSessionManager,
		@NotNull CommonParams commonParams
	) {
		// The base constructor receives its three dependencies before these null checks run, since
		// Java requires the super call first.
		super(networkInterceptor, gson, apiSessionManager);
		Intrinsics.checkParameterIsNotNull(configurationApi, "configurationApi");
		Intrinsics.checkParameterIsNotNull(gson, "gson");
		Intrinsics.checkParameterIsNotNull(networkInterceptor, "networkInterceptor");
		Intrinsics.checkParameterIsNotNull(apiSessionManager, "apiSessionManager");
		Intrinsics.checkParameterIsNotNull(commonParams, "commonParams");

		this.configurationApi = configurationApi;
		this.apiSessionManager = apiSessionManager;
		this.commonParams = commonParams;
	}
}
