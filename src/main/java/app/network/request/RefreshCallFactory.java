/*
 * Dagger factory for RefreshCall. Each get draws one instance from each of six providers and
 * builds a new RefreshCall, passing them in the order AuthService, Gson, CommonParams,
 * SessionHeaderInterceptor, AuthorizationInterceptor and SessionManager.
 */
package app.network.request;

import app.api.service.AuthService;
import app.network.interceptor.AuthorizationInterceptor;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;

public final class RefreshCallFactory implements dagger.internal.Factory {
    /**
     * Supplies the AuthService passed first to RefreshCall; sessionInputProvider below supplies
     * the AuthorizationInterceptor. Both are matched to the constructor by position only.
     */
    public final javax.inject.Provider<AuthService> userSettingsApiProvider;
    public final javax.inject.Provider<com.google.gson.Gson> gsonProvider;
    public final javax.inject.Provider<CommonParams> commonParamsProvider;
    public final javax.inject.Provider<SessionHeaderInterceptor> networkInterceptorProvider;
    public final javax.inject.Provider<AuthorizationInterceptor> sessionInputProvider;
    public final javax.inject.Provider<SessionManager> apiSessionManagerProvider;

    public RefreshCallFactory(javax.inject.Provider<AuthService> provider, javax.inject.Provider<com.google.gson.Gson> provider2, javax.inject.Provider<CommonParams> provider3, javax.inject.Provider<SessionHeaderInterceptor> provider4, javax.inject.Provider<AuthorizationInterceptor> provider5, javax.inject.Provider<SessionManager> provider6) {
        this.userSettingsApiProvider = provider;
        this.gsonProvider = provider2;
        this.commonParamsProvider = provider3;
        this.networkInterceptorProvider = provider4;
        this.sessionInputProvider = provider5;
        this.apiSessionManagerProvider = provider6;
    }

    @Override
    public Object get() {
        AuthService authService = this.userSettingsApiProvider.get();
        com.google.gson.Gson gson = this.gsonProvider.get();
        CommonParams commonParams = this.commonParamsProvider.get();
        SessionHeaderInterceptor sessionHeaderInterceptor = this.networkInterceptorProvider.get();
        AuthorizationInterceptor authorizationInterceptor = this.sessionInputProvider.get();
        SessionManager sessionManager = this.apiSessionManagerProvider.get();
        // The argument order must match the RefreshCall constructor. CommonParams comes third
        // here, before the interceptors, which differs from the request classes in this package.
        return new RefreshCall(authService, gson, commonParams, sessionHeaderInterceptor, authorizationInterceptor, sessionManager);
    }
}
