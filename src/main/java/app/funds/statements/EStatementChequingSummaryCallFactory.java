/*
 * A Dagger factory that builds a new EStatementChequingSummaryCall on every get(), pulling each
 * dependency from its Provider at that moment. The providers are passed in the call constructor's
 * own order: account API, Gson, interceptor, session manager, common params.
 */
package app.funds.statements;

import app.api.service.AccountApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import com.google.gson.Gson;

public final class EStatementChequingSummaryCallFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<AccountApi> accountsApiProvider;
    public final javax.inject.Provider<SessionManager> apiSessionManagerProvider;
    public final javax.inject.Provider<CommonParams> commonParamsProvider;
    public final javax.inject.Provider<Gson> gsonProvider;
    public final javax.inject.Provider<SessionHeaderInterceptor> networkInterceptorProvider;

    public EStatementChequingSummaryCallFactory(javax.inject.Provider<AccountApi> accountsApiProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<SessionHeaderInterceptor> networkInterceptorProvider, javax.inject.Provider<SessionManager> apiSessionManagerProvider, javax.inject.Provider<CommonParams> commonParamsProvider) {
        this.accountsApiProvider = accountsApiProvider;
        this.gsonProvider = gsonProvider;
        this.networkInterceptorProvider = networkInterceptorProvider;
        this.apiSessionManagerProvider = apiSessionManagerProvider;
        this.commonParamsProvider = commonParamsProvider;
    }

    /**
     * Returns Object because the raw Factory type is implemented. Each instance comes back with
     * accountId unset, so the caller must assign it before createCall.
     */
    @Override
    public Object get() {
        return new EStatementChequingSummaryCall(this.accountsApiProvider.get(), this.gsonProvider.get(), this.networkInterceptorProvider.get(), this.apiSessionManagerProvider.get(), this.commonParamsProvider.get());
    }
}
