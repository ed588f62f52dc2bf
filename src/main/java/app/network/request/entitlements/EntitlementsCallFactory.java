/*
 * Builds GetEntitlementsCall objects on demand for the dependency graph. The five providers are
 * stored without being resolved. Only get() resolves them, and it passes the results to the
 * GetEntitlementsCall constructor in that constructor's parameter order.
 */
package app.network.request.entitlements;

import app.api.entitlements.GetEntitlementsCall;
import app.api.service.EntitlementsApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class EntitlementsCallFactory implements Factory<GetEntitlementsCall> {
    /**
     * Providers are kept as given, so constructing this factory builds none of the dependencies.
     */
    public final Provider<com.google.gson.Gson> gsonProvider;
    public final Provider<SessionHeaderInterceptor> sessionHeaderInterceptorProvider;
    public final Provider<SessionManager> sessionManagerProvider;
    public final Provider<EntitlementsApi> entitlementsApiProvider;
    public final Provider<CommonParams> commonParamsProvider;

    public EntitlementsCallFactory(Provider<com.google.gson.Gson> gsonProvider, Provider<SessionHeaderInterceptor> sessionHeaderInterceptorProvider, Provider<SessionManager> sessionManagerProvider, Provider<EntitlementsApi> entitlementsApiProvider, Provider<CommonParams> commonParamsProvider) {
        this.gsonProvider = gsonProvider;
        this.sessionHeaderInterceptorProvider = sessionHeaderInterceptorProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.entitlementsApiProvider = entitlementsApiProvider;
        this.commonParamsProvider = commonParamsProvider;
    }

    @Override
    public GetEntitlementsCall get() {
        // Each get() asks every provider again and returns a new GetEntitlementsCall. Whether the
        // five dependencies are the same objects from one call to the next depends only on how
        // each provider is bound, not on anything here. The arguments are positional.
        return new GetEntitlementsCall(gsonProvider.get(), sessionHeaderInterceptorProvider.get(), sessionManagerProvider.get(), entitlementsApiProvider.get(), commonParamsProvider.get());
    }
}
