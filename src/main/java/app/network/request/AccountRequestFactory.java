/*
 * Dagger factory that constructs a new AccountsCall on every get(), drawing each of its five
 * dependencies from a Provider at call time.
 */
package app.network.request;

import app.core.api.network.service.ApiService;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class AccountRequestFactory implements Factory {
	public final Provider<ApiService> dashboardApiProvider;
	public final Provider<Gson> gsonProvider;
	public final Provider<SessionHeaderInterceptor> networkInterceptorProvider;
	public final Provider<SessionManager> apiSessionManagerProvider;
	public final Provider<CommonParams> commonParamsProvider;

	@Override
	public Object get() {
		// Arguments follow the order service, Gson, interceptor, session manager, CommonParams,
		// and must match the AccountsCall constructor's parameter order.
		return new AccountsCall(
			this.dashboardApiProvider.get(),
			this.gsonProvider.get(),
			this.networkInterceptorProvider.get(),
			this.apiSessionManagerProvider.get(),
			this.commonParamsProvider.get()
		);
	}

	public AccountRequestFactory(
		@NotNull Provider<ApiService> dashboardApiProvider,
		@NotNull Provider<Gson> gsonProvider,
		@NotNull Provider<SessionHeaderInterceptor> networkInterceptorProvider,
		@NotNull Provider<SessionManager> apiSessionManagerProvider,
		@NotNull Provider<CommonParams> commonParamsProvider
	) {
		this.dashboardApiProvider = dashboardApiProvider;
		this.gsonProvider = gsonProvider;
		this.networkInterceptorProvider = networkInterceptorProvider;
		this.apiSessionManagerProvider = apiSessionManagerProvider;
		this.commonParamsProvider = commonParamsProvider;
	}
}
