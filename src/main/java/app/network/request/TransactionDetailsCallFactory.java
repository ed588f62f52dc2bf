package app.network.request;

import app.api.service.TransactionApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import javax.inject.Provider;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it; each
 * get() builds a new TransactionDetailsCall from what AppComponent hands it.
 */
public final class TransactionDetailsCallFactory extends CallFactory<TransactionApi, SessionHeaderInterceptor, com.google.gson.Gson, CommonParams, SessionManager, TransactionDetailsCall> {
    public TransactionDetailsCallFactory(Provider<TransactionApi> transactionApiProvider, Provider<SessionHeaderInterceptor> sessionHeaderInterceptorProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<CommonParams> commonParamsProvider, Provider<SessionManager> sessionManagerProvider) {
        super(TransactionDetailsCall::new, transactionApiProvider, sessionHeaderInterceptorProvider, gsonProvider, commonParamsProvider, sessionManagerProvider);
    }
}
