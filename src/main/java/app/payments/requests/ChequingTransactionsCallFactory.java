/*
 * Dagger factory that produces a ChequingCreditListLoader each time get() is called. The
 * constructor only stores the five providers. Each get() asks every provider for a value and
 * passes the values to a new loader. Whether loaders share their dependencies therefore depends on
 * how the providers are scoped, not on this class.
 */
package app.payments.requests;

import app.core.api.network.service.ApiService;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChequingTransactionsCallFactory implements Factory<ChequingCreditListLoader> {
    public final Provider<CommonParams> commonParamsProvider;
    public final Provider<ApiService> dashboardApiProvider;
    public final Provider<SessionManager> apiSessionManagerProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<SessionHeaderInterceptor> networkInterceptorProvider;

    /**
     * Parameters arrive in the same order as the loader's constructor takes them. The fields are
     * declared in a different order, which has no effect.
     */
    public ChequingTransactionsCallFactory(Provider<ApiService> dashboardApiProvider, Provider<CommonParams> commonParamsProvider, Provider<Gson> gsonProvider, Provider<SessionHeaderInterceptor> networkInterceptorProvider, Provider<SessionManager> apiSessionManagerProvider) {
        this.dashboardApiProvider = dashboardApiProvider;
        this.commonParamsProvider = commonParamsProvider;
        this.gsonProvider = gsonProvider;
        this.networkInterceptorProvider = networkInterceptorProvider;
        this.apiSessionManagerProvider = apiSessionManagerProvider;
    }

    @Override // javax.inject.Provider
    public ChequingCreditListLoader get() {
        ApiService pcfApiService = this.dashboardApiProvider.get();
        CommonParams commonParams = this.commonParamsProvider.get();
        Gson gson = this.gsonProvider.get();
        SessionHeaderInterceptor sessionHeaderInterceptor = this.networkInterceptorProvider.get();
        SessionManager sessionManager = this.apiSessionManagerProvider.get();
        // A new loader is constructed on every call and nothing is cached here.
        return new ChequingCreditListLoader(pcfApiService, commonParams, gson, sessionHeaderInterceptor, sessionManager);
    }
}
