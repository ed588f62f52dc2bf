/*
 * Supplies the graph's AccountRepository as a new AccountSummary built from the application
 * context, the local store and the account-summaries request. Each get() makes another instance
 * and asks the three providers again.
 */
package app.di.module;

import android.content.Context;
import app.account.cache.AccountRepository;
import app.di.module.NetworkModule;
import app.network.request.AccountSummariesRequest;
import app.session2.LocalStore;
import app.account.cache.AccountSummary;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class OfferRepositoryApiProvider implements Factory<AccountRepository> {
    public final NetworkModule networkModule;
    public final Provider<Context> contextProvider;
    public final Provider<LocalStore> localStoreProvider;
    public final Provider<AccountSummariesRequest> accountSummariesRequestProvider;

    public OfferRepositoryApiProvider(NetworkModule networkModule, Provider<Context> contextProvider, Provider<LocalStore> localStoreProvider, Provider<AccountSummariesRequest> accountSummariesRequestProvider) {
        this.networkModule = networkModule;
        this.contextProvider = contextProvider;
        this.localStoreProvider = localStoreProvider;
        this.accountSummariesRequestProvider = accountSummariesRequestProvider;
    }

    @Override
    public AccountRepository get() {
        // The context comes first, then the local store, then the request, which is the positional
        // order the AccountSummary constructor takes. Each one is fetched from its provider only
        // at this point.
        return new AccountSummary(contextProvider.get(), localStoreProvider.get(), accountSummariesRequestProvider.get());
    }
}
