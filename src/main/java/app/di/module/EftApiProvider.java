package app.di.module;

import app.api.service.EftApi;
import app.di.module.NetworkModule;
import app.network.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class EftApiProvider implements Factory<EftApi> {
    public final NetworkModule networkModule;
    public final Provider<ApiClient> apiClientProvider;

    public EftApiProvider(NetworkModule networkModule, Provider<ApiClient> apiClientProvider) {
        this.networkModule = networkModule;
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public EftApi get() {
        return apiClientProvider.get().createService(EftApi.class);
    }
}
