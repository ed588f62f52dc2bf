/*
 * Dagger factory that builds a new UserChannelsCall on each get, resolving every dependency from
 * its provider at that moment.
 */
package app.network.request;

import app.api.service.AuthService;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserChannelsCallFactory implements Factory {
    /**
     * Providers are held unresolved, and their field order differs from the order of
     * UserChannelsCall's constructor parameters.
     */
    public final Provider<AuthService> apiProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<CommonParams> commonParamsProvider;
    public final Provider<SessionHeaderInterceptor> networkInterceptorProvider;
    public final Provider<SessionManager> apiSessionManagerProvider;

    public UserChannelsCallFactory(
            Provider<AuthService> apiProvider,
            Provider<Gson> gsonProvider,
            Provider<CommonParams> commonParamsProvider,
            Provider<SessionHeaderInterceptor> networkInterceptorProvider,
            Provider<SessionManager> apiSessionManagerProvider) {
        this.apiProvider = apiProvider;
        this.gsonProvider = gsonProvider;
        this.commonParamsProvider = commonParamsProvider;
        this.networkInterceptorProvider = networkInterceptorProvider;
        this.apiSessionManagerProvider = apiSessionManagerProvider;
    }

    /**
     * get reorders the providers to match the constructor, putting the interceptor before
     * commonParams; because the two types differ, swapping them would not compile. Each call
     * yields a separate instance with its own empty request body, returned as Object because
     * Factory is used as a raw type.
     */
    @Override
    public Object get() {
        return new UserChannelsCall(
                apiProvider.get(),
                gsonProvider.get(),
                networkInterceptorProvider.get(),
                commonParamsProvider.get(),
                apiSessionManagerProvider.get()
        );
    }
}
