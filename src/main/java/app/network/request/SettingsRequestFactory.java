/*
 * Dagger factory that, on every get(), resolves five providers and constructs a
 * GetProvinceStatesCall from the InsightsView service, interceptor, Gson, CommonParams and
 * SessionManager. The providers are held unresolved until get() runs, so each call of get() yields
 * a new instance.
 */
package app.network.request;

import app.api.service.InsightsView;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsRequestFactory implements Factory {
    /**
     * Stored as providers so that construction of the dependencies waits until get().
     */
    public final Provider<InsightsView> userSettingsApi;
    public final Provider<SessionHeaderInterceptor> networkInterceptor;
    public final Provider<Gson> gson;
    public final Provider<CommonParams> commonParams;
    public final Provider<SessionManager> apiSessionManager;

    public SettingsRequestFactory(Provider<InsightsView> userSettingsApiProvider, Provider<SessionHeaderInterceptor> networkInterceptorProvider, Provider<Gson> gsonProvider, Provider<CommonParams> commonParamsProvider, Provider<SessionManager> apiSessionManagerProvider) {
        userSettingsApi = userSettingsApiProvider;
        networkInterceptor = networkInterceptorProvider;
        gson = gsonProvider;
        commonParams = commonParamsProvider;
        apiSessionManager = apiSessionManagerProvider;
    }

    
    /**
     * Factory is implemented raw here, so get returns Object and the caller receives the built
     * call without a static type.
     */
    @Override
    public Object get() {
        InsightsView userSettingsApi = this.userSettingsApi.get();
        app.network.interceptor.SessionHeaderInterceptor networkInterceptor = this.networkInterceptor.get();
        com.google.gson.Gson gson = this.gson.get();
        app.network.interceptor.CommonParams commonParams = this.commonParams.get();
        app.session.SessionManager apiSessionManager = this.apiSessionManager.get();


        // The argument order here must match the constructor of GetProvinceStatesCall.
        return new GetProvinceStatesCall(userSettingsApi, networkInterceptor, gson, commonParams, apiSessionManager);
    }
}
