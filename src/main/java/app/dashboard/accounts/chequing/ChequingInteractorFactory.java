/*
 * Produces ChequingInteractor instances for the dependency graph. The constructor stores seven
 * providers, and each get() call asks every one of them once and hands the results, in the same
 * order, to a new ChequingInteractor. The factory keeps no result, so each get() yields a distinct
 * interactor. Whether the objects inside are shared between interactors depends on each provider's
 * binding.
 */
package app.dashboard.accounts.chequing;

import app.api.service.ConfigurationApi;
import app.api.service.TransactionApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import app.session2.LocalStore;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class ChequingInteractorFactory implements Factory<ChequingInteractor> {
    /**
     * Providers instead of instances, so nothing is resolved until get() runs.
     */
    public final Provider<LocalStore> localStoreProvider;
    public final Provider<ConfigurationApi> configurationApiProvider;
    public final Provider<TransactionApi> transactionApiProvider;
    public final Provider<SessionManager> sessionManagerProvider;
    public final Provider<SessionHeaderInterceptor> sessionHeaderInterceptorProvider;
    public final Provider<com.google.gson.Gson> gsonProvider;
    public final Provider<CommonParams> commonParamsProvider;

    public ChequingInteractorFactory(Provider<LocalStore> localStoreProvider, Provider<ConfigurationApi> configurationApiProvider, Provider<TransactionApi> transactionApiProvider, Provider<SessionManager> sessionManagerProvider, Provider<SessionHeaderInterceptor> sessionHeaderInterceptorProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<CommonParams> commonParamsProvider) {
        this.localStoreProvider = localStoreProvider;
        this.configurationApiProvider = configurationApiProvider;
        this.transactionApiProvider = transactionApiProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.sessionHeaderInterceptorProvider = sessionHeaderInterceptorProvider;
        this.gsonProvider = gsonProvider;
        this.commonParamsProvider = commonParamsProvider;
    }

    @Override
    public ChequingInteractor get() {
        // Arguments are positional and must stay in the order of ChequingInteractor's constructor.
        // A provider that throws stops the build, and the exception leaves get() with no
        // interactor returned.
        return new ChequingInteractor(localStoreProvider.get(), configurationApiProvider.get(), transactionApiProvider.get(), sessionManagerProvider.get(), sessionHeaderInterceptorProvider.get(), gsonProvider.get(), commonParamsProvider.get());
    }
}
