/*
 * Dagger factory that makes a fresh AccountsCall on each get, pulling every dependency from its
 * provider at that moment rather than when the factory is built.
 */
package app.network.request;

import app.core.api.network.service.ApiService;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountsCallFactory implements Factory {

    /**
     * Providers are stored unresolved, so no dependency is created until get is called.
     */
    public final Provider<ApiService> dashboardApiProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<SessionHeaderInterceptor> networkInterceptorProvider;
    public final Provider<SessionManager> apiSessionManagerProvider;
    public final Provider<CommonParams> commonParamsProvider;

    public AccountsCallFactory(
            Provider<ApiService> dashboardApiProvider,
            Provider<Gson> gsonProvider,
            Provider<SessionHeaderInterceptor> networkInterceptorProvider,
            Provider<SessionManager> apiSessionManagerProvider,
            Provider<CommonParams> commonParamsProvider) {
        this.dashboardApiProvider = dashboardApiProvider;
        this.gsonProvider = gsonProvider;
        this.networkInterceptorProvider = networkInterceptorProvider;
        this.apiSessionManagerProvider = apiSessionManagerProvider;
        this.commonParamsProvider = commonParamsProvider;
    }

    /**
     * Providers are passed in the same order as AccountsCall's constructor expects. Because
     * Factory is used as a raw type, the result comes back as Object and callers cast it. Each
     * call returns a new instance, so a product type set on one AccountsCall never carries over to
     * the next.
     */
    @Override
    public Object get() {
        return new AccountsCall(
                dashboardApiProvider.get(),
                gsonProvider.get(),
                networkInterceptorProvider.get(),
                apiSessionManagerProvider.get(),
                commonParamsProvider.get()
        );
    }
}
