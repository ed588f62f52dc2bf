package app.di.module;

import app.account.cache.CountryRepository;
import app.di.module.NetworkModule;
import app.network.request.CountryReferenceCall;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class CountryRepositoryProvider implements Factory<CountryRepository> {
    public final NetworkModule networkModule;
    public final Provider<CountryReferenceCall> countryReferenceCallProvider;
    public final Provider<CountryReferenceCall> countryReferenceCallProvider2;

    public CountryRepositoryProvider(NetworkModule networkModule, Provider<CountryReferenceCall> countryReferenceCallProvider, Provider<CountryReferenceCall> countryReferenceCallProvider2) {
        this.networkModule = networkModule;
        this.countryReferenceCallProvider = countryReferenceCallProvider;
        this.countryReferenceCallProvider2 = countryReferenceCallProvider2;
    }

    @Override
    public CountryRepository get() {
        // WRITE: builds CountryRepository
        return null;
    }
}
