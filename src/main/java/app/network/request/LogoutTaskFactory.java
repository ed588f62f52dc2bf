/*
 * Creates a new LogoutTask on each get() from five providers, and resolves none of them until
 * get() is called.
 */
package app.network.request;

import app.api.service.AuthService;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class LogoutTaskFactory implements Factory<LogoutTask> {
    /**
     * Supplies the AuthService that is handed first to LogoutTask.
     */
    public final Provider<AuthService> authServiceProvider;
    public final Provider<com.google.gson.Gson> gsonProvider;
    public final Provider<CommonParams> commonParamsProvider;
    public final Provider<SessionHeaderInterceptor> sessionHeaderInterceptorProvider;
    public final Provider<SessionManager> sessionManagerProvider;

    /**
     * Only stores the providers; no dependency is requested here.
     */
    public LogoutTaskFactory(Provider<AuthService> authServiceProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<CommonParams> commonParamsProvider, Provider<SessionHeaderInterceptor> sessionHeaderInterceptorProvider, Provider<SessionManager> sessionManagerProvider) {
        this.authServiceProvider = authServiceProvider;
        this.gsonProvider = gsonProvider;
        this.commonParamsProvider = commonParamsProvider;
        this.sessionHeaderInterceptorProvider = sessionHeaderInterceptorProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public LogoutTask get() {
        // Calls each provider once per get() and passes the values in field order: AuthService,
        // Gson, CommonParams, SessionHeaderInterceptor, then SessionManager. The LogoutTask
        // constructor must accept them in that order.
        return new LogoutTask(authServiceProvider.get(), gsonProvider.get(), commonParamsProvider.get(), sessionHeaderInterceptorProvider.get(), sessionManagerProvider.get());
    }
}
