/*
 * Fetches terms for one consent type through ContentApi. Callers must set the type with
 * setTermsType before the call is created; createCall then combines it with the current language.
 */
package app.network.content.requests;

import com.garvolia.phoenix.network.api.publicsite.model.TermsModel;

import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.network.content.ContentApi;
import app.profile.LocaleUtils;
import app.session.SessionManager;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

public final class TermsRequest extends ApiCall<TermsModel> {
	public final ContentApi api;
	public String termsType;

	@NotNull
	@Override
	public Call<TermsModel> createCall() {
		String termsType = this.termsType;
		// termsType starts null, so creating the call before setTermsType throws
		// UninitializedPropertyAccessException and no Call is built.
		if (termsType == null) {
			Intrinsics.throwUninitializedPropertyAccessException("termsAndConditionsType");
		}

		return api.getTerms(termsType, LocaleUtils.getLanguageCode());
	}

	public final TermsRequest setTermsType(@NotNull String type) {
		Intrinsics.checkParameterIsNotNull(type, "type");

		this.termsType = type;

		// Returns this so the type can be set and the request used in one chained expression.
		return this;
	}

	public TermsRequest(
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
