/*
 * Turns five providers into an AccountDetailsCall. The constructor only stores the providers. Each
 * get() asks every provider for a value and constructs a new call from those values, so nothing is
 * cached here.
 */
package app.network.request.account.details;

import app.api.service.AccountApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class AccountDetailsCallFactory implements Factory<AccountDetailsCall> {
    public final Provider<AccountApi> accountApiProvider;
    public final Provider<com.google.gson.Gson> gsonProvider;
    public final Provider<SessionHeaderInterceptor> sessionHeaderInterceptorProvider;
    public final Provider<SessionManager> sessionManagerProvider;
    public final Provider<CommonParams> commonParamsProvider;

    public AccountDetailsCallFactory(Provider<AccountApi> accountApiProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<SessionHeaderInterceptor> sessionHeaderInterceptorProvider, Provider<SessionManager> sessionManagerProvider, Provider<CommonParams> commonParamsProvider) {
        this.accountApiProvider = accountApiProvider;
        this.gsonProvider = gsonProvider;
        this.sessionHeaderInterceptorProvider = sessionHeaderInterceptorProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.commonParamsProvider = commonParamsProvider;
    }

    @Override
    public AccountDetailsCall get() {
        // Arguments follow AccountDetailsCall's parameter order: accountApi, gson, interceptor,
        // session manager, commonParams. Whether two calls share these objects depends on the
        // providers' scoping, not on this factory.
        return new AccountDetailsCall(accountApiProvider.get(), gsonProvider.get(), sessionHeaderInterceptorProvider.get(), sessionManagerProvider.get(), commonParamsProvider.get());
    }
}
