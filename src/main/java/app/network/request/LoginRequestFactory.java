/*
 * Dagger factory that builds a new PostLoginRequest on each get(), resolving seven dependencies
 * from Providers at that moment. Besides the common request dependencies, the login request needs
 * the local store and the settings store, which its execute step writes to after a successful
 * login.
 */
package app.network.request;

import app.core.api.network.service.ApiService;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import app.session2.LocalStore;
import app.secure.prefs.SettingsStore;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class LoginRequestFactory implements Factory {
	public final Provider<Gson> gsonProvider;
	public final Provider<SessionHeaderInterceptor> networkInterceptorProvider;
	public final Provider<SessionManager> apiSessionManagerProvider;
	public final Provider<LocalStore> localStoreProvider;
	public final Provider<SettingsStore> preferencesStoreProvider;
	public final Provider<ApiService> dashboardApiProvider;
	public final Provider<CommonParams> commonParamsProvider;

	@Override
	public Object get() {
		// Arguments must follow PostLoginRequest's constructor order, which starts with Gson and
		// puts the service second to last, unlike the other request factories.
		return new PostLoginRequest(
			this.gsonProvider.get(),
			this.networkInterceptorProvider.get(),
			this.apiSessionManagerProvider.get(),
			this.localStoreProvider.get(),
			this.preferencesStoreProvider.get(),
			this.dashboardApiProvider.get(),
			this.commonParamsProvider.get()
		);
	}

	public LoginRequestFactory(
		@NotNull Provider<Gson> gsonProvider,
		@NotNull Provider<SessionHeaderInterceptor> networkInterceptorProvider,
		@NotNull Provider<SessionManager> apiSessionManagerProvider,
		@NotNull Provider<LocalStore> localStoreProvider,
		@NotNull Provider<SettingsStore> preferencesStoreProvider,
		@NotNull Provider<ApiService> dashboardApiProvider,
		@NotNull Provider<CommonParams> commonParamsProvider
	) {
		this.gsonProvider = gsonProvider;
		this.networkInterceptorProvider = networkInterceptorProvider;
		this.apiSessionManagerProvider = apiSessionManagerProvider;
		this.localStoreProvider = localStoreProvider;
		this.preferencesStoreProvider = preferencesStoreProvider;
		this.dashboardApiProvider = dashboardApiProvider;
		this.commonParamsProvider = commonParamsProvider;
	}
}
