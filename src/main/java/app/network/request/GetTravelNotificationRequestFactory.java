/*
 * Dagger factory for GetTravelNotificationRequest, holding one Provider per constructor
 * dependency. Each get() asks every provider for its value and builds a fresh request from them,
 * so no request instance is reused between calls of get().
 */
package app.network.request;

import app.api.service.InsightsView;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetTravelNotificationRequestFactory implements Factory {
    /**
     * Providers are stored rather than their values, so resolving the dependencies is deferred
     * until get() runs.
     */
    public final Provider<InsightsView> userSettingsApi;
    public final Provider<SessionHeaderInterceptor> networkInterceptor;
    public final Provider<Gson> gson;
    public final Provider<CommonParams> commonParams;
    public final Provider<SessionManager> apiSessionManager;

    public GetTravelNotificationRequestFactory(Provider<InsightsView> userSettingsApiProvider, Provider<SessionHeaderInterceptor> networkInterceptorProvider, Provider<Gson> gsonProvider, Provider<CommonParams> commonParamsProvider, Provider<SessionManager> apiSessionManagerProvider) {
        userSettingsApi = userSettingsApiProvider;
        networkInterceptor = networkInterceptorProvider;
        gson = gsonProvider;
        commonParams = commonParamsProvider;
        apiSessionManager = apiSessionManagerProvider;
    }

    
    @Override
    public Object get() {
        // Each provider is read on every get(); whether the same object comes back depends on its
        // binding.
        InsightsView userSettingsApi = this.userSettingsApi.get();
        app.network.interceptor.SessionHeaderInterceptor networkInterceptor = this.networkInterceptor.get();
        com.google.gson.Gson gson = this.gson.get();
        app.network.interceptor.CommonParams commonParams = this.commonParams.get();
        app.session.SessionManager apiSessionManager = this.apiSessionManager.get();


        // The argument order here must match the GetTravelNotificationRequest constructor:
        // service, interceptor, Gson, params, session manager.
        return new GetTravelNotificationRequest(userSettingsApi, networkInterceptor, gson, commonParams, apiSessionManager);
    }
}
