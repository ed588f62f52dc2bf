/*
 * Builds RecentTransactionsCall objects on demand. The five providers are resolved only in get(),
 * in the order ApiService, CommonParams, Gson, SessionHeaderInterceptor, SessionManager that
 * RecentTransactionsCall takes. That call then passes the same five, in the same order, to the
 * ChequingCreditListLoader its command() creates.
 */
package app.network.request.transactions;

import app.core.api.network.service.ApiService;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class RecentTransactionsCallFactory implements Factory<RecentTransactionsCall> {
    /**
     * Stored unresolved, so constructing the factory calls no provider.
     */
    public final Provider<ApiService> apiServiceProvider;
    public final Provider<CommonParams> commonParamsProvider;
    public final Provider<com.google.gson.Gson> gsonProvider;
    public final Provider<SessionHeaderInterceptor> sessionHeaderInterceptorProvider;
    public final Provider<SessionManager> sessionManagerProvider;

    public RecentTransactionsCallFactory(Provider<ApiService> apiServiceProvider, Provider<CommonParams> commonParamsProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<SessionHeaderInterceptor> sessionHeaderInterceptorProvider, Provider<SessionManager> sessionManagerProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.commonParamsProvider = commonParamsProvider;
        this.gsonProvider = gsonProvider;
        this.sessionHeaderInterceptorProvider = sessionHeaderInterceptorProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public RecentTransactionsCall get() {
        // Returns a new RecentTransactionsCall on each get(). Each command() on that object then
        // creates another new loader over the same five dependencies.
        return new RecentTransactionsCall(apiServiceProvider.get(), commonParamsProvider.get(), gsonProvider.get(), sessionHeaderInterceptorProvider.get(), sessionManagerProvider.get());
    }
}
