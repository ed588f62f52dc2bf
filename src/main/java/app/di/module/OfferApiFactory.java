/*
 * Provides an OfferApi created through the injected ApiClient for the OfferApi interface.
 */
package app.di.module;

import app.api.service.OfferApi;
import app.dashboard.model.CollectionUtils;
import app.network.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OfferApiFactory implements Factory<OfferApi> {
  public final NetworkModule module;

  public final Provider<ApiClient> apiClientProvider;

  public OfferApiFactory(NetworkModule module, Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public OfferApi get() {
    // Each call looks up the client, asks it for the service, and runs the result through the
    // shared null check before returning.
    OfferApi api = apiClientProvider.get().createService(OfferApi.class);
    CollectionUtils.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
