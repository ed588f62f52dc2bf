/*
 * Dagger factory whose get() builds a new TransactionsRequest from a TransactionApi, the
 * interceptor, Gson, CommonParams and the session manager. Its fields hold the providers
 * themselves, so nothing is resolved until get() runs. Each get() queries every provider again and
 * returns a separate request object.
 */
package app.network.request;

import app.api.service.TransactionApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;

public final class PreferencesRequestFactory implements dagger.internal.Factory {
    /**
     * Supplies the TransactionApi handed to the request as its first constructor argument.
     */
    public final javax.inject.Provider<TransactionApi> userSettingsApiProvider;
    public final javax.inject.Provider<SessionHeaderInterceptor> networkInterceptorProvider;
    public final javax.inject.Provider<com.google.gson.Gson> gsonProvider;
    public final javax.inject.Provider<CommonParams> commonParamsProvider;
    /**
     * Supplies the session manager, passed last to match the request's constructor.
     */
    public final javax.inject.Provider<SessionManager> apiSessionManagerProvider;

    public PreferencesRequestFactory(final javax.inject.Provider<TransactionApi> userSettingsApiProvider,
                                     final javax.inject.Provider<SessionHeaderInterceptor> networkInterceptorProvider,
                                     final javax.inject.Provider<com.google.gson.Gson> gsonProvider,
                                     final javax.inject.Provider<CommonParams> commonParamsProvider,
                                     final javax.inject.Provider<SessionManager> apiSessionManagerProvider) {
        this.userSettingsApiProvider = userSettingsApiProvider;
        this.networkInterceptorProvider = networkInterceptorProvider;
        this.gsonProvider = gsonProvider;
        this.commonParamsProvider = commonParamsProvider;
        this.apiSessionManagerProvider = apiSessionManagerProvider;
    }

    @Override
    public Object get() {
        // Arguments follow TransactionsRequest's constructor order: API, interceptor, Gson,
        // CommonParams, session manager. Because the raw Factory interface is used, the declared
        // return type is Object.
        return
                new TransactionsRequest(userSettingsApiProvider.get(),
                        networkInterceptorProvider.get(),
                        gsonProvider.get(),
                        commonParamsProvider.get(),
                        apiSessionManagerProvider.get());

    }
}
