/*
 * Dagger factory for GetCustomerCall. Each get pulls one value from each of the five providers and
 * constructs a new GetCustomerCall. Callers therefore receive a separate call object per
 * injection, each with its own call field. Whether the dependencies themselves are shared depends
 * on how their providers are bound.
 */
package app.network.request;

import app.api.service.InsightsView;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;

public final class GetCustomerCallFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<InsightsView> userSettingsApiProvider;
    public final javax.inject.Provider<com.google.gson.Gson> gsonProvider;
    public final javax.inject.Provider<SessionHeaderInterceptor> networkInterceptorProvider;
    public final javax.inject.Provider<SessionManager> apiSessionManagerProvider;
    public final javax.inject.Provider<CommonParams> commonParamsProvider;

    public GetCustomerCallFactory(javax.inject.Provider<InsightsView> provider, javax.inject.Provider<com.google.gson.Gson> provider2, javax.inject.Provider<SessionHeaderInterceptor> provider3, javax.inject.Provider<SessionManager> provider4, javax.inject.Provider<CommonParams> provider5) {
        this.userSettingsApiProvider = provider;
        this.gsonProvider = provider2;
        this.networkInterceptorProvider = provider3;
        this.apiSessionManagerProvider = provider4;
        this.commonParamsProvider = provider5;
    }

    @Override
    public Object get() {
        InsightsView userSettingsApi = this.userSettingsApiProvider.get();
        com.google.gson.Gson gson = this.gsonProvider.get();
        SessionHeaderInterceptor sessionHeaderInterceptor = this.networkInterceptorProvider.get();
        SessionManager sessionManager = this.apiSessionManagerProvider.get();
        CommonParams commonParams = this.commonParamsProvider.get();
        // The arguments follow the GetCustomerCall constructor order, where gson comes before the
        // interceptor, unlike the other requests here. Any reordering of providers must keep this
        // match.
        return new GetCustomerCall(userSettingsApi, gson, sessionHeaderInterceptor, sessionManager, commonParams);
    }
}
