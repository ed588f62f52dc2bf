/*
 * Dagger factory that builds a fresh InAppMessagingRequest on every get(), pulling each dependency
 * from its Provider at that moment rather than when the factory is constructed.
 */
package app.network.content.requests;

import app.network.interceptor.SessionHeaderInterceptor;
import app.network.content.ContentApi;
import app.session.SessionManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppMessagingRequestFactory implements Factory {
	public final Provider<ContentApi> apiProvider;
	public final Provider<Gson> gsonProvider;
	public final Provider<SessionHeaderInterceptor> networkInterceptorProvider;
	public final Provider<SessionManager> apiSessionManagerProvider;

	@Override
	public Object get() {
		// Provider values are passed in the constructor's order (api, gson, interceptor, session
		// manager); whether they are shared instances depends on how each Provider is bound.
		return new InAppMessagingRequest(
			this.apiProvider.get(),
			this.gsonProvider.get(),
			this.networkInterceptorProvider.get(),
			this.apiSessionManagerProvider.get()
		);
	}

	public InAppMessagingRequestFactory(
		Provider<ContentApi> apiProvider,
		Provider<Gson> gsonProvider,
		Provider<SessionHeaderInterceptor> networkInterceptorProvider,
		Provider<SessionManager> apiSessionManagerProvider
	) {
		this.apiProvider = apiProvider;
		this.gsonProvider = gsonProvider;
		this.networkInterceptorProvider = networkInterceptorProvider;
		this.apiSessionManagerProvider = apiSessionManagerProvider;
	}
}
