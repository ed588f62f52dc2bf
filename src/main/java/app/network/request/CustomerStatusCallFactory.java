package app.network.request;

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
public final class CustomerStatusCallFactory implements Factory<CustomerStatusCall> {
    public final Provider<ApiService> apiServiceProvider;
    public final Provider<com.google.gson.Gson> gsonProvider;
    public final Provider<SessionHeaderInterceptor> sessionHeaderInterceptorProvider;
    public final Provider<SessionManager> sessionManagerProvider;
    public final Provider<CommonParams> commonParamsProvider;

    public CustomerStatusCallFactory(Provider<ApiService> apiServiceProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<SessionHeaderInterceptor> sessionHeaderInterceptorProvider, Provider<SessionManager> sessionManagerProvider, Provider<CommonParams> commonParamsProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.gsonProvider = gsonProvider;
        this.sessionHeaderInterceptorProvider = sessionHeaderInterceptorProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.commonParamsProvider = commonParamsProvider;
    }

    @Override
    public CustomerStatusCall get() {
        return new CustomerStatusCall(apiServiceProvider.get(), gsonProvider.get(), sessionHeaderInterceptorProvider.get(), sessionManagerProvider.get(), commonParamsProvider.get());
    }
}
