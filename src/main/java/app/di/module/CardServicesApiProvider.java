package app.di.module;

import app.api.service.CardApi2;
import app.di.module.NetworkModule;
import app.network.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class CardServicesApiProvider implements Factory<CardApi2> {
    public final NetworkModule networkModule;
    public final Provider<ApiClient> apiClientProvider;

    public CardServicesApiProvider(NetworkModule networkModule, Provider<ApiClient> apiClientProvider) {
        this.networkModule = networkModule;
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public CardApi2 get() {
        return apiClientProvider.get().createService(CardApi2.class);
    }
}
