/*
 * Dagger factory that makes a fresh GetCardInsuranceStatusCall on each get(), taking one value
 * from each of its five providers. No instance is cached. The returned call still needs
 * setAccountId before its createCall can build a request.
 */
package app.api.uniqueid;

import javax.inject.Provider;
import dagger.internal.Factory;

import app.api.service.AccountApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import com.google.gson.Gson;

/** Builds a new GetCardInsuranceStatusCall from the injected providers. */
public final class CardInsuranceStatusCallFactory implements Factory {
    public final Provider<AccountApi> accountApiProvider;
    public final Provider<SessionManager> apiSessionManagerProvider;
    public final Provider<CommonParams> commonParamsProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<SessionHeaderInterceptor> networkInterceptorProvider;

    /**
     * Parameter order here (api, gson, interceptor, session manager, common params) is the same
     * order get passes them to the GetCardInsuranceStatusCall constructor.
     */
    public CardInsuranceStatusCallFactory(Provider<AccountApi> accountApiProvider, Provider<Gson> gsonProvider,
            Provider<SessionHeaderInterceptor> networkInterceptorProvider, Provider<SessionManager> apiSessionManagerProvider,
            Provider<CommonParams> commonParamsProvider) {
        this.accountApiProvider = accountApiProvider;
        this.gsonProvider = gsonProvider;
        this.networkInterceptorProvider = networkInterceptorProvider;
        this.apiSessionManagerProvider = apiSessionManagerProvider;
        this.commonParamsProvider = commonParamsProvider;
    }

    @Override
    public Object get() {
        // Factory is used raw, so the return type is Object and callers must cast. Each provider's
        // get is invoked anew on every call, in argument order.
        return new GetCardInsuranceStatusCall(this.accountApiProvider.get(), this.gsonProvider.get(),
                this.networkInterceptorProvider.get(), this.apiSessionManagerProvider.get(), this.commonParamsProvider.get());
    }
}
