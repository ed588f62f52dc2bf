/*
 * Dagger Factory that builds a DashboardProfileImageRequest on demand from five injected
 * Providers. Each get() resolves the providers at that moment and passes the results straight to
 * the request constructor.
 */
package app.profile.requests;

import app.core.api.network.service.ApiService;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DashboardProfileImageRequestFactory implements Factory<DashboardProfileImageRequest> {
    /**
     * The provider order matches the constructor arguments used in get(), so adding a dependency
     * to the request means adding a field here in the same position.
     */
    public final Provider<ApiService> dashboardApiProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<SessionHeaderInterceptor> networkInterceptorProvider;
    public final Provider<SessionManager> apiSessionManagerProvider;
    public final Provider<CommonParams> commonParamsProvider;

    public DashboardProfileImageRequestFactory(Provider<ApiService> dashboardApiProvider, Provider<Gson> gsonProvider, Provider<SessionHeaderInterceptor> networkInterceptorProvider, Provider<SessionManager> apiSessionManagerProvider, Provider<CommonParams> commonParamsProvider) {
        this.dashboardApiProvider = dashboardApiProvider;
        this.gsonProvider = gsonProvider;
        this.networkInterceptorProvider = networkInterceptorProvider;
        this.apiSessionManagerProvider = apiSessionManagerProvider;
        this.commonParamsProvider = commonParamsProvider;
    }

    @Override
    public DashboardProfileImageRequest get() {
        // A new request object is created on every call, so an imageId set on one instance never
        // carries over to another, while whether the API, Gson, interceptor, session manager and
        // params are shared is decided by the providers' scopes.
        return new DashboardProfileImageRequest(this.dashboardApiProvider.get(), this.gsonProvider.get(), this.networkInterceptorProvider.get(), this.apiSessionManagerProvider.get(), this.commonParamsProvider.get());
    }
}
