/*
 * Wraps the in-app messaging endpoint as an ApiCall. The constructor hands the interceptor, Gson
 * and session manager to the base class and keeps the ContentApi; createCall then turns the
 * current language into a Retrofit call.
 */
package app.network.content.requests;

import com.garvolia.phoenix.network.api.publicsite.model.InAppMessagingModel;

import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.network.content.ContentApi;
import app.profile.LocaleUtils;
import app.session.SessionManager;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

public final class InAppMessagingRequest extends ApiCall<InAppMessagingModel> {
	public final ContentApi api;

	@NotNull
	@Override
	public Call<InAppMessagingModel> createCall() {
		// The language is read on each createCall, so a locale change reaches the next call
		// without rebuilding the request.
		return api.getInAppMessaging(LocaleUtils.getLanguageCode());
	}

	public InAppMessagingRequest(
		@NotNull ContentApi api,
		@NotNull Gson gson,
		@NotNull SessionHeaderInterceptor networkInterceptor,
		@NotNull SessionManager apiSessionManager
	) {
		super(networkInterceptor, gson, apiSessionManager);

		Intrinsics.checkParameterIsNotNull(api, "api");
		Intrinsics.checkParameterIsNotNull(gson, "gson");
		Intrinsics.checkParameterIsNotNull(networkInterceptor, "networkInterceptor");
		Intrinsics.checkParameterIsNotNull(apiSessionManager, "apiSessionManager");

		this.api = api;
	}
}
