package app.network.request;

import app.api.service.DashboardApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;

/**
 * Supplies AccountSummariesRequest objects.
 */
public final class AccountSummariesRequestFactory implements y0.a.b {
    public final b1.a.a<DashboardApi> dashboardApiProvider;
    public final b1.a.a<com.google.gson.Gson> gsonProvider;
    public final b1.a.a<SessionHeaderInterceptor> networkInterceptorProvider;
    public final b1.a.a<SessionManager> apiSessionManagerProvider;
    public final b1.a.a<CommonParams> commonParamsProvider;

    public AccountSummariesRequestFactory(final b1.a.a<DashboardApi> dashboardApiProvider,
                                          final b1.a.a<com.google.gson.Gson> gsonProvider,
                                          final b1.a.a<SessionHeaderInterceptor> networkInterceptorProvider,
                                          final b1.a.a<SessionManager> apiSessionManagerProvider,
                                          final b1.a.a<CommonParams> commonParamsProvider) {
        this.dashboardApiProvider = dashboardApiProvider;
        this.gsonProvider = gsonProvider;
        this.networkInterceptorProvider = networkInterceptorProvider;
        this.apiSessionManagerProvider = apiSessionManagerProvider;
        this.commonParamsProvider = commonParamsProvider;
    }

    @Override
    public Object get() {
        return new AccountSummariesRequest(dashboardApiProvider.get(),
                gsonProvider.get(),
                networkInterceptorProvider.get(),
                apiSessionManagerProvider.get(),
                commonParamsProvider.get());
    }
}
