/*
 * Dagger factory that builds a new GetEntitlementsCall on every get(). It draws one instance from
 * each of five providers and passes them in the call's constructor order. Whether those instances
 * are shared between calls depends on how the providers are bound, not on this class.
 */
package app.api.entitlements;

import app.api.service.EntitlementsApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;

import javax.inject.Provider;

import com.google.gson.Gson;

import dagger.internal.Factory;

/**
 *  factory to create calls of type {@link GetEntitlementsCall}
 */
public final class GetEntitlementsCallFactory implements Factory {

    /**
     * Providers are stored unresolved; nothing is fetched until get() runs.
     */
    public final Provider<Gson> gsonProvider;
    public final Provider<SessionHeaderInterceptor> networkInterceptorProvider;
    public final Provider<SessionManager> apiSessionManagerProvider;
    public final Provider<EntitlementsApi> entitlementApiProvider;
    public final Provider<CommonParams> commonParamsProvider;

    public GetEntitlementsCallFactory(Provider<Gson> gsonProvider,
                                      Provider<SessionHeaderInterceptor> networkInterceptorProvider,
                                      Provider<SessionManager> apiSessionManagerProvider,
                                      Provider<EntitlementsApi> entitlementApiProvider,
                                      Provider<CommonParams> commonParamsProvider) {
        this.gsonProvider = gsonProvider;
        this.networkInterceptorProvider = networkInterceptorProvider;
        this.apiSessionManagerProvider = apiSessionManagerProvider;
        this.entitlementApiProvider = entitlementApiProvider;
        this.commonParamsProvider = commonParamsProvider;
    }

    /**
     * Factory is used as a raw type, so get() returns Object and callers must cast the result to
     * GetEntitlementsCall.
     */
    @Override
    public Object get() {
        Gson gson = this.gsonProvider.get();
        SessionHeaderInterceptor networkInterceptor = this.networkInterceptorProvider.get();
        SessionManager apiSessionManager = this.apiSessionManagerProvider.get();
        EntitlementsApi entitlementsApi = this.entitlementApiProvider.get();
        CommonParams commonParams = this.commonParamsProvider.get();
        // The order must match the GetEntitlementsCall constructor: Gson, interceptor, session
        // manager, API, then params.
        return new GetEntitlementsCall(gson, networkInterceptor, apiSessionManager, entitlementsApi, commonParams);
    }
}
