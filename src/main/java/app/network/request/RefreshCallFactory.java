package app.network.request;

import app.api.service.AuthService;
import app.network.interceptor.AuthorizationInterceptor;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;

/**
 * Creates a new RefreshCall on every get from six providers.
 */
public final class RefreshCallFactory implements y0.a.b {
    /**
     * The names userSettingsApiProvider and sessionInputProvider do not match their types. They
     * supply an AuthService and an AuthorizationInterceptor.
     */
    public final b1.a.a<AuthService> userSettingsApiProvider;
    public final b1.a.a<com.google.gson.Gson> gsonProvider;
    public final b1.a.a<CommonParams> commonParamsProvider;
    public final b1.a.a<SessionHeaderInterceptor> networkInterceptorProvider;
    public final b1.a.a<AuthorizationInterceptor> sessionInputProvider;
    public final b1.a.a<SessionManager> apiSessionManagerProvider;

    public RefreshCallFactory(b1.a.a<AuthService> provider, b1.a.a<com.google.gson.Gson> provider2, b1.a.a<CommonParams> provider3, b1.a.a<SessionHeaderInterceptor> provider4, b1.a.a<AuthorizationInterceptor> provider5, b1.a.a<SessionManager> provider6) {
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
        // The order follows RefreshCall's constructor: service, gson, commonParams, session
        // interceptor, authorization interceptor, session manager.
        return new RefreshCall(authService, gson, commonParams, sessionHeaderInterceptor, authorizationInterceptor, sessionManager);
    }
}
