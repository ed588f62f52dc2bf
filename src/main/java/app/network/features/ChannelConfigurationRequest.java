/*
 * Requests the channel configuration for a fixed channel name, filling the long argument list of
 * getChannelConfiguration from CommonParams. Unlike the account requests, it passes no session
 * token, request id or session id, and its last six arguments are always null.
 */
package app.network.features;

import com.garvolia.phoenix.api.swagger.models.ChannelConfigurationJO;

import app.api.service.ChannelConfigurationApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

public final class ChannelConfigurationRequest extends ApiCall<ChannelConfigurationJO> {
	public final ChannelConfigurationApi api;
	public final CommonParams commonParams;
	/**
	 * Set once in the constructor to a constant and sent as the channel argument of every call.
	 */
	public final String channelName;

	@NotNull
	@Override
	public Call<ChannelConfigurationJO> createCall() {
		// Getter-based values are evaluated on each createCall; generateRandomUuid is called
		// twice, and each result fills its own argument position.
		Call<ChannelConfigurationJO> channelConfiguration = this.api.getChannelConfiguration(
			this.commonParams.channelTimeZoneName,
			this.commonParams.getUserLanguage(),
			this.commonParams.apiVersion,
			this.commonParams.channelType,
			this.commonParams.getLocalStoreValue(),
			this.commonParams.generateRandomUuid(),
			this.commonParams.generateUuidWithoutDashes(),
			this.commonParams.groupId,
			this.commonParams.getDeviceFingerprintValue(),
			this.commonParams.generateRandomUuid(),
			this.commonParams.accessAllowControlCreds,
			this.channelName,
			this.commonParams.serializedResponse,
			this.commonParams.appVersion,
			this.commonParams.clientId,
			this.commonParams.deviceCarrier,
			this.commonParams.deviceModel,
			this.commonParams.osVersion,
			this.commonParams.devicePlatform,
			this.commonParams.deviceUDID,
			null,
			null,
			null,
			null,
			null,
			null
		);

		// Throws if the Retrofit proxy returned null, so callers never receive a null Call.
		Intrinsics.checkExpressionValueIsNotNull(channelConfiguration, "api.getFeatureFlag(\n    …           null\n        )");
		return channelConfiguration;
	}

	public ChannelConfigurationRequest(
		@NotNull ChannelConfigurationApi api,
		@NotNull Gson gson,
		@NotNull SessionHeaderInterceptor networkInterceptor,
		@NotNull SessionManager apiSessionManager,
		@NotNull CommonParams commonParams
	) {
		// Java runs the base constructor first, so the base class receives gson, the interceptor
		// and the session manager before these null checks run.
		super(networkInterceptor, gson, apiSessionManager);

		Intrinsics.checkParameterIsNotNull(api, "api");
		Intrinsics.checkParameterIsNotNull(gson, "gson");
		Intrinsics.checkParameterIsNotNull(networkInterceptor, "networkInterceptor");
		Intrinsics.checkParameterIsNotNull(apiSessionManager, "apiSessionManager");
		Intrinsics.checkParameterIsNotNull(commonParams, "commonParams");

		this.api = api;
		this.commonParams = commonParams;
		this.channelName = "PCF_SECURESITE_ANDROID";
	}
}
