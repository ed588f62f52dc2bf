/*
 * Dagger factory that produces a new AccountDetailsRequest on each get(), resolving all five
 * dependencies from their Providers at that moment. The returned request has no account id yet, so
 * setAccountId must be called before its call is created.
 */
package app.network.request;

import app.core.api.network.service.ApiService;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDetailsRequestFactory implements Factory {
	public final Provider<ApiService> dashboardApiProvider;
	public final Provider<Gson> gsonProvider;
	public final Provider<SessionHeaderInterceptor> networkInterceptorProvider;
	public final Provider<SessionManager> apiSessionManagerProvider;
	public final Provider<CommonParams> commonParamsProvider;

	@Override
	public Object get() {
		// Provider values are passed in AccountDetailsRequest's constructor order: service, Gson,
		// interceptor, session manager, CommonParams.
		return new AccountDetailsRequest(
			this.dashboardApiProvider.get(),
			this.gsonProvider.get(),
			this.networkInterceptorProvider.get(),
			this.apiSessionManagerProvider.get(),
			this.commonParamsProvider.get()
		);
	}

	/**
	 * Providers are stored without null checks; a null Provider fails only when get() is called.
	 */
	public AccountDetailsRequestFactory(
		Provider<ApiService> dashboardApiProvider,
		Provider<Gson> gsonProvider,
		Provider<SessionHeaderInterceptor> networkInterceptorProvider,
		Provider<SessionManager> apiSessionManagerProvider,
		Provider<CommonParams> commonParamsProvider
	) {
		this.dashboardApiProvider = dashboardApiProvider;
		this.gsonProvider = gsonProvider;
		this.networkInterceptorProvider = networkInterceptorProvider;
		this.apiSessionManagerProvider = apiSessionManagerProvider;
		this.commonParamsProvider = commonParamsProvider;
	}
}
