package app.funds.statements;

import app.api.service.AccountApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import com.google.gson.Gson;

/**
 * Each get() builds a new EStatementChequingSummaryCall from the five providers. Instances
 * therefore never share their mutable accountId field.
 */
public final class EStatementChequingSummaryCallFactory implements y0.a.b {
    public final b1.a.a<AccountApi> accountsApiProvider;
    public final b1.a.a<SessionManager> apiSessionManagerProvider;
    public final b1.a.a<CommonParams> commonParamsProvider;
    public final b1.a.a<Gson> gsonProvider;
    public final b1.a.a<SessionHeaderInterceptor> networkInterceptorProvider;

    public EStatementChequingSummaryCallFactory(b1.a.a<AccountApi> accountsApiProvider, b1.a.a<Gson> gsonProvider, b1.a.a<SessionHeaderInterceptor> networkInterceptorProvider, b1.a.a<SessionManager> apiSessionManagerProvider, b1.a.a<CommonParams> commonParamsProvider) {
        this.accountsApiProvider = accountsApiProvider;
        this.gsonProvider = gsonProvider;
        this.networkInterceptorProvider = networkInterceptorProvider;
        this.apiSessionManagerProvider = apiSessionManagerProvider;
        this.commonParamsProvider = commonParamsProvider;
    }

    @Override
    public Object get() {
        // The providers are passed in the constructor's order, not the field order: accounts API,
        // gson, interceptor, session manager, common params.
        return new EStatementChequingSummaryCall(this.accountsApiProvider.get(), this.gsonProvider.get(), this.networkInterceptorProvider.get(), this.apiSessionManagerProvider.get(), this.commonParamsProvider.get());
    }
}
