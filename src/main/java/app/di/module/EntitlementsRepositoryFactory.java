package app.di.module;

import app.account.cache.EntitlementsRepository;
import app.api.entitlements.GetEntitlementsCall;
import app.di.module.NetworkModule;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class EntitlementsRepositoryFactory implements Factory<EntitlementsRepository> {
    public final NetworkModule networkModule;
    public final Provider<GetEntitlementsCall> getEntitlementsCallProvider;

    public EntitlementsRepositoryFactory(NetworkModule networkModule, Provider<GetEntitlementsCall> getEntitlementsCallProvider) {
        this.networkModule = networkModule;
        this.getEntitlementsCallProvider = getEntitlementsCallProvider;
    }

    @Override
    public EntitlementsRepository get() {
        // WRITE: builds EntitlementsRepository
        return null;
    }
}
