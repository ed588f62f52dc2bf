package app.network.request;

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
public final class TransactionDetailsCallFactory implements Factory<TransactionDetailsCall> {
    public final Provider<TransactionApi> transactionApiProvider;
    public final Provider<SessionHeaderInterceptor> sessionHeaderInterceptorProvider;
    public final Provider<com.google.gson.Gson> gsonProvider;
    public final Provider<CommonParams> commonParamsProvider;
    public final Provider<SessionManager> sessionManagerProvider;

    public TransactionDetailsCallFactory(Provider<TransactionApi> transactionApiProvider, Provider<SessionHeaderInterceptor> sessionHeaderInterceptorProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<CommonParams> commonParamsProvider, Provider<SessionManager> sessionManagerProvider) {
        this.transactionApiProvider = transactionApiProvider;
        this.sessionHeaderInterceptorProvider = sessionHeaderInterceptorProvider;
        this.gsonProvider = gsonProvider;
        this.commonParamsProvider = commonParamsProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public TransactionDetailsCall get() {
        return new TransactionDetailsCall(transactionApiProvider.get(), sessionHeaderInterceptorProvider.get(), gsonProvider.get(), commonParamsProvider.get(), sessionManagerProvider.get());
    }
}
