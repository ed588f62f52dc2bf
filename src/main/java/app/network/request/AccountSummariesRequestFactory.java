/*
 * Dagger factory that builds a new AccountSummariesRequest each time get() is called. It stores
 * the providers rather than their values, so the ApiService, Gson, interceptor, session manager
 * and CommonParams are resolved only at that moment. Two get() calls therefore yield two separate
 * request objects.
 */
package app.network.request;

import app.core.api.network.service.ApiService;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;

public final class AccountSummariesRequestFactory implements dagger.internal.Factory {
    /**
     * Each provider is queried again on every get(), so whatever scoping its binding has decides
     * whether the same instance comes back.
     */
    public final javax.inject.Provider<ApiService> dashboardApiProvider;
    public final javax.inject.Provider<com.google.gson.Gson> gsonProvider;
    public final javax.inject.Provider<SessionHeaderInterceptor> networkInterceptorProvider;
    public final javax.inject.Provider<SessionManager> apiSessionManagerProvider;
    public final javax.inject.Provider<CommonParams> commonParamsProvider;

    public AccountSummariesRequestFactory(final javax.inject.Provider<ApiService> dashboardApiProvider,
                                          final javax.inject.Provider<com.google.gson.Gson> gsonProvider,
                                          final javax.inject.Provider<SessionHeaderInterceptor> networkInterceptorProvider,
                                          final javax.inject.Provider<SessionManager> apiSessionManagerProvider,
                                          final javax.inject.Provider<CommonParams> commonParamsProvider) {
        this.dashboardApiProvider = dashboardApiProvider;
        this.gsonProvider = gsonProvider;
        this.networkInterceptorProvider = networkInterceptorProvider;
        this.apiSessionManagerProvider = apiSessionManagerProvider;
        this.commonParamsProvider = commonParamsProvider;
    }

    @Override
    public Object get() {
        // Values are passed in this request's constructor order: service, Gson, interceptor,
        // session manager, CommonParams. TravelNotificationRequest orders its parameters
        // differently, so each factory must match its own class.
        return new AccountSummariesRequest(dashboardApiProvider.get(),
                gsonProvider.get(),
                networkInterceptorProvider.get(),
                apiSessionManagerProvider.get(),
                commonParamsProvider.get());
    }
}
