package app.di.module;

import app.account.cache.OfferRepository;
import app.di.module.NetworkModule;
import app.offers.loaders.OfferListLoader;
import app.account.cache.OfferRepositoryImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class OfferApiProvider implements Factory<OfferRepository> {
    public final NetworkModule networkModule;
    public final Provider<OfferListLoader> offerListLoaderProvider;

    public OfferApiProvider(NetworkModule networkModule, Provider<OfferListLoader> offerListLoaderProvider) {
        this.networkModule = networkModule;
        this.offerListLoaderProvider = offerListLoaderProvider;
    }

    @Override
    public OfferRepository get() {
        return new OfferRepositoryImpl(offerListLoaderProvider.get());
    }
}
