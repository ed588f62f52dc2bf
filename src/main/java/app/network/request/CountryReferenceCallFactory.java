/*
 * Dagger factory that assembles CountryReferenceCall from five injected providers. The constructor
 * only stores the providers and nothing is resolved there. get() asks each provider for an
 * instance and passes the results to a new CountryReferenceCall.
 */
package app.network.request;

import app.api.service.InsightsView;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CountryReferenceCallFactory implements Factory {
    public final Provider<InsightsView> userSettingsApiProvider;
    public final Provider<SessionHeaderInterceptor> networkInterceptorProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<CommonParams> commonParamsProvider;

    public final Provider<SessionManager> apiSessionManagerProvider;

    public CountryReferenceCallFactory(Provider<InsightsView> userSettingsApi, Provider<SessionHeaderInterceptor> networkInterceptor, Provider<Gson> gson, Provider<CommonParams> commonParams, Provider<SessionManager> apiSessionManager) {
        this.userSettingsApiProvider = userSettingsApi;
        this.networkInterceptorProvider = networkInterceptor;
        this.gsonProvider = gson;
        this.commonParamsProvider = commonParams;
        this.apiSessionManagerProvider = apiSessionManager;
    }

    /**
     * Each invocation builds a separate CountryReferenceCall, so its mutable filter field is never
     * shared between get() results. Providers are resolved in the order userSettingsApi,
     * networkInterceptor, gson, commonParams, apiSessionManager, which matches the constructor's
     * parameter order.
     */
    @Override
    public Object get() {
        InsightsView userSettingsApi = this.userSettingsApiProvider.get();
        SessionHeaderInterceptor networkInterceptor = this.networkInterceptorProvider.get();
        Gson gson = this.gsonProvider.get();
        CommonParams commonParams = this.commonParamsProvider.get();
        SessionManager apiSessionManager = this.apiSessionManagerProvider.get();
        return new CountryReferenceCall(userSettingsApi, networkInterceptor, gson, commonParams, apiSessionManager);
    }
}
