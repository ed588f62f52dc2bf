package app.network.request;

import app.api.service.TransactionApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;

/**
 * Supplies TransactionsRequest objects built from a TransactionApi and the shared interceptor,
 * gson, CommonParams and SessionManager.
 */
public final class PreferencesRequestFactory implements y0.a.b {
    public final b1.a.a<TransactionApi> userSettingsApiProvider;
    public final b1.a.a<SessionHeaderInterceptor> networkInterceptorProvider;
    public final b1.a.a<com.google.gson.Gson> gsonProvider;
    public final b1.a.a<CommonParams> commonParamsProvider;
    public final b1.a.a<SessionManager> apiSessionManagerProvider;

    public PreferencesRequestFactory(final b1.a.a<TransactionApi> userSettingsApiProvider,
                                     final b1.a.a<SessionHeaderInterceptor> networkInterceptorProvider,
                                     final b1.a.a<com.google.gson.Gson> gsonProvider,
                                     final b1.a.a<CommonParams> commonParamsProvider,
                                     final b1.a.a<SessionManager> apiSessionManagerProvider) {
        this.userSettingsApiProvider = userSettingsApiProvider;
        this.networkInterceptorProvider = networkInterceptorProvider;
        this.gsonProvider = gsonProvider;
        this.commonParamsProvider = commonParamsProvider;
        this.apiSessionManagerProvider = apiSessionManagerProvider;
    }

    @Override
    public Object get() {
        return
                new TransactionsRequest(userSettingsApiProvider.get(),
                        networkInterceptorProvider.get(),
                        gsonProvider.get(),
                        commonParamsProvider.get(),
                        apiSessionManagerProvider.get());

    }
}
