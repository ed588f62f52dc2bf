/*
 * Dagger factory that builds a new PostedPendingTransactionsQuery on each get call. It pulls one
 * value from each of its five providers and passes them to the constructor. A returned query has
 * no accountId yet, so the caller still has to set it before createCall.
 */
package app.payments.requests;

import app.api.service.TransactionApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PostedPendingTransactionsQueryFactory implements Factory<PostedPendingTransactionsQuery> {
    public final Provider<TransactionApi> transactionsApiProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<SessionHeaderInterceptor> networkInterceptorProvider;
    public final Provider<SessionManager> apiSessionManagerProvider;
    public final Provider<CommonParams> commonParamsProvider;

    /**
     * Keeps the providers without calling them; values are fetched only in get.
     */
    public PostedPendingTransactionsQueryFactory(Provider<TransactionApi> transactionsApiProvider, Provider<Gson> gsonProvider, Provider<SessionHeaderInterceptor> networkInterceptorProvider, Provider<SessionManager> apiSessionManagerProvider, Provider<CommonParams> commonParamsProvider) {
        this.transactionsApiProvider = transactionsApiProvider;
        this.gsonProvider = gsonProvider;
        this.networkInterceptorProvider = networkInterceptorProvider;
        this.apiSessionManagerProvider = apiSessionManagerProvider;
        this.commonParamsProvider = commonParamsProvider;
    }

    @Override
    public PostedPendingTransactionsQuery get() {
        // Calls each provider once per get, in the order the constructor expects: API, Gson,
        // interceptor, session manager, parameters. Reordering the Gson and interceptor arguments
        // would not compile, but two arguments of the same type would.
        return new PostedPendingTransactionsQuery(this.transactionsApiProvider.get(), this.gsonProvider.get(), this.networkInterceptorProvider.get(), this.apiSessionManagerProvider.get(), this.commonParamsProvider.get());
    }
}
