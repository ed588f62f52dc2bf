package app.network.request;

import app.core.api.network.service.ApiService;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import javax.inject.Provider;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it; each
 * get() builds a new AccountProfileCall from what AppComponent hands it.
 */
public final class AccountProfileCallFactory extends CallFactory<ApiService, com.google.gson.Gson, SessionHeaderInterceptor, SessionManager, CommonParams, AccountProfileCall> {
    public AccountProfileCallFactory(Provider<ApiService> apiServiceProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<SessionHeaderInterceptor> sessionHeaderInterceptorProvider, Provider<SessionManager> sessionManagerProvider, Provider<CommonParams> commonParamsProvider) {
        super(AccountProfileCall::new, apiServiceProvider, gsonProvider, sessionHeaderInterceptorProvider, sessionManagerProvider, commonParamsProvider);
    }
}
