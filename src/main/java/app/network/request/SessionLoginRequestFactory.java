/*
 * Keeps seven providers and turns them into a SessionLoginRequest on demand. The constructor only
 * stores the providers. Each get() asks every provider for a value and passes all seven values to
 * the SessionLoginRequest constructor. Nothing is cached here, so repeated get() calls build
 * separate requests; whether those requests share their dependencies is up to the providers.
 */
package app.network.request;

import app.core.api.network.service.ApiService;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.secure.prefs.SettingsStore;
import app.session.SessionManager;
import app.session2.LocalStore;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class SessionLoginRequestFactory implements Factory<SessionLoginRequest> {
    /**
     * The provider fields are read only in get(), never in the constructor, so no provider is
     * asked for a value until the first request is built.
     */
    public final Provider<com.google.gson.Gson> gsonProvider;
    public final Provider<SessionHeaderInterceptor> sessionHeaderInterceptorProvider;
    public final Provider<SessionManager> sessionManagerProvider;
    public final Provider<LocalStore> localStoreProvider;
    public final Provider<SettingsStore> settingsStoreProvider;
    public final Provider<ApiService> apiServiceProvider;
    public final Provider<CommonParams> commonParamsProvider;

    public SessionLoginRequestFactory(Provider<com.google.gson.Gson> gsonProvider, Provider<SessionHeaderInterceptor> sessionHeaderInterceptorProvider, Provider<SessionManager> sessionManagerProvider, Provider<LocalStore> localStoreProvider, Provider<SettingsStore> settingsStoreProvider, Provider<ApiService> apiServiceProvider, Provider<CommonParams> commonParamsProvider) {
        this.gsonProvider = gsonProvider;
        this.sessionHeaderInterceptorProvider = sessionHeaderInterceptorProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.localStoreProvider = localStoreProvider;
        this.settingsStoreProvider = settingsStoreProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.commonParamsProvider = commonParamsProvider;
    }

    @Override
    public SessionLoginRequest get() {
        // Arguments follow field order, gson first and commonParams last. They must match the
        // parameter order of the SessionLoginRequest constructor.
        return new SessionLoginRequest(gsonProvider.get(), sessionHeaderInterceptorProvider.get(), sessionManagerProvider.get(), localStoreProvider.get(), settingsStoreProvider.get(), apiServiceProvider.get(), commonParamsProvider.get());
    }
}
