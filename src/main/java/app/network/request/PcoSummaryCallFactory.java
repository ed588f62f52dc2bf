/*
 * Dagger factory that creates PcoSummaryCall instances from five providers. The constructor only
 * stores the providers. Each get() resolves all five and constructs a new call, so no call
 * instance is shared between get() results.
 */
package app.network.request;

import app.core.api.network.service.ApiService;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PcoSummaryCallFactory implements Factory {
    public final Provider<ApiService> dashboardApiProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<SessionHeaderInterceptor> networkInterceptorProvider;

    public final Provider<SessionManager> apiSessionManagerProvider;
    public final Provider<CommonParams> commonParamsProvider;


    public PcoSummaryCallFactory(Provider<ApiService> dashboardApi, Provider<Gson> gson, Provider<SessionHeaderInterceptor> networkInterceptor, Provider<SessionManager> apiSessionManager, Provider<CommonParams> commonParams) {
        this.dashboardApiProvider = dashboardApi;
        this.gsonProvider = gson;
        this.networkInterceptorProvider = networkInterceptor;
        this.apiSessionManagerProvider = apiSessionManager;
        this.commonParamsProvider = commonParams;
    }

    /**
     * Providers are queried in the order of PcoSummaryCall's constructor parameters: dashboardApi,
     * gson, networkInterceptor, apiSessionManager, commonParams. This differs from
     * CountryReferenceCallFactory because the two call constructors order their parameters
     * differently.
     */
    @Override
    public Object get() {
        ApiService dashboardApi = this.dashboardApiProvider.get();
        Gson gson = this.gsonProvider.get();
        SessionHeaderInterceptor networkInterceptor = this.networkInterceptorProvider.get();
        SessionManager apiSessionManager = this.apiSessionManagerProvider.get();
        CommonParams commonParams = this.commonParamsProvider.get();
        return new PcoSummaryCall(dashboardApi, gson, networkInterceptor, apiSessionManager, commonParams);
    }
}
