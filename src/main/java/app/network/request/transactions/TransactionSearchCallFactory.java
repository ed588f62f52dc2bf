/*
 * Builds TransactionSearchCall objects on demand from providers of TransactionApi, Gson,
 * SessionHeaderInterceptor, SessionManager and CommonParams. Unlike the two history factories, it
 * supplies a TransactionApi rather than an ApiService. TransactionSearchCall only stores the five
 * values and has no command() method.
 */
package app.network.request.transactions;

import app.api.service.TransactionApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class TransactionSearchCallFactory implements Factory<TransactionSearchCall> {
    /**
     * Providers are kept as given, and none is called before get().
     */
    public final Provider<TransactionApi> transactionApiProvider;
    public final Provider<com.google.gson.Gson> gsonProvider;
    public final Provider<SessionHeaderInterceptor> sessionHeaderInterceptorProvider;
    public final Provider<SessionManager> sessionManagerProvider;
    public final Provider<CommonParams> commonParamsProvider;

    public TransactionSearchCallFactory(Provider<TransactionApi> transactionApiProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<SessionHeaderInterceptor> sessionHeaderInterceptorProvider, Provider<SessionManager> sessionManagerProvider, Provider<CommonParams> commonParamsProvider) {
        this.transactionApiProvider = transactionApiProvider;
        this.gsonProvider = gsonProvider;
        this.sessionHeaderInterceptorProvider = sessionHeaderInterceptorProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.commonParamsProvider = commonParamsProvider;
    }

    @Override
    public TransactionSearchCall get() {
        // Resolves each provider once per get() and passes the results positionally to a new
        // TransactionSearchCall, so no two calls return the same wrapper object.
        return new TransactionSearchCall(transactionApiProvider.get(), gsonProvider.get(), sessionHeaderInterceptorProvider.get(), sessionManagerProvider.get(), commonParamsProvider.get());
    }
}
