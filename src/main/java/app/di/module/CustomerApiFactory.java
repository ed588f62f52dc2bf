/*
 * Provides a CustomerServiceApi built by the injected ApiClient's createService for that
 * interface.
 */
package app.di.module;

import app.api.service.CustomerServiceApi;
import app.dashboard.model.CollectionUtils;
import app.network.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CustomerApiFactory implements Factory<CustomerServiceApi> {
  public final NetworkModule module;

  public final Provider<ApiClient> apiClientProvider;

  public CustomerApiFactory(NetworkModule module, Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public CustomerServiceApi get() {
    // A client is taken from the provider per call; the created service then passes the same null
    // check every factory here applies before it is returned.
    CustomerServiceApi api = apiClientProvider.get().createService(CustomerServiceApi.class);
    CollectionUtils.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
