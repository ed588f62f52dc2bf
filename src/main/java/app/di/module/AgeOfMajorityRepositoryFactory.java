package app.di.module;

import app.account.cache.AgeOfMajorityRepository;
import app.api.ageofmajority.GetAgeOfMajorityCall;
import app.di.module.NetworkModule;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class AgeOfMajorityRepositoryFactory implements Factory<AgeOfMajorityRepository> {
    public final NetworkModule networkModule;
    public final Provider<GetAgeOfMajorityCall> getAgeOfMajorityCallProvider;

    public AgeOfMajorityRepositoryFactory(NetworkModule networkModule, Provider<GetAgeOfMajorityCall> getAgeOfMajorityCallProvider) {
        this.networkModule = networkModule;
        this.getAgeOfMajorityCallProvider = getAgeOfMajorityCallProvider;
    }

    @Override
    public AgeOfMajorityRepository get() {
        // WRITE: builds AgeOfMajorityRepository
        return null;
    }
}
