/*
 * Provides an AddressApi created by the injected ApiClient for the AddressApi interface.
 */
package app.di.module;

import app.api.service.AddressApi;
import app.dashboard.model.CollectionUtils;
import app.network.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserProfileApiFactory implements Factory<AddressApi> {
  public final NetworkModule module;

  public final Provider<ApiClient> apiClientProvider;

  public UserProfileApiFactory(NetworkModule module, Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public AddressApi get() {
    // Each call looks up the client, asks it for an AddressApi service, and runs the result
    // through the shared null check.
    AddressApi api = apiClientProvider.get().createService(AddressApi.class);
    CollectionUtils.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
