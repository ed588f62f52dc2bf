/*
 * Dagger factory that builds a new GetAgeOfMajorityCall on every get(). Each time, it pulls one
 * instance from each of its five providers and passes them in the call's constructor order.
 * Whether those dependencies are shared between calls depends on how the providers are bound, not
 * on this class.
 */
package app.api.ageofmajority;

import app.api.service.ConfigurationApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;

import javax.inject.Provider;

import com.google.gson.Gson;

import dagger.internal.Factory;

/**
 *factory to create calls of type {@link GetAgeOfMajorityCall}
 */
public final class GetAgeOfMajorityCallFactory implements Factory {

    /**
     * Providers are stored unresolved, and nothing is fetched from them until get() runs.
     */
    public final Provider<ConfigurationApi> configurationApiProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<SessionHeaderInterceptor> networkInterceptorProvider;
    public final Provider<SessionManager> apiSessionManagerProvider;
    public final Provider<CommonParams> commonParamsProvider;

    public GetAgeOfMajorityCallFactory(Provider<ConfigurationApi> configurationApiProvider,
                                       Provider<Gson> gsonProvider,
                                       Provider<SessionHeaderInterceptor> networkInterceptorProvider,
                                       Provider<SessionManager> apiSessionManagerProvider,
                                       Provider<CommonParams> commonParamsProvider) {
        this.configurationApiProvider = configurationApiProvider;
        this.gsonProvider = gsonProvider;
        this.networkInterceptorProvider = networkInterceptorProvider;
        this.apiSessionManagerProvider = apiSessionManagerProvider;
        this.commonParamsProvider = commonParamsProvider;
    }

    /**
     * Factory is implemented as a raw type, so get() returns Object and callers must cast the
     * result to GetAgeOfMajorityCall.
     */
    @Override
    public Object get() {
        ConfigurationApi configurationApi = this.configurationApiProvider.get();
        Gson gson = this.gsonProvider.get();
        SessionHeaderInterceptor sessionHeaderInterceptor = this.networkInterceptorProvider.get();
        SessionManager sessionManager = this.apiSessionManagerProvider.get();
        CommonParams commonParams = this.commonParamsProvider.get();
        // The order must match the GetAgeOfMajorityCall constructor: API, Gson, interceptor,
        // session manager, then params.
        return new GetAgeOfMajorityCall(configurationApi, gson, sessionHeaderInterceptor, sessionManager, commonParams);
    }
}
