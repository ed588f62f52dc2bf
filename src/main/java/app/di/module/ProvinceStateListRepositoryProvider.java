package app.di.module;

import app.account.cache.ProvinceStateListRepository;
import app.di.module.NetworkModule;
import app.network.request.GetProvinceStatesCall;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class ProvinceStateListRepositoryProvider implements Factory<ProvinceStateListRepository> {
    public final NetworkModule networkModule;
    public final Provider<GetProvinceStatesCall> getProvinceStatesCallProvider;
    public final Provider<GetProvinceStatesCall> getProvinceStatesCallProvider2;

    public ProvinceStateListRepositoryProvider(NetworkModule networkModule, Provider<GetProvinceStatesCall> getProvinceStatesCallProvider, Provider<GetProvinceStatesCall> getProvinceStatesCallProvider2) {
        this.networkModule = networkModule;
        this.getProvinceStatesCallProvider = getProvinceStatesCallProvider;
        this.getProvinceStatesCallProvider2 = getProvinceStatesCallProvider2;
    }

    @Override
    public ProvinceStateListRepository get() {
        // WRITE: builds ProvinceStateListRepository
        return null;
    }
}
