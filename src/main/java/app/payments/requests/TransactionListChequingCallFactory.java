/*
 * Dagger factory that creates a new, unconfigured TransactionListChequingCall on every get(). Each
 * call resolves the five providers in turn and passes their values to the call's constructor. The
 * returned call is configured through mutable setters, so a fresh instance per get() keeps one
 * caller's search settings out of another's request.
 */
package app.payments.requests;

import app.core.api.network.service.ApiService;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionListChequingCallFactory implements Factory<TransactionListChequingCall> {
    public final Provider<CommonParams> commonParamsProvider;
    public final Provider<ApiService> dashboardApiProvider;
    public final Provider<SessionManager> apiSessionManagerProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<SessionHeaderInterceptor> networkInterceptorProvider;

    /**
     * Constructor parameters follow the same order as TransactionListChequingCall's constructor,
     * unlike the field declarations above.
     */
    public TransactionListChequingCallFactory(Provider<ApiService> dashboardApiProvider, Provider<Gson> gsonProvider, Provider<SessionHeaderInterceptor> networkInterceptorProvider, Provider<SessionManager> apiSessionManagerProvider, Provider<CommonParams> commonParamsProvider) {
        this.dashboardApiProvider = dashboardApiProvider;
        this.gsonProvider = gsonProvider;
        this.networkInterceptorProvider = networkInterceptorProvider;
        this.apiSessionManagerProvider = apiSessionManagerProvider;
        this.commonParamsProvider = commonParamsProvider;
    }

    @Override // javax.inject.Provider
    public TransactionListChequingCall get() {
        ApiService pcfApiService = this.dashboardApiProvider.get();
        Gson gson = this.gsonProvider.get();
        SessionHeaderInterceptor sessionHeaderInterceptor = this.networkInterceptorProvider.get();
        SessionManager sessionManager = this.apiSessionManagerProvider.get();
        CommonParams commonParams = this.commonParamsProvider.get();
        // No instance is cached, so two get() calls yield two independent calls.
        return new TransactionListChequingCall(pcfApiService, gson, sessionHeaderInterceptor, sessionManager, commonParams);
    }
}
