/*
 * Dagger factory that builds a new DispositionLoader on each get call, resolving all five
 * dependencies from their Providers at that moment rather than when the factory is made.
 */
package app.offers.loaders;

import app.api.service.OfferApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DispositionLoaderFactory implements Factory {
    public final Provider<CommonParams> commonParamsProvider;
    public final Provider<SessionHeaderInterceptor> networkInterceptorProvider;
    public final Provider<SessionManager> apiSessionManagerProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<OfferApi> apiProvider;

    @Override
    public Object get() {
        // The providers are queried in the loader constructor's order: api, gson, commonParams,
        // interceptor, session manager. The return type is Object because Factory is implemented
        // without a type argument, so callers receive an uncast loader.
        DispositionLoader it = new DispositionLoader(this.apiProvider.get(), this.gsonProvider.get(), this.commonParamsProvider.get(), this.networkInterceptorProvider.get(), this.apiSessionManagerProvider.get());
        return it;
    }

    /**
     * Only stores the providers. Nothing is resolved until get runs.
     */
    public DispositionLoaderFactory(Provider<OfferApi> apiProvider, Provider<Gson> gsonProvider, Provider<CommonParams> commonParamsProvider, Provider<SessionHeaderInterceptor> networkInterceptorProvider, Provider<SessionManager> apiSessionManagerProvider) {
        this.apiProvider = apiProvider;
        this.gsonProvider = gsonProvider;
        this.commonParamsProvider = commonParamsProvider;
        this.networkInterceptorProvider = networkInterceptorProvider;
        this.apiSessionManagerProvider = apiSessionManagerProvider;
    }
}
